/*
 * Fetches search suggestions for a keyword through the Retrofit service for IMobileSearchApi,
 * which it obtains from the repository manager, and hands the Observable back to the caller. Gson
 * and Application are held from construction until onDestroy releases them.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.OrderSearchContract;
import com.jalvevo.enforcement.mvp.model.api.IMobileSearchApi;
import com.jalvevo.enforcement.mvp.model.bean.SearchSuggestionBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 查询模块
 *
 */
@ActivityScope
public class OrderSearchModel extends BaseModel implements OrderSearchContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * All three dependencies come in through the constructor, so the fields are set before any
     * other method can run.
     */
    @Inject
    public OrderSearchModel(IRepositoryManager repositoryManager,Gson mGson,Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the held references are dropped; any call after this
        // sees null fields.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<SearchSuggestionBean> getSuggestDatas(String keyword) {
        // The request address is a fixed, complete URL string passed as the first argument, and
        // the keyword goes in as a separate argument; no request is sent until the returned
        // Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(IMobileSearchApi.class)
                .getSearchSuggestion("http://is.snssdk.com/2/article/search_sug/?keyword=3&from=search_tab&iid=10344168417&device_id=36394312781", keyword);
    }
}
