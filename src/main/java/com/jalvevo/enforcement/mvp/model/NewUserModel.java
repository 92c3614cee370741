/*
 * Serves the new-user registration screen with three network calls. doregist sends account
 * credentials to IRegistApi. getIndentify posts a caller-built request body to
 * IndentifyGetService. gecountInfo fetches account information through ILoginApi by account and
 * openid. Each method returns the service Observable as it is, and onDestroy drops the Gson and
 * Application held since construction.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.NewUserContract;
import com.jalvevo.enforcement.mvp.model.api.ILoginApi;
import com.jalvevo.enforcement.mvp.model.api.IRegistApi;
import com.jalvevo.enforcement.mvp.model.api.IndentifyGetService;
import com.jalvevo.enforcement.mvp.model.bean.AccontInfoBean;
import com.jalvevo.enforcement.mvp.model.bean.IndentifyGetBean;
import com.jalvevo.enforcement.mvp.model.bean.RegistBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class NewUserModel extends BaseModel implements NewUserContract.Model
{
	private Gson mGson;
	private Application mApplication;

	@Inject
	public NewUserModel(IRepositoryManager repositoryManager, Gson gson, Application application)
	{
		super(repositoryManager);
		this.mGson = gson;
		this.mApplication = application;
	}


	@Override
	public void onDestroy()
	{
		super.onDestroy();
		this.mGson = null;
		this.mApplication = null;
	}

	/**
	 * Inserts a fixed 0 as the fourth service argument, between the mobile number and licenseIden,
	 * so callers cannot set that value through this method.
	 */
	@Override
	public Observable<RegistBean> doregist(String userAccount, String pwd, String userMobile, String licenseIden)
	{
		return mRepositoryManager.obtainRetrofitService(IRegistApi.class)
				.doRegist(userAccount, pwd, userMobile, 0, licenseIden);
	}

	@Override
	public Observable<IndentifyGetBean> getIndentify(RequestBody body)
	{
		return mRepositoryManager.obtainRetrofitService(IndentifyGetService.class)
				.getIndentify(body);
	}

	/**
	 * The account and openid are forwarded unchanged, and no request runs until the returned
	 * Observable is subscribed.
	 */
	@Override
	public Observable<AccontInfoBean> gecountInfo(String userAccount, String openid)
	{
		return  mRepositoryManager.obtainRetrofitService(ILoginApi.class)
				.getAccountInfo(userAccount, openid);
	}
}
