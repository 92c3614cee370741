/*
 * Posts a comment form to content/savecommmanage.do, the endpoint IdoCommentApi uses, and adds
 * commmanageId, calleduser and calledusername to that interface's five fields; the reply is a
 * DoComCommentBean.
 */
package com.jalvevo.enforcement.mvp.model.api;

import com.jalvevo.enforcement.mvp.model.bean.DoComCommentBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface IdoComCommentApi {
    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";
    /**
     * commmanageId and calleduser are primitive ints, so they are always sent as decimal text, and
     * the token is sent as an ordinary form field rather than as a header.
     */
    @Headers({HEADER_API_VERSION})
    @POST("content/savecommmanage.do")
    @FormUrlEncoded
    Observable<DoComCommentBean> doComComment(@Field("contentid") String contentid,
                                              @Field("comment") String comment,
                                              @Field("userid") String userid,
                                              @Field("username") String username,
                                              @Field("commmanageId") int commmanageId,
                                              @Field("calleduser") int calleduser,
                                              @Field("calledusername") String calledusername,
                                              @Field("token") String token);

}
