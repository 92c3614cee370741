/*
 * Retrofit interface for the service menu tree, paged home-service listing and detail, menu
 * search, and two GET lookups whose full URL and key the caller supplies.
 */
package com.jalvevo.enforcement.mvp.model.api;

import com.jalvevo.enforcement.mvp.model.bean.GovKindsBean;
import com.jalvevo.enforcement.mvp.model.bean.HomeServiceBean;
import com.jalvevo.enforcement.mvp.model.bean.HomeServiceDetailBean;
import com.jalvevo.enforcement.mvp.model.bean.SearchCityBean;
import com.jalvevo.enforcement.mvp.model.bean.SearchGovBean;
import com.jalvevo.enforcement.mvp.model.bean.WeatherBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface IGovKindsApi {

    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";

    /**
     * 获取政务服务接口
     */
    @Headers({HEADER_API_VERSION})
    @POST("communeMenu/getServiceMenuTree.do")
    Observable<GovKindsBean> getGovKinds();

    /**
     * 获取家政服务
     */
    @Headers({HEADER_API_VERSION})
    @FormUrlEncoded
    @POST("homeservice/queryHomeServiceInfo.do")
    Observable<HomeServiceBean> getHomeService(@Field("servcode") String servcode, @Field("page") int page, @Field("pageSize") int pageSize, @Field("servicezone") String servicezone, @Field("order") String order);

    /**
     * 获取家政服务详情
     */
    @Headers({HEADER_API_VERSION})
    @FormUrlEncoded
    @POST("homeservice/queryHomeServiceDetail.do")
    Observable<HomeServiceDetailBean> getHomeServiceDetail(@Field("servcode") String servcode, @Field("servid") String servid);

    /**
     * The search name goes out as a form field; the menu-tree call above sends no parameters.
     */
    @Headers({HEADER_API_VERSION})
    @FormUrlEncoded
    @POST("communeMenu/searchServerMenu.do")
    Observable<SearchGovBean> getSearchGov(@Field("name") String name);

    @GET
    Observable<WeatherBean> getWeatherAPI(@Url String url,@Query("location") String location, @Query("key") String key);

    @GET
    Observable<SearchCityBean> getCityAPI(@Url String url, @Query("location") String location, @Query("key") String key);


}
