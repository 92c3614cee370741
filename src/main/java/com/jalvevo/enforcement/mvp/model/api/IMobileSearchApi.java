/*
 * Retrofit interface for searches: a paged order search, keyword suggestions from a caller-given
 * URL, a filtered content search and two news feeds.
 */
package com.jalvevo.enforcement.mvp.model.api;

import com.jalvevo.enforcement.mvp.model.bean.InformationResultBean;
import com.jalvevo.enforcement.mvp.model.bean.SearchInfoBean;
import com.jalvevo.enforcement.mvp.model.bean.SearchSuggestionBean;
import com.jalvevo.enforcement.mvp.model.bean.order.MyOrderBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface IMobileSearchApi {

    /**
     * Applied to the two form POSTs only.
     */
    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";

    /**
     * 获取服务搜索信息
     * */

    @Headers({HEADER_API_VERSION})
    @FormUrlEncoded
    @POST("restorders/queryallordersgzapp.do")
    Observable<MyOrderBean> getOrderSearch(@Field("perstoreaccout") String perstoreaccout, @Field("pageNumber") Integer pageNumber, @Field("pageSize") Integer pageSize,
                                           @Field("keywords")String keywords,@Field("sjtype")String sjtype,@Field("orderstatus")Integer orderstatus,@Field("token")String token);

    /**
     * 获取搜索资讯联想信息
     */

    @GET
    Observable<SearchSuggestionBean> getSearchSuggestion(@Url String url, @Query("keyword")String keyword);


    /**
     * 获取搜索资讯信息
     */

    @Headers({HEADER_API_VERSION})
    @FormUrlEncoded
    @POST("content/searchcontent.do")
    Observable<SearchInfoBean>getSearchInfor(@Field("content") String content, @Field("page") Integer Page, @Field("pageSize") Integer PageSize, @Field("hotType") String hotType, @Field("goodType") String goodType, @Field("timeType") String timeType);



      /**
       * 获取小蓝条资讯
       * */
    @GET("api/news/feed/v62/?iid=5034850950&device_id=6096495334&refer=1&count=20&aid=13")
    Observable<InformationResultBean> getInfoDatas(@Query("category")String category,@Query("max_behot_time")String max_behot_time);

    /**
     * 获取超市资讯
     * */
    @GET("api/news/feed/v62/?iid=12507202490&device_id=37487219424&refer=1&count=20&aid=13")
    Observable<InformationResultBean> getInfoDatas2(@Query("category")String category,@Query("max_behot_time")String max_behot_time);


}
