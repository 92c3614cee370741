/*
 * Searches the company list of a check task through a service built from the repository manager,
 * returning its Observable unchanged. It calls the same service method and path as
 * FlightCompanyListModel.getCompanyList, so the two models send identical requests for identical
 * arguments. The constructor stores Gson and Application, and onDestroy clears them.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.FlightTaskDetailContract;
import com.jalvevo.enforcement.mvp.model.api.IFlightApi;
import com.jalvevo.enforcement.mvp.model.bean.FlightCompanyList;
import com.jalvevo.enforcement.utils.Constant;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class FlightTaskDetailModel extends BaseModel implements FlightTaskDetailContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public FlightTaskDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * The task id, the three page values and rows are forwarded in order without checks.
     * Constant.BASESYS is joined to a path with no leading slash, so BASESYS must end in a slash.
     */
    @Override
    public Observable<FlightCompanyList> searchCompanyList(String taskid, int page1, int page2,
                                                          int page3, int rows) {

        return mRepositoryManager
                .obtainRetrofitService(IFlightApi.class)
                .getCheckCompanyList(Constant.BASESYS + "v1/ftchecktask/queryFtCheckTaskDetail.do", taskid,page1,page2,page3,rows);
    }
}
