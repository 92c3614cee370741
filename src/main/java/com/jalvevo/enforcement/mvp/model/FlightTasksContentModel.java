/*
 * Supplies flight check task data to the screen's presenter by turning each contract call into a
 * Retrofit call on IFlightApi, which it gets through the inherited repository manager. Both
 * methods only build and return an Observable. Nothing subscribes here, so threading and error
 * handling belong to the caller. The injected Gson and Application are held until onDestroy clears
 * them.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.FlightTasksContentContract;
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
public class FlightTasksContentModel extends BaseModel implements FlightTasksContentContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public FlightTasksContentModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    @Override
    public Observable<FlightTaskBean> getTaskList(String userid, String isreceive, String page, int rows) {
        // The URL is Constant.BASESYS plus a relative path, so changing that constant moves the
        // endpoint. rows is passed through with no range check.
        return mRepositoryManager.obtainRetrofitService(IFlightApi.class)
                .getFlightTaskList(Constant.BASESYS + "v1/ftchecktask/taskListJson.do",userid,isreceive,page,rows);
    }

    @Override
    public Observable<FlightResultBean> postTaskReceive(int taskId, String checkerId) {
        // The full address is Constant.BASESYS followed by the receive path, as in the task list.
        // taskId and checkerId go to the service as given, in that order.
        return mRepositoryManager.obtainRetrofitService(IFlightApi.class)
                .postTaskRecieve(Constant.BASESYS+"v1/ftchecktask/taskIsReceive.do",taskId,checkerId);
    }


}
