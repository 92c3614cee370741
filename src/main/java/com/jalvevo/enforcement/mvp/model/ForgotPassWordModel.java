/*
 * Handles the two network steps of password recovery: requesting a verification code and
 * submitting the new password. Each method obtains its Retrofit service interface from the
 * inherited repository manager and returns the service's Observable untouched. Sending the
 * request, threading and checking the response are left to whoever subscribes. The injected Gson
 * and Application are kept only until onDestroy.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.ForgotPassWordContract;
import com.jalvevo.enforcement.mvp.model.api.IResetPwdApi;
import com.jalvevo.enforcement.mvp.model.api.IndentifyGetService;
import com.jalvevo.enforcement.mvp.model.bean.IndentifyGetBean;
import com.jalvevo.enforcement.mvp.model.bean.ResetPwdBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class ForgotPassWordModel extends BaseModel implements ForgotPassWordContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ForgotPassWordModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * 获取验证码
     * @param body
     * @return
     */
    @Override
    public Observable<IndentifyGetBean> getIndentify(RequestBody body) {
        // The request body is forwarded exactly as the caller built it; this model adds no fields
        // or encoding.
        return mRepositoryManager.obtainRetrofitService(IndentifyGetService.class).getIndentify(body);

    }

    /**
     * 重置密碼
     * @param userName
     * @param vcode
     * @param password
     * @param confirmpwd
     * @param rcode
     * @return
     */
    @Override
    public Observable<ResetPwdBean> resetPwd(String userName, String vcode, String password, String confirmpwd, String rcode) {
        // All five strings go to IResetPwdApi in declaration order; no comparison of password and
        // confirmpwd is made in this method.
        return mRepositoryManager.obtainRetrofitService(IResetPwdApi.class)
                .resetPwd(userName,vcode,password,confirmpwd,rcode);
    }


}
