/*
 * Declares a Model that checks a token's status and fetches a paged, filtered order list, and a
 * View that takes three count strings and a token check.
 */
package com.jalvevo.enforcement.mvp.contract;

import android.app.Activity;

import com.jalvevo.enforcement.mvp.model.bean.BaseBean;
import com.jalvevo.enforcement.mvp.model.bean.order.MyOrderBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MeContract {

    interface Model extends IModel {


        Observable<BaseBean> checkTokenStatus(String token);

        /**
         * The paging and filter arguments are boxed Integers, so a caller may pass null for any of
         * them; what null means is left to the implementation.
         */
        Observable<MyOrderBean> getOrderLists(String token, Integer page_num, Integer page_size, Integer order_type, String keyword, Integer order_status, String order_field);
    }

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();

        /**
         * The three counts arrive as Strings, so the caller formats them before the View gets
         * them.
         */
        void getNumberScript(String myOrderCount, String myFavoriteCount, String myCollectCount);
        void checkToken(String token);
    }
}
