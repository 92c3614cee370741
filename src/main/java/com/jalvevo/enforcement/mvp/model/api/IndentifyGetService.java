/*
 * Retrofit call that POSTs an OkHttp RequestBody built by the caller to sms/sendMessage.do, so the
 * caller sets both the content type and the payload; the reply maps to an IndentifyGetBean.
 */
package com.jalvevo.enforcement.mvp.model.api;

import com.jalvevo.enforcement.mvp.model.bean.IndentifyGetBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface IndentifyGetService {
    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";
    @Headers({HEADER_API_VERSION})
    @POST("sms/sendMessage.do")
    Observable<IndentifyGetBean> getIndentify(@Body RequestBody body);
}
