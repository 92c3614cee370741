/*
 * Model for the order list content. It fetches orders through two different Retrofit services,
 * UpLoadFileApi for listing and IMobileSearchApi for searching. Each method looks up its service
 * from the repository manager on every call and returns the Observable without subscribing. The
 * two methods take their filters in different orders, and the search adds a fixed string of its
 * own.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.MyOrderContentContract;
import com.jalvevo.enforcement.mvp.model.api.IMobileSearchApi;
import com.jalvevo.enforcement.mvp.model.api.UpLoadFileApi;
import com.jalvevo.enforcement.mvp.model.bean.order.MyOrderBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MyOrderContentModel extends BaseModel implements MyOrderContentContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MyOrderContentModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        // Cleared after the base cleanup so the model no longer holds the Gson and Application
        // objects once its activity scope ends.
        this.mApplication = null;
    }

    @Override
    public Observable<MyOrderBean> getOrderLists(String authorization, Integer pageNumber,
                                                 Integer resultCount, Integer state, String fourColor,
                                                 Integer queryType, String orderCode) {
        // Forwards all seven arguments in parameter order, matching MeModel.getOrderLists. The
        // boxed Integers are not unboxed here, so a null page number or state passes through to
        // getOrderInfor as it is.
        return mRepositoryManager.obtainRetrofitService(UpLoadFileApi.class).getOrderInfor(authorization,
                pageNumber,
                resultCount,
                state,
                fourColor,
                queryType,
                orderCode
                );
    }


    @Override
    public Observable<MyOrderBean> getResultmations(String authorization,
                                                    Integer pageNumber, Integer resultCount,
                                                    String fourColor, Integer state,
                                                    String orderCode) {
        // The parameters put fourColor before state, unlike getOrderLists, and the API call
        // inserts a fixed "0" between them. For example, fourColor "red" with state 2 is sent as
        // ("red", "0", 2). queryType is not part of this call.
        return mRepositoryManager.obtainRetrofitService(IMobileSearchApi.class).getOrderSearch(authorization,
                pageNumber,
                resultCount,
                fourColor,
                "0",
                state,
                orderCode
        );
    }
}
