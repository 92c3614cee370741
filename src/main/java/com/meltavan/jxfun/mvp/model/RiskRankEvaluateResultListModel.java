/*
 * Fetches one page of the risk-rank evaluation result list. getRiskRankEvaluateResultListBean
 * obtains the Retrofit service from the repository manager that BaseModel holds, and returns that
 * service's Observable without subscribing to it. The injected Gson and Application are only held
 * until onDestroy clears them.
 */
package com.meltavan.jxfun.mvp.model;

import android.app.Application;

import com.meltavan.jxfun.mvp.contract.RiskRankEvaluateResultListContract;
import com.meltavan.jxfun.mvp.model.api.IRiskRankEvaluateResultListApi;
import com.meltavan.jxfun.mvp.model.beans.RiskRankEvaluateResultListBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallerix.base.network.NetworkManager;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RiskRankEvaluateResultListModel extends BaseModel implements RiskRankEvaluateResultListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public RiskRankEvaluateResultListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public Observable<RiskRankEvaluateResultListBean> getRiskRankEvaluateResultListBean(int page, int rows, String enttype,String orgId) {
        // The full address is NetworkManager.BASE_URL plus the path, passed as the @Url. page and
        // rows are ints, so they always go into the query: page 1 and rows 10 give page=1&rows=10.
        // A null enttype or orgId is left out.
        return mRepositoryManager.obtainRetrofitService(IRiskRankEvaluateResultListApi.class)
                .getRiskRankEvaluateResultList(NetworkManager.BASE_URL + "api/v1/sp/spentcheck/warninglistJson.do", page, rows, enttype,orgId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
