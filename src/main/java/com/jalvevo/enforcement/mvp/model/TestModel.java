/*
 * Holds only a Gson and the Application for the test screen's contract, has no data requests of
 * its own, and nulls both references in onDestroy.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.TestContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * @ClassName: TestModel
 * @PackageName: com.jalvevo.enforcement.mvp.model
 */
@ActivityScope
public class TestModel extends BaseModel implements TestContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public TestModel(IRepositoryManager repositoryManager,Gson gson ,Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        // super.onDestroy() runs first, and after this method both fields are null, so nothing
        // should read them afterwards.
        super.onDestroy();
        mGson = null;
        this.mApplication = null;
    }


}
