/*
 * Loads one page of warning products for the user given by userid from filterRestoreWarnInfo. page
 * and rows are ints and are always sent.
 */
package com.meltavan.jxfun.mvp.model.api;

import com.meltavan.jxfun.mvp.model.beans.FoodWarnningProductListBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IFoodEntWarnningProductApi {
    @POST("api/v1/fsuser/filterRestoreWarnInfo")
    Observable<FoodWarnningProductListBean>  getFoodWarningProductList(@Query("userid") String userid,
                                                                       @Query("page") int page,
                                                                       @Query("rows") int rows);
}
