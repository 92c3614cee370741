package com.jalvevo.enforcement.mvc.api;

import com.jalvevo.enforcement.mvc.bean.AccountqueryBean;
import com.jalvevo.enforcement.mvc.bean.EntLockBean;
import com.jalvevo.enforcement.mvc.bean.TicketEntDetailBean;
import com.jalvevo.enforcement.mvp.model.bean.ResultBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ReportAPI {

    /**锁定主体列表展示
     * @param orgcode
     * @param name
     * @param page
     * @param rows
     * @return
     */
    @FormUrlEncoded
    @POST("api/v1/zf/lock/listjson")
    Observable<EntLockBean> getListData(@Field("orgcode") String orgcode, @Field("name") String name,
                                        @Field("page") String page, @Field("rows") String rows);

    /**解锁主体
     * @param loginname
     * @param enterid
     * @param remark
     * @return
     */
    @FormUrlEncoded
    @POST("api/v1/zf/lock/zfunLockUser")
    Observable<EntLockBean> unLockEnt(@Field("loginname") String loginname, @Field("id") String enterid,
                                      @Field("remarks") String remark);

    /**
     * 投诉举报答复
     *
     * @param id 投诉举报Id
     * @param enforcerid 受理人Id
     * @param enforcer  受理人
     * @param enforcercode  机构code
     * @param enforcername  机构名
     * @param content  答复内容
     * @return
     */
    @FormUrlEncoded
    @POST("api/v1/complaint/reply")
    Observable<ResultBean>reply(@Field("id") String id, @Field("enforcerid") String enforcerid,
                                       @Field("enforcer") String enforcer, @Field("enforcerorgcode")
                                               String enforcercode, @Field("enforcerorgname") String enforcername,
                                       @Field("enforcementreply") String content);

    /**
     * 承诺即食企业查询
     * @param id
     * @param orgid
     * @param barcode
     * @param lotnumber
     * @param buyorsale
     * @return
     */
    @FormUrlEncoded
    @POST("api/v1/account/getEnterInfo")
    Observable<TicketEntDetailBean>getEnterInfo(@Field("id") String id, @Field("userid") String orgid,
                                         @Field("buyorsale") String buyorsale, @Field("barcode") String barcode,
                                         @Field("lotnumber") String lotnumber, @Field("supplyregno") String supplyregno);

    /**
     * 台账查询
     * @param token
     * @param barcode
     * @param orgid
     * @param page
     * @param rows
     * @return
     */
    @FormUrlEncoded
    @POST("api/v1/account/queryAccount")
    Observable<AccountqueryBean>queryAccount(@Field("token") String token, @Field("barcode") String barcode, @Field("userid") String orgid,
                                         @Field("page") String page, @Field("rows") String rows);
}
