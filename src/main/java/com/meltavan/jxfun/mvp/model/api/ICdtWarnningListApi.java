/*
 * Retrofit definition of a paged CdtWarnningListBean request. The caller supplies the full address
 * as path. page and rows are ints, so they always appear in the query, while a null enttype or
 * orgId is left out of it.
 */
package com.meltavan.jxfun.mvp.model.api;

import com.meltavan.jxfun.mvp.model.beans.CdtWarnningListBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ICdtWarnningListApi {
    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";

    @POST
    Observable<CdtWarnningListBean> getCdtWarnningList(@Url String path,
                                                       @Query("page") int page,
                                                       @Query("rows") int rows,
                                                       @Query("enttype") String enttype,
                                                       @Query("orgId") String orgId);

}
