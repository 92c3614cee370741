/*
 * Backs a submission screen with two POST calls on the IExpiredApi Retrofit service. One sends an
 * eight-field audit decision and the other a licence audit record with eleven fields. Both obtain
 * the service from the repository manager given at construction, add a fixed path to
 * Constant.BT_BASE, and return an Observable of QueryResultBean for the presenter. Gson and
 * Application are kept only until onDestroy clears them.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvp.contract.ExpiredEvidencePostContract;
import com.jalvevo.enforcement.mvp.model.api.IExpiredApi;
import com.jalvevo.enforcement.mvp.model.bean.QueryResultBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ExpiredEvidencePostModel extends BaseModel implements ExpiredEvidencePostContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ExpiredEvidencePostModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * Same path and argument order as ExpiredEvidenceListModel.postRootData. All eight values are
     * Strings, so a swapped argument compiles silently and reaches the server in the wrong field.
     */
    @Override
    public Observable<QueryResultBean> postRootData(String fid, String isvalid, String audituserid, String auditusername, String curorgid, String curorgname, String curorgcode, String content) {
        return mRepositoryManager.obtainRetrofitService(IExpiredApi.class).postExpiredRoot(Constant.BT_BASE + "v1/quality/auduitAll.do",fid,isvalid,audituserid,auditusername,curorgid, curorgname,curorgcode,content);
    }

    /**
     * Same path and argument order as ExpiredEvidenceLicenseActivityModel.postLeafData. Retrofit's
     * RxJava adapter makes the request only when the returned Observable is subscribed.
     */
    @Override
    public Observable<QueryResultBean> postLeafData(String entId, String fsLic, String username, String password, String auId, String auAddress, String milk, String oil, String health, String otherA, String otherB) {
        return mRepositoryManager.obtainRetrofitService(IExpiredApi.class).postExpiredLeaf(Constant.BT_BASE + "v1/quality/auduitFslic.do", entId, fsLic, username, password, auId,  auAddress,milk, oil, health, otherA, otherB);
    }
}
