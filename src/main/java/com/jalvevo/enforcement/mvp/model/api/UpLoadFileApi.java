/*
 * Retrofit calls for orders: a paged list query and a detail lookup by order number, both
 * form-encoded POSTs that carry the shared Accept header.
 */
package com.jalvevo.enforcement.mvp.model.api;

import com.jalvevo.enforcement.mvp.model.bean.order.MyOrderBean;
import com.jalvevo.enforcement.mvp.model.bean.order.OrderDetailsBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * In the list query the Integer fields are boxed, so Retrofit leaves a null pageNumber, pageSize,
 * type or orderstatus out of the form, and the token is sent as an ordinary field. The detail call
 * sends only orderno and no token.
 */
public interface UpLoadFileApi {
    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";
    /**
     * 获取订单列表
     * 请求类型 post
     * @return
     */
    @Headers({HEADER_API_VERSION})
    @FormUrlEncoded
    @POST("restorders/queryallordersgzapp.do")
    Observable<MyOrderBean> getOrderInfor(@Field("perstoreaccout") String perstoreaccout,
                                        @Field("pageNumber") Integer pageNumber,
                                        @Field("pageSize") Integer pageSize,
                                        @Field("type") Integer type,
                                        @Field("sjtype") String sjtype,
                                        @Field("orderstatus") Integer orderstatus,
                                        @Field("token") String token);

    /**
     * 获取订单详情
     * 请求类型 post
     * @return
     */
    @Headers({HEADER_API_VERSION})
    @FormUrlEncoded
    @POST("restorders/queryorderbyorderno.do")
    Observable<OrderDetailsBean> getOrderDetailsInfor(@Field("orderno") String orderno);

}
