/*
 * Retrofit calls that each POST to a URL the caller passes in: two return a DivisionsBean, one of
 * them filtered by dict, one pages records by org and ywzt, and three send data.
 */
package com.jalvevo.enforcement.mvp.model.api;

import com.jalvevo.enforcement.mvc.bean.PhotoPostResult;
import com.jalvevo.enforcement.mvp.model.bean.vendors.DivisionsBean;
import com.jalvevo.enforcement.mvp.model.bean.vendors.VendorsResultBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface VendorsApi {
    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";
    @POST
    Observable<DivisionsBean> getDivisionsApi(@Url String url);
    @POST
    Observable<VendorsResultBean> getQualityList(@Url String url, @Query("orgcode") String orgcode, @Query("orgname") String orgname, @Query("mc") String mc, @Query("page") int page, @Query("rows") int rows, @Query("ywzt") int ywzt);
    @POST
    Observable<VendorsResultBean> postVendorsData(@Url String url, @Query("userid") long userid, @Query("orgcode") String orgcode, @Query("orgname") String orgname, @Query("listobject") String listobject);
    /**
     * The whole MultipartBody is the request body, so the caller builds its parts and boundary.
     */
    @POST
    Observable<PhotoPostResult> postImagesData(@Url String url, @Body MultipartBody imageBody);
    /**
     * Takes the fields of postVendorsData plus an int id and ywzt, all as query parameters, so a
     * long listobject string makes the URL longer.
     */
    @POST
    Observable<VendorsResultBean> applyVendorsData(@Url String url, @Query("id") int id, @Query("userid") long userid, @Query("ywzt") int ywzt, @Query("orgcode") String orgcode, @Query("orgname") String orgname, @Query("listobject") String listobject);
    @POST
    Observable<DivisionsBean> getFormsAPI(@Url String url, @Query("dict") String dict);
}
