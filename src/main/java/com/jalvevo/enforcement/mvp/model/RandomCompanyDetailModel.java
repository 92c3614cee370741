/*
 * Model for the random-check company detail view. It fetches detail data through the
 * RandomCheckApi Retrofit service from the repository manager, and keeps Gson and Application only
 * until onDestroy clears them after the base cleanup.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.RandomCompanyDetailContract;
import com.jalvevo.enforcement.mvp.model.api.RandomCheckApi;
import com.jalvevo.enforcement.mvp.model.bean.random.TaskDetailResultBean;
import com.jalvevo.enforcement.utils.Constant;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RandomCompanyDetailModel extends BaseModel implements RandomCompanyDetailContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public RandomCompanyDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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


    /**
     * Passes id, userId and keyword to the enterprise detail URL and fixes the last four arguments
     * at 1, 1, 1 and 10, so callers cannot change them. The Observable is returned without
     * schedulers or error handling.
     */
    @Override
    public Observable<TaskDetailResultBean> getDetailDatas(long id, long userId, String keyword) {
        return   mRepositoryManager.obtainRetrofitService(RandomCheckApi.class)
                .getEnterDetail(Constant.RECEIVE_ENTER_DETAIL_URL,id,userId,keyword,1,1,1,10);
    }

}
