/*
 * Retrofit service with two POST calls that submit change audits, sending a RequestChange or
 * RequestFarmLotChange as the body and emitting a ResponseChange through an RxJava Observable.
 */
package com.jalvevo.enforcement.mvp.ui.activity2.api;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IChangeApi {

    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";

    @POST("api/v1/fsusertemp/audit")
    Observable<ResponseChange> registerChangeAudit(@Body RequestChange bean);

    @POST("api/v1/fsusertemp/awaudit")
    Observable<ResponseChange> registerChangeAuditFarmLot(@Body RequestFarmLotChange bean);


}
