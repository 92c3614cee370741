/*
 * Backs the third-party user screen with three network calls. getIndentify posts a prepared
 * request body to IndentifyGetService. openIdRegist and checkOpenId send account fields, or an
 * openid with its type, to IOpenIdRegistService. Every method returns the service's Observable
 * untouched, and onDestroy clears the Gson and Application references taken at construction.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.New3PartUserContract;
import com.jalvevo.enforcement.mvp.model.api.IOpenIdRegistService;
import com.jalvevo.enforcement.mvp.model.api.IndentifyGetService;
import com.jalvevo.enforcement.mvp.model.bean.IndentifyGetBean;
import com.jalvevo.enforcement.mvp.model.bean.LoginBean;
import com.jalvevo.enforcement.mvp.model.bean.SimpleBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class New3PartUserModel extends BaseModel implements New3PartUserContract.Model
{
	private Gson mGson;
	private Application mApplication;

	@Inject
	public New3PartUserModel(IRepositoryManager repositoryManager, Gson gson, Application application)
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
	 * The caller builds the body, and its content type and fields are passed through unchanged.
	 */
	@Override
	public Observable<IndentifyGetBean> getIndentify(RequestBody body)
	{
		return mRepositoryManager.obtainRetrofitService(IndentifyGetService.class)
				.getIndentify(body);
	}

	/**
	 * The six strings go to the service in their declared order, so swapping two of them at a call
	 * site still compiles but sends the wrong fields.
	 */
	@Override
	public Observable<LoginBean>  openIdRegist(String userAccount, String userName, String mobile, String openid, String type, String headPortrait)
	{
		return mRepositoryManager.obtainRetrofitService(IOpenIdRegistService.class)
				.openIdRegist( userAccount,  userName,  mobile,  openid,  type,  headPortrait);
	}

	@Override
	public Observable<SimpleBean> checkOpenId(String openId, String type)
	{
		return  mRepositoryManager.obtainRetrofitService(IOpenIdRegistService.class)
				.checkOpenId( openId,  type);
	}
}
