/*
 * Supplies the list screen's data by resolving the Retrofit service for AIEnforceAPI from the
 * repository manager and returning its request Observable. Nothing is cached here, and onDestroy
 * only defers to BaseModel.
 */
package com.gallerix.enforcement.enforce_ai.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallerix.enforcement.enforce_ai.mvp.contract.AIEnforceActivityContract;
import com.gallerix.enforcement.enforce_ai.mvp.model.api.AIEnforceAPI;
import com.gallerix.enforcement.enforce_ai.mvp.model.beans.AIEnforceListEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AIEnforceActivityModel extends BaseModel implements AIEnforceActivityContract.Model {
    @Inject
    public AIEnforceActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<AIEnforceListEntity> getEnforceListData(int page, int rows, String orgId, String name, String orgCode, String type) {
        // Selects the five-query-parameter overload, so the request carries page, rows, orgid,
        // name and orgcode. No request is sent until the returned Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(AIEnforceAPI.class).getAIEnforceData(page, rows, orgId, name, orgCode);
    }
}
