/*
 * Retrofit interface for map point lists and child org codes; every call is a POST that puts its
 * values in the query string.
 */
package com.jalvevo.enforcement.mvp.model.api;

import com.jalvevo.enforcement.mvp.model.bean.MapFirmBean;
import com.gallerix.base.beans.OrgcodeDatasBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IMapApi {


   /**
    * Three methods share this path; they differ only in whether orgcode or entname joins lat, lang
    * and rows.
    */
   @POST("v1/fsuser/getfsuserall")
   Observable<MapFirmBean> getMapFirmList(@Query("lat") String lat, @Query("lang") String lang,@Query("rows") int rows);


   /**
    * 获取市场内摊位经营户坐标信息
    * */
   @POST("v1/fsuser/getfsuserall")
   Observable<MapFirmBean> getMapIntraAreaFirmList(@Query("orgcode") String orgcode, @Query("lat") String lat, @Query("lang") String lang, @Query("rows") int rows);

   /**
    * 获取所有下级行政机关orgcode
    */
   @POST("api/v1/comm/queryChildOrgcode")
   Observable<OrgcodeDatasBean> getmcChildOrgcode(@Query("orgcode")String orgcode);

   /**
    * Unlike getmcChildOrgcode, this path has no api/ prefix, so the two resolve to different URLs
    * under the same base.
    */
   @POST("v1/comm/queryChildOrgcode")
   Observable<OrgcodeDatasBean> getChildOrgcode(@Query("orgcode")String orgcode);

   /**
    * 获取企业坐标信息
    * */
   @POST("v1/fsuser/getfsuserall")
   Observable<MapFirmBean> getMapFirmList(@Query("entname") String entname, @Query("lat") String lat, @Query("lang") String lang, @Query("rows") int rows);

}
