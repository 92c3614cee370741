/*
 * Retrofit interface that loads one page of content for a channel through a form-encoded POST.
 */
package com.jalvevo.enforcement.mvp.model.api;

import com.jalvevo.enforcement.mvp.model.bean.InformationBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface IInformationApi {

    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";

    /**
     * page is sent as an int and pageSize as a String; both end up as text form fields.
     */
    @Headers({HEADER_API_VERSION})
    @FormUrlEncoded
    @POST("content/querycontent.do")
    Observable<InformationBean>getInformation(@Field("channnelid") String channnelid, @Field("page") int page, @Field("pageSize") String pageSize, @Field("userId") String userId);
}
