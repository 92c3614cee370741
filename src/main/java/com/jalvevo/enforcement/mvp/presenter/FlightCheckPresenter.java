/*
 * Activity-scoped presenter that hands the FlightCheckContract model and view to BasePresenter and
 * keeps four more injected collaborators until it is destroyed.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.FlightCheckContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class FlightCheckPresenter extends BasePresenter<FlightCheckContract.Model, FlightCheckContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger calls this through FlightCheckPresenter_Factory. The model and view go to the
     * superclass, and the rest are kept in this class's fields.
     */
    @Inject
    public FlightCheckPresenter(FlightCheckContract.Model model, FlightCheckContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    /**
     * The base teardown runs first, then the four collaborators are set to null so the destroyed
     * presenter holds no reference to the application, image loader, app manager or error handler.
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
