/*
 * Retrofit interface for task-based inspection calls: a task list, task acceptance, a record list,
 * a paged company list for one task and a root-record update. Every method gets its full URL per
 * call and sends its values as query parameters on a POST.
 */
package com.jalvevo.enforcement.mvp.model.api;

import com.jalvevo.enforcement.mvp.model.bean.FlightCompanyList;
import com.jalvevo.enforcement.mvp.model.bean.FlightRecordListBean;
import com.jalvevo.enforcement.mvp.model.bean.FlightResultBean;
import com.jalvevo.enforcement.mvp.model.bean.FlightTaskBean;
import com.jalvevo.enforcement.mvp.model.bean.QueryResultBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * taskid is an int in postTaskRecieve but a String in getCheckCompanyList, and rows is an int or a
 * String depending on the call. getCheckCompanyList keeps three separate page counters, page1 to
 * page3, that share one rows size. Unlike IExpiredApi's method of the same name, postExpiredRoot
 * here sends curtuserid and curtusername and has no content field.
 */
public interface IFlightApi {

    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";

    /**
     * 机组检查列表
     */
    @POST
    Observable<FlightTaskBean> getFlightTaskList(@Url String url, @Query("userid") String userid, @Query("isreceive") String isreceive, @Query("page") String page, @Query("rows") int rows);

    /**
     * 任务接收
     */
    @POST
    Observable<FlightResultBean> postTaskRecieve(@Url String url, @Query("taskid") int taskid, @Query("userid") String userid);

    /**
     * 执法记录列表
     */
    @POST
    Observable<FlightRecordListBean> getRecordList(@Url String url, @Query("userid") String userid, @Query("orgid") String orgid, @Query("parameter") String parameter,
                                                   @Query("type") String type, @Query("abnormal") String abnormal, @Query("page") String page, @Query("rows") String rows);

    /**
     * 机组检查-检查企业列表
     */
    @POST
    Observable<FlightCompanyList> getCheckCompanyList(@Url String url, @Query("taskid") String taskid, @Query("page1") int page1, @Query("page2") int page2, @Query("page3") int page3, @Query("rows") int rows);

    /**
     * 证照更新根节点请求
     */

    @POST
    Observable<QueryResultBean> postExpiredRoot(@Url String url, @Query("fid") String fid, @Query("isvalid")String isvalid, @Query("curtuserid")String curtuserid,
                                                @Query("curtusername")String curtusername, @Query("curorgid")String curorgid,@Query("curorgname")String curorgname,
                                                @Query("curorgcode")String curorgcode);


}
