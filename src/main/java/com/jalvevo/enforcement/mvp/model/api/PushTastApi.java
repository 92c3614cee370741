/*
 * Retrofit calls that page through a list by msgtype, msggrade, user and org, and that send
 * readTask for one recid to a URL the caller passes in.
 */
package com.jalvevo.enforcement.mvp.model.api;

import com.jalvevo.enforcement.mvp.model.bean.PushTastResultBean;
import com.jalvevo.enforcement.mvp.model.bean.ResultBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface PushTastApi {
    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";

    /**
     * size and currentPage are boxed Integers, so passing null leaves them out of the query, while
     * the primitive userid and orgid are always sent.
     */
    @POST("v1/dealt/getDealList.do")
    Observable<PushTastResultBean> getPushTaskList(@Query("msgtype") String msgtype, @Query("msggrade") String msggrade, @Query("userid") long userid, @Query("orgid") long orgid, @Query("size") Integer size, @Query("currentPage") Integer currentPage);

    @POST
    Observable<ResultBean> readTask(@Url String url, @Query("msgtype") String msgtype, @Query("recid") String recid);
}
