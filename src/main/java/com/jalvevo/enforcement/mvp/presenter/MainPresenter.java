/*
 * Presents the main screen's push statistics and checks whether the stored login token is still
 * valid. requestDatas asks the model for push counts in a time range and passes a usable result to
 * the view. overToken sends the saved token to the model and reports the server's answer through
 * an ITokenCallback. Both run the model call on an io thread and deliver results on the Android
 * main thread. Errors go to the injected RxErrorHandler through ErrorHandleSubscriber. Every view
 * call first checks mRootView for null, because a response can arrive after the view is gone.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.jalvevo.enforcement.app.ITokenCallback;
import com.jalvevo.enforcement.mvp.contract.MainContract;
import com.jalvevo.enforcement.mvp.model.bean.PushTastResultBean;
import com.jalvevo.enforcement.mvp.model.bean.TokenOverdue;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;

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

@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    /**
     * Handed to each ErrorHandleSubscriber when a request starts; onDestroy clears it, so requests
     * must be started before destruction.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Built by MainPresenter_Factory; model and view go to BasePresenter and are read back here as
     * mModel and mRootView.
     */
    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView, RxErrorHandler handler,
                         Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the injected helpers held by this presenter are
        // released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void requestDatas( long startTime,long endTime) {
        // subscribeOn(io) sits nearest the source, so the network call runs on io. The later
        // subscribeOn(mainThread) only moves the doOnSubscribe callback, so showLoading touches
        // the view on the UI thread.
        mModel.getPushCount( startTime,endTime)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Subscription can happen while no view is attached, so the loading
                        // indicator is skipped rather than dereferencing null.
                        if(mRootView == null) return;
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    // doFinally runs once after completion, error or disposal, so the indicator
                    // shown on subscribe is always hidden again.
                    @Override
                    public void run() throws Exception {
                        if(mRootView == null) return;
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<PushTastResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull PushTastResultBean resultBean) {
                        if(mRootView == null) return;
                        // Only a non-null bean with a non-null getListObject reaches the view; any
                        // other response leaves the screen unchanged and shows no message.
                        if(resultBean!=null&& resultBean.getListObject()!=null){
                            mRootView.getPushResult(resultBean);
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // The error goes to RxErrorHandler for central handling; nothing
                        // screen-specific is done afterwards.
                        super.onError(throwable);
                        if(mRootView == null) return;
                    }
                });
    }
    /**
     * The token is read from SharedPreferences under "login_token" at call time, so a token saved
     * just before the call is the one sent. RetryWithDelay comes from RxErrorHandler; its first
     * argument is the retry limit and its second the delay in seconds.
     */
    public void overToken(Context context, ITokenCallback token  ) {
        String contextString = DataHelper.getStringSF(context, "login_token");
        mModel.overdueToken(contextString )
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }).subscribe(new ErrorHandleSubscriber<TokenOverdue>(mErrorHandler) {
            @Override
            public void onNext(@NonNull TokenOverdue tokenOverdue) {
                // With no view attached the callback is not invoked at all, so callers cannot rely
                // on always getting an answer.
                if(mRootView == null) return;
                // Codes map as follows: 0 calls tokenresponse(true), 1001 calls
                // tokenresponse(false). A code of 1, any other code, a null bean or a network
                // error calls nothing. For example, code 1001 gives false and code 5 gives no
                // callback.
                if(tokenOverdue!=null&&tokenOverdue.getCode()!=1){
                    if (tokenOverdue.getCode()==0){
                        token.tokenresponse(true);
                    }else if (tokenOverdue.getCode()==1001){
                        token.tokenresponse(false);
                    }
                }

            }

        });
    }
}
