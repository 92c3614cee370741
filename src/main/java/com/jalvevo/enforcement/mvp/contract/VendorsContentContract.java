/*
 * Defines a paged vendor list. The Model fetches one page of VendorsResultBean filtered by three
 * separate category strings. The View receives the list adapter, exposes its Activity and
 * RxPermissions, and gets distinct callbacks for a failed first load and for load-more completion,
 * end and error.
 */
package com.jalvevo.enforcement.mvp.contract;

import android.app.Activity;

import com.jalvevo.enforcement.mvp.model.bean.vendors.VendorsResultBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

/**
 * ================================================
 * 展示 {@link IView} 和 {@link IModel} 的契约类
 *
 */
public interface VendorsContentContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void setAdapter(CommonAdapter adapter);

        RxPermissions getRxPermissions();

        void onLoadMoreError();

        void onLoadError();

        void onLoadMoreComplete();

        Activity getActivity();

        void onLoadMoreEnd();
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<VendorsResultBean> getVendorsList(String category,String category1,String category2,int page,int rows,int longitude);
    }
}
