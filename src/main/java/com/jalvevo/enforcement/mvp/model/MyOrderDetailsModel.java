/*
 * Supplies order detail data for one activity's presenter. The constructor receives the repository
 * manager plus a Gson and an Application. getDetailsDatas turns an order id into a network
 * Observable through the UpLoadFileApi service, and onDestroy drops the held references once the
 * activity scope ends.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.MyOrderDetailsContract;
import com.jalvevo.enforcement.mvp.model.api.UpLoadFileApi;
import com.jalvevo.enforcement.mvp.model.bean.order.OrderDetailsBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MyOrderDetailsModel extends BaseModel implements MyOrderDetailsContract.Model
{
	private Gson mGson;
	private Application mApplication;

	@Inject
	public MyOrderDetailsModel(IRepositoryManager repositoryManager, Gson gson, Application application)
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
	 * Returns the service call without subscribing to it, so no request runs until the caller
	 * subscribes; the order id is forwarded unchanged.
	 */
	@Override
	public Observable<OrderDetailsBean> getDetailsDatas(String orderId)
	{
		return mRepositoryManager.obtainRetrofitService(UpLoadFileApi.class)
				.getOrderDetailsInfor(orderId);
	}
}
