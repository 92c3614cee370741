/*
 * Retrofit interface that fetches banner data through one form-encoded POST; its relative path is
 * resolved against the client's base URL.
 */
package com.jalvevo.enforcement.mvp.model.api;

import com.jalvevo.enforcement.mvp.model.bean.BannerBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface BannerService {

    /**
     * Fixed Accept header that getBanners sends.
     */
    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";

    @Headers({HEADER_API_VERSION})
    @FormUrlEncoded
    @POST("adv/queryadv.do")
    Observable<BannerBean> getBanners(@Field("medtype")String medtype,@Field("advposttion")String advposttion);
}
