package com.jalvevo.enforcement.api;

import com.jalvevo.enforcement.mvc.bean.SanxiaoAuditListEntity;
import com.jalvevo.enforcement.mvc.bean.SanxiaoUpdateEntity;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Small-workshop ("三小") licence audit, created through NetworkManager (paths relative to its
 * base URL).
 */
public interface API {

    /** One page of applications in the given audit status. */
    @POST("api/v1/sanxiao/auditList")
    Observable<SanxiaoAuditListEntity> requestSanxiaoAuditList(@Query("page") int page, @Query("rows") int rows,
                                                               @Query("status") String status);

    @POST("api/v1/sanxiao/delete")
    Observable<SanxiaoUpdateEntity> requestDeleteSanxiao(@Query("id") String id);

    /** Sets the audit status ("4" = licence issued) with the opinion and the licence picture path. */
    @POST("api/v1/sanxiao/audit")
    Observable<SanxiaoUpdateEntity> requestAuditUpdate(@Query("id") String id, @Query("status") String status,
                                                       @Query("opinion") String opinion,
                                                       @Query("licensePic") String licensePicPath);
}
