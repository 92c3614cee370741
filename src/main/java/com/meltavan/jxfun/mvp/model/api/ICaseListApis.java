package com.meltavan.jxfun.mvp.model.api;

import com.meltavan.jxfun.mvp.model.beans.CaseListBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ICaseListApis {
    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";

    /**
     * The signature matches ICaseListApi, with the address from path and page and rows as query
     * strings, plus the case name filter as name.
     */
    @POST
    Observable<CaseListBean> getCaseList(@Url String path,
                                         @Query("page") String page,
                                         @Query("rows") String rows,
                                         @Query("name") String name);

}
