package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvc.bean.LayeredResultBean;
import com.jalvevo.enforcement.mvp.contract.LayeredContract;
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
 * Activity-scoped model for LayeredContract. All three calls go to RandomCheckApi, with the URL
 * from Constant passed as the first argument.
 */
@ActivityScope
public class LayeredModel extends BaseModel implements LayeredContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public LayeredModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Base cleanup first, then the references are cleared so nothing is held once the activity
     * ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * userId, listType, page and rows pass through unchanged. Any range check on the
     * paging values is left to the caller and the server.
     */
    @Override
    public Observable<RandomTaskResultBean>getTasksList(long userId,String listType,int page,int rows){
        return mRepositoryManager.obtainRetrofitService(RandomCheckApi.class).
                getRandomTaskList(Constant.RANDOM_TASK_LIST_URL, userId,listType,page,rows);
    }

    /**
     * This endpoint takes rows before page, where getTasksList takes page before rows. Neither
     * value is adjusted here, so the caller must match each endpoint's paging.
     */
    @Override
    public Observable<LayeredResultBean> getCompanyList(String orgcode, String entname, String islevel, String enttype, int rows, int page) {
        return mRepositoryManager.obtainRetrofitService(RandomCheckApi.class)
                .getLayeredList(Constant.LAYERED_COMPANY_LIST,orgcode,entname,islevel,enttype,rows,page);
    }

    /**
     * Only the plan id and URL are sent; nothing happens until the Observable is subscribed.
     */
    @Override
    public Observable<BaseResultBean>receiveTask(long planId){
        return mRepositoryManager.obtainRetrofitService(RandomCheckApi.class)
                .receiveTask(Constant.RECEIVE_TASK_URL,planId);
    }
}
