/*
 * Retrofit call that posts loginaccount, pwd, verifyCode, verifyType and uuid as a form to
 * person/pubaccountinfomodfiy.do and emits a ResetPwdBean.
 */
package com.jalvevo.enforcement.mvp.model.api;

import com.jalvevo.enforcement.mvp.model.bean.ResetPwdBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface IResetPwdApi {
    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";
    @Headers({HEADER_API_VERSION})
    @POST("person/pubaccountinfomodfiy.do")
    @FormUrlEncoded
    Observable<ResetPwdBean> resetPwd(@Field("loginaccount") String username,
                                                 @Field("pwd") String pwd,
                                                 @Field("verifyCode") String verifyCode,
                                                 @Field("verifyType") String verifyType,
                                                 @Field("uuid") String uuid);
}
