/*
 * Keeps the injected repository manager, Gson and Application for the FlightTaskDetailListContract
 * model and releases them on destroy; it declares no data calls.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.FlightTaskDetailListContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class FlightTaskDetailListModel extends BaseModel implements FlightTaskDetailListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public FlightTaskDetailListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * super.onDestroy() runs before the local references are nulled, so the base class cleans up
     * while both fields are still set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
