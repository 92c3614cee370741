/*
 * Activity-scoped MVP model built by injection: the constructor passes the repository manager to
 * BaseModel and keeps the Gson and Application instances, which onDestroy later drops.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.VendorsListsContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class VendorsListsModel extends BaseModel implements VendorsListsContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public VendorsListsModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, and both references are cleared after it, so any use of them
        // after destroy sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
