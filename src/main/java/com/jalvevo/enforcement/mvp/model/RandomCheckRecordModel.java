/*
 * Model for the random-check record screen with no request methods. It hands the repository
 * manager to BaseModel and keeps Gson and Application. onDestroy runs the base cleanup first and
 * then sets both fields to null.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.RandomCheckRecordContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class RandomCheckRecordModel extends BaseModel implements RandomCheckRecordContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public RandomCheckRecordModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
