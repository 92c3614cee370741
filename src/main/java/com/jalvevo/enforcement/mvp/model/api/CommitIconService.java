/*
 * Retrofit interface for two uploads: a form-encoded POST of five string fields, and a POST that
 * sends a LoginResultBean as the request body.
 */
package com.jalvevo.enforcement.mvp.model.api;

import com.jalvevo.enforcement.mvp.model.bean.CommitPicResultBean;
import com.jalvevo.enforcement.mvp.model.bean.LoginBean;
import com.jalvevo.enforcement.mvp.model.bean.LoginResultBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface CommitIconService {

    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";
    @Headers({HEADER_API_VERSION})
    @FormUrlEncoded
    @POST("person/upload.do")
    Observable<CommitPicResultBean> commitIcon(@Field("objId") String objId, @Field("base64File") String base64File,
                                               @Field("ftype") String ftype, @Field("type") String type,@Field("token")String token);

    @Headers({HEADER_API_VERSION})
    @POST("pubuser/modfyPubuserinfo")
    Observable<LoginBean> postProfiles(@Body LoginResultBean bean);
}
