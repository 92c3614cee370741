/*
 * Declares a Model that posts profile data and uploads a picture, and a View that shows the
 * results. The View reports success, shows a new icon URL and shows a result code with its
 * message. It also handles token checks and exposes its Activity and RxPermissions.
 */
package com.jalvevo.enforcement.mvp.contract;

import android.app.Activity;

import com.jalvevo.enforcement.mvp.model.bean.CommitPicResultBean;
import com.jalvevo.enforcement.mvp.model.bean.LoginBean;
import com.jalvevo.enforcement.mvp.model.bean.LoginResultBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public interface MyProfilesContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void postProfilesSuccess();

        void refreshIcon(String imageUrl);

        void showPostReslut(int code, String msg);

        void checkToken(String token);

        Activity getActivity();

        RxPermissions getRxPermissions();
    }

    //必须要有Model层,提供网络请求接口
    interface Model extends IModel {
        /**
         * Takes a LoginResultBean as input but returns a LoginBean, so the request and response
         * use different types.
         */
        Observable<LoginBean> postDatas(LoginResultBean bean);

        /**
         * The image travels as a String together with phone, type, token and org type, all
         * Strings, so only their position tells them apart.
         */
        Observable<CommitPicResultBean> commitPic(String imgStr, String phone,String imgType,String token,String orgType);
    }
}
