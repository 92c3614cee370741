/*
 * Loads one list: getDWXZ_YXDSList returns the Observable from ISORT5Api.getDWXZ_YXDS, obtained
 * through the repository manager, and onDestroy clears the held Gson and Application.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.Commen_DWXZ_5Contract;
import com.jalvevo.enforcement.mvp.model.api.ISORT5Api;
import com.jalvevo.enforcement.mvp.model.bean.Sort_DWXZ_5_YXDSBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class Commen_DWXZ_5Model extends BaseModel implements Commen_DWXZ_5Contract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public Commen_DWXZ_5Model(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * Takes no arguments, so everything about the request comes from the ISORT5Api declaration.
     * With Retrofit's Observable, no call is made until something subscribes.
     */
    @Override
    public Observable<Sort_DWXZ_5_YXDSBean> getDWXZ_YXDSList() {
        return mRepositoryManager.obtainRetrofitService(ISORT5Api.class).getDWXZ_YXDS();
    }

}
