/*
 * Declares the exam service endpoints as Retrofit calls. Each method is a form-encoded POST whose
 * parameters become form fields named by their Field annotations, and each returns an RxJava
 * Observable that emits the parsed response bean. Some endpoints are declared more than once with
 * different field sets or result types, so callers pick the overload that matches the filters they
 * need. SpexampaperDetailActivity uses getSpexampaperDetail.
 */
package com.gallerix.exam.api;

import com.gallerix.exam.bean.CloseListBean;
import com.gallerix.exam.bean.ExamComResultBean;
import com.gallerix.exam.bean.ExamComStatisBean;
import com.gallerix.exam.bean.ExamDetailBean;
import com.gallerix.exam.bean.ExamDetailBean2;
import com.gallerix.exam.bean.ExamHistoryBean;
import com.gallerix.exam.bean.ExamResultDetailBean;
import com.gallerix.exam.bean.LawPersonBean;
import com.gallerix.exam.bean.RecordListBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The three create methods send the same exam fields. addCcSpexampaper also sends proportion.
 * addCcSpexampaperQrCode posts to a different path, adds orgcode and orgname, and parses
 * ExamDetailBean2 instead of ExamDetailBean.
 */
public interface ExamAPI {
    // 销分考试
    @POST("api/v1/exam/addXfSpexampaper")
    @FormUrlEncoded
    Observable<ExamDetailBean> addXfSpexampaper(
            @Field("examertype") String examertype,      //考试对象
            @Field("examtitle") String examtitle,        //考试标题
            @Field("loginname") String loginname,        //用户名
            @Field("userid") long userid,                //登录人的id
            @Field("entname") String entname,            //网络备案店名或餐馆名
            @Field("checktype") String checktype,        //抽的业务类型
            @Field("enforcename1") String enforcename1,  //监督员
            @Field("enforcename2") String enforcename2,  //协助员
            @Field("enforceno1") String enforceno1,      //监督员执法证
            @Field("enforceno2") String enforceno2,
            @Field("starttime") String starttime,        // 开始时间
            @Field("endtime") String endtime
    );
    // 抽查考试
    @POST("api/v1/exam/addCcSpexampaper")
    @FormUrlEncoded
    Observable<ExamDetailBean> addCcSpexampaper(
            @Field("examertype") String examertype,      //考试对象
            @Field("examtitle") String examtitle,        //考试标题
            @Field("loginname") String loginname,        //用户名
            @Field("proportion") String proportion,        //关联人员比例
            @Field("userid") long userid,                //登录人的id
            @Field("entname") String entname,            //网络备案店名或餐馆名
            @Field("checktype") String checktype,        //抽的业务类型
            @Field("enforcename1") String enforcename1,  //监督员
            @Field("enforcename2") String enforcename2,  //协助员
            @Field("enforceno1") String enforceno1,      //监督员执法证
            @Field("enforceno2") String enforceno2,
            @Field("starttime") String starttime,        // 开始时间
            @Field("endtime") String endtime
    );
    // 权力清单随机抽查考试接口
    @POST("api/v1/exam/add")
    @FormUrlEncoded
    Observable<ExamDetailBean2> addCcSpexampaperQrCode(
            @Field("examertype") String examertype,      //考试对象
            @Field("examtitle") String examtitle,        //考试标题
            @Field("loginname") String loginname,        //用户名
            @Field("proportion") String proportion,        //关联人员比例
            @Field("userid") long userid,                //登录人的id
            @Field("entname") String entname,            //网络备案店名或餐馆名
            @Field("checktype") String checktype,        //抽的业务类型
            @Field("enforcename1") String enforcename1,  //监督员
            @Field("enforcename2") String enforcename2,  //协助员
            @Field("enforceno1") String enforceno1,      //监督员执法证
            @Field("enforceno2") String enforceno2,
            @Field("starttime") String starttime,        // 开始时间
            @Field("endtime") String endtime,
            @Field("orgcode") String orgcode,
            @Field("orgname") String orgname
    );

    /**
     * Paged exam list. page is always sent as an int, while Retrofit leaves a null String argument
     * out of the form body.
     */
    @POST("api/v1/exam/getSpexampaperList")
    @FormUrlEncoded
    Observable<ExamHistoryBean> getSpexampaperList(
            @Field("page") int currentPage,
            @Field("orgcode") String orgcode,
            @Field("entname") String entname
    );

