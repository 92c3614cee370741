/*
 * Saves a verified enterprise check result by posting the whole record as one strObject query
 * parameter; the reply is a Success2Bean.
 */
package com.meltavan.jxfun.mvp.model.api;

import com.meltavan.jxfun.mvp.model.beans.Success2Bean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IEntCheckResultVerifyApi {
    @POST("api/v1/sp/spentcheck/saveSpentcheck.do")
    Observable<Success2Bean> saveEntCheckResultVerify(@Query("strObject") String strObject);
}
