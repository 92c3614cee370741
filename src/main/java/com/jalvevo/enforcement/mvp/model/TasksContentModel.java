/*
 * Provides the random-check task screen with three calls through RandomCheckApi: a paged task list
 * by list type, a paged company list by org code, and receiving one task by id. Each method puts
 * an address from Constant first, forwards its own parameters in order and returns the service's
 * Observable untransformed. onDestroy clears the held Gson and Application after the base
 * teardown.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.TasksContentContract;
import com.jalvevo.enforcement.mvp.model.api.RandomCheckApi;
import com.jalvevo.enforcement.mvp.model.bean.random.BaseResultBean;
import com.jalvevo.enforcement.mvp.model.bean.random.RandomTaskResultBean;
import com.jalvevo.enforcement.utils.Constant;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * @ClassName: TasksContentModel
 * @PackageName: com.jalvevo.enforcement.mvp.model
 */
@ActivityScope
public class TasksContentModel extends BaseModel implements TasksContentContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public TasksContentModel(IRepositoryManager repositoryManager,Gson gson ,Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        this.mApplication = null;
    }


    /**
     * Addresses come from Constant, so all three requests share one place for endpoint changes.
     * curPage and pageSize are forwarded without bounds checks; listType is passed untouched.
     */
    @Override
    public Observable<RandomTaskResultBean> getTasksList(long userId, String listType,
                                                         int curPage, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(RandomCheckApi.class)
                .getRandomTaskList(Constant.RANDOM_TASK_LIST_URL,userId,listType,curPage,pageSize);
    }

    @Override
    public Observable<RandomTaskResultBean> getCompanyList(long userId, String orgcode, int curPage, int pageSize) {
        // Paging values are forwarded unchanged, as in the task list, and orgcode is not checked,
        // so an empty or null value reaches the service as given.
        return mRepositoryManager.obtainRetrofitService(RandomCheckApi.class)
                .getRandomCompanyList(Constant.RANDOM_COMPANY_LIST_URL, userId,orgcode,curPage,pageSize);
    }

    @Override
    public Observable<BaseResultBean> receiveTask(long taskId) {
        // The reply is typed as BaseResultBean rather than a list result and is returned unparsed,
        // so the subscriber decides what counts as success.
        return mRepositoryManager.obtainRetrofitService(RandomCheckApi.class)
                .receiveTask(Constant.RECEIVE_TASK_URL,taskId);
    }
}
