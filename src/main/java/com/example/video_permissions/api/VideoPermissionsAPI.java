/*
 * Retrofit declarations for the company video-permission endpoints, each returning an RxJava
 * Observable that sends the POST when it is subscribed. Every argument goes as a URL query
 * parameter rather than in a request body, and paging values are passed as strings.
 */
package com.example.video_permissions.api;

import com.example.video_permissions.bean.EntListBean;
import com.gallerix.base.beans.OrgcodeDatasBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 视频权限
 * <p>
 * api
 */
public interface VideoPermissionsAPI {

    /**
     * 保存更新企业视频权限
     *
     * @param userid   主体id
     * @param online   权限类型
     * @param videoauth     视频权限
     */
    @POST("api/v1/videoauth/updateZfAuth")
    Observable<EntListBean> updateZfAuth(
            @Query("userid") String userid,
            @Query("online") String online,
            @Query("videoauth") String videoauth
    );

    /**
     * Asks for the child organisation codes of the given orgcode.
     */
    @POST("api/v1/comm/queryChildOrgcode")
    Observable<OrgcodeDatasBean> getChildOrgcode(
            @Query("orgcode") String orgcode
    );

    @POST("api/v1/videoauth/getAuthfsuserList")
    Observable<EntListBean> getEntList(
            @Query("orgcode") String orgcode,
            @Query("page") String page,
            @Query("rows") String rows
    );

    /**
     * Calls the same endpoint as the overload above, with an extra entname query parameter.
     */
    @POST("api/v1/videoauth/getAuthfsuserList")
    Observable<EntListBean> getEntList(
            @Query("entname") String entname,
            @Query("orgcode") String orgcode,
            @Query("page") String page,
            @Query("rows") String rows
    );

}
