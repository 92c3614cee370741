/*
 * Retrofit interface with two overloads of one list request; each value travels as a URL query
 * parameter on a POST.
 */
package com.jalvevo.enforcement.mvp.model.api;

import com.jalvevo.enforcement.mvp.model.bean.version.ComplainBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Both overloads hit the same path; the second only adds entname ahead of orgcode and pageno.
 */
public interface CompainService {

    /**
     * 获取投诉举报列表
     * */

    @POST("v1/complaint/list")
    Observable<ComplainBean> getCompainList(@Query("orgcode") String orgcode, @Query("pageno") String pageno);

    /**
     * 获取投诉举报列表
     * */

    @POST("v1/complaint/list")
    Observable<ComplainBean> getCompainList(@Query("entname") String entname,
                                            @Query("orgcode") String orgcode, @Query("pageno") String pageno);




}
