/*
 * Requests org data for a keyword through the Retrofit service for IOrgDataApi, using the address
 * held in Constant.ORG_DATA_URL. Only the repository manager comes through the constructor; Gson
 * and Application are set by field injection after construction, and onDestroy clears them.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.OrgDataActivityContract;
import com.jalvevo.enforcement.mvp.model.api.IOrgDataApi;
import com.jalvevo.enforcement.mvp.model.bean.OrgDataBean;
import com.jalvevo.enforcement.utils.Constant;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OrgDataActivityModel extends BaseModel implements OrgDataActivityContract.Model {
    /**
     * Package-private and non-final because OrgDataActivityModel_MembersInjector assigns them
     * directly; they are null between construction and injection.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrgDataActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<OrgDataBean> getSuggestDatas(String keyword) {
        return mRepositoryManager.obtainRetrofitService(IOrgDataApi.class)
                .getOrgData(Constant.ORG_DATA_URL, keyword);
    }
}
