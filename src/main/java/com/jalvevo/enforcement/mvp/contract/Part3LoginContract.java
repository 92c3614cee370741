/*
 * Declares the View and Model for login through an outside account. The Model logs in with a token
 * and an open id and returns an Observable of LoginBean. The View starts login, signals load-more
 * states, exposes its Activity and RxPermissions, and is handed a type and open id through
 * newPart3Login.
 */
package com.jalvevo.enforcement.mvp.contract;

import android.app.Activity;

import com.jalvevo.enforcement.mvp.model.bean.LoginBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public interface Part3LoginContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        /**
         * Both values are positional Strings, so swapping type and open id compiles.
         */
        void newPart3Login(String type, String openId);

        void startLogin();

        void onLoadMoreEnd();

        void onLoadMoreComplete();

        Activity getActivity();

        void onLoadMoreError();

        RxPermissions getRxPermissions();
    }


    //必须要有Model层,提供网络请求接口
    interface Model extends IModel {
        Observable<LoginBean> do3PartLogin(String token, String openId);
    }
}
