/*
 * Map-screen model that asks the IMapApi Retrofit service for lists of firms and for child
 * organisation codes. Each method looks up the service from the repository manager on every call
 * and returns its Observable without subscribing. The three firm-list methods all add the same
 * fixed trailing value of 20, and getOrgcodeDatas forwards only the authorization string.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.MyMapContract;
import com.jalvevo.enforcement.mvp.model.api.IMapApi;
import com.jalvevo.enforcement.mvp.model.bean.MapFirmBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallerix.base.beans.OrgcodeDatasBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MyMapModel extends BaseModel implements MyMapContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MyMapModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        // Both references are released after the base cleanup, so the model holds neither once its
        // scope is destroyed.
        this.mApplication = null;
    }

    @Override
    public Observable<MapFirmBean> getFirmList(String authorization, String orgCode) {
        // Uses the getMapFirmList overload that takes no regional code. getSearchFirmList calls
        // the same method name with one more argument.
        return mRepositoryManager.obtainRetrofitService(IMapApi.class).getMapFirmList(authorization,orgCode,20);
    }

    @Override
    public Observable<MapFirmBean> getIntraAreaFirmList(String authorization, String orgCode, String reginalCode) {
        // Takes the same three strings as getSearchFirmList but calls a different API method,
        // getMapIntraAreaFirmList, so the two are not interchangeable.
        return mRepositoryManager.obtainRetrofitService(IMapApi.class).getMapIntraAreaFirmList(authorization,orgCode,reginalCode,20);
    }

    @Override
    public Observable<MapFirmBean>getSearchFirmList(String authorization,String orgCode,String reginalCode){
        // Calls the four-argument getMapFirmList overload. Dropping reginalCode here would switch
        // silently to the overload that getFirmList uses.
        return mRepositoryManager.obtainRetrofitService(IMapApi.class).getMapFirmList(authorization,orgCode,reginalCode,20);
    }
    @Override
    public Observable<OrgcodeDatasBean>getOrgcodeDatas(String authorization){
        // Only the authorization string is sent, and no organisation code is needed for this
        // request.
        return mRepositoryManager.obtainRetrofitService(IMapApi.class).getChildOrgcode(authorization);
    }
}
