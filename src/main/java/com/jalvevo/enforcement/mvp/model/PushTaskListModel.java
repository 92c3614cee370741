/*
 * Reads a paged list of push tasks filtered by status and a time range, and marks a single task as
 * read. Both calls go through the Retrofit service for PushTastApi, obtained from the repository
 * manager on each call. Gson and Application are held from construction until onDestroy clears
 * them.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.PushTaskListContract;
import com.jalvevo.enforcement.mvp.model.api.PushTastApi;
import com.jalvevo.enforcement.mvp.model.bean.PushTastResultBean;
import com.jalvevo.enforcement.mvp.model.bean.ResultBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 推送任务
 */
@ActivityScope
public class PushTaskListModel extends BaseModel implements PushTaskListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PushTaskListModel(IRepositoryManager repositoryManager,Gson mGson,Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        // Runs the base cleanup before dropping the references.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<PushTastResultBean> getPushCount(String status,long startTime,long endTime,Integer page,Integer pageSize) {
        return mRepositoryManager.obtainRetrofitService(PushTastApi.class).getPushTaskList(status,"",startTime,endTime,page,pageSize);
    }

    @Override
    public Observable<ResultBean> readTask(String id,String readUser,String readTime) {
        return mRepositoryManager.obtainRetrofitService(PushTastApi.class).readTask(id,readUser,readTime);
    }
}