    /**
     * Same endpoint with an examstatus filter added.
     */
    @POST("api/v1/exam/getSpexampaperList")
    @FormUrlEncoded
    Observable<ExamHistoryBean> getSpexampaperList(
            @Field("page") int currentPage,
            @Field("orgcode") String orgcode,
            @Field("entname") String entname,
            @Field("examstatus") String examstatus
    );

    /**
     * Adds an ispass filter on top of examstatus.
     */
    @POST("api/v1/exam/getSpexampaperList")
    @FormUrlEncoded
    Observable<ExamHistoryBean> getSpexampaperList(
            @Field("page") int currentPage,
            @Field("orgcode") String orgcode,
            @Field("entname") String entname,
            @Field("examstatus") String examstatus,
            @Field("ispass") String ispass
    );


    /**
     * The widest overload, adding examtype; callers pass null for any filters they don't want.
     */
    @POST("api/v1/exam/getSpexampaperList")
    @FormUrlEncoded
    Observable<ExamHistoryBean> getSpexampaperList(
            @Field("page") int currentPage,
            @Field("orgcode") String orgcode,
            @Field("entname") String entname,
            @Field("examstatus") String examstatus,
            @Field("ispass") String ispass,
            @Field("examtype") String examtype
    );
    /**
     * Returns an ExamDetailBean whose flag, data and msg drive the detail screen.
     */
    @POST("api/v1/exam/getSpexampaperDetail")
    @FormUrlEncoded
    Observable<ExamDetailBean> getSpexampaperDetail(
            @Field("examid") String examid
    );
    /**
     * The same request is mapped to two result types, ExamComResultBean here and ExamComStatisBean
     * below, so one response body can be read either way.
     */
    @POST("api/v1/exam/getResultfeedback")
    @FormUrlEncoded
    Observable<ExamComResultBean> getResultfeedback(
            @Field("userid") String userid,
            @Field("ispass") String ispass
    );
    @POST("api/v1/exam/getResultfeedback")
    @FormUrlEncoded
    Observable<ExamComStatisBean> getExamComStatis(
            @Field("userid") String userid,
            @Field("ispass") String ispass
    );
    /**
     * rows and page control paging, while orgid, entname and starttime filter the list.
     */
    @POST("api/v1/exam/getEnttypeList")
    @FormUrlEncoded
    Observable<CloseListBean> getEnttypeList(
            @Field("rows") int rows,
            @Field("page") int page,
            @Field("orgid") String orgid,
            @Field("entname") String entname,
            @Field("starttime") String starttime
    );
    /**
     * Enterprise list paged by rows and page, and filterable by org code, name, exam type and pass
     * flag.
     */
    @POST("api/v1/exam/getExamEntList")
    @FormUrlEncoded
    Observable<RecordListBean> getExamEntList(
            @Field("rows") int rows,
            @Field("page") int page,
            @Field("orgcode") String orgcode,
            @Field("entname") String entname,
            @Field("examtype") String examtype,
            @Field("ispass") String ispass
    );
    /**
     * Result detail keyed by the same examid string that getSpexampaperDetail uses.
     */
    @POST("api/v1/exam/getResultDetail")
    @FormUrlEncoded
    Observable<ExamResultDetailBean> getResultDetail(
            @Field("examid") String examid
    );
     /**
      * Closed-exam list with paging plus filters for exam name, number, examiners and ID card
      * number.
      */
     @POST("api/v1/exam/getClosedList")
    @FormUrlEncoded
    Observable<CloseListBean> getCloseList(
            @Field("rows") int rows,
            @Field("page") int page,
            @Field("orgid") String orgid,
            @Field("entname") String entname,
            @Field("starttime") String starttime,
            @Field("examinationname") String examinationName,
            @Field("number") String number,
            @Field("examiners") String examiners,
            @Field("idcardno") String idcardno
    );
    /**
     * Law-enforcer list filtered by orgid; page comes before rows here, the reverse of the list
     * methods above.
     */
    @POST("api/v1/exam/getLawerList")
    @FormUrlEncoded
    Observable<LawPersonBean> getLawerList(
            @Field("page") int page,
            @Field("rows") int rows,
            @Field("orgid") String orgid
    );
    /**
     * Overload filtered by orgcode and name; its int id is always sent.
     */
    @POST("api/v1/exam/getLawerList ")
    @FormUrlEncoded
    Observable<LawPersonBean> getLawerList(
            @Field("page") int page,
            @Field("rows") int rows,
            @Field("orgcode") String orgcode,
            @Field("name") String name,
            @Field("id") int id
    );
}
