/*
 * Links a service list screen to a Model that returns HomeServiceBean for a user id, an int page
 * and count, and String type and status filters. The View accepts an untyped CommonAdapter,
 * reports load-more error, completion and end, and exposes its Activity.
 */
package com.jalvevo.enforcement.mvp.contract;

import android.app.Activity;

import com.jalvevo.enforcement.mvp.model.bean.HomeServiceBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface HomeServiceNewContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        //设置adapter
        void setHomeAdapter(CommonAdapter adapter);

        //加载更多错误
        void onLoadMoreError();

        //加载更多完成
        void onLoadMoreComplete();

        //加载更多结束
        void onLoadMoreEnd();

        //上下文
        Activity getActivity();

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        //获取服务列表数据
        Observable<HomeServiceBean> getHomeDatas(String uid,int page,int count,String type,String status);

    }
}
