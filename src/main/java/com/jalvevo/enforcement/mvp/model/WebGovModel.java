/*
 * Activity-scoped MVP model that is created by injection: the constructor hands the repository
 * manager to BaseModel and holds the Gson and Application instances until onDestroy releases them.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.WebGovContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class WebGovModel extends BaseModel implements WebGovContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public WebGovModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        // The parent teardown runs before the two fields are set to null, so later code reading
        // them after destroy gets null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
