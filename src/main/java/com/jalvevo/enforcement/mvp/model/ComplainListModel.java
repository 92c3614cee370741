package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.ComplainListContract;
import com.jalvevo.enforcement.mvp.model.api.CompainService;
import com.jalvevo.enforcement.mvp.model.bean.version.ComplainBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ComplainListModel extends BaseModel implements ComplainListContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public ComplainListModel(IRepositoryManager repositoryManager ,Gson gson , Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * orgcode and pageno go to CompainService unchanged and unchecked, so a null or empty value
     * reaches the service call as given.
     */
    @Override
    public Observable<ComplainBean> getCompainList(String orgcode, String pageno) {
        return mRepositoryManager.obtainRetrofitService(CompainService.class).getCompainList(orgcode,pageno);
    }

    /**
     * Same service call plus entname as a first argument. The overload the caller picks
     * decides whether entname is passed at all.
     */
    @Override
    public Observable<ComplainBean> getCompainList(String entname, String orgcode, String pageno) {
        return mRepositoryManager.obtainRetrofitService(CompainService.class).getCompainList(entname,orgcode,pageno);
    }

    /**
     * mGson and mApplication become null here. The two request methods use only
     * mRepositoryManager.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
