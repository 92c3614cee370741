/*
 * Model for the quality-inspection report list. Its single query gets the IQueryApi service from
 * the repository manager and asks the quality-list endpoint for data, passing nine caller strings
 * for filtering, paging and the select address. The injected Gson and Application are held until
 * onDestroy, which clears them after the base cleanup.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvp.contract.QualityInspectionReportListContract;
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
 * Model 层，用于现实 {@link QualityInspectionReportListContract.Model} ，当有多个 Model 时，可以在这里进行管理
 * ================================================
 */
@ActivityScope
public class QualityInspectionReportListModel extends BaseModel implements QualityInspectionReportListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public QualityInspectionReportListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * The base address comes from Constant.BT_BASE in the mvc package, not from the utils
     * Constant. The nine values are forwarded in their declared order, so they must stay lined up
     * with the positional parameters of IQueryApi.getQualityList. For example, start and pageSize
     * always land in the seventh and eighth slots after the URL.
     */
    @Override
    public Observable<QueryListBean> getQualityList(String type,String date,String corppram, String areaPram,String templetId,String ftypId, String start, String pageSize, String selectUrl) {
        return   mRepositoryManager.obtainRetrofitService(IQueryApi.class)
                .getQualityList(Constant.BT_BASE+"v1/quality/getQualitylist.do",type,date,corppram,areaPram, templetId,ftypId, start, pageSize, selectUrl);
    }

}
