/*
 * Groups the risk-grade requests for one enterprise, and most of them post userid and year to a
 * fixed path. getEntFinalRiskInfo2 and getEntFinalRiskInfo call the same endLevelRiskGradePage
 * path but parse the response into different beans: EntRiskFinalBean and EntRiskInfoBean.
 */
package com.meltavan.jxfun.mvp.model.api;

import com.meltavan.jxfun.mvp.model.beans.CaseListBean;
import com.meltavan.jxfun.mvp.model.beans.EntRiskFinalBean;
import com.meltavan.jxfun.mvp.model.beans.EntRiskInfoBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface IEntRiskInfoApi {
    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";

    @POST("api/v1/sp/spvfoodrisk/endLevelRiskGradePage")
    Observable<EntRiskFinalBean> getEntFinalRiskInfo2(@Query("userid") String userid,
                                                      @Query("year") String year);

    /**
     * Posts id rather than userid and maps the response straight onto the nested
     * EntRiskFinalBean.DataBean.
     */
    @POST("api/v1/sp/spvfoodrisk/findLastYearByEntId")
    Observable<EntRiskFinalBean.DataBean> findLastYearByEntId(@Query("id") String id,
                                                              @Query("year") String year);


    @POST("api/v1/sp/spvfoodrisk/endLevelRiskGradePage")
    Observable<EntRiskInfoBean> getEntFinalRiskInfo(@Query("userid") String userid,
                                                    @Query("year") String year);


    /**
     * The staticRiskGradePage and dynamiscRiskGradePage requests share getEntFinalRiskInfo's
     * parameters and bean and differ only in path.
     */
    @POST("api/v1/sp/spvfoodrisk/staticRiskGradePage")
    Observable<EntRiskInfoBean> getEntStaticRiskInfo(@Query("userid") String userid,
                                                     @Query("year") String year);


    @POST("api/v1/sp/spvfoodrisk/dynamiscRiskGradePage")
    Observable<EntRiskInfoBean> getEntDynRiskInfo(@Query("userid") String userid,
                                                  @Query("year") String year);

    /**
     * Unlike the others, this takes its whole address from path and pages with string values.
     */
    @POST
    Observable<CaseListBean> getCaseList(@Url String path,
                                         @Query("page") String page,
                                         @Query("rows") String rows);
}
