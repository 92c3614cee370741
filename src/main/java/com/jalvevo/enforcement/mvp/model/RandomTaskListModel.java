/*
 * Holds the data-layer dependencies for the random task list screen and makes no requests of its
 * own. It keeps a Gson and the Application, and onDestroy drops both.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.RandomTaskListContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * @ClassName: RandomTaskListModel
 * @PackageName: com.jalvevo.enforcement.mvp.model
 */
@ActivityScope
public class RandomTaskListModel extends BaseModel implements RandomTaskListContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public RandomTaskListModel(IRepositoryManager repositoryManager,Gson gson,Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the fields are cleared, so once onDestroy returns both
        // references are null.
        super.onDestroy();
        mGson = null;
        this.mApplication = null;
    }


}
