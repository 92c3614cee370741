/*
 * Loads one service-detail record through the model and hands it to the view. getHomeServiceDetail
 * runs the request on an IO thread and shows the loading indicator on the main thread when the
 * subscription starts. It hides the indicator when the stream ends, whatever the outcome, and
 * picks the view callback from the response code. Failures that remain after the retries go to the
 * injected RxErrorHandler. onDestroy drops the injected references after the base teardown.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.HomeServiceDetailContract;
import com.jalvevo.enforcement.mvp.model.bean.HomeServiceDetailBean;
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

@ActivityScope
public class HomeServiceDetailPresenter extends BasePresenter<HomeServiceDetailContract.Model, HomeServiceDetailContract.View> {
    /**
     * Passed to the ErrorHandleSubscriber in getHomeServiceDetail, which routes stream errors to
     * this handler.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public HomeServiceDetailPresenter(HomeServiceDetailContract.Model model, HomeServiceDetailContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are cleared after super.onDestroy, so the presenter stops holding the
        // handler, manager, loader and application once the screen is torn down.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Each call starts its own subscription for the given lybh and pageName.
     */
    public void getHomeServiceDetail(String lybh, String pageName) {

        // The model call is placed on the IO scheduler here, and retryWhen sits above
        // doOnSubscribe. A retry therefore resubscribes only the upstream, and showLoading still
        // runs once per call.
        mModel.getHomeServiceDetail(lybh, pageName).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The later subscribeOn(mainThread) makes this callback run on the main
                        // thread while the request itself stays on IO. The view can be null by
                        // this point, so the method returns early.
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.showLoading();//显示拟态圆形进度条
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally runs after success, after error and after disposal, so the
                        // indicator is hidden on every outcome.
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();//隐藏拟态圆形进度条
                    }
                })
                .subscribe(new ErrorHandleSubscriber<HomeServiceDetailBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull HomeServiceDetailBean response) {
                        if (mRootView == null) {
                            return;
                        }
                        // Code 1 sends the server message to responseFail, and code 0 passes the
                        // whole bean to response. Any other code, for example 2, triggers no view
                        // call.
                        if (response != null && response.getCode() == 1) {
                            mRootView.responseFail(response.getMessage());
                        } else if (response.getCode() == 0) {
                            mRootView.response(response);//根据返回码判断请求是否成功
                        }

                    }
                });

    }

}
