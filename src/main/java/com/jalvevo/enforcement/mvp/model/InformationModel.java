/*
 * Holds the data calls for a model that implements HomeContract.Model and is built through Dagger
 * with a repository manager, Gson and Application. getInformations looks up the IInformationApi
 * Retrofit service from the repository manager on each call and returns that service's Observable
 * without subscribing to it.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.HomeContract;
import com.jalvevo.enforcement.mvp.model.api.IInformationApi;
import com.jalvevo.enforcement.mvp.model.bean.InformationBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class InformationModel extends BaseModel implements HomeContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public InformationModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base cleanup runs first, and then both references are cleared so the model holds
        // neither of them once its activity scope ends.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<InformationBean> getInformations(String authorization, int topicType,String startTime,String keyword) {
        // All four arguments go to getInformation unchanged, in the same order. No threading,
        // retry or error mapping is added here, so the caller handles all of that on the returned
        // Observable.
        return mRepositoryManager.obtainRetrofitService(IInformationApi.class).getInformation(authorization,topicType,startTime,keyword);
    }

}
