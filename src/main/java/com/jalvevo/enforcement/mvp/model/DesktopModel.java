/*
 * Looks up account data by name through the IAccountApi service in two forms, a general lookup and
 * a cold-chain lookup. Each one obtains the service from the repository manager kept by BaseModel
 * and passes its own Constant value ahead of the name. The resulting Observable is returned
 * without this class subscribing to it.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.DesktopContract;
import com.jalvevo.enforcement.mvp.model.api.IAccountApi;
import com.jalvevo.enforcement.mvp.model.bean.ColdchainAccountBean;
import com.jalvevo.enforcement.mvp.model.bean.NewAccountBean;
import com.jalvevo.enforcement.utils.Constant;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class DesktopModel extends BaseModel implements DesktopContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public DesktopModel(IRepositoryManager repositoryManager ,Gson gson , Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The name is forwarded unchecked after Constant.Implementation_Notes, so a null or empty name
     * reaches the service as given.
     */
    @Override
    public Observable<NewAccountBean> getAccountInfo(String name) {
        return mRepositoryManager.obtainRetrofitService(IAccountApi.class).getAccountInfo(Constant.Implementation_Notes,name);
    }

    /**
     * Same pattern as the lookup above, but it passes Constant.GET_COLDCHAIN_ACCOUNT_INFO and
     * returns a ColdchainAccountBean stream.
     */
    @Override
    public Observable<ColdchainAccountBean> getColdchainAccountInfo(String name) {
        return mRepositoryManager.obtainRetrofitService(IAccountApi.class).getColdChainAccountInfo(Constant.GET_COLDCHAIN_ACCOUNT_INFO,name);
    }
}
