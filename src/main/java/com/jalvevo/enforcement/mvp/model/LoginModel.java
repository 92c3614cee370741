/*
 * Backs the login screen's model contract with two network calls: submitting credentials together
 * with device and app details, and asking for version information. Both methods look up the
 * ILoginApi Retrofit service from the repository manager on each call and return its Observable as
 * it is. Subscription, threading and checks on the response all stay with the caller.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.LoginContract;
import com.jalvevo.enforcement.mvp.model.api.ILoginApi;
import com.jalvevo.enforcement.mvp.model.bean.LoginBean;
import com.jalvevo.enforcement.mvp.model.bean.version.CheckVersionResult;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup so the model stops referencing the Gson and Application
        // objects once its scope is torn down.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<LoginBean> doLogin(String account, String password, String appCodeMark, String appDeviceId, String appPushToken, String appMark, String appOsVersion) {
        // The seven strings are passed in exactly the order of the parameters. Swapping two of
        // them would still compile but would send the wrong value, so this order must stay in step
        // with ILoginApi.dologin.
        return mRepositoryManager.obtainRetrofitService(ILoginApi.class).dologin(account,
                password,
                appCodeMark,
                appDeviceId,
                appPushToken,
                appMark,
                appOsVersion);
    }

    @Override
    public Observable<CheckVersionResult> checkVersion(String appCode,String client,String mark){
        // appCode, client and mark are forwarded with no default values or trimming. Whatever the
        // caller passes, including null, reaches checkVersion as it is.
        return mRepositoryManager.obtainRetrofitService(ILoginApi.class).checkVersion(
                appCode,
                client,
                mark
        );
    }
}
