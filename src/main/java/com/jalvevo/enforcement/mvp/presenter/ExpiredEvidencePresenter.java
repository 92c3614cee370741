/*
 * Presenter for managing expired licences that only keeps its injected model, view and four
 * collaborators, sends no requests of its own, and releases the collaborators when it is
 * destroyed.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.ExpiredEvidenceContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Description:过期证照管理
 */
@ActivityScope
public class ExpiredEvidencePresenter extends BasePresenter<ExpiredEvidenceContract.Model, ExpiredEvidenceContract.View> {

    /**
     * Kept only by this presenter, and all four become null once onDestroy has run.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ExpiredEvidencePresenter(ExpiredEvidenceContract.Model model, ExpiredEvidenceContract.View rootView,
            RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs before the four references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
