/*
 * Retrofit calls that fetch a paged list of people filtered by orgid, name and idcard, and detail
 * records looked up by idcard or userid, all without @Headers. getEmployeeDetail's path starts
 * with a slash, so Retrofit resolves it against the host root and drops any path segment in the
 * base URL. The other two paths are relative and keep that segment.
 */
package com.jalvevo.enforcement.mvp.model.api;

import com.jalvevo.enforcement.mvp.model.CY_CYRYListEntity;
import com.jalvevo.enforcement.mvp.model.bean.EnterSupervisionBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SupervisionApi {
    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";

    /**
     * 获取从业人员列表
     */

    @GET("api/v1/re/employee/qualificationList")
    Observable<CY_CYRYListEntity> qualificationList(@Query("rows") int rows, @Query("page")int page, @Query("orgid") String orgid, @Query("name")String name, @Query("idcard") String idcard);


    /**
     * 获取从业人员详情
     *
     * idcard	身份证号码	query	true	string
     * more	是否获取更多信息	query	true	string
     *
     * @return
     */
    @POST("/api/v1/re/employee/detail")
    Observable<EnterSupervisionBean> getEmployeeDetail(@Query("idcard") String idcard, @Query("more") String more);
    /**
     * 获取企业详情
     *
     * @return
     */
    @POST("api/v1/fsuser/detail")
    Observable<EnterSupervisionBean> getEnterDetail(@Query("userid") String userid);
}
