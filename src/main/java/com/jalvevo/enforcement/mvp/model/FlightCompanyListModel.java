/*
 * Fetches the paged company list for one check task: a service is built from the injected
 * repository manager and its Observable is returned as is, with no mapping or error handling here.
 * The constructor stores the Gson and Application handles, and onDestroy drops them.
 * getCompanyList is the only member that issues a request.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.FlightCompanyListContract;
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
public class FlightCompanyListModel extends BaseModel implements FlightCompanyListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public FlightCompanyListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * All five arguments are forwarded to the service in the order received, unchecked. The
     * address is Constant.BASESYS joined to a path with no leading slash, so BASESYS must end in a
     * slash for the two to form a valid address.
     */
    @Override
    public Observable<FlightCompanyList> getCompanyList(String taskid, int page1, int page2,
                                                        int page3, int rows) {
        return mRepositoryManager
                .obtainRetrofitService(IFlightApi.class)
                .getCheckCompanyList(Constant.BASESYS + "v1/ftchecktask/queryFtCheckTaskDetail.do", taskid,page1,page2,page3,rows);
    }
}
