/*
 * Retrofit interface that pages through the replies under one comment, identified by commangeId,
 * through a form-encoded POST.
 */
package com.jalvevo.enforcement.mvp.model.api;

import com.jalvevo.enforcement.mvp.model.bean.MoreComCommentBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface IMoreCommentApi {

    /**
     * Accept header for getComment, whose page is an int and pageSize a String.
     */
    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";


    /**
     * 二级评论列表
     */

    @Headers({HEADER_API_VERSION})
    @FormUrlEncoded
    @POST("content/querySecondcommanage.do")
    Observable<MoreComCommentBean>getComment(@Field("code") String code, @Field("page") int page, @Field("pageSize") String pageSize, @Field("commangeId") String commangeId);
}
