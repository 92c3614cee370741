/*
 * Model for the notice screen that defines no data operations of its own. It keeps the repository
 * manager through BaseModel and holds the Gson and Application given at construction until
 * onDestroy nulls them.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.NoticeContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class NoticeModel extends BaseModel implements NoticeContract.Model
{
	private Gson mGson;
	private Application mApplication;

	@Inject
	public NoticeModel(IRepositoryManager repositoryManager, Gson gson, Application application)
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
}
