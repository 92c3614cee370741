/*
 * Offline patrol requests. saveMobileCheckPro posts one patrol record, while getMobileCheckEntList
 * and getMobileCheckProList read pages of enterprises and of check items with GET. Every value
 * travels in the query string, including on the POST. The twelve save parameters are all Strings
 * or Longs, so the request carries only those that are not null.
 */
package com.meltavan.jxfun.mvp.model.api;

import com.meltavan.jxfun.mvp.model.beans.MobileCheckEntListBean;
import com.meltavan.jxfun.mvp.model.beans.MobileCheckProListBean;
import com.meltavan.jxfun.mvp.model.beans.Success2Bean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * entid and userid are boxed Long values, so unlike the int paging values they can be null and are
 * then left out of the query. getMobileCheckProList's entid behaves the same way.
 */
public interface IMobileCheckEntApi {
    //存储离线巡查信息
    @POST("api/v1/sp/spofflinepatrol/add")
    Observable<Success2Bean> saveMobileCheckPro(@Query("patrolnum") String patrolnum, @Query("regno") String regno, @Query("entname") String entname,
                                                @Query("entid") Long entid, @Query("checktime") String checktime, @Query("patroltype") String patroltype,
                                                @Query("remarks") String remarks, @Query("offlinetype") String offlinetype,
                                                @Query("picpath") String picpath, @Query("userid") Long userid,
                                                @Query("offlinechecktime") String offlinechecktime, @Query("offlineremarks") String offlineremarks);
    //获取离线巡查企业列表
    @GET("api/v1/sp/spofflinepatrol/getEntList")
    Observable<MobileCheckEntListBean> getMobileCheckEntList(@Query("page") int page,
                                                             @Query("rows") int rows,
                                                             @Query("entname") String entname);

    //获取离线巡查检查项列表
    @GET("api/v1/sp/spofflinepatrol/get")
    Observable<MobileCheckProListBean> getMobileCheckProList(@Query("page") int page,
                                                             @Query("rows") int rows,
                                                             @Query("entid") Long entid,
                                                             @Query("regno") String regno);
}
