/*
 * Declares a Model that changes a password with a token, the old password and the new one, and a
 * View that gets the PwdBean reply or a failure signal.
 */
package com.jalvevo.enforcement.mvp.contract;

import android.app.Activity;

import com.jalvevo.enforcement.mvp.model.bean.PwdBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface SecurityContract {

    interface Model extends IModel {

        /**
         * The old password comes before the new one; both are Strings, so swapping them compiles.
         */
        Observable<PwdBean> get(String token, String oldpassword, String password);
    }

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        Activity getActivity();

        void onResponse(PwdBean pwdBean);

        void onResponseFail();
    }
}
