/*
 * Retrofit service with one POST to api/v1/comm/queryChildOrgcode, passing orgcode as a query
 * parameter and emitting an OrgcodeDatasBean.
 */
package com.gallerix.base.network;

import com.gallerix.base.beans.OrgcodeDatasBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 公共的请求网络接口请添加到此类里面
 */
public interface CommonAPI {

    @POST("api/v1/comm/queryChildOrgcode")
    Observable<OrgcodeDatasBean> getmcChildOrgcode(
            @Query("orgcode") String orgcode
    );


}
