/*
 * Supports a password reset flow. The Model fetches an IndentifyGetBean from a RequestBody of
 * parameters and resets the password from five Strings, emitting ResetPwdBean. For the code, the
 * View either refreshes it with a URL and message or shows a failure message. For the reset, it
 * receives a success or failure message.
 */
package com.jalvevo.enforcement.mvp.contract;

import android.app.Activity;

import com.jalvevo.enforcement.mvp.model.bean.IndentifyGetBean;
import com.jalvevo.enforcement.mvp.model.bean.ResetPwdBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface ForgotPassWordContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        //加载更多完成
        void onLoadMoreComplete();

        //加载更多结束
        void onLoadMoreEnd();

        //加载更多错误
        void onLoadMoreError();

        //获取权限
        RxPermissions getRxPermissions();

        //上下文
        Activity getActivity();

        //根据url刷新验证码界面
        void refreshIndentify(String url, String msg);
        void refreshIndentifyfail(String msg);


        void resetSuccess(String successMsg);

        void resetFial(String resetFial);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        //获取验证码数据
        Observable<IndentifyGetBean> getIndentify(RequestBody params);

        /**
         * Takes five Strings in a row (newpass, reppass, registepass, account, code), so the
         * compiler cannot catch a swapped pair.
         */
        Observable<ResetPwdBean> resetPwd(String newpass, String reppass, String registepass, String account, String code);

    }
}
