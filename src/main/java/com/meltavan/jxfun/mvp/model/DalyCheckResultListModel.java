/*
 * Wraps the daily check result list request. getDalyCheckListBean obtains the
 * IDalyCheckResultListApi Retrofit service through the repository manager and returns the
 * Observable that service produces. The model keeps Gson and Application references only until
 * onDestroy clears them.
 */
package com.meltavan.jxfun.mvp.model;

import android.app.Application;

import com.meltavan.jxfun.mvp.contract.DalyCheckResultListContract;
import com.meltavan.jxfun.mvp.model.api.IDalyCheckResultListApi;
import com.meltavan.jxfun.mvp.model.beans.DalyCheckResultListBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallerix.base.network.NetworkManager;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class DalyCheckResultListModel extends BaseModel implements DalyCheckResultListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public DalyCheckResultListModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    /**
     * No schedulers, retries or error mapping are applied here. Threading and failure handling
     * belong to whoever subscribes to the returned Observable.
     */
    @Override
    public Observable<DalyCheckResultListBean> getDalyCheckListBean(int pageSize, int pageNumber, String keywords ,String address, String entname) {
        // The relative path "api/v1/entreview/listJson" relies on BASE_URL ending with "/". Paging
        // values, keywords, address and entname pass through as given.
        return mRepositoryManager
                .obtainRetrofitService(IDalyCheckResultListApi.class)
                .getDalyCheckResultList(NetworkManager.BASE_URL+"api/v1/entreview/listJson", pageSize, pageNumber, keywords ,address, entname);
    }

    @Override
    public void onDestroy() {
        // The cleanup order is parent teardown first, then the two references are nulled, so later
        // calls must not expect them to be set.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
