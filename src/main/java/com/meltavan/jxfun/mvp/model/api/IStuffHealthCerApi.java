package com.meltavan.jxfun.mvp.model.api;

import com.meltavan.jxfun.mvp.model.beans.StuffHealthCerListBean;
import com.meltavan.jxfun.mvp.model.beans.SuccessBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IStuffHealthCerApi {
    /**
     * Paging, with both ints always sent, and the enterprise's registration number and the chosen
     * area's orgcode as filters (a null orgcode, before an area is chosen, is left out).
     */
    @POST("api/v1/typ/healthcheck/staffList")
    Observable<StuffHealthCerListBean>  getStuffHealthCerList(@Query("page") int page,
                                                           @Query("rows")int rows,
                                                           @Query("regno")String regno,
                                                           @Query("orgcode")String orgcode);

    //保存健康证检查信息
    @POST("api/v1/typ/healthcheck/SaveHealthcheck")
    Observable<SuccessBean> saveHealthCerCheck(@Query("regno")String regno,
                                               @Query("supervisor")String supervisor,
                                               @Query("expiration")String expiration,
                                               @Query("handle")String handle,
                                               @Query("remarks")String remarks,
                                               @Query("checktime")String checktime,
                                               @Query("userid")String userid);
}
