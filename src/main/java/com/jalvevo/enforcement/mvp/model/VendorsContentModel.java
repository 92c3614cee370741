/*
 * Loads the paged vendors list by calling VendorsApi.getQualityList and returns its Observable
 * unchanged. The address from Constant.GET_VENDORS_LISTS_URL comes first, followed by the caller's
 * search text, coordinates, paging values and status filter. A Gson and the Application are kept
 * and cleared in onDestroy after the base teardown.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.VendorsContentContract;
import com.jalvevo.enforcement.mvp.model.api.VendorsApi;
import com.jalvevo.enforcement.mvp.model.bean.vendors.VendorsResultBean;
import com.jalvevo.enforcement.utils.Constant;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class VendorsContentModel extends BaseModel implements VendorsContentContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public VendorsContentModel(IRepositoryManager repositoryManager,
                               Gson gson,
                               Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<VendorsResultBean> getVendorsList(String search, String gpsCoor,
                                                        String longLati, int curPage,
                                                        int pageSize, int status) {

     // All six parameters are forwarded in declaration order with no checks. gpsCoor and longLati
     // stay strings, and status is passed as a raw int whose meaning is set by the service.
     return mRepositoryManager.obtainRetrofitService(VendorsApi.class)
         .getQualityList(Constant.GET_VENDORS_LISTS_URL,search,gpsCoor,longLati,curPage,pageSize,status);
    }
}
