/*
 * Model for the random-check screen with no request methods of its own. It passes the repository
 * manager to BaseModel and keeps the injected Gson and Application. onDestroy first runs the base
 * cleanup and then drops both references, so they read as null afterwards.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.RandomCheckContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class RandomCheckModel extends BaseModel implements RandomCheckContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public RandomCheckModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
