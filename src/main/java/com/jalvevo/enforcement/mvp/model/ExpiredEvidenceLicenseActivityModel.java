/*
 * Gives its screen one network call that submits a licence audit record: eleven strings go into a
 * single Retrofit POST, and the server reply comes back as an Observable for the presenter to
 * subscribe to. The repository manager passed to the constructor resolves the IExpiredApi service.
 * The Gson and Application references are held only until onDestroy clears them.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvp.contract.ExpiredEvidenceLicenseActivityContract;
import com.jalvevo.enforcement.mvp.model.api.IExpiredApi;
import com.jalvevo.enforcement.mvp.model.bean.QueryResultBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ExpiredEvidenceLicenseActivityModel extends BaseModel implements ExpiredEvidenceLicenseActivityContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ExpiredEvidenceLicenseActivityModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }


    /**
     * Clears the held references after the base teardown so the model does not keep them reachable
     * once the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * Adds the fixed path to Constant.BT_BASE on each call and passes all eleven arguments
     * unchanged and in the same order. Every one is a String, so swapping two would still compile.
     * Retrofit's RxJava adapter sends nothing until the Observable is subscribed.
     */
    @Override
    public Observable<QueryResultBean> postLeafData(String entId, String fsLic, String username, String password, String auId, String auAddress, String milk, String oil, String health, String otherA, String otherB) {
        return mRepositoryManager.obtainRetrofitService(IExpiredApi.class).postExpiredLeaf(Constant.BT_BASE + "v1/quality/auduitFslic.do", entId, fsLic, username, password, auId, auAddress, milk, oil, health, otherA, otherB);
    }
}
