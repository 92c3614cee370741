/*
 * Holds dependencies for its screen and defines no network calls. The constructor hands the
 * repository manager to BaseModel and stores Gson and Application. onDestroy calls the base
 * teardown and then nulls both stored references.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.FlightCheckRecordContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class FlightCheckRecordModel extends BaseModel implements FlightCheckRecordContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public FlightCheckRecordModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
