/*
 * Holds the repository manager, Gson and Application for Commen_SORTFORM_5Contract.Model but makes
 * no requests of its own. onDestroy releases what it holds.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.Commen_SORTFORM_5Contract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class Commen_SORTFORM_5Model extends BaseModel implements Commen_SORTFORM_5Contract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public Commen_SORTFORM_5Model(IRepositoryManager repositoryManager ,Gson gson , Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }
    /**
     * BaseModel's teardown runs first, then both fields are nulled, so nothing here may read them
     * afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
