/*
 * Loads a complaint list for the view. Each request overload calls the model on an IO thread,
 * shows the loading indicator when the subscription starts, and hides it when the stream ends.
 * Each non-null result is passed to the view's getComplainResult. The two overloads differ only in
 * whether entname is sent to the model. They share no state, so overlapping requests each toggle
 * the same indicator on their own.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jalvevo.enforcement.mvp.contract.ComplainListContract;
import com.jalvevo.enforcement.mvp.model.bean.version.ComplainBean;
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
public class ComplainListPresenter extends BasePresenter<ComplainListContract.Model, ComplainListContract.View> {
    /**
     * The request pipelines pass this handler to each ErrorHandleSubscriber.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ComplainListPresenter(ComplainListContract.Model model, ComplainListContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The base teardown runs first, then the references are set to null. Requests should not be
     * started after this point, since mErrorHandler is then null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Two-argument request. The three-argument overload below runs the same pipeline with entname
     * added.
     */
    public void requestComplainList(String orgcode, String pageno) {
        // orgcode and pageno go to the model as strings, unchanged and unchecked.
        mModel.getCompainList(orgcode,pageno)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mRootView == null) return;
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (mRootView == null) return ;
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<ComplainBean>(mErrorHandler) {
                    // A null result is dropped without telling the view. Otherwise the whole bean
                    // is passed on unchanged.
                    @Override
                    public void onNext(@NonNull ComplainBean complainBean) {
                        if (mRootView == null) return;
                        if (complainBean == null) return;
                        mRootView.getComplainResult(complainBean);
                    }

                    // After the error handler has seen the failure, it is only logged. The view
                    // gets no error callback, so hiding the indicator in doFinally is the only
                    // visible reaction.
                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        Log.e("aaaaaaa",t.toString() );
                        if (mRootView == null) return;
                    }

                });
    }

    /**
     * Same as the two-argument request, with entname also passed to the model.
     */
    public void requestComplainList(String entname, String orgcode, String pageno) {
        // Same pipeline as the two-argument overload, with entname passed to the model ahead of
        // the other two arguments.
        mModel.getCompainList(entname,orgcode,pageno)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mRootView == null) return;
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (mRootView == null) return ;
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<ComplainBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull ComplainBean complainBean) {
                        if (mRootView == null) return;
                        if (complainBean == null) return;
                        mRootView.getComplainResult(complainBean);
                    }

                    // As in the other overload, failures are logged and the view gets no error
                    // callback.
                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        Log.e("aaaaaaa",t.toString() );
                        if (mRootView == null) return;
                    }

                });
    }
}
