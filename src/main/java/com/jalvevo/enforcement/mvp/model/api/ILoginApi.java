/*
 * Retrofit interface for sign-in and session checks: a form-encoded login, a statistics query, two
 * version-check overloads, an account lookup and a token check. The @Url methods get their full
 * address per call and send values in the query string, while the others post form fields to paths
 * under the base URL.
 */
package com.jalvevo.enforcement.mvp.model.api;

import com.jalvevo.enforcement.mvp.model.bean.AccontInfoBean;
import com.jalvevo.enforcement.mvp.model.bean.BaseBean;
import com.jalvevo.enforcement.mvp.model.bean.LoginBean;
import com.jalvevo.enforcement.mvp.model.bean.StatisticsInfoEntity;
import com.jalvevo.enforcement.mvp.model.bean.version.CheckVersionResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ILoginApi {

    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";

    /**
     * 窗口端登录接口
     */

    @FormUrlEncoded
    @POST("Mobile/userLogin.do")
    Observable<LoginBean> dologin(@Field("username") String username, @Field("password") String password, @Field("imei") String imei,
                                  @Field("phone") String phone, @Field("mac") String mac,@Field("xh") String xh,@Field("flag") String flag);


    /**
     * 功能：获取用户统计信息
     */
    @POST
    Observable<StatisticsInfoEntity> getStatisticsInfo(@Url String url, @Query("orgcode") String orgcode,
                                                       @Query("userId") String userId);


    /**
     * 功能：获取版本信息
     */
    @POST
    Observable<CheckVersionResult> checkVersion(@Url String url, @Query("appcode") String appcode, @Query("version") String version);

    /**
     * This overload carries versioncode, flag and device fields instead of appcode and version.
     * Both share the name checkVersion, so the argument count selects the request.
     */
    @POST
    Observable<CheckVersionResult> checkVersion(@Url String url, @Query("versioncode") String versioncode, @Query("flag") String flag, @Query("imei") String imei, @Query("mac") String mac, @Query("xh") String xh);


    /**
     * The Java parameter account is sent under the form field name mobile.
     */
    @Headers({HEADER_API_VERSION})
    @FormUrlEncoded
    @POST("person/getaccountinfo")
    Observable<AccontInfoBean> getAccountInfo(@Field("mobile") String account, @Field("usertype") String usertype);

    /**
     * 功能：判断token时效性
     */

    @Headers({HEADER_API_VERSION})
    @FormUrlEncoded
    @POST("pubuser/getToken.do")
    Observable<BaseBean> getToken(@Field("token") String token);


}
