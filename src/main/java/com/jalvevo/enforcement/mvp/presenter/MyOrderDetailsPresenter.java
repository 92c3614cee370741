/*
 * Loads one order's details by id and hands them to the view. requestDatas asks the model for the
 * details, fetches on an IO thread, shows the loading indicator when the request starts and hides
 * it when the stream ends, and passes the payload to setViewDatas only when the response code is
 * 0. Errors go to the injected RxErrorHandler, and onDestroy drops the injected helpers after the
 * base teardown.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.MyOrderDetailsContract;
import com.jalvevo.enforcement.mvp.model.bean.order.OrderDetailsBean;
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
public class MyOrderDetailsPresenter extends BasePresenter<MyOrderDetailsContract.Model, MyOrderDetailsContract.View> {
    /**
     * Handed to each ErrorHandleSubscriber so stream errors are routed through it; set to null in
     * onDestroy, so requests belong to the presenter's live period.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MyOrderDetailsPresenter(MyOrderDetailsContract.Model model, MyOrderDetailsContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public void initAdapter() {

    }

    /**
     * Starts one request and returns at once; the result reaches the view later on the main
     * thread. RetryWithDelay(0, 2) allows no retries, so the first failure goes straight to the
     * error handler.
     */
    public void requestDatas(String id) {
        mModel.getDetailsDatas(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Callbacks can arrive after the view is detached, so each one returns
                        // early on a null mRootView instead of calling into it.
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<OrderDetailsBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull OrderDetailsBean bean) {
                        if (mRootView == null) {
                            return;
                        }
                        if (bean == null) {
                            return;
                        }
                        // Only code 0 reaches the view; any other code is dropped without a
                        // message and the view keeps what it showed before.
                        if (bean.getCode() == 0) {
                            mRootView.setViewDatas(bean.getData());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
