/*
 * Retrofit call that posts loginaccount, oldpwd and newpwd as a form to person/pubusermodfiy.do
 * and emits a PwdBean, with all three values in the request body.
 */
package com.jalvevo.enforcement.mvp.model.api;

import com.jalvevo.enforcement.mvp.model.bean.PwdBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface PwdExchangeService {
    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";
    @Headers({HEADER_API_VERSION})
    @POST("person/pubusermodfiy.do")
    @FormUrlEncoded
    Observable<PwdBean> postChange(@Field("loginaccount") String account, @Field("oldpwd") String old, @Field("newpwd") String newpwd);

}
