/*
 * Declares the View and Model pair for login. The Model exposes two server calls, login and
 * version check, and each returns an RxJava Observable, so results arrive through a subscription
 * rather than as return values. The View takes plain values for the outcomes (a VersionInfo to
 * upload, a failure message) and also exposes its Activity and an RxPermissions instance. Whatever
 * joins the two must unwrap CheckVersionResult and LoginBean before calling the View.
 */
package com.jalvevo.enforcement.mvp.contract;

import android.app.Activity;

import com.jalvevo.enforcement.mvp.model.bean.LoginBean;
import com.jalvevo.enforcement.mvp.model.bean.version.CheckVersionResult;
import com.jalvevo.enforcement.mvp.model.bean.version.VersionInfo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public interface LoginContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void uploadApk(VersionInfo versionInfo);

        void loginFail(String message);

        void startLogin();

        void onLoadMoreEnd();

        void onLoadMoreComplete();

        Activity getActivity();

        void onLoadMoreError();

        RxPermissions getRxPermissions();
    }

    //必须要有Model层,提供网络请求接口
    interface Model extends IModel {
        /**
         * All seven arguments are Strings, version code included, so numbers must be converted
         * first; a swapped pair still compiles, and only the declared order keeps the arguments
         * straight.
         */
        Observable<LoginBean> doLogin(String username, String pwd, String imei, String phoneType, String versionCode, String xgtoken, String orgType);

        Observable<CheckVersionResult> checkVersion(String orgType, String imei, String userId);
    }
}
