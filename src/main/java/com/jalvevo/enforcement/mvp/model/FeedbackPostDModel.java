/*
 * Gives a feedback screen two calls on the FeedbackApi Retrofit service. One posts a JSON feedback
 * payload and the other fetches a function list from a JSON request. The addresses come from the
 * utils Constant class, which differs from the Constant used by the other models here. The
 * repository manager given at construction resolves the service, and Gson and Application are
 * released in onDestroy.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.FeedbackPostDContract;
import com.jalvevo.enforcement.mvp.model.api.FeedbackApi;
import com.jalvevo.enforcement.mvp.model.bean.feedback.FeedResultBean;
import com.jalvevo.enforcement.mvp.model.bean.feedback.FunctionBean;
import com.jalvevo.enforcement.utils.Constant;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class FeedbackPostDModel extends BaseModel implements FeedbackPostDContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public FeedbackPostDModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * The caller must already have serialised the feedback to JSON. The string goes to postDatas
     * unchanged, and the reply arrives as a FeedResultBean once the Observable is subscribed.
     */
    @Override
    public Observable<FeedResultBean> postFeedDatas(String feedJson) {
        return mRepositoryManager.obtainRetrofitService(FeedbackApi.class).postDatas(Constant.POST_FEED_BACK_URL,feedJson);
    }

    /**
     * Posts the given JSON string to the function-list address and emits the parsed FunctionBean.
     * The request runs only on subscription.
     */
    @Override
    public Observable<FunctionBean> getFunctionList(String postJson) {
        return mRepositoryManager.obtainRetrofitService(FeedbackApi.class).getFuntionAPI(Constant.GET_FUNCTION_LISTS_URL,postJson);
    }
}
