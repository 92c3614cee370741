/*
 * Retrofit interface that asks for one page of comments through a single form-encoded POST to a
 * path under the base URL.
 */
package com.jalvevo.enforcement.mvp.model.api;

import com.jalvevo.enforcement.mvp.model.bean.CommentBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ICommentApi {



    /**
     * 获取一级评论列表
     * */

    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";

    /**
     * page is an int and pageSize a String; both are written into the form as text, e.g.
     * page=2&pageSize=10.
     */
    @Headers({HEADER_API_VERSION})
    @FormUrlEncoded
    @POST("content/querycommmanage.do")
    Observable<CommentBean>getComment(@Field("code") String code,@Field("page") int page,@Field("pageSize") String pageSize,@Field("userId") String userId);
}
