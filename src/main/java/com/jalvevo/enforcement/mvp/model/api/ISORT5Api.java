/*
 * Retrofit calls that run a company search with a fixed servcode query and fetch a flow account by
 * posting orgid as a form.
 */
package com.jalvevo.enforcement.mvp.model.api;

import com.jalvevo.enforcement.mvp.model.bean.Sort_DWXZ_5_YXDSBean;
import com.jalvevo.enforcement.mvp.model.bean.sort5.FlowAccount5;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ISORT5Api {
    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";
    /**
     * Takes no arguments because servcode=TV is written into the relative URL, so every call sends
     * the same request.
     */
    @Headers({HEADER_API_VERSION})
    @POST("ser/servs/servcompanySearch.do?servcode=TV")
    Observable<Sort_DWXZ_5_YXDSBean> getDWXZ_YXDS();

    @Headers({HEADER_API_VERSION})
    @FormUrlEncoded
    @POST("ser/flow/account.do")
    Observable<FlowAccount5> getFlowAccount(@Field("orgid") String orgid);
}
