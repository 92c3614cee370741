/*
 * Retrofit service for calls keyed by an openid: one form-encoded POST sends openid, code, mobile,
 * yzm, type and uuid and returns a LoginBean, and another sends a mobile and code pair and returns
 * a SimpleBean.
 */
package com.jalvevo.enforcement.mvp.model.api;

import com.jalvevo.enforcement.mvp.model.bean.LoginBean;
import com.jalvevo.enforcement.mvp.model.bean.SimpleBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface IOpenIdRegistService {
    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";
    @Headers({HEADER_API_VERSION})
    @POST("person/createpubUserByOpenid.do")
    @FormUrlEncoded
    Observable<LoginBean> openIdRegist(@Field("openid")String openid, @Field("code") String code,
                                                 @Field("mobile") String mobile, @Field("yzm") String yzm,
                                                 @Field("type") String type, @Field("uuid") String uuid);

    /**
     * 验证openid的状况
     */
    @Headers({HEADER_API_VERSION})
    @POST("person/querypubUserByOpenid.do")
    @FormUrlEncoded
    Observable<SimpleBean> checkOpenId(@Field("mobile") String mobile, @Field("code") String code);
}
