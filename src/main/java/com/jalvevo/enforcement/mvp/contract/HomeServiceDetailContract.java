/*
 * Fetches one service detail through the Model by keyword and id, both Strings, and hands the View
 * either the HomeServiceDetailBean on success or a String on failure.
 */
package com.jalvevo.enforcement.mvp.contract;

import com.jalvevo.enforcement.mvp.model.bean.HomeServiceDetailBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface HomeServiceDetailContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        //请求成功
        void response(HomeServiceDetailBean homeServiceDetailBean);
        //请求失败
        void responseFail(String s);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        //获取服务详情数据
        Observable<HomeServiceDetailBean> getHomeServiceDetail(String keyword,String id);
    }
}
