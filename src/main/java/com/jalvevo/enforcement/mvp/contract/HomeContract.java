/*
 * Ties the home screen to a paged information feed. The Model fetches InformationBean by token, an
 * int page, a String page size and a type. The View gets banners as a list of Integers, channel
 * entries of type InformationBean.DataBean.ChanlistBean for its tabs, a CommonAdapter of Integers,
 * the three load-more states, RxPermissions and its Activity.
 */
package com.jalvevo.enforcement.mvp.contract;

import android.app.Activity;

import com.jalvevo.enforcement.mvp.model.bean.InformationBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

public interface HomeContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        //设置banner集合
        void setBanner(List<Integer> data);

        //设置首页资讯Tablayout标题
        void setTablayout(List<InformationBean.DataBean.ChanlistBean> channels);

        //设置adapter
        void setAdapter(CommonAdapter<Integer> adapter);


        //加载更多完成
        void onLoadMoreComplete();

        //加载更多错误
        void onLoadMoreError();

        //加载更多结束
        void onLoadMoreEnd();

        //获取权限
        RxPermissions getRxPermissions();

        //上下文
        Activity getActivity();

    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        //获取首页资讯数据
        Observable<InformationBean>  getInformations(String token, int page, String pageSize, String type);
    }
}
