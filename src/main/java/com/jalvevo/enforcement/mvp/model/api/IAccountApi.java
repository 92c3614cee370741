/*
 * Retrofit interface for two account-header lookups, each given its full URL per call: a POST
 * keyed by orgcode and a GET keyed by orgid.
 */
package com.jalvevo.enforcement.mvp.model.api;

import com.jalvevo.enforcement.mvp.model.bean.ColdchainAccountBean;
import com.jalvevo.enforcement.mvp.model.bean.NewAccountBean;
import com.jalvevo.enforcement.utils.SharedPreferenceUtil;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Both methods put their key in the query string and declare no request body or extra headers.
 */
public interface IAccountApi {

    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";
    String token = SharedPreferenceUtil.getInstance().getToken();
    //获取窗口主页头部新的用户信息
    @POST
    Observable<NewAccountBean> getAccountInfo(@Url String url, @Query("orgcode") String orgcode);
    //获取政务服务主页冷链易头部用户信息
    @GET
    Observable<ColdchainAccountBean> getColdChainAccountInfo(@Url String url, @Query("orgid") String orgid);
}
