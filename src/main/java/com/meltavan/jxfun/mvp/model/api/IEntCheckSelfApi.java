/*
 * Two overloads of the same staffList.do request, both returning EntCheckSelfListBean. The
 * three-argument form pages by orgId only, and the four-argument form adds an entname filter.
 * Retrofit drops a null entname, so passing null to the longer form sends the same query as the
 * shorter one.
 */
package com.meltavan.jxfun.mvp.model.api;

import com.meltavan.jxfun.mvp.model.beans.EntCheckSelfListBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IEntCheckSelfApi {
    @POST("api/v1/sp/spentcheck/staffList.do")
    Observable<EntCheckSelfListBean>  getEntCheckSelfList(@Query("page") int page,
                                                         @Query("rows") int rows,
                                                         @Query("orgId") String orgId);
    @POST("api/v1/sp/spentcheck/staffList.do")
    Observable<EntCheckSelfListBean>  getEntCheckSelfList(@Query("page") int page,
                                                          @Query("rows") int rows,
                                                          @Query("orgId") String orgId,
                                                          @Query("entname") String entname);
}
