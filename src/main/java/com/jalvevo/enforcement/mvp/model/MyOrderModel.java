/*
 * Fetches paged order lists for an activity's presenter by forwarding request parameters to the
 * UpLoadFileApi service through the repository manager. The Gson and Application passed to the
 * constructor are held until onDestroy clears them.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.MyOrderContract;
import com.jalvevo.enforcement.mvp.model.api.UpLoadFileApi;
import com.jalvevo.enforcement.mvp.model.bean.order.MyOrderBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MyOrderModel extends BaseModel implements MyOrderContract.Model
{
	private Gson mGson;
	private Application mApplication;

	@Inject
	public MyOrderModel(IRepositoryManager repositoryManager, Gson gson, Application application)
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
	 * All seven arguments pass through unchanged and in the same order, nulls included, so any
	 * defaults for page, page_size, status or grabPage must be set by the caller.
	 */
	@Override
	public Observable<MyOrderBean> getOrderLists(String userAccount, Integer page, Integer page_size, Integer status, String paragraph, Integer grabPage, String type)
	{
		return mRepositoryManager.obtainRetrofitService(UpLoadFileApi.class)
				.getOrderInfor( userAccount,  page,  page_size,  status,  paragraph,  grabPage,  type);
	}
}
