/*
 * Retrofit interface whose two POST calls receive their target URL per call through @Url instead
 * of a fixed path.
 */
package com.jalvevo.enforcement.mvp.model.api;

import com.jalvevo.enforcement.mvp.model.bean.feedback.FeedResultBean;
import com.jalvevo.enforcement.mvp.model.bean.feedback.FunctionBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface FeedbackApi {

    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";

    /**
     * listobject is a single String form field, so any list must already be serialized into it.
     */
    @FormUrlEncoded
    @POST
    Observable<FeedResultBean> postDatas(@Url String url, @Field("listobject") String listobject);

    /**
     * dtype goes in the query string; this call uses no form encoding.
     */
    @POST
    Observable<FunctionBean> getFuntionAPI(@Url String url, @Query("dtype") String dtype);
}
