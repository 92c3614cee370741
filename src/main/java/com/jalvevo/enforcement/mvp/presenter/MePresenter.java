/*
 * Presents the "me" screen and checks the saved login token against the server. requestDatas sends
 * the given token through the model, showing a loading indicator while it runs. If the server
 * answers with code 1001, its message is passed to the view. The model call runs on an io thread
 * and results arrive on the main thread, with errors sent to RxErrorHandler. onDestroy drops the
 * injected helpers after base cleanup.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.MeContract;
import com.jalvevo.enforcement.mvp.model.bean.BaseBean;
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
public class MePresenter extends BasePresenter<MeContract.Model, MeContract.View> {
    /**
     * Used by the subscriber built in requestDatas; it is null after onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Constructed by MePresenter_Factory; model and view are handed to BasePresenter as mModel and
     * mRootView.
     */
    @Inject
    public MePresenter(MeContract.Model model, MeContract.View rootView, RxErrorHandler handler,
                       Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public void requestDatas(String token) {
        // The token is taken as given rather than read from storage. Only the scheduler nearest
        // the source, io, runs the request; the later mainThread subscribeOn moves just the
        // showLoading callback.
        mModel.checkTokenStatus(token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mRootView == null) return;
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally hides the indicator on success, error or disposal, matching
                        // the showLoading in doOnSubscribe.
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                    }
                }).subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
            @Override
            public void onNext(@NonNull BaseBean baseBean) {
                if (mRootView == null) return;
                if (baseBean != null) {
                    // Only code 1001 produces a view call, which passes the server's message to
                    // checkToken. Code 0, any other code or a null bean leaves the screen as it
                    // is.
                    if (1001 == baseBean.getCode()) {
                        mRootView.checkToken(baseBean.getMessage());
                    }
                }
            }

        });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the helper fields are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
