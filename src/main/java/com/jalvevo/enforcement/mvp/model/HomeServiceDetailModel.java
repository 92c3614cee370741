/*
 * Fetches the detail record of one convenience-service affair from IGovKindsApi for the detail
 * screen. It returns the service's Observable without subscribing to it or transforming it. The
 * injected Gson and Application are held until onDestroy nulls them.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.HomeServiceDetailContract;
import com.jalvevo.enforcement.mvp.model.api.IGovKindsApi;
import com.jalvevo.enforcement.mvp.model.bean.HomeServiceDetailBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class HomeServiceDetailModel extends BaseModel implements HomeServiceDetailContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public HomeServiceDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * 获取首页便民服务事务详情信息
     * @param affairKind
     * @param affairCode
     * @return
     */
    @Override
    public Observable<HomeServiceDetailBean> getHomeServiceDetail(String affairKind, String affairCode) {
        // affairKind and affairCode are passed through without checks, in that order. The request
        // shape and the result bean are defined by IGovKindsApi and HomeServiceDetailBean.
        return mRepositoryManager.obtainRetrofitService(IGovKindsApi.class)
                .getHomeServiceDetail(affairKind,affairCode);
    }


}
