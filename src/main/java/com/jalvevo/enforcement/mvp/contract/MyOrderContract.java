/*
 * Declares a Model that fetches a paged, filtered order list and a View that builds its tabs from
 * that list, handles token checks and exposes its Activity.
 */
package com.jalvevo.enforcement.mvp.contract;

import android.app.Activity;

import com.jalvevo.enforcement.mvp.model.bean.order.MyOrderBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface MyOrderContract {

    interface Model extends IModel {

        Observable<MyOrderBean> getOrderLists(String token, Integer page_num, Integer page_size, Integer order_type, String keyword, Integer order_status, String order_field);
    }

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Takes the tab list nested in MyOrderBean's DataBean, so the response must be unwrapped
         * down to that level first.
         */
        void setTablayout(List<MyOrderBean.DataBean.TablistBean> tablist);

        void checkToken(String token);

        Activity getActivity();
    }
}
