/*
 * Builds the request for the case list. getCaseListBean asks the repository manager for the
 * ICaseListApis Retrofit service and returns that service's Observable without subscribing to it.
 * onDestroy drops the Gson and Application references when the model is torn down.
 */
package com.meltavan.jxfun.mvp.model;

import android.app.Application;

import com.meltavan.jxfun.mvp.contract.CaseListContract;
import com.meltavan.jxfun.mvp.model.api.ICaseListApis;
import com.meltavan.jxfun.mvp.model.beans.CaseListBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallerix.base.network.NetworkManager;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CaseListModel extends BaseModel implements CaseListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CaseListModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public Observable<CaseListBean> getCaseListBean(String filter, String sortOrder, String sortName ) {
        // The path has no leading slash, so the URL is correct only if BASE_URL ends with "/". The
        // arguments are reordered into getCaseList as sortOrder, sortName, filter.
        return mRepositoryManager
                .obtainRetrofitService(ICaseListApis.class)
                .getCaseList(NetworkManager.BASE_URL+"api/v1/typ/typicalcase/staffList", sortOrder, sortName, filter);
    }

    @Override
    public void onDestroy() {
        // The parent teardown runs before the two references are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
