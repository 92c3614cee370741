/*
 * Repository-backed model that turns a list request into a Retrofit call. getQualityList joins
 * Constant.BT_BASE with the task-list path to form the full URL and forwards the user id, page,
 * row count, organization code, type and name filter unchanged to ControlAPI. The returned
 * Observable sends no request until it is subscribed. onDestroy drops the held Gson and
 * Application references.
 */
package com.jalvevo.enforcement.mvc.ui.record;

import android.app.Application;

import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.api.ControlAPI;
import com.jalvevo.enforcement.mvc.bean.control.ControlCheckBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RecordCadresCompanyModel extends BaseModel implements RecordCadresCompanyContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public RecordCadresCompanyModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ControlCheckBean> getQualityList(String userid, String page, String rows, String orgcode, String enttype, String entname) {
        return mRepositoryManager.obtainRetrofitService(ControlAPI.class).getControlCheckCompanyList(Constant.BT_BASE + "v1/bb/bbtasklist/getTasklist", userid, page, rows, orgcode, enttype, entname);
    }
}
