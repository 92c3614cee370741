package com.jalvevo.enforcement.mvp.model.api;

import com.jalvevo.enforcement.mvc.bean.LayeredResultBean;
import com.jalvevo.enforcement.mvp.model.bean.random.BaseResultBean;
import com.jalvevo.enforcement.mvp.model.bean.random.RandomRecordResultBean;
import com.jalvevo.enforcement.mvp.model.bean.random.RandomTaskResultBean;
import com.jalvevo.enforcement.mvp.model.bean.random.TaskDetailResultBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Every method takes a full URL from the caller. All parameters, including paging, are sent as
 * query parameters.
 */
public interface RandomCheckApi {
    /**
     * No method here uses this constant, so none of these calls sends the Accept header.
     */
    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";

    /**
     * 查询随机检查记录列表
     *
     * @param url
     * @param userid   用户id
     * @param orgcode  机构编码
     * @param ifAll    ifAll=0获取选中的列表，ifAll=1获取全部
     * @param type     1:检查单据
     * @param extParam 检查单据name或编号
     * @param page     页数
     * @param rows     条数
     * @return
     */
    @POST
    Observable<RandomRecordResultBean> getCheckRecordList(@Url String url, @Query("userid") long userid, @Query("orgcode") String orgcode, @Query("ifAll") long ifAll, @Query("type") long type, @Query("extParam") String extParam, @Query("page") int page, @Query("rows") int rows);

    /**
     * 获取任务详情
     *
     * @param url
     * @param taskid     任务id
     * @param userid     用户ID
     * @param licensekey 许可编号
     * @param page
     * @param page1
     * @param page2
     * @param rows
     * @return
     */
    @POST
    Observable<TaskDetailResultBean> getEnterDetail(@Url String url, @Query("taskid") long taskid, @Query("userid") long userid, @Query("licensekey") String licensekey, @Query("page") int page, @Query("page1") int page1, @Query("page2") int page2, @Query("rows") int rows);


    /**
     * 获取分层分类
     *
     * @param url
     * @param orgcode 机构编码
     * @param entname 企业名称
     * @param islevel 0:随机
     * @param enttype 企业类型
     * @param rows    条数
     * @param page    页数
     * @return
     */
    @GET
    Observable<LayeredResultBean> getLayeredList(@Url String url, @Query("orgcode") String orgcode, @Query("entname") String entname, @Query("islevel") String islevel, @Query("enttype") String enttype, @Query("rows") int rows, @Query("page") int page);
    /**
     * 获取随机企业列表
     *
     * @param url
     * @param userid
     * @param orgcode  机构编码
     * @param page     页数
     * @param rows     条数
     * @return
     */
    @POST
    Observable<RandomTaskResultBean> getRandomCompanyList(@Url String url, @Query("userid") long userid, @Query("orgcode") String orgcode, @Query("page") int page, @Query("rows") int rows);

    /**
     * 获取随机任务列表
     *
     * @param url
     * @param userid
     * @param listType 0 已领取列表 1 未领取列表
     * @param page     页数
     * @param rows     条数
     * @return
     */
    @POST
    Observable<RandomTaskResultBean> getRandomTaskList(@Url String url, @Query("userid") long userid, @Query("listType") String listType, @Query("page") int page, @Query("rows") int rows);

    /**
     * 获取随机检查任务详情
     *
     * @param url
     * @param taskid
     * @param userid
     * @param page
     * @param page1
     * @param page2
     * @param rows
     * @return
     */
    @POST
    Observable<TaskDetailResultBean> getTastDetail(@Url String url, @Query("taskid") long taskid, @Query("userid") long userid, @Query("page") int page, @Query("page1") int page1, @Query("page2") int page2, @Query("rows") int rows);
    /**
     * 领取任务
     *
     * @param url
     * @param taskid
     * @return
     */
    @POST
    Observable<BaseResultBean> receiveTask(@Url String url, @Query("taskid") long taskid);

}
