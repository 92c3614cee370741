/*
 * Declares the Retrofit service for the cold-chain supervision screens. Each method maps to one
 * HTTP call and returns an RxJava 2 Observable that emits the response body, converted into a bean
 * from the coldchain_supervision or mvc bean packages. Retrofit builds the implementation at
 * runtime, so the Retrofit instance must have a call adapter that yields io.reactivex Observables
 * and a converter that can fill these beans. With the standard RxJava 2 adapter, the request goes
 * out when the Observable is subscribed, not when the method is called, and each new subscription
 * sends it again. Relative paths resolve against that instance's base URL.
 */
package com.jalvevo.enforcement.coldchain_supervision.api;

import com.jalvevo.enforcement.coldchain_supervision.bean.ColdChainCheckResult;
import com.jalvevo.enforcement.coldchain_supervision.bean.ColdChainComListBean;
import com.jalvevo.enforcement.coldchain_supervision.bean.ColdChainFoodListBean;
import com.jalvevo.enforcement.coldchain_supervision.bean.ColdChainTraceListBean;
import com.jalvevo.enforcement.coldchain_supervision.bean.FoodBatchBean;
import com.jalvevo.enforcement.coldchain_supervision.bean.FoodSourceFlowBean;
import com.jalvevo.enforcement.coldchain_supervision.bean.FoodTracePicBean;
import com.jalvevo.enforcement.mvc.bean.AccountqueryBean;
import com.jalvevo.enforcement.mvc.bean.EntLockBean;
import com.jalvevo.enforcement.mvc.bean.TicketEntDetailBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ColdChainAPI {

    /**
     * 列表数据
     * @param url
     * @param code
     * @param toexamine
     * @param page
     * @param rows
     * @return
     */
    @POST
    @FormUrlEncoded
    Observable<ColdChainFoodListBean> getListData(@Url String url,
                                                  @Field("code") String code,
                                                  @Field("toexamine") String toexamine,
                                                  @Field("page") String page,
                                                  @Field("rows") String rows);

    /**
     * 列表数据
     *
     * @param mdsename
     * @param barcode
     * @param page
     * @param rows
     * @return
     */
    @GET("api/v1/trace/food/listJson")
    Observable<ColdChainTraceListBean> getTraceList(@Query("mdsename") String mdsename,
                                                    @Query("barcode") String barcode,
                                                    @Query("page") int page,
                                                    @Query("rows") int rows);

    /**
     * 溯源图片路径
     *
     * @return
     */
    @GET("api/v1/trace/food/flowToJson")
    Observable<FoodTracePicBean> getFlowPic(@Query("barcode") String barcode,
                                            @Query("lotnumber") String lotnumber,
                                            @Query("mdsename") String mdsename);

    /**
     * 解锁、锁定
     **/
    @FormUrlEncoded
    @POST("api/v1/zf/lock/zfunLockUser")
    Observable<EntLockBean> unLockEnt(@Field("loginname") String loginname,
                                        @Field("id") String id,
                                        @Field("remarks") String remarks);



    /**
     * 表干数据
     **/
    @FormUrlEncoded
    @POST("api/v1/account/getEnterInfo")
    Observable<TicketEntDetailBean> getEnterInfo(@Field("id") String id,
                                                 @Field("userid") String userid,
                                                 @Field("buyorsale") String buyorsale,
                                                 @Field("barcode") String barcode,
                                                 @Field("lotnumber") String lotnumber,
                                                 @Field("supplyregno") String supplyregno);

    /**
     * 下户库查询
     * @param token 必填
     * @param barcode 选填
     * @param userid 用户id
     * @param page 页码
     * @param rows 每页条数
     * @return
     */
    @FormUrlEncoded
    @POST("api/v1/account/queryAccount")
    Observable<AccountqueryBean> queryAccount(@Field("token") String token,
                                                       @Field("barcode") String barcode,
                                                       @Field("userid") String userid,
                                                       @Field("page") String page,
                                                       @Field("rows") String rows);

    /**
     * 冷链监管 列表
     * @param barcode
     * @param page
     * @param rows
     * @return
     */
    @GET("api/v1/trace/food/sourcelist")
    Observable<FoodSourceFlowBean> getSourceFlowList(@Query("barcode") String barcode,
                                                    @Query("lotnumber") String lotnumber,
                                                    @Query("userid") String userid,
                                                    @Query("page") int page,
                                                    @Query("rows") int rows);

    /**
     * 企业列表
     * @param barcode
     * @param page
     * @param rows
     * @return
     */
    @GET("api/v1/trace/food/numberlist")
    Observable<ColdChainComListBean> getComList(@Query("barcode") String barcode,
                                                     @Query("lotnumber") String lotnumber,
                                                     @Query("orgcode") String orgcode,
                                                     @Query("page") int page,
                                                     @Query("rows") int rows);


    /**
     * 批次编号列表
     * @param barcode
     * @param page
     * @param rows
     * @return
     */
    @GET("api/v1/trace/food/storeJson")
    Observable<FoodBatchBean> getBatchList(@Query("barcode") String barcode,
                                           @Query("orgcode") String orgcode,
                                           @Query("page") int page,
                                           @Query("rows") int rows);


    /**
     * 审核
     * @param url
     * @param accountid
     * @param reviewer
     * @param passnot
     * @param auditreasons
     * @param orgname
     * @param orgid
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<ColdChainCheckResult> coldchainCheck(@Url String url,
                                              @Field("accountid") String accountid,
                                              @Field("reviewer") String reviewer,
                                              @Field("passnot") int passnot,
                                              @Field("auditreasons") String auditreasons,
                                              @Field("orgname") String orgname,
                                              @Field("orgid") String orgid);
}
