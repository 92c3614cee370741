/*
 * Declares a Model that fetches one order's details by id, and a View that takes the nested
 * DataBean of that result, handles token checks and exposes its Activity.
 */
package com.jalvevo.enforcement.mvp.contract;

import android.app.Activity;

import com.jalvevo.enforcement.mvp.model.bean.order.OrderDetailsBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MyOrderDetailsContract {

    interface Model extends IModel {

        Observable<OrderDetailsBean> getDetailsDatas(String orderId);
    }

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Takes the DataBean rather than the whole OrderDetailsBean.
         */
        void setViewDatas(OrderDetailsBean.DataBean dataBean);
        void checkToken(String token);

        Activity getActivity();
    }
}
