/*
 * Retrofit call that posts the given token as a form field to pubuser/getToken.do, together with
 * the shared Accept header, and emits a TokenOverdue result.
 */
package com.jalvevo.enforcement.mvp.model.api;

import com.jalvevo.enforcement.mvp.model.bean.TokenOverdue;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface TokenOverdueService {
    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";
    @Headers({HEADER_API_VERSION})
    @POST("pubuser/getToken.do")
    @FormUrlEncoded
    public Observable<TokenOverdue> overdueToken(@Field("token") String token);
}
