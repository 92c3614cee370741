/*
 * Holds dependencies for its screen and defines no data calls. The constructor gives the
 * repository manager to BaseModel and stores Gson and Application. onDestroy runs the base
 * teardown and then releases both.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.FlightCheckContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class FlightCheckModel extends BaseModel implements FlightCheckContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public FlightCheckModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
