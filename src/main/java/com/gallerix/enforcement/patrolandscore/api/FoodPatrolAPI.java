/*
 * Declares the Retrofit endpoints for patrol work: a paged company list, goods and licence info
 * looked up by barcode, and a form post of inspection data, each returning an RxJava Observable
 * that runs the request when subscribed.
 */
package com.gallerix.enforcement.patrolandscore.api;

import com.gallerix.enforcement.patrolandscore.bean.result.FoodCompanyListResult;
import com.gallerix.enforcement.patrolandscore.bean.result.GoodsInfoResult;
import com.gallerix.enforcement.patrolandscore.bean.result.ScoreRecordResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FoodPatrolAPI {

    /**
     * Sent as POST, but every argument goes in the URL query with no body, and paging uses page
     * and rows.
     */
    @POST("api/v1/inspect/patrolList")
    Observable<FoodCompanyListResult> getCompanyListData(@Query("page") int currentPage,
                                                         @Query("rows") int size,
                                                         @Query("namenumber") String keyWords,
                                                         @Query("enttype") String service, @Query("orgcode") String orgCode);
    @POST("api/v1/inspect/getUserFoodAndLicInfo")
    Observable<GoodsInfoResult> getGoodsDetailData(@Query("barcode") String barcode, @Query("userid") String userId,
                                                   @Query("enttype") String service);

    /**
     * FormUrlEncoded is needed for the Field parameters, which travel in the form body.
     */
    @FormUrlEncoded
    @POST("api/v1/inspect/inspectFoods")
    Observable<ScoreRecordResult> postData(@Field("Infocount") int count, @Field("listobject") String json);

}
