/*
 * Model for the profile area that makes two network calls through two different Retrofit services.
 * checkTokenStatus sends a token to ILoginApi, and getOrderLists asks UpLoadFileApi for a page of
 * orders. Each call looks up its service from the repository manager and returns the Observable
 * without subscribing, so threading and response handling belong to the caller.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.MeContract;
import com.jalvevo.enforcement.mvp.model.api.ILoginApi;
import com.jalvevo.enforcement.mvp.model.api.UpLoadFileApi;
import com.jalvevo.enforcement.mvp.model.bean.BaseBean;
import com.jalvevo.enforcement.mvp.model.bean.order.MyOrderBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MeModel extends BaseModel implements MeContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup so the model no longer references the Gson and
        // Application objects once its scope ends.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean>checkTokenStatus(String token){
        // Goes to ILoginApi rather than to the order service used below. The token is passed
        // through with no prefix or validation.
        return mRepositoryManager.obtainRetrofitService(ILoginApi.class).getToken(token);
    }
    @Override
    public Observable<MyOrderBean> getOrderLists(String authorization, Integer pageNumber, Integer resultCount,
                                                 Integer state, String fourColor, Integer queryType,
                                                 String orderCode) {
        // The boxed Integer parameters let a caller pass null. They are handed to getOrderInfor
        // without unboxing, so a null cannot throw inside this method. The arguments keep the same
        // order as the parameter list: authorization, page number, result count, state, fourColor,
        // queryType, orderCode.
        return mRepositoryManager.obtainRetrofitService(UpLoadFileApi.class).getOrderInfor(authorization,
                pageNumber,
                resultCount,
                state,
                fourColor,
                queryType,
                orderCode);
    }
}
