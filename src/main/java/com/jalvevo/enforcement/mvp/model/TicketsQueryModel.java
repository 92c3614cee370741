/*
 * Queries ticket records for the tickets screen through TicketsQueryApi.getTickets, forwarding
 * page number, page size and ticket number and returning the service's Observable unchanged. Its
 * Gson and Application references are set to null in onDestroy after the base teardown.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.TicketsQueryContract;
import com.jalvevo.enforcement.mvp.model.api.TicketsQueryApi;
import com.jalvevo.enforcement.mvp.model.bean.tickets.BillInfoResult;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * @ClassName: TicketsQueryModel
 * @PackageName: com.jalvevo.enforcement.mvp.model
 */
@ActivityScope
public class TicketsQueryModel extends BaseModel implements TicketsQueryContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public TicketsQueryModel(IRepositoryManager repositoryManager,Gson gson,Application application) {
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
    public Observable<BillInfoResult> ticketQuery(String pageNum,String pageSize,String ticketsNum) {
        // Paging values arrive as strings, not ints, and are passed on without parsing or range
        // checks. An empty ticketsNum is sent as given.
        return mRepositoryManager.obtainRetrofitService(TicketsQueryApi.class)
                .getTickets(pageNum,pageSize,ticketsNum);
    }
}
