/*
 * Both getLawerList overloads post form fields to the same getLawerList path. The first filters by
 * orgid. The second filters by orgcode and name, plus a role id sent under the field name id,
 * which is an int and so is always included.
 */
package com.meltavan.jxfun.mvp.model.api;

import com.meltavan.jxfun.mvp.model.beans.LawPersonBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SupervisorListAPI {
    //获取监督人员列表
    @FormUrlEncoded
    @POST("api/v1/exam/getLawerList")
    Observable<LawPersonBean> getLawerList(
            @Field("page") int page,
            @Field("rows") int rows,
            @Field("orgid") String orgid);

    //获取市场人员
    @FormUrlEncoded
    @POST("api/v1/exam/getLawerList")
    Observable<LawPersonBean> getLawerList(
            @Field("page") int page,
            @Field("rows") int rows,
            @Field("orgcode") String orgcode,
            @Field("name") String name,
            @Field("id") int roleId);

}
