/*
 * Declares the View and Model for creating a new account. The Model registers with name, password,
 * phone and code, fetches account info with a token and code, and requests a code from a
 * RequestBody, and each returns an Observable. The View has split success and failure callbacks
 * for registration and the code, a callback that takes a password, load-more signals, and its
 * Activity and RxPermissions.
 */
package com.jalvevo.enforcement.mvp.contract;

import android.app.Activity;

import com.jalvevo.enforcement.mvp.model.bean.AccontInfoBean;
import com.jalvevo.enforcement.mvp.model.bean.IndentifyGetBean;
import com.jalvevo.enforcement.mvp.model.bean.RegistBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface NewUserContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();


        void accountDoNewRegist(String password);


        void onLoadMoreError();


        void onLoadMoreEnd();


        void onLoadMoreComplete();


        RxPermissions getRxPermissions();


        void refreshIndentifyfail(String failPhone);


        void refreshIndentify(String checkMcode, String identifyPhone);


        void refreshRegist(String token);


        /**
         * Failure hands back only the phone, while refreshRegist hands back a token.
         */
        void refreshRegistfail(String failPhone);
    }


    //必须要有Model层,提供网络请求接口
    interface Model extends IModel {
        /**
         * Four positional Strings in the order name, password, phone, code; swapping any two still
         * compiles.
         */
        Observable<RegistBean> doregist(String userName, String userPwd, String userTel, String checkcode);

        /**
         * Needs a token as well as the code, while doregist needs neither a token nor an open id.
         */
        Observable<AccontInfoBean> gecountInfo(String token, String checkcode);

        /**
         * Takes a prebuilt okhttp3 RequestBody, so the caller builds its content and media type.
         */
        Observable<IndentifyGetBean> getIndentify(RequestBody body);
    }
}
