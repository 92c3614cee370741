/*
 * Drives a desktop screen by fetching two kinds of account data for a user id and passing each
 * result to the view. Both request methods share one pipeline shape: the model call runs on an IO
 * thread, and the view's loading indicator is shown when the subscription starts and hidden when
 * the stream ends. The result is delivered on the main thread to setView, and errors go to the
 * injected RxErrorHandler through ErrorHandleSubscriber. Every view callback first checks
 * mRootView for null, so no view method runs without a view reference.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.DesktopContract;
import com.jalvevo.enforcement.mvp.model.bean.ColdchainAccountBean;
import com.jalvevo.enforcement.mvp.model.bean.NewAccountBean;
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

@ActivityScope
public class DesktopPresenter extends BasePresenter<DesktopContract.Model, DesktopContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public DesktopPresenter(DesktopContract.Model model, DesktopContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    /**
     * super.onDestroy runs first; the injected collaborators are then dropped so the presenter
     * stops referencing them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    public void requestDatas(String userId) {
        // The first subscribeOn moves the model work onto the IO scheduler. The later
        // subscribeOn(mainThread) makes the doOnSubscribe callback run on the main thread, so
        // showLoading can touch the UI. observeOn then brings onNext, onError and doFinally back
        // to the main thread.
        mModel.getAccountInfo(userId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>(){
                    @Override public void accept(Disposable disposable) throws Exception {
                        if (mRootView==null)return ;
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override public void run() throws Exception {
                        if (mRootView==null)return ;
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<NewAccountBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull NewAccountBean newAccountBeans) {
                        if (mRootView==null)return ;
                        // A response whose list is null leaves the view untouched instead of being
                        // passed to setView.
                        if (newAccountBeans.getListObject()==null){
                            return;
                        }
                        mRootView.setView(newAccountBeans);
                    }


                    @Override
                    public void onError(@NonNull Throwable e) {
                        // super.onError hands the throwable to the RxErrorHandler that was
                        // supplied when the subscriber was created.
                        super.onError(e);
                        if (mRootView==null)return ;
                    }
                });

    }

    /**
     * Same pipeline and threading as requestDatas, but for the cold-chain account call, delivering
     * a ColdchainAccountBean to the view's setView.
     */
    public void requestColdChainDatas(String userId) {
        mModel.getColdchainAccountInfo(userId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>(){
                    @Override public void accept(Disposable disposable) throws Exception {
                        if (mRootView==null)return ;
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override public void run() throws Exception {
                        if (mRootView==null)return ;
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<ColdchainAccountBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull ColdchainAccountBean newAccountBean) {
                        if (mRootView==null)return ;
                        // Guards against both a null bean and a null list; either case skips
                        // setView.
                        if (newAccountBean==null||newAccountBean.getListObject()==null){
                            return;
                        }
                        mRootView.setView(newAccountBean);
                    }


                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        if (mRootView==null)return ;
                    }
                });

    }
}
