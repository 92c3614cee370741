/*
 * Main-screen model that offers two network calls: sending a token to the token-overdue service,
 * and fetching a push task result for a user and tenant. Each method looks up its Retrofit service
 * from the repository manager at call time and returns the service's Observable, which nothing
 * here subscribes to.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.MainContract;
import com.jalvevo.enforcement.mvp.model.api.PushTastApi;
import com.jalvevo.enforcement.mvp.model.api.TokenOverdueService;
import com.jalvevo.enforcement.mvp.model.bean.PushTastResultBean;
import com.jalvevo.enforcement.mvp.model.bean.TokenOverdue;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MainModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both references are released after the base cleanup, so the model holds neither once its
        // activity scope ends.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<TokenOverdue>overdueToken(String token){
        // The token is forwarded unchanged, and no header prefix or null check is added here.
        return mRepositoryManager.obtainRetrofitService(TokenOverdueService.class).overdueToken(token);
    }

    @Override
    public Observable<PushTastResultBean>getPushCount(long userId,long tenantId){
        // Only userId and tenantId come from the caller. The first two string arguments and the
        // last two integers are fixed here, so every call differs only in the user and tenant it
        // sends.
        return mRepositoryManager.obtainRetrofitService(PushTastApi.class).getPushTaskList("",
                "",userId,tenantId,3,1);
    }
}
