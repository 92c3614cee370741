/*
 * Loads a page of convenience-service entries from IGovKindsApi, filtered by keyword, category
 * name and app number. It returns the service's Observable as it is. The injected Gson and
 * Application are retained until onDestroy.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.HomeServiceNewContract;
import com.jalvevo.enforcement.mvp.model.api.IGovKindsApi;
import com.jalvevo.enforcement.mvp.model.bean.HomeServiceBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class HomeServiceNewModel extends BaseModel implements HomeServiceNewContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public HomeServiceNewModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HomeServiceBean> getHomeDatas(String keyword, int pageNo, int pageSize, String cateName, String appNo) {
        // pageNo and pageSize are forwarded without range checks, so the paging rules are whatever
        // the service applies.
        return mRepositoryManager.obtainRetrofitService(IGovKindsApi.class)
                .getHomeService(keyword,pageNo,pageSize,cateName,appNo);
    }
}
