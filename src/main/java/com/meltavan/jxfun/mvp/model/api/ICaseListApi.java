/*
 * One Retrofit call for a page of cases. The whole address comes from path, and page and rows are
 * sent as query strings, each dropped when null.
 */
package com.meltavan.jxfun.mvp.model.api;

import com.meltavan.jxfun.mvp.model.beans.CaseListBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ICaseListApi {
    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";

    @POST
    Observable<CaseListBean> getCaseList(@Url String path,
                                         @Query("page") String page,
                                         @Query("rows") String rows);

}
