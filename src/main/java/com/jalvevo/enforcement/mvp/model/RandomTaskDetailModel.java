/*
 * Model for the random-check task detail view. It pages through task detail data via the
 * RandomCheckApi service obtained from the repository manager. Gson and Application are held from
 * injection and nulled in onDestroy after the base cleanup.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.RandomTaskDetailContract;
import com.jalvevo.enforcement.mvp.model.api.RandomCheckApi;
import com.jalvevo.enforcement.mvp.model.bean.random.TaskDetailResultBean;
import com.jalvevo.enforcement.utils.Constant;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RandomTaskDetailModel extends BaseModel implements RandomTaskDetailContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public RandomTaskDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * Sends id and logId, then two fixed values of 1, then the caller's pageNo and pageSize. For
     * page 2 of size 10 the call is getTastDetail(url, id, logId, 1, 1, 2, 10).
     */
    @Override
    public Observable<TaskDetailResultBean> getDetailDatas(long id,long logId, int pageNo, int pageSize) {
             return   mRepositoryManager.obtainRetrofitService(RandomCheckApi.class)
                .getTastDetail(Constant.RECEIVE_TASK_DETAIL_URL,id,logId,1,1,pageNo,pageSize);
    }

}
