/*
 * Serves the sort screen's data needs by turning contract calls into Retrofit requests on
 * IGovKindsApi: one fetches the kinds list, the other a weather lookup for a location and key.
 * Both return the service's Observable unchanged, so subscribing, threading and error handling
 * belong to the caller. onDestroy clears the stored Gson and Application after the base teardown.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.SortContract;
import com.jalvevo.enforcement.mvp.model.api.IGovKindsApi;
import com.jalvevo.enforcement.mvp.model.bean.GovKindsBean;
import com.jalvevo.enforcement.mvp.model.bean.WeatherBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * @ClassName: SortModel
 * @PackageName: com.jalvevo.enforcement.mvp.model
 */
@ActivityScope
public class SortModel extends BaseModel implements SortContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public SortModel(IRepositoryManager repositoryManager,Gson gson,Application application) {
        super(repositoryManager);
        mGson=gson;
        mApplication=application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<GovKindsBean> getGovKinds() {
        return mRepositoryManager.obtainRetrofitService(IGovKindsApi.class).getGovKinds();
    }

    @Override
    public Observable<WeatherBean> getWeatherDatas(String location, String key) {

        // The full absolute address is passed as the first argument instead of relying on the
        // Retrofit base URL. location and key are forwarded as given, with no empty or null check.
        return  mRepositoryManager.obtainRetrofitService(IGovKindsApi.class).getWeatherAPI("https://free-api.heweather.com/s6/weather?parameters",location, key);
    }
}
