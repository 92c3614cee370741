/*
 * Retrofit declarations for the AI enforcement endpoints. Each method returns a cold RxJava
 * Observable whose request is built from its annotations and resolved against the Retrofit base
 * URL. Query values are appended to the path, and the last method sends form fields in the body.
 */
package com.gallerix.enforcement.enforce_ai.mvp.model.api;

import com.gallerix.enforcement.enforce_ai.mvp.model.beans.AIEnforceDetailEntity;
import com.gallerix.enforcement.enforce_ai.mvp.model.beans.AIEnforceListEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AIEnforceAPI {

    /**
     * id goes into the URL query string even though the method is POST, so the request has no body
     * parameters.
     */
    @POST("api/v1/ai/verifyAiRectification")
    Observable<AIEnforceListEntity> verifyAIEnforceFeedback(@Query("id") String query_id);


    @GET("api/v1/ai/getFsUser")
    Observable<AIEnforceListEntity> getAIEnforceData(@Query("page") int page, @Query("rows") int rows, @Query("orgid") String orgId, @Query("name") String name, @Query("orgcode") String orgCode);

    /**
     * Uses the same path as the overload above plus type. Retrofit leaves out a query parameter
     * whose value is null, so passing a null type sends the same query as the five-argument form.
     */
    @GET("api/v1/ai/getFsUser")
    Observable<AIEnforceListEntity> getAIEnforceData(@Query("page") int page, @Query("rows") int rows, @Query("orgid") String orgId, @Query("name") String name, @Query("orgcode") String orgCode, @Query("type") String type);

    /**
     * AIEnforceActivityPresenter calls this with a null type, so the built URL has no type
     * parameter.
     */
    @GET("api/v1/ai/getAiRectification")
    Observable<AIEnforceListEntity> getAIEnforceFeedbackData(@Query("page") int page, @Query("rows") int rows, @Query("orgid") String orgId, @Query("name") String name, @Query("orgcode") String orgCode, @Query("type") String type);

    @GET("api/v1/ai/getSpillegal")
    Observable<AIEnforceDetailEntity> getAIEnforceDetailData(@Query("page") int page, @Query("rows") int rows, @Query("userid") String userId);

    @FormUrlEncoded
    @POST("billyexjg/api/v1/monitorvideo/video.do")
    Observable<AIEnforceListEntity> getData(@Field("entname") String query, @Field("ipaddress") String ipaddress,
                                            @Field("licno") String licno, @Field("size") int size,
                                            @Field("currentPage") int currentPage, @Field("orgid") String orgid, @Field("orgcode") String orgcode, @Field("token") String token);


}
