/*
 * Loads the splash-screen banner and hands the view the resource address of the first
 * advertisement in the first data entry. initData sends a single model request on the io scheduler
 * and handles its result on the main thread. onDestroy releases the injected collaborators after
 * the base class cleanup.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.SplashContract;
import com.jalvevo.enforcement.mvp.model.bean.BannerBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SplashPresenter extends BasePresenter<SplashContract.Model, SplashContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SplashPresenter(SplashContract.Model model, SplashContract.View rootView, RxErrorHandler handler
            , Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public void initData() {
        // safeSubscribe wraps the subscriber so that an exception thrown inside onNext is routed
        // to onError rather than escaping the stream.
        mModel.getBanner("1", "PUBLIC_SPLASH")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new ErrorHandleSubscriber<BannerBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BannerBean bannerBean) {
                        // The method returns early unless data and the first item's advlist are
                        // both non-null and non-empty. In that case setBanner is never called.
                        if (bannerBean.getData() == null || bannerBean.getData().isEmpty()
                                || bannerBean.getData().get(0).getAdvlist() == null
                                || bannerBean.getData().get(0).getAdvlist().isEmpty()) {
                            return;
                        }
                        mRootView.setBanner(bannerBean.getData().get(0).getAdvlist().get(0).getResaddress());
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
