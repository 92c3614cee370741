/*
 * Presenter for a company screen whose only action is starting an inspection screen for an
 * enterprise. The constructor keeps the injected collaborators and onDestroy clears them.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.jalvevo.enforcement.mvc.bean.Enterinfo;
import com.jalvevo.enforcement.mvp.contract.FlightCompanyContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class FlightCompanyPresenter extends BasePresenter<FlightCompanyContract.Model, FlightCompanyContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public FlightCompanyPresenter(FlightCompanyContract.Model model, FlightCompanyContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Drops the injected references after the base cleanup.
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
     * Puts the enterprise type under "type", the Enterinfo under "bean", a fixed 2 under
     * "sourcetype" and the task id under "ywid". Unlike the list presenter's version, it never
     * adds a device-type extra.
     */
    public void dalyCheck(Context context,Enterinfo enterinfo,int taskId,Class activityClass){
        Intent intent = new Intent(context, activityClass);
        intent.putExtra("type",enterinfo.getEnttype());
        intent.putExtra("bean",enterinfo);
        intent.putExtra("sourcetype", 2);
        intent.putExtra("ywid", taskId);
        context.startActivity(intent);
    }
}
