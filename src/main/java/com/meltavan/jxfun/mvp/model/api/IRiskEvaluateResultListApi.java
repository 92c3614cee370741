/*
 * Declares the risk evaluation result list call whose full address the caller passes as path. page
 * and rows are ints and always sent, and enttype and orgId are optional. The reply parses into the
 * same RiskEvaluateResultListBean that IEntRiskEvaluateResultListApi returns.
 */
package com.meltavan.jxfun.mvp.model.api;

import com.meltavan.jxfun.mvp.model.beans.RiskEvaluateResultListBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface IRiskEvaluateResultListApi {
    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";

    @POST
    Observable<RiskEvaluateResultListBean> getRiskEvaluateResultList(@Url String path,
                                                                     @Query("page") int page,
                                                                     @Query("rows") int rows,
                                                                     @Query("enttype") String enttype,
                                                                     @Query("orgId") String orgId);


}
