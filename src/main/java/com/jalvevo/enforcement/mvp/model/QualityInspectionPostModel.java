/*
 * Model behind the quality-inspection post contract. Its one request method gets the IQueryApi
 * Retrofit service from the repository manager and submits the caller's values to the
 * audit-quality endpoint. onDestroy runs the base cleanup first and then clears the held Gson and
 * Application.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.QualityInspectionPostContract;
import com.jalvevo.enforcement.mvp.model.api.IQueryApi;
import com.jalvevo.enforcement.mvp.model.bean.QueryResultBean;
import com.jalvevo.enforcement.utils.Constant;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * ================================================
 * Model 层，用于现实 {@link QualityInspectionPostContract.Model} ，当有多个 Model 时，可以在这里进行管理
 * ================================================
 */
@ActivityScope
public class QualityInspectionPostModel extends BaseModel implements QualityInspectionPostContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public QualityInspectionPostModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * Builds the address by appending the path to Constant.BASESYS from the utils package, then
     * passes all five strings through unchanged. No scheduler or error handling is added, so the
     * caller handles both.
     */
    @Override
    public Observable<QueryResultBean> postQuality(String type,String userId, String adpheone, String apptype, String qualityJson) {
        return   mRepositoryManager.obtainRetrofitService(IQueryApi.class)
                .postQuality(Constant.BASESYS+"v1/quality/auduitQuality.do",type,userId,adpheone,apptype,qualityJson);
    }


}
