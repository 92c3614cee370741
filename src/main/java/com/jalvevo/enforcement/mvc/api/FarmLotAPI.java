package com.jalvevo.enforcement.mvc.api;

import com.jalvevo.enforcement.mvc.bean.farmlot.FarmLotCheckDetailEntity;
import com.jalvevo.enforcement.mvc.bean.farmlot.FarmLotCheckEntity;
import com.jalvevo.enforcement.mvc.bean.farmlot.FarmLotEntity;
import com.jalvevo.enforcement.mvc.bean.farmlot.FarmLotFounderEntity;
import com.jalvevo.enforcement.mvc.bean.farmlot.FarmLotManagementEntity;
import com.jalvevo.enforcement.mvc.bean.farmlot.FarmLotReportDetail;
import com.jalvevo.enforcement.mvc.bean.farmlot.FarmLotSellerDetailEntity;
import com.jalvevo.enforcement.mvc.bean.farmlot.FarmLotSellerEntity;
import com.jalvevo.enforcement.mvc.bean.report.MonthlyReportResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 集贸市场相关接口
 */
public interface FarmLotAPI {

    /**
     * 获取入场销售者列表
     *
     * @param orgid
     * @param entname
     * @param uniscidorcerno
     * @param page
     * @param rows
     * @return
     */
    @POST("api/v1/aw/awentrysellerfilinginfo/listJson")
    Observable<FarmLotSellerEntity> getFarmLotInSellerList(@Query("orgId") String orgid, @Query("entnameoropername") String entname, @Query("uniscidorcerno") String uniscidorcerno, @Query("page") int page,
                                                           @Query("rows") int rows);

    /**
     * 获取入场销售者详情
     * @param userid
     * @return
     */
    @GET("api/v1/aw/awentrysellerfilinginfo/view")
    Observable<FarmLotSellerDetailEntity> getFarmLotInSellerDetail(@Query("id") String userid);

    /**
     * 获取集贸总体户列表
     * @param orgid
     * @param entname
     * @param uniscidorcerno
     * @param page
     * @param rows
     * @return
     */
    @POST("api/v1/aw/awfsuser/archiveListJson")
    Observable<FarmLotFounderEntity> getFarmLotFounderList(@Query("orgId") String orgid, @Query("entname") String entname, @Query("uniscidorcerno") String uniscidorcerno,
                                                           @Query("page") int page, @Query("rows") int rows);

    /**
     * 获取集贸总体详情
     * @param userid
     * @return
     */
    @GET("api/v1/aw/awfsuser/archiveListviewForm")
    Observable<FarmLotSellerDetailEntity> getFarmLotFounderDetail(@Query("userid") String userid);


    /**
     * 获取集贸市场日检次数
     *
     * @param orgcode 机构ID
     * @return
     */
    @GET("api/v1/aw/awdailyinspectioninfo/findByOrgCode")
    Observable<List<FarmLotEntity>> getCheckFarmLotList(@Query("orgid") String orgcode);



    /**
     * 日检结果列表
     *
     * @param page 当前页面
     * @param rows 每页条数
     * @param entname 企业名称
     * @return
     */
    @POST("api/v1/aw/awdailyinspectioninfo/listJson")
    Observable<FarmLotCheckEntity> getCheckResultList(@Query("id")
      String id,@Query("orgid") String orgcode, @Query("entname") String entname, @Query("uniscidorcerno") String uniscidorcerno,
       @Query("page") int page, @Query("rows") int rows,@Query("sort") String sort, @Query("order") String order,
      @Query("isrationcheck") String isrationcheck,
      @Query("isquickcheck") String isquickcheck,
      @Query("ishavesafedept") String ishavesafedept,
      @Query("ishavesafeman") String ishavesafeman,
      @Query("ishavecheckrule") String ishavecheckrule,
      @Query("checkcontent") String checkcontent,
      @Query("isselftraceplat") String isselftraceplat,
      @Query("operatingstatus") String operatingstatus);

    /**
     * 获取管理人员列表
     *
     * @param id 用户ID
     * @return
     */
    @POST("api/v1/aw/awdailyinspectioninfo/queryFoodSafeBYid")
    Observable<List<FarmLotManagementEntity>> getManagementPersonnelList(@Query("awfsuserid") String id);

    /**
     * 查看日检结果详情
     *
     * @param id 日检ID
     * @return
     */
    @GET("api/v1/aw/awdailyinspectioninfo/view")
    Observable<FarmLotCheckDetailEntity> getCheckResultDetail(@Query("id") String id);



    /**
     * 日检结果填报
     *
     * @param entity 实体类
     * @return
     */
    @POST("api/v1/aw/awdailyinspectioninfo/addOrUpdate")
    Observable<FarmLotCheckDetailEntity> addOrUpdateFarmLotCheck(@Body FarmLotEntity.AwdailyinspectioninfoEntity entity);


    /**查看月报总情况
     *
     * @param orgcode
     * @param time
     * @return
     */
    @GET("api/v1/aw/marketmonthinspectioninfo/details")
    Observable<FarmLotReportDetail> getMonthReportDetails(@Query("orgcode") String orgcode, @Query("time")  String time);



    /**月报之查看指定类型总情况
     * @param orgcode
     * @param time
     * @param userid
     * @param type
     * @return
     */
    @POST("api/v1/aw/marketmonthinspectioninfo/listJson")
    Observable<MonthlyReportResponse> getMonthReportList(@Query("orgId")  String orgcode, @Query("time")  String time, @Query("type")  String type, @Query("userid")  String userid);
}
