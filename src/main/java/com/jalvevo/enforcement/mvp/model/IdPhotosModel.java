/*
 * Holds the injected repository manager, Gson and Application for the ID photo screen but defines
 * no data calls of its own. onDestroy clears the Gson and Application references after the base
 * teardown.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.IdPhotosContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class IdPhotosModel extends BaseModel implements IdPhotosContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public IdPhotosModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
