/*
 * Sends a username and password to the login endpoint of IPart3LoginApi and returns the resulting
 * LoginBean stream. Gson and Application come through the constructor and are released in
 * onDestroy.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.Part3LoginContract;
import com.jalvevo.enforcement.mvp.model.api.IPart3LoginApi;
import com.jalvevo.enforcement.mvp.model.bean.LoginBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class Part3LoginModel extends BaseModel implements Part3LoginContract.Model {
    private Gson mGson;
    private Application mApplication;


    @Inject
    public Part3LoginModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        // The base class cleans up first; after that the held references are null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<LoginBean> do3PartLogin(String usename, String password) {
        return mRepositoryManager.obtainRetrofitService(IPart3LoginApi.class)
                .do3login(usename, password);
    }

}
