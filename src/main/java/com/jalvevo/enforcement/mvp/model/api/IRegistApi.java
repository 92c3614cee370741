/*
 * Retrofit registration call that posts account, password, verification code, verification type
 * and uuid as a form and emits a RegistBean.
 */
package com.jalvevo.enforcement.mvp.model.api;

import com.jalvevo.enforcement.mvp.model.bean.RegistBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface IRegistApi {
    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";
    /**
     * verifyType is an int here, while IResetPwdApi sends the same field as a String; in both
     * cases the value is sent as form text.
     */
    @Headers({HEADER_API_VERSION})
    @POST("person/accountRegister.do")
    @FormUrlEncoded
    Observable<RegistBean> doRegist(@Field("loginaccount") String username,
                                    @Field("pwd") String pwd,
                                    @Field("verifyCode") String verifyCode,
                                    @Field("verifyType") int verifyType,
                                    @Field("uuid") String uuid);

}
