package com.meltavan.jxfun.mvp.model.api;

import com.meltavan.jxfun.mvp.model.beans.DalyCheckResultListBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface IDalyCheckResultListApi {
    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";

    /**
     * The endpoint comes entirely from path. page and rows are ints, so they are always sent,
     * while a null enttype, orgId or entname (the search text, matched in the enterprise name) is
     * dropped.
     */
    @POST
    Observable<DalyCheckResultListBean> getDalyCheckResultList(@Url String path,
                                                               @Query("page") int page,
                                                               @Query("rows") int rows,
                                                               @Query("enttype") String enttype,
                                                               @Query("orgId") String orgId,
                                                               @Query("entname") String entname);

}
