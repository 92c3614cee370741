/*
 * Retrofit endpoints returning Observables of ColdStoreEntity, FoodListEntity and EntInfoEntity;
 * the three list calls take page and rows.
 */
package com.gallerix.enforcement.coldchain.mvp.model.api;

import com.gallerix.enforcement.coldchain.mvp.model.beans.ColdStoreEntity;
import com.gallerix.enforcement.coldchain.mvp.model.beans.EntInfoEntity;
import com.gallerix.enforcement.coldchain.mvp.model.beans.FoodListEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ColdStoreApi {


    /**
     * orgid is an int here, while the calls in ColdChainApi take a long.
     */
    @GET("api/v1/ce/cecoldstore/getColdstorereginfo")
    Observable<ColdStoreEntity> getColdstoreList(@Query("page") int page, @Query("rows") int rows, @Query("orgid") int orgid, @Query("lkname") String lkname);

    /**
     * Filters only by regno, with no orgid.
     */
    @GET("api/v1/ce/cecoldstore/getFoodByRegNo")
    Observable<FoodListEntity> getFoodList(@Query("page") int page, @Query("rows") int rows, @Query("regno") String regno);

    @GET("api/v1/ce/cecoldstore/getEntnames")
    Observable<EntInfoEntity> getCompanyList(@Query("page") int page, @Query("rows") int rows, @Query("regno") String regno);

    /**
     * Fetches by id alone and reuses ColdStoreEntity, the same type the list call returns.
     */
    @GET("api/v1/ce/cecoldstore/view")
    Observable<ColdStoreEntity> getColdstoreDetail(@Query("id") long id);
}
