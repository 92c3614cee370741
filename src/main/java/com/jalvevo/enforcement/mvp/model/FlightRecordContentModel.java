/*
 * Loads the inspection record list for given filters and paging by building a service from the
 * repository manager and returning that service's Observable unchanged. The constructor keeps Gson
 * and Application, onDestroy releases them, and getRecordList is the only member that issues a
 * request.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.FlightRecordContentContract;
import com.jalvevo.enforcement.mvp.model.api.IFlightApi;
import com.jalvevo.enforcement.mvp.model.bean.FlightRecordListBean;
import com.jalvevo.enforcement.utils.Constant;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class FlightRecordContentModel extends BaseModel implements FlightRecordContentContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public FlightRecordContentModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * Every filter and paging value is a String and is passed through unchanged. pageSize precedes
     * page in both the signature and the call, so a swapped pair at a call site still compiles.
     * The path lacks a leading slash, so Constant.BASESYS must end with one.
     */
    @Override
    public Observable<FlightRecordListBean> getRecordList(String date, String performanceStatus, String checkState, String keyword, String userId, String pageSize, String page) {
        return mRepositoryManager
                .obtainRetrofitService(IFlightApi.class)
                .getRecordList(Constant.BASESYS + "v1/ftchecktask/checkRecordList.do",date,performanceStatus,checkState,keyword,userId,pageSize,page);
    }
}
