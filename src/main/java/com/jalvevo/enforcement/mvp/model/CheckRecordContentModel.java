/*
 * Fetches a page of check records: getRecordList asks the repository manager for a RandomCheckApi
 * Retrofit service and returns its Observable of RandomRecordResultBean. The injected Gson and
 * Application are held and cleared in onDestroy.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.CheckRecordContentContract;
import com.jalvevo.enforcement.mvp.model.api.RandomCheckApi;
import com.jalvevo.enforcement.mvp.model.bean.random.RandomRecordResultBean;
import com.jalvevo.enforcement.utils.Constant;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CheckRecordContentModel extends BaseModel implements CheckRecordContentContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CheckRecordContentModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    /**
     * Calls super.onDestroy first, then drops the Gson and Application references so the model no
     * longer holds them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The endpoint is passed on each call from Constant.RANDOM_RECORD_LIST_URL, and pageNum and
     * pageSize go through unchecked.
     */
    @Override
    public Observable<RandomRecordResultBean> getRecordList(long userId, String orgcode, long ifAll, long type, String extParam, int pageNum, int pageSize) {
        // Nothing is sent until the Observable is subscribed. userId, ifAll and type are all long,
        // so swapping any of them compiles but changes the request.
        return mRepositoryManager.obtainRetrofitService(RandomCheckApi.class).getCheckRecordList(Constant.RANDOM_RECORD_LIST_URL, userId, orgcode, ifAll,type,extParam, pageNum, pageSize);
    }
}
