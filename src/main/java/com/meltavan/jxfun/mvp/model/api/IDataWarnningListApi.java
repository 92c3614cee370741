/*
 * Declares a paged request whose reply parses into DataWarnningListBean, with the address taken
 * entirely from path. The int page and rows are always sent, and enttype and orgId are dropped
 * from the query when null.
 */
package com.meltavan.jxfun.mvp.model.api;

import com.meltavan.jxfun.mvp.model.beans.DataWarnningListBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface IDataWarnningListApi {
    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";

    @POST
    Observable<DataWarnningListBean> getDataWarnningList(@Url String path,
                                                       @Query("page") int page,
                                                       @Query("rows") int rows,
                                                       @Query("enttype") String enttype,
                                                       @Query("orgId") String orgId);

}
