/*
 * Retrofit call that POSTs billno and token as query parameters to a URL the caller passes in and
 * emits a BillInfoResult.
 */
package com.jalvevo.enforcement.mvp.model.api;

import com.jalvevo.enforcement.mvp.model.bean.tickets.BillInfoResult;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface TicketsQueryApi {
    /**
     * The token is sent in the query string, not in a header.
     */
    @POST
    Observable<BillInfoResult> getTickets(@Url String url, @Query("billno") String billno, @Query("token") String token);
    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";
}
