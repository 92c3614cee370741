/*
 * Builds the request for the warning list of CdtWarnningListModel. The model gets the
 * ICdtWarnningListApi Retrofit service from the repository manager, calls it with a full URL and
 * the caller's paging and filter values, and returns the resulting Observable unsubscribed.
 * onDestroy runs the parent teardown and then clears the Gson and Application references.
 */
package com.meltavan.jxfun.mvp.model;

import android.app.Application;

import com.meltavan.jxfun.mvp.contract.CdtWarnningListContract;
import com.meltavan.jxfun.mvp.model.api.ICdtWarnningListApi;
import com.meltavan.jxfun.mvp.model.beans.CdtWarnningListBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallerix.base.network.NetworkManager;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CdtWarnningListModel extends BaseModel implements CdtWarnningListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CdtWarnningListModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public Observable<CdtWarnningListBean> getCdtWarnningListBean(int pageSize, int pageNumber, String keywprds,String address) {
        // The relative path works only if BASE_URL ends with "/". pageSize, pageNumber, keywprds
        // and address are forwarded in that order, unchanged.
        return mRepositoryManager
                .obtainRetrofitService(ICdtWarnningListApi.class)
                .getCdtWarnningList(NetworkManager.BASE_URL+"api/v1/sp/spentcheck/warninglistJson.do", pageSize, pageNumber, keywprds ,address);
    }

    @Override
    public void onDestroy() {
        // The parent cleanup runs first, so it still sees both fields set.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
