/*
 * Same call shape as the other warning-product APIs but aimed at filterProduceWarn: userid plus
 * int paging, with the reply parsed as a FoodWarnningProductListBean.
 */
package com.meltavan.jxfun.mvp.model.api;

import com.meltavan.jxfun.mvp.model.beans.FoodWarnningProductListBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IProEntWarnningProductApi {
    @POST("api/v1/fsuser/filterProduceWarn")
    Observable<FoodWarnningProductListBean> getFoodWarningProductList(@Query("userid") String userid,
                                                                       @Query("page") int page,
                                                                       @Query("rows") int rows);
}
