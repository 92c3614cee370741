/*
 * Fetches EntDataListBean from the address in path, sending orgcode, random and jym as query
 * parameters. All three are strings, so any of them can be left out by passing null.
 */
package com.meltavan.jxfun.mvp.model.api;

import com.meltavan.jxfun.mvp.model.beans.EntDataListBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface IEntDataApi {
    @POST
    Observable<EntDataListBean> getEntUserDataListData(@Url String path,
                                                       @Query("orgcode") String orgcode,
                                                       @Query("random") String random,
                                                       @Query("jym") String jym);
}
