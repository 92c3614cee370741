/*
 * Retrofit login call that posts openid and code as a form and emits the server's LoginBean
 * through an RxJava Observable.
 */
package com.jalvevo.enforcement.mvp.model.api;

import com.jalvevo.enforcement.mvp.model.bean.LoginBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface IPart3LoginApi {
    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";
    /**
     * The Java parameter names differ from the names sent: loginaccount goes out as openid and pwd
     * as code.
     */
    @Headers({HEADER_API_VERSION})
    @POST("person/pubUserLoginByOpenid.do")
    @FormUrlEncoded
    Observable<LoginBean> do3login(@Field("openid") String loginaccount,
                                                 @Field("code") String pwd);
}
