/*
 * Requests a page of FoodWarnningListBean from the address in path. The int page and rows always
 * reach the query string, while orgId is omitted when null.
 */
package com.meltavan.jxfun.mvp.model.api;

import com.meltavan.jxfun.mvp.model.beans.FoodWarnningListBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface IFoodWarnningListApi {
    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";

    @POST
    Observable<FoodWarnningListBean> getFoodWarnningList(@Url String path,
                                                         @Query("page") int page,
                                                         @Query("rows") int rows,
                                                         @Query("orgId") String orgId);

}
