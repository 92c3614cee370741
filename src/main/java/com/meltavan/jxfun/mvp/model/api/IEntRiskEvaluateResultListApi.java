/*
 * Requests one page of risk evaluation results from a fixed path relative to the Retrofit base
 * URL. page and rows are ints and are always sent. orgId, entname, regno, riskstate, enttype and
 * year are string filters, and each is left out of the query when null, so only the filters a
 * caller sets are transmitted.
 */
package com.meltavan.jxfun.mvp.model.api;

import com.meltavan.jxfun.mvp.model.beans.RiskEvaluateResultListBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IEntRiskEvaluateResultListApi {
    @POST("api/v1/supervise/spvfoodriskall/listJson")
    Observable<RiskEvaluateResultListBean> getRiskEvaluateResultList(@Query("page") int page,
                                                                     @Query("rows") int rows,
                                                                     @Query("orgId") String orgId,
                                                                     @Query("entname") String entname,
                                                                     @Query("regno") String regno,
                                                                     @Query("riskstate") String riskstate,
                                                                     @Query("enttype") String enttype,
                                                                     @Query("year") String year);
}
