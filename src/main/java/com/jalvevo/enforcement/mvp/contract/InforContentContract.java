/*
 * Drives an information list screen. Its Model fetches a paged InformationBean by token, an int
 * page, a String page size and a type, and it fetches a single InformationResultBean by token and
 * information id. The View takes a MultiItemTypeAdapter, exposes RxPermissions and its Activity,
 * and reports load-more outcomes.
 */
package com.jalvevo.enforcement.mvp.contract;

import android.app.Activity;

import com.jalvevo.enforcement.mvp.model.bean.InformationBean;
import com.jalvevo.enforcement.mvp.model.bean.InformationResultBean;
import com.jalvevo.enforcement.recyclerview_adapter.MultiItemTypeAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public interface InforContentContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setAdapter(MultiItemTypeAdapter adapter);

        RxPermissions getRxPermissions();

        //加载更多完成
        void onLoadMoreComplete();


        //加载更多错误
        void onLoadMoreError();

        //加载更多结束
        void onLoadMoreEnd();

        //上下文
        Activity getActivity();


    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        //获取首页资讯数据
        Observable<InformationBean>  getInformations(String token, int page, String pageSize, String type);

        /**
         * Unlike getInformations, this takes no paging arguments and returns
         * InformationResultBean.
         */
        Observable<InformationResultBean>  getInfos(String token, String informationId);

    }
}
