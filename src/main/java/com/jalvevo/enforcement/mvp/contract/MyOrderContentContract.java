/*
 * Declares a Model with two paged queries that both return MyOrderBean, and a View that takes an
 * AllOrderAdapter. The View also signals load-more complete, end and error, reports a load error,
 * exposes its Activity and handles token checks.
 */
package com.jalvevo.enforcement.mvp.contract;

import android.app.Activity;

import com.jalvevo.enforcement.mvp.model.bean.order.MyOrderBean;
import com.jalvevo.enforcement.mvp.ui.adapter.AllOrderAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MyOrderContentContract {

    interface Model extends IModel {

        Observable<MyOrderBean> getOrderLists(String token, Integer page_num, Integer page_size, Integer order_type, String keyword, Integer order_status, String order_field);

        /**
         * Unlike getOrderLists, this takes an org type, keyword text, a platform type and an org
         * code instead of a token, but yields the same bean type.
         */
        Observable<MyOrderBean> getResultmations(String orgType, Integer pageNum, Integer pageSize, String keyords, Integer platformType, String orgCode);


    }

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setAdapter(AllOrderAdapter adapter);


        void onLoadMoreComplete();


        void onLoadMoreEnd();

        /**
         * Kept apart from onLoadError, so a failed later page can be shown differently from a
         * failed first load.
         */
        void onLoadMoreError();

        Activity getActivity();

        void onLoadError();

        void checkToken(String token);
    }
}
