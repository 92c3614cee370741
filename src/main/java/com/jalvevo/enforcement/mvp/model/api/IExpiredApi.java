/*
 * Retrofit interface for expired-record work: a paged list query with several filters, plus two
 * update calls, one for a root record keyed by fid and one for a leaf record keyed by id. Each
 * call gets its full URL per call and sends every value as a query parameter on a POST.
 */
package com.jalvevo.enforcement.mvp.model.api;

import com.jalvevo.enforcement.mvp.model.bean.ExpiredEvidenceListBean;
import com.jalvevo.enforcement.mvp.model.bean.QueryResultBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface IExpiredApi {

    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";

    /**
     * 查询过期电子证照
     * */

    @POST
    Observable<ExpiredEvidenceListBean>getExpiredList(@Url String url,@Query("isvalid")String isvalid, @Query("entname") String entname, @Query("regno") String regno, @Query("orgid") String orgid,@Query("fzr") String fzr,@Query("phone") String phone,
                                                      @Query("currentPage") String currentPage, @Query("size") String size);

    /**
     * 证照更新根节点请求
     */

    @POST
    Observable<QueryResultBean> postExpiredRoot(@Url String url, @Query("fid") String fid, @Query("isvalid")String isvalid, @Query("audituserid")String audituserid,
                                               @Query("auditusername")String auditusername, @Query("curorgid")String curorgid,@Query("curorgname")String curorgname,
                                               @Query("curorgcode")String curorgcode,@Query("content") String content);

    @POST
    Observable<QueryResultBean> postExpiredLeaf(@Url String url, @Query("id")String id, @Query("userid")String userid, @Query("lictype")String lictype,
                                                @Query("content") String content, @Query("isvalid") String isvalid, @Query("audituserid") String audituserid,
                                                @Query("auditusername") String auditusername, @Query("curorgid") String curorgid,
                                                @Query("curorgname") String curorgname, @Query("curorgcode") String curorgcode, @Query("auditdate") String auditdate);
}
