/*
 * Builds the law list request. getLawListBean takes the ILawListApi Retrofit service from the
 * repository manager and returns its Observable for a URL formed from BASE_URL. onDestroy runs the
 * parent teardown, then clears the Gson and Application references.
 */
package com.meltavan.jxfun.mvp.model;

import android.app.Application;

import com.meltavan.jxfun.mvp.contract.LawListContract;
import com.meltavan.jxfun.mvp.model.api.ILawListApi;
import com.meltavan.jxfun.mvp.model.beans.LawListBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallerix.base.network.NetworkManager;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LawListModel extends BaseModel implements LawListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public LawListModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public Observable<LawListBean> getLawListBean(String sort, String page, String pageSize) {
        // All three paging values are strings and are reordered into getLawList as page, pageSize,
        // sort. Nothing is parsed or validated here, and BASE_URL must end with "/".
        return mRepositoryManager
                .obtainRetrofitService(ILawListApi.class)
                .getLawList(NetworkManager.BASE_URL+"api/law/listJson", page, pageSize, sort);
    }

    @Override
    public void onDestroy() {
        // The parent cleanup happens before the references are nulled.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
