/*
 * Queries quality inspection licence records by company name, licence number, licence type and
 * date range, through the Retrofit service for IQueryApi. The endpoint address is built from
 * Constant.BT_BASE in the mvc package. Gson and Application are held from construction until
 * onDestroy.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvp.contract.QualityInspectionLicenceContract;
import com.jalvevo.enforcement.mvp.model.api.IQueryApi;
import com.jalvevo.enforcement.mvp.model.bean.QueryResultBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class QualityInspectionLicenceModel extends BaseModel implements QualityInspectionLicenceContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public QualityInspectionLicenceModel(IRepositoryManager repositoryManager,Gson mGson,Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        // The base cleanup comes first, then the references are released.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<QueryResultBean> postQuality(String entName, String licenceNo, String licenceType, String startDate, String endDate) {
        return mRepositoryManager.obtainRetrofitService(IQueryApi.class).postQuality(Constant.BT_BASE+"v1/quality/auduitQuality.do",entName,licenceNo,licenceType,startDate,endDate);
    }
}
