/*
 * Retrofit call that posts contentid, comment, userid, username and token as a form and emits a
 * DoCommentBean.
 */
package com.jalvevo.enforcement.mvp.model.api;

import com.jalvevo.enforcement.mvp.model.bean.DoCommentBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface IdoCommentApi {
    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";
    /**
     * Uses the same endpoint as IdoComCommentApi but sends none of its commmanageId, calleduser or
     * calledusername fields.
     */
    @Headers({HEADER_API_VERSION})
    @POST("content/savecommmanage.do")
    @FormUrlEncoded
    Observable<DoCommentBean> doComment(@Field("contentid") String contentid,
                                                       @Field("comment") String comment,
                                                       @Field("userid") String userid,
                                                       @Field("username") String username,
                                                       @Field("token") String token);
}
