/*
 * Form-encoded POST behind SceneCheckEntListModel. Values go into the request body rather than the
 * URL, and the paging arguments are named currentPage and size on the wire. The int paging values
 * are always written. Retrofit skips a null string field, so a null token or unset filter drops
 * out of the body.
 */
package com.meltavan.jxfun.mvp.model.api;

import com.meltavan.jxfun.mvp.model.beans.EntInfoListBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ISceneCheckEntListApi {
    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";

    @FormUrlEncoded
    @POST("Mobile/getEtnerListByRegOrEntname.do")
    Observable<EntInfoListBean> getEntInfoListBean(@Field("currentPage") int currentPage,
                                                   @Field("size") int size,
                                                   @Field("enttype") String enttype,
                                                   @Field("regno") String regno,
                                                   @Field("entname") String entname,
                                                   @Field("orgcode") String orgcode,
                                                   @Field("orglevel") String orglevel,
                                                   @Field("token") String token);
}
