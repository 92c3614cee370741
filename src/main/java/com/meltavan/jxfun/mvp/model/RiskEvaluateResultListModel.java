/*
 * Builds the request for the risk evaluation result list. getRiskEvaluateResultListBean obtains
 * the IRiskEvaluateResultListApi Retrofit service through the repository manager and returns the
 * Observable it yields, without subscribing. onDestroy runs the parent teardown and then drops the
 * Gson and Application references.
 */
package com.meltavan.jxfun.mvp.model;

import android.app.Application;

import com.meltavan.jxfun.mvp.contract.RiskEvaluateResultListContract;
import com.meltavan.jxfun.mvp.model.api.IRiskEvaluateResultListApi;
import com.meltavan.jxfun.mvp.model.beans.RiskEvaluateResultListBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallerix.base.network.NetworkManager;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RiskEvaluateResultListModel extends BaseModel implements RiskEvaluateResultListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public RiskEvaluateResultListModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public Observable<RiskEvaluateResultListBean> getRiskEvaluateResultListBean(int pageSize, int pageNumber, String keywords ,String address) {
        // This uses the same warninglistJson.do path and argument order as CdtWarnningListModel,
        // routed through a different API interface. pageSize, pageNumber, keywords and address are
        // forwarded unchanged, and BASE_URL must end with "/".
        return mRepositoryManager
                .obtainRetrofitService(IRiskEvaluateResultListApi.class)
                .getRiskEvaluateResultList(NetworkManager.BASE_URL+"api/v1/sp/spentcheck/warninglistJson.do", pageSize, pageNumber, keywords ,address);
    }

    @Override
    public void onDestroy() {
        // The parent teardown runs first, then both references are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
