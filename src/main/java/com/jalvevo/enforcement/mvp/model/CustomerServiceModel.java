/*
 * Keeps the repository manager, Gson and Application for CustomerServiceContract.Model and
 * performs no requests itself. onDestroy lets go of them.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.CustomerServiceContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class CustomerServiceModel extends BaseModel implements CustomerServiceContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public CustomerServiceModel(IRepositoryManager repositoryManager ,Gson gson , Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }
    /**
     * Calls BaseModel's teardown before nulling both fields. After this, neither field may be
     * used.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
