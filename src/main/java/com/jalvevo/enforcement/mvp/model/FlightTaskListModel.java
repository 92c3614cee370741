/*
 * Loads a user's flight check tasks, filtered by receive state and paged, by building a service
 * from the repository manager and returning its Observable as is. The constructor keeps Gson and
 * Application, onDestroy drops them, and getTaskList is where the request path is built.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.FlightTaskListContract;
import com.jalvevo.enforcement.mvp.model.api.IFlightApi;
import com.jalvevo.enforcement.mvp.model.bean.FlightResultBean;
import com.jalvevo.enforcement.mvp.model.bean.FlightTaskBean;
import com.jalvevo.enforcement.utils.Constant;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class FlightTaskListModel extends BaseModel implements FlightTaskListContract.Model {
    @Inject
    public FlightTaskListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * These fields are declared after the constructor, but since neither has an initializer, the
     * constructor's assignments are the values they hold.
     */
    private Gson mGson;
    private Application mApplication;



    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * page arrives as a String while rows is an int, and both are forwarded in that order. The
     * path has no leading slash, so Constant.BASESYS must end with one.
     */
    @Override
    public Observable<FlightTaskBean> getTaskList(String userid, String isreceive,String page,int rows) {
        // rows is passed through unchecked, so a zero or negative value reaches the server as is.
        return mRepositoryManager
                .obtainRetrofitService(IFlightApi.class)
                .getFlightTaskList(Constant.BASESYS + "v1/ftchecktask/taskListJson.do", userid,isreceive,page,rows);
    }

    @Override
    public Observable<FlightResultBean> postTaskReceive(int id) {
        return null;
    }
}
