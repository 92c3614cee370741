/*
 * Declares the View and Model for registering an account bound to an open id. The Model checks
 * whether an open id can be used, registers with that id and requests a code, and each returns an
 * Observable. The View gets a boolean for binding, split success and failure callbacks for
 * registration and for the code, and load-more signals. It also exposes its Activity and
 * RxPermissions.
 */
package com.jalvevo.enforcement.mvp.contract;

import android.app.Activity;

import com.jalvevo.enforcement.mvp.model.bean.IndentifyGetBean;
import com.jalvevo.enforcement.mvp.model.bean.LoginBean;
import com.jalvevo.enforcement.mvp.model.bean.SimpleBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface New3PartUserContract {

    interface Model extends IModel {

        Observable<SimpleBean> checkOpenId(String token, String openId);

        /**
         * Six String arguments, token first and open id last, so a reordered call still compiles.
         */
        Observable<LoginBean> openIdRegist(String token,String userName, String password, String telephone, String checkcode, String openId);

        /**
         * Takes a prebuilt okhttp3 RequestBody rather than separate fields, so the caller sets the
         * body's content and media type.
         */
        Observable<IndentifyGetBean> getIndentify(RequestBody requestBody);
    }

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        RxPermissions getRxPermissions();

        /**
         * Takes a boolean, so the SimpleBean result must be reduced to true or false before the
         * View sees it.
         */
        void refreshOpenIdCanBinding(boolean canBinding);

        Activity getActivity();

        void refreshRegist(String token);

        void refreshRegistfail(String failPhone);

        void onLoadMoreComplete();

        void onLoadMoreEnd();

        void onLoadMoreError();

        /**
         * On success the View gets both the code and the phone; on failure only the phone arrives.
         */
        void refreshIndentify(String checkMcode, String identifyPhone);

        void refreshIndentifyfail(String failPhone);

    }
}
