/*
 * Retrofit interface that sends one like action as a form-encoded POST carrying user, target, type
 * and token fields.
 */
package com.jalvevo.enforcement.mvp.model.api;

import com.jalvevo.enforcement.mvp.model.bean.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface IClickLikeApi {

    /**
     *    点赞api
     * */

    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";

    /**
     * The token travels per call as a form field, not as a header.
     */
    @Headers({HEADER_API_VERSION})
    @FormUrlEncoded
    @POST("content/linkContent.do")
    Observable<BaseBean> clickLike(@Field("userId") String userId, @Field("commangeId") String commangeId, @Field("type") String type,@Field("token") String token);
}
