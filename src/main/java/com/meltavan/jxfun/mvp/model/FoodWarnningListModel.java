/*
 * Requests one of three food warning lists. getFoodWarnningListBean maps the type code to an
 * endpoint path, appends that path to BASE_URL and passes it, with the paging values and keywords,
 * to the IFoodWarnningListApi Retrofit service taken from the repository manager. The Observable
 * is returned unsubscribed, and onDestroy clears the Gson and Application references.
 */
package com.meltavan.jxfun.mvp.model;

import android.app.Application;

import com.meltavan.jxfun.mvp.contract.FoodWarnningListContract;
import com.meltavan.jxfun.mvp.model.api.IFoodWarnningListApi;
import com.meltavan.jxfun.mvp.model.beans.FoodWarnningListBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallerix.base.network.NetworkManager;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class FoodWarnningListModel extends BaseModel implements FoodWarnningListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public FoodWarnningListModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public Observable<FoodWarnningListBean> getFoodWarnningListBean(int pageSize, int pageNumber, String type,String keywords) {
        // This default covers every unmatched type. For example, "5", "" or "01" all fall through
        // the checks and request mewarnstore.do.
        String address  ="api/v1/sp/spentcheck/mewarnstore.do";
        // type must not be null, because equals is called on it directly. The match is exact and
        // case-sensitive, so " 2" with a leading space also falls back to the default path.
        if (type.equals("1"))
        {
            address = "api/v1/sp/spentcheck/mewarnstore.do";
        }
        else if(type.equals("2"))
        {
            address = "api/v1/sp/spentcheck/cewarnstore.do";
        }
        else if(type.equals("3"))
        {
            address = "api/v1/sp/spentcheck/rewarnstore.do";
        }
        // The chosen path has no leading slash, so BASE_URL must end with "/". Only pageSize,
        // pageNumber and keywords are sent along with the URL.
        return mRepositoryManager
                .obtainRetrofitService(IFoodWarnningListApi.class)
                .getFoodWarnningList(NetworkManager.BASE_URL + address, pageSize, pageNumber,keywords );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
