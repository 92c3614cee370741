/*
 * Retrofit interface that POSTs to a URL the caller passes in, adds orgcode as a query parameter,
 * and maps the response to an OrgDataBean.
 */
package com.jalvevo.enforcement.mvp.model.api;

import com.jalvevo.enforcement.mvp.model.bean.OrgDataBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface IOrgDataApi {
    /**
     * 区域辖区接口
     * @param url
     * @param orgcode
     * @return
     */
    @POST
    Observable<OrgDataBean>getOrgData(@Url String url, @Query("orgcode") String orgcode);
}
