package com.meltavan.jxfun.mvp.model.api;

import com.meltavan.jxfun.mvp.model.beans.LawListBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ILawListApi {
    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";

    /**
     * The address comes from path. page, rows and the theme filter are strings sent in the query
     * string.
     */
    @POST
    Observable<LawListBean> getLawList(@Url String path,
                                       @Query("page") String page,
                                       @Query("rows") String rows,
                                       @Query("theme") String theme);

}
