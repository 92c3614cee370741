/*
 * Builds the request for the data warning list. getDataWarnningListBean fetches the
 * IDataWarnningListApi Retrofit service from the repository manager and returns the Observable
 * from getDataWarnningList without subscribing. onDestroy runs the parent teardown and then clears
 * the Gson and Application references.
 */
package com.meltavan.jxfun.mvp.model;

import android.app.Application;

import com.meltavan.jxfun.mvp.contract.DataWarnningListContract;
import com.meltavan.jxfun.mvp.model.api.IDataWarnningListApi;
import com.meltavan.jxfun.mvp.model.beans.DataWarnningListBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallerix.base.network.NetworkManager;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class DataWarnningListModel extends BaseModel implements DataWarnningListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public DataWarnningListModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public Observable<DataWarnningListBean> getDataWarnningListBean(String sortName, int pageSize, int pageNumber, String keywords, String sortOrder) {
        // BASE_URL must end with "/" for the appended path to form a valid URL. pageSize,
        // pageNumber, keywords and sortOrder reach the service in that order.
        return mRepositoryManager
                .obtainRetrofitService(IDataWarnningListApi.class)
                .getDataWarnningList(NetworkManager.BASE_URL + "api/v1/sp/spentcheck/userWarnList.do", pageSize, pageNumber, keywords, sortOrder);
    }

    @Override
    public void onDestroy() {
        // The parent teardown runs before the two references are released.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
