/*
 * Holds the collaborators injected for one activity-scoped screen and releases them on destroy. It
 * adds no behavior beyond the model and view wiring that BasePresenter receives.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.WebGovContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class WebGovPresenter extends BasePresenter<WebGovContract.Model, WebGovContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger calls this constructor. The model and rootView go to BasePresenter, and the other
     * four dependencies stay in fields until onDestroy.
     */
    @Inject
    public WebGovPresenter(WebGovContract.Model model, WebGovContract.View rootView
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
        // The fields are nulled after the base teardown, so the destroyed presenter no longer
        // keeps the Application, AppManager or loader reachable.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
