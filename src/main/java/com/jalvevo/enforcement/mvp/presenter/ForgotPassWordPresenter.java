/*
 * Drives a forgot-password screen with two network calls. One requests a verification code for a
 * phone number; the other submits the phone number, code, new password twice and a token to reset
 * the password. Both run on an io thread, deliver on the main thread, and subscribe with an
 * ErrorHandleSubscriber built from the injected RxErrorHandler, so stream errors go to that
 * handler rather than to the view. The response's code field picks the view callback, and anything
 * else is ignored. onDestroy clears the injected helpers, so both request methods expect to be
 * called before it.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.ForgotPassWordContract;
import com.jalvevo.enforcement.mvp.model.bean.IndentifyGetBean;
import com.jalvevo.enforcement.mvp.model.bean.ResetPwdBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Scoped to the activity component, so one presenter serves the screen for that component's
 * lifetime.
 */
@ActivityScope
public class ForgotPassWordPresenter extends BasePresenter<ForgotPassWordContract.Model, ForgotPassWordContract.View> {

    /**
     * Passed to every ErrorHandleSubscriber below; cleared in onDestroy together with the other
     * three helpers.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Model and view go to BasePresenter, which the request methods reach as mModel and mRootView.
     */
    @Inject
    public ForgotPassWordPresenter(ForgotPassWordContract.Model model, ForgotPassWordContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The base teardown runs first, then the injected helpers are released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /*
    * 获取验证码
    * */
    public void getIndentify(String phoneNo,int verType ){
        // The JSON is built by string concatenation: phoneNo is quoted and inserted as given, and
        // verType is inserted as a bare number. For example, phoneNo "123" with verType 1 gives
        // {"phoneNo":"123","verType":1 }.
        String json = "{\"phoneNo\":\"" + phoneNo + "\",\"verType\":"+verType+ " }";
        // Sent as a UTF-8 JSON body, which the model passes on unchanged.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // The first subscribeOn puts the request on an io thread. The later
        // subscribeOn(mainThread) only affects the doOnSubscribe hook above it, and observeOn
        // moves delivery to the main thread. RetryWithDelay(0, 2) allows no retries, so the first
        // failure goes to the error handler.
        mModel.getIndentify(requestBody)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new ErrorHandleSubscriber<IndentifyGetBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull IndentifyGetBean indentifyGetBean) {
                        // The view may already be detached when the response arrives, so nothing
                        // is touched in that case.
                        if (mRootView == null) {
                            return;
                        }
                        //请求成功
                        if (indentifyGetBean != null && indentifyGetBean.getCode() == 1) {
                            // A code of 1 reports the server message as a failure, with no data.
                            mRootView.refreshIndentifyfail(indentifyGetBean.getMessage());
                        } else if (indentifyGetBean != null && indentifyGetBean.getCode() == 0 ) {
                            // A code of 0 passes both the message and the data payload to the
                            // view.
                            mRootView.refreshIndentify(indentifyGetBean.getMessage(),indentifyGetBean.getData());
                        } else {
                            // A null body or any other code ends here without any view callback,
                            // so the screen gets no feedback.
                            return;
                        }
                    }
                });
    }

    /*
    * 忘记密码
    * */
    public void resetPwd(String phoneNo,String verifyCode,String password, String confirmPassword,String token){
        // The model receives the five raw strings and builds the request itself. The thread, retry
        // and error setup match getIndentify.
        mModel.resetPwd(phoneNo,verifyCode,password,confirmPassword,token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new ErrorHandleSubscriber<ResetPwdBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull ResetPwdBean resetPwdBean) {
                        // Skips the response if the view is gone.
                        if (mRootView == null) {
                            return;
                        }
                        //请求成功
                        if (resetPwdBean != null && resetPwdBean.getCode() == 0 ) {
                            // A code of 0 means the reset went through; the server message is
                            // shown as success.
                            mRootView.resetSuccess(resetPwdBean.getMessage());
                        } else if(resetPwdBean != null && resetPwdBean.getCode() == 1 ){
                            // A code of 1 is reported through the failure callback. Any other
                            // code, or a null body, falls to the silent return below.
                            mRootView.resetFial(resetPwdBean.getMessage());
                        }else {
                            return;
                        }
                    }
                });
    }
}
