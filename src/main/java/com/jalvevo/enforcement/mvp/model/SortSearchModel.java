/*
 * Runs the search request for the sort-search screen: getSearchDatas hands the keyword to
 * IGovKindsApi.getSearchGov and returns the resulting Observable unchanged. The Gson and
 * Application it stores are released in onDestroy after the base class has torn down.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.SortSearchContract;
import com.jalvevo.enforcement.mvp.model.api.IGovKindsApi;
import com.jalvevo.enforcement.mvp.model.bean.SearchGovBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * @ClassName: SortSearchModel
 * @PackageName: com.jalvevo.enforcement.mvp.model
 */
@ActivityScope
public class SortSearchModel extends BaseModel implements SortSearchContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public SortSearchModel(IRepositoryManager repositoryManager,Gson gson,Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<SearchGovBean> getSearchDatas(String keyWord) {
        // The keyword goes through untrimmed and unchecked, so an empty or null value reaches the
        // service as given.
        return mRepositoryManager.obtainRetrofitService(IGovKindsApi.class).getSearchGov(keyWord);
    }
}
