/*
 * Used by RiskRankEvaluateResultListModel, which passes NetworkManager.BASE_URL plus the
 * warninglistJson.do path as the @Url, followed by its page, rows, enttype and orgId in that
 * order. The int paging values always reach the query string; a null enttype or orgId does not.
 */
package com.meltavan.jxfun.mvp.model.api;

import com.meltavan.jxfun.mvp.model.beans.RiskRankEvaluateResultListBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface IRiskRankEvaluateResultListApi {
    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";

    @POST
    Observable<RiskRankEvaluateResultListBean> getRiskRankEvaluateResultList(@Url String path,
                                                                             @Query("page") int page,
                                                                             @Query("rows") int rows,
                                                                             @Query("enttype") String enttype,
                                                                             @Query("orgId") String orgId);


}
