/*
 * Holds the repository manager, Gson and Application for DesktopCurrentContract.Model and issues
 * no requests of its own. onDestroy releases them.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.DesktopCurrentContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class DesktopCurrentModel extends BaseModel implements DesktopCurrentContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public DesktopCurrentModel(IRepositoryManager repositoryManager ,Gson gson , Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }
    /**
     * BaseModel's teardown goes first, then both fields become null, so later reads are not
     * allowed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
