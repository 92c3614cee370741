/*
 * Activity-scoped presenter that passes the FlightCheckRecordContract model and view to
 * BasePresenter and holds an error handler, the application, an image loader and the app manager
 * until onDestroy.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.FlightCheckRecordContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class FlightCheckRecordPresenter extends BasePresenter<FlightCheckRecordContract.Model, FlightCheckRecordContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * FlightCheckRecordPresenter_Factory invokes this. The superclass receives the model and view,
     * and the remaining four arguments are stored in the fields below.
     */
    @Inject
    public FlightCheckRecordPresenter(FlightCheckRecordContract.Model model, FlightCheckRecordContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    /**
     * The superclass cleanup runs before the local fields are cleared. Nulling them afterwards
     * means a destroyed presenter retains none of the four injected objects.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
