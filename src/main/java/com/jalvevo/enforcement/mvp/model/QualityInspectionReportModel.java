/*
 * Model for the quality-inspection report screen. It issues the same quality-list request as the
 * report list model: it gets the IQueryApi service from the repository manager and passes nine
 * caller strings to the getQualitylist endpoint. Gson and Application stay referenced until
 * onDestroy clears them after the base class cleanup.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvp.contract.QualityInspectionReportContract;
import com.jalvevo.enforcement.mvp.model.api.IQueryApi;
import com.jalvevo.enforcement.mvp.model.bean.QueryListBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * ================================================
 * Model 层，用于现实 {@link QualityInspectionReportContract.Model} ，当有多个 Model 时，可以在这里进行管理
 * ================================================
 */
@ActivityScope
public class QualityInspectionReportModel extends BaseModel implements QualityInspectionReportContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public QualityInspectionReportModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * Appends the path to Constant.BT_BASE from the mvc package and forwards every argument in its
     * declared order. The resulting Observable is returned without schedulers or error handling,
     * so the caller must supply both.
     */
    @Override
    public Observable<QueryListBean> getQualityList(String type,String date,String corppram, String areaPram,String templetId,String ftypId, String start, String pageSize, String selectUrl) {
        return   mRepositoryManager.obtainRetrofitService(IQueryApi.class)
                .getQualityList(Constant.BT_BASE+"v1/quality/getQualitylist.do",type,date,corppram,areaPram, templetId,ftypId, start, pageSize, selectUrl);
    }
}
