/*
 * Loads one page of the enterprise list for scene checks. getEntInfoListBean obtains the
 * ISceneCheckEntListApi service from BaseModel's repository manager and forwards its eight filters
 * unchanged. It returns the Observable for the caller to subscribe to. Gson and Application are
 * held only until onDestroy clears them.
 */
package com.meltavan.jxfun.mvp.model;

import android.app.Application;

import com.meltavan.jxfun.mvp.contract.SceneCheckEntListContract;
import com.meltavan.jxfun.mvp.model.api.ISceneCheckEntListApi;
import com.meltavan.jxfun.mvp.model.beans.EntInfoListBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SceneCheckEntListModel extends BaseModel implements SceneCheckEntListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SceneCheckEntListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public Observable<EntInfoListBean> getEntInfoListBean(int page, int rows, String enttype, String regno, String entname, String orgcode, String orglevel, String token) {
        // Arguments are matched by position. page goes out as the form field currentPage and rows
        // as size, so reordering them here would send each value under another field's name.
        return mRepositoryManager.obtainRetrofitService(ISceneCheckEntListApi.class)
                .getEntInfoListBean(page, rows, enttype, regno, entname, orgcode, orglevel,token);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
