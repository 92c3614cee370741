/*
 * Retrofit endpoints, each returning an RxJava Observable that emits the parsed response. Every
 * call except getmcChildOrgcode pages by page and rows. Every call except that one and
 * getEntersList filters by a long orgid, with search strings sent as query parameters.
 */
package com.gallerix.enforcement.coldchain.mvp.model.api;

import com.gallerix.base.beans.OrgcodeDatasBean;
import com.gallerix.enforcement.coldchain.mvp.model.beans.InFlowListEntity;
import com.gallerix.enforcement.coldchain.mvp.model.beans.JyjyListEntity;
import com.gallerix.enforcement.coldchain.mvp.model.beans.OutFlowListEntity;
import com.gallerix.enforcement.coldchain.mvp.model.beans.SpRecordDetailEntity;
import com.gallerix.enforcement.coldchain.mvp.model.beans.SpRecordListBean;
import com.gallerix.enforcement.coldchain.mvp.model.beans.SymListBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Java parameter names do not always match the keys sent: getOutflowList sends barcodekey as
 * toenterprise, and getInflowList sends it as orderno. A null String argument leaves its parameter
 * out of the URL.
 */
public interface ColdChainApi {

    /**
     * A POST that carries orgcode in the query string rather than in a request body.
     */
    @POST("api/v1/comm/queryChildOrgcode")
    Observable<OrgcodeDatasBean> getmcChildOrgcode(@Query("orgcode") String orgcode);

    //SPCK
    @GET("api/v1/ce/jgceoutfiling/listJson")
    Observable<OutFlowListEntity> getOutflowList(@Query("page") int page, @Query("rows") int rows, @Query("orgid") long orgid, @Query("toenterprise") String barcodekey);

    //SPRK
    @GET("api/v1/ce/jgfirstfiling/getFirstfiling")
    Observable<InFlowListEntity> getInflowList(@Query("page") int page, @Query("rows") int rows, @Query("orgid") long orgid, @Query("orderno") String barcodekey);

    //进出货检疫
    @GET("api/v1/ss/qrecode/listJson")
    Observable<JyjyListEntity> getJyjyList(@Query("page") int page, @Query("rows") int rows, @Query("orgid") long orgid, @Query("orderno") String orderno, @Query("username") String username);

    //商品记录
    @GET("api/v1/ce/foodinfo/listJson")
    Observable<SpRecordListBean> getspRecordsList(@Query("page") int page, @Query("rows") int rows, @Query("orgid") long orgid, @Query("mdsename") String mdsename, @Query("barcode") String barcode);

    //商品（扫码）
    @GET("api/v1/ce/foodinfo/getUserByBarcode")
    Observable<SpRecordDetailEntity> getEntersList(@Query("page") int page, @Query("rows") int rows, @Query("barcode") String barcode);

    //索引码
    @GET("api/v1/ce/purchaseQrcode/listJson")
    Observable<SymListBean> getSymList(@Query("page") int page, @Query("rows") int rows, @Query("orgid") long orgid, @Query("qrcodekey") String qrcodekey, @Query("barcode") String barcode, @Query("mdsename") String mdsename);
}
