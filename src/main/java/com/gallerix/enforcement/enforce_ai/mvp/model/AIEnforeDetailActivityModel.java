/*
 * Activity-scoped Model for the detail screen that keeps an injected Application reference for its
 * lifetime and drops it in onDestroy.
 */
package com.gallerix.enforcement.enforce_ai.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallerix.enforcement.enforce_ai.mvp.contract.AIEnforeDetailActivityContract;
import com.gallerix.enforcement.enforce_ai.mvp.model.beans.AIEnforceDetailEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AIEnforeDetailActivityModel extends BaseModel implements AIEnforeDetailActivityContract.Model {

    /**
     * Filled by field injection after the constructor runs, so it is still null inside the
     * constructor.
     */
    @Inject
    Application mApplication;

    @Inject
    public AIEnforeDetailActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the field after the BaseModel teardown stops this model from holding the
        // Application once the screen is gone.
        this.mApplication = null;
    }

    @Override
    public Observable<AIEnforceDetailEntity.ListObjectBean> getAIEnforceDetailData(int page, int rows, int userId) {
        return null;
    }


}
