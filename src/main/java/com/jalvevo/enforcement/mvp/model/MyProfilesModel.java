/*
 * Handles profile edits for an activity's presenter. commitPic sends picture details and postDatas
 * sends a LoginResultBean, each through the CommitIconService that the repository manager
 * supplies. Both return the service's Observable directly, which leaves subscription, threading
 * and error handling to the caller. The Gson and Application references live until onDestroy nulls
 * them.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.MyProfilesContract;
import com.jalvevo.enforcement.mvp.model.api.CommitIconService;
import com.jalvevo.enforcement.mvp.model.bean.CommitPicResultBean;
import com.jalvevo.enforcement.mvp.model.bean.LoginBean;
import com.jalvevo.enforcement.mvp.model.bean.LoginResultBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MyProfilesModel extends BaseModel implements MyProfilesContract.Model
{
	private Gson mGson;
	private Application mApplication;

	@Inject
	public MyProfilesModel(IRepositoryManager repositoryManager, Gson gson, Application application)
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
	 * The five strings, both path arguments included, reach commitIcon in the order they arrive.
	 * No file is read or checked here.
	 */
	@Override
	public Observable<CommitPicResultBean> commitPic(String userName, String profileName, String filePath, String mRealPathFromUri, String name)
	{
		return mRepositoryManager.obtainRetrofitService(CommitIconService.class)
				.commitIcon(userName,profileName, filePath, mRealPathFromUri, name);
	}

	@Override
	public Observable<LoginBean> postDatas(LoginResultBean bean)
	{
		return mRepositoryManager.obtainRetrofitService(CommitIconService.class)
				.postProfiles(bean);
	}
}
