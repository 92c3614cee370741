/*
 * Fetches banner data for the splash screen through BannerService, passing the caller's url and
 * sign straight through and returning the service's Observable as is. It also holds a Gson and the
 * Application, and onDestroy sets both to null once the base class has finished its own teardown.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.SplashContract;
import com.jalvevo.enforcement.mvp.model.api.BannerService;
import com.jalvevo.enforcement.mvp.model.bean.BannerBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * @ClassName: SplashModel
 * @PackageName: com.jalvevo.enforcement.mvp.model
 */
@ActivityScope
public class SplashModel extends BaseModel implements SplashContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SplashModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BannerBean> getBanner(String url, String sign) {
        // Both strings are forwarded unchecked, and the service is obtained from the repository
        // manager on every call.
        return mRepositoryManager.obtainRetrofitService(BannerService.class)
                .getBanners(url,sign);
    }
}
