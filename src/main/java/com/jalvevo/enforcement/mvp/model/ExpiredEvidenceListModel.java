/*
 * Backs a list screen with two calls. One fetches records filtered by user, period, city,
 * district, street and time, with index and size arguments. The other posts an audit decision for
 * a record. Both resolve the IExpiredApi Retrofit service through the repository manager given at
 * construction, add a fixed path to Constant.BT_BASE, and return the reply as an Observable. Gson
 * and Application are held only until onDestroy.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvp.contract.ExpiredEvidenceListContract;
import com.jalvevo.enforcement.mvp.model.api.IExpiredApi;
import com.jalvevo.enforcement.mvp.model.bean.ExpiredEvidenceListBean;
import com.jalvevo.enforcement.mvp.model.bean.QueryResultBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ExpiredEvidenceListModel extends BaseModel implements ExpiredEvidenceListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ExpiredEvidenceListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }


    /**
     * Runs the base teardown first, then drops the two references the model holds.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * All eight filters, including index and size, are sent as strings, so callers format any
     * numbers themselves. The order must match getExpiredList, because each argument is a String
     * and a swap would compile without error.
     */
    @Override
    public Observable<ExpiredEvidenceListBean> getEvidenceList(String userId, String period, String city, String district, String street, String time, String index, String size) {
        return mRepositoryManager.obtainRetrofitService(IExpiredApi.class).getExpiredList(Constant.BT_BASE + "v1/quality/getfsliclist.do",userId,period,city,district,street,time,index,size);
    }

    /**
     * Uses the same path and argument order as ExpiredEvidencePostModel.postRootData, so both
     * screens send the same request. A change to one leaves the other unchanged.
     */
    @Override
    public Observable<QueryResultBean> postRootData(String fid, String isvalid, String audituserid, String auditusername, String curorgid, String curorgname, String curorgcode, String content) {
        return mRepositoryManager.obtainRetrofitService(IExpiredApi.class).postExpiredRoot(Constant.BT_BASE + "v1/quality/auduitAll.do",fid,isvalid,audituserid,auditusername,curorgid,curorgname,curorgcode,content);
    }
}
