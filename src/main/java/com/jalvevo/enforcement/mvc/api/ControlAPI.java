package com.jalvevo.enforcement.mvc.api;

import com.jalvevo.enforcement.mvc.bean.LayeredUpdateBean;
import com.jalvevo.enforcement.mvc.bean.SupervisionResultBean;
import com.jalvevo.enforcement.mvc.bean.TaskSupervisionSaveBean;
import com.jalvevo.enforcement.mvc.bean.control.ControlBBGBBean;
import com.jalvevo.enforcement.mvc.bean.control.ControlBookBean;
import com.jalvevo.enforcement.mvc.bean.control.ControlCheckBean;
import com.jalvevo.enforcement.mvc.bean.control.ControlCheckListBean;
import com.jalvevo.enforcement.mvc.bean.control.ControlCheckPostBean;
import com.jalvevo.enforcement.mvc.bean.control.ControlCountBean;
import com.jalvevo.enforcement.mvc.bean.control.ControlDutyBean;
import com.jalvevo.enforcement.mvc.bean.control.ControlFeedbackListBean;
import com.jalvevo.enforcement.mvc.bean.control.ControlPersonBean;
import com.jalvevo.enforcement.mvc.bean.control.ControlQuarterBean;
import com.jalvevo.enforcement.mvc.bean.control.ControlSuperBean;
import com.jalvevo.enforcement.mvc.bean.control.ControlSupervisionBean;
import com.jalvevo.enforcement.mvc.bean.safety.FoodSafetyListBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ControlAPI {

    /**
     * 获取集团总店主体评出名单列表
     *
     * @param isadmin
     * @param sort
     * @param order
     * @param orgId
     * @param duties
     * @param page
     * @param rows
     * @param username
     * @return
     */
    @POST("api/v1/bb/pclnsurancescadre/fclistJson")
    Observable<ControlBBGBBean> getControlBBGBPageList(@Query("isadmin") String isadmin, @Query("sort") String sort, @Query("order") String order,
                                                       @Query("orgId") String orgId, @Query("duties") String duties, @Query("page") int page,
                                                       @Query("rows") int rows, @Query("username") String username);

    /**
     * 获取集团总店主体评出名单列表
     *
     * @param orgId
     * @param isadmin
     * @param page
     * @param rows
     * @param username
     * @return
     */
    @GET("api/v1/bb/pclnsurancescadre/listJson")
    Observable<ControlBBGBBean> getControlCadrePageList(@Query("orgid") String orgId, @Query("isadmin") String isadmin, @Query("page") int page,
                                                        @Query("rows") int rows, @Query("username") String username);

    /**
     * 获取集团总店主体评出名单列表
     *
     * @param orgId
     * @param isadmin
     * @param page
     * @param rows
     * @param username
     * @return
     */
    @GET("api/v1/bb/pclnsurancescadre/listJson")
    Observable<ControlBBGBBean> getControlCadrePageList(@Query("orgid") String orgId, @Query("userid") String userid, @Query("isadmin") String isadmin, @Query("page") int page,
                                                        @Query("rows") int rows, @Query("username") String username);


    /**
     * 添加确管人员（确管拉人，省级拉市级专员，市级拉县区、欧力申、爱拉）
     *
     * @param orgcode
     * @param orgid
     * @param username
     * @param phone
     * @param position
     * @param belongtolevel
     * @param loginnameAES
     * @param passwordAES
     * @param loginorgid
     */
    @POST("api/v1/bb/pclnsurancescadre/add")
    Observable<ControlBookBean> addControlCadres(@Query("orgcode") String orgcode, @Query("orgid") String orgid, @Query("username") String username
            , @Query("phone") String phone, @Query("position") String position, @Query("belongtolevel") String belongtolevel, @Query("isadmin") String isadmin
            , @Query("loginnameAES") String loginnameAES, @Query("passwordAES") String passwordAES, @Query("loginorgid") String loginorgid);

    /**
     * 添加主体（评出一名主体）
     *
     * @param entname
     * @param entid
     * @param cadreid
     * @param signdate
     * @param type
     * @param jgjc
     * @param leadsign
     * @param promisesign
     */
    @POST("api/v1/bb/bbpromisebook/addPromise")
    Observable<ControlBookBean> addControlBook(@Query("entname") String entname, @Query("entid") String entid, @Query("cadreid") String cadreid
            , @Query("signdate") String signdate, @Query("type") String type, @Query("jgjc") String jgjc
            , @Query("leadsign") String leadsign, @Query("promisesign") String promisesign);


    /**
     * 查询确管人员信息（选中争创人员，默认绑定当前确管人员）
     *
     * @param orgcode
     * @param userid
     * @return
     */
    @GET("api/v1/bb/pclnsurancescadre/querypclnsurancescadre")
    Observable<List<ControlSupervisionBean>> getControlBBGBList2(@Query("orgcode") String orgcode, @Query("userid") String userid,@Query("page")int page, @Query("rows") int rows);

    /**
     * 查询被绑定企业的最新上传的承诺书（省级查询市级——市级查询县级——……）
     *
     * @param cadreid
     * @return
     */
    @GET("api/v1/bb/bbpromisebook/getByCadreid")
    Observable<ControlBookBean> getControlBook(@Query("cadreid") String cadreid);

    /**
     * 绑定主体（确管人员绑定）
     *
     * @param id
     * @param belongto
     * @param belongname
     * @return
     */
    @GET("api/v1/bb/enter/bingBelongto")
    Observable<ControlBookBean> bindBeLongTo(@Query("id") String id, @Query("belongto") String belongto, @Query("belongname") String belongname);

    /**
     * 解除绑定主体（确管人员解除绑定）
     *
     * @param id
     * @param relieveReason
     * @return
     */
    @GET("api/v1/bb/enter/relieveBingBelongto")
    Observable<ControlBookBean> bindBeLongRelieve(@Query("id") String id, @Query("relieveReason") String relieveReason);

    /**
     * 获取综合治理和光线的数量
     *
     * @param orgcode
     * @param userid
     * @return
     */
    @GET("api/v1/bb/enter/enterCount")
    Observable<ControlCountBean> getControlNumber(@Query("orgcode") String orgcode, @Query("userid") String userid);


    /**
     * 获取责任领导列表，此处是确管领导
     *
     * @param belongto
     * @return
     */
    @GET("api/v1/bb/enter/findbybelongto")
    Observable<ControlDutyBean> getDutyList(@Query("belongto") String belongto);

    /**
     * 新建成员分组查询
     *
     * @param parentid
     * @return
     */
    @POST("api/v1/bb/bbsuperviseteam/queryMematerialBypid")
    Observable<ControlPersonBean> getGroupUserList(@Query("parentid") String parentid);

    /**
     * 移除成员
     *
     * @param id
     * @return
     */
    @GET("api/v1/bb/bbsuperviseteam/delTeam")
    Observable<LayeredUpdateBean> getGroupDeleteUser(@Query("id") String id);

    /**
     * 根据用户ID、页数、条数，查看检查任务记录
     *
     * @param fsuserid
     * @param page
     * @param rows
     * @return
     */
    @POST("api/v1/bb/bbtasklist/getTaskrecord")
    Observable<ControlCheckListBean> getTaskrecord(@Query("fsuserid") String fsuserid, @Query("page") int page, @Query("rows") int rows);

    /**
     * 根据确管人员ID查询任务记录(获取检查记录列表)
     *
     * @param url     请求地址
     * @param userid
     * @param page    页码
     * @param rows    条数
     * @param orgcode
     * @param enttype
     * @param entname
     * @return
     */
    @POST
    Observable<ControlCheckBean> getControlCheckCompanyList(@Url String url, @Query("userid") String userid,
                                                            @Query("page") String page, @Query("rows") String rows,
                                                            @Query("orgcode") String orgcode, @Query("enttype") String enttype,
                                                            @Query("entname") String entname);

    /**
     * 根据主体信息查询履约情况
     *
     * @param orgname
     * @param ids
     * @return
     */
    @POST("api/v1/bb/application/add.do")
    Observable<SupervisionResultBean> unBinding(@Query("pcid") String ids, @Query("pcorgcode") String uniscidorcerno, @Query("ids") String orgcode,
                                                @Query("pcname") String orgname, @Query("entname") String publicid);

    /**
     * 获取执法检查次数
     *
     * @param id
     * @param orgcode
     * @param ssuserid
     * @return
     */
    @POST("api/v1/bb/bbtasklist/getTaskcount")
    Observable<ControlQuarterBean> getControlQuarterNumber(@Query("id") String id, @Query("orgcode") String orgcode, @Query("ssuserid") String ssuserid);

    /**
     * 保存审核结果
     *
     * @param bbchecksave
     * @return
     */
    @POST("api/v1/bb/bbtasklist/addTask")
    Observable<ControlCountBean> addReviewCheck(@Body ControlCheckPostBean bbchecksave);

    /**
     * 根据企业信息获取对应执法检查人员
     *
     * @param orgcode
     * @param supervisename
     * @param orgId
     * @param page
     * @param rows
     * @return
     */
    @POST("api/v1/bb/bbsuperviseteam/getTeamList")
    Observable<ControlPersonBean> getControlCheckPersonList(@Query("orgcode") String orgcode, @Query("supervisename")
            String supervisename, @Query("orgid") String orgId, @Query("userid") String userid,
                                                            @Query("type") String type, @Query("page") int page, @Query("rows") int rows);

    /**
     * 根据用户信息获取对应执法检查列表
     *
     * @param orgcode
     * @param userid
     * @param page
     * @param rows
     * @return
     */
    @POST("api/v1/bb/bbtasklist/getTasklist")
    Observable<ControlCheckBean> getControlCheckList(@Query("orgcode") String orgcode, @Query("orgId") String orgId,
                                                     @Query("userid") String userid, @Query("page") int page, @Query("rows") int rows,
                                                     @Query("entname") String entname, @Query("enttype") String enttype, @Query("type") String type);

    /**
     * 综合履约列表
     *
     * @param order
     * @param sort
     * @param userid
     * @param page
     * @param rows
     * @return
     */
    @POST("api/v1/bb/bbtasklist/listJson.do")
    Observable<ControlCheckListBean> getCadresTaskRecord(@Query("order") String order, @Query("sort") String sort, @Query("userid") String userid, @Query("page") int page, @Query("rows") int rows);

    /**
     * 添加落实整改任务列表
     *
     * @param fastcheckpost
     * @return
     */
    @POST("api/v1/bb/bbsuperviseteam/saveTeam")
    Observable<Object> getAddSupervision(@Body ControlSupervisionBean fastcheckpost);

    /**
     * 主体信息获取
     *
     * @param id
     */
    @GET("api/v1/bb/pclnsurancescadre/view")
    Observable<ControlSuperBean> getBBInfo(@Query("id") String id);

    /**
     * 获取审核列表数量
     *
     * @param fsuserid
     */
    @GET("api/v1/bb/bbtasklist/getReviewCount")
    Observable<ControlCountBean> getReviewCount(@Query("fsuserid") String fsuserid);


    /**
     * 获取审核次数
     *
     * @param reviewtype
     */
    @GET("api/v1/bb/bbtasklist/getReviewNo")
    Observable<ControlCountBean> getReviewNo(@Query("reviewtype") String reviewtype);

    /**
     * 获取整改通知反馈列表
     *
     * @param publicid
     * @return
     */
    @GET("api/v1/bb/bbexamineprovince/findbysuperid")
    Observable<ControlFeedbackListBean> getSupervisionFeedback(@Query("superid") String publicid);

    /**
     * 获取考察结果
     *
     * @param bbid
     * @return
     */
    @GET("api/v1/bb/bbexamineprovince/view")
    Observable<SupervisionResultBean> getSupervisionResult(@Query("id") String bbid);

    /**
     * 添加考察任务
     *
     * @param examinepost
     * @return
     */
    @POST("api/v1/bb/bbexamineprovince/addorupdate")
    Observable<Object> getAddorupdate(@Body TaskSupervisionSaveBean examinepost);

    /**
     * 食品安全
     *
     * @param orgcode 组织code
     * @param entname 企业名称
     * @param belongto 责任领导
     * @param type  类型
     * @param page 页
     * @param rows 行
     * @return
     */
    @POST("api/v1/bb/enter/findbbquery.do")
    Observable<FoodSafetyListBean> getFoodSafetyList(@Query("orgcode") String orgcode, @Query("entname") String entname, @Query("belongto") String belongto, @Query("type") String type, @Query("page") int page, @Query("rows") int rows);

}
