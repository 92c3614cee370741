/*
 * Retrofit calls that fetch a list of records and submit an audit result; both are POSTs to a URL
 * the caller passes in, and every value travels in the query string.
 */
package com.jalvevo.enforcement.mvp.model.api;

import com.jalvevo.enforcement.mvp.model.bean.QueryListBean;
import com.jalvevo.enforcement.mvp.model.bean.QueryResultBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface IQueryApi {
    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";
    /**
     * All ten filter and paging values are Strings, and Retrofit leaves out any query parameter
     * whose argument is null.
     */
    @POST
    Observable<QueryListBean> getQualityList(@Url String url, @Query("mdsename") String mdsename, @Query("licno") String licno, @Query("licname") String licname, @Query("barcode") String barcode, @Query("lotnumber") String lotnumber, @Query("auditstate") String auditstate, @Query("currentPage") String currentPage, @Query("size") String size, @Query("orgcode") String orgcode);
    /**
     * Sends the audit state, text, date and user name for one record id as query values.
     */
    @POST
    Observable<QueryResultBean> postQuality(@Url String url, @Query("id") String id, @Query("auditstate") String auditstate, @Query("audcontext") String audcontext, @Query("auditdate") String auditdate, @Query("auditusername") String auditusername);
}
