/*
 * Asks the FeedbackApi service for a function list, passing Constant.GET_FUNCTION_LISTS_URL first
 * and the caller's token second. Apart from that request, the class only holds its Gson and
 * Application and releases them in onDestroy.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.DysfunctionContract;
import com.jalvevo.enforcement.mvp.model.api.FeedbackApi;
import com.jalvevo.enforcement.mvp.model.bean.feedback.FunctionBean;
import com.jalvevo.enforcement.utils.Constant;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class DysfunctionModel extends BaseModel implements DysfunctionContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public DysfunctionModel(IRepositoryManager repositoryManager ,Gson gson , Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * BaseModel's teardown runs first. After that, mGson and mApplication are null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The token is passed on without any check, so a null or empty token reaches the service
     * unchanged. The Observable comes back unsubscribed, and the caller chooses when to subscribe.
     */
    @Override
    public Observable<FunctionBean> getFunctionList(String token) {
        return mRepositoryManager.obtainRetrofitService(FeedbackApi.class).getFuntionAPI(Constant.GET_FUNCTION_LISTS_URL,token);
    }
}
