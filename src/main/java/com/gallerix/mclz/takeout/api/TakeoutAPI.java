/*
 * Declares the Retrofit endpoints for the takeout screens. Every call is a POST with the same
 * baseurl:takeout header and returns an RxJava Observable of the parsed response. List and comment
 * calls page with page and rows. Detail calls look up a record by an int id. The nullable filter
 * parameters line up with the fields of SearchParamsEntity, so a screen can pass that object's
 * getters straight in.
 */
package com.gallerix.mclz.takeout.api;

import com.gallerix.base.network.BaseResponseVO;
import com.gallerix.mclz.takeout.bean.AreaEntity;
import com.gallerix.mclz.takeout.bean.CommentEntity;
import com.gallerix.mclz.takeout.bean.PlatformExistVO;
import com.gallerix.mclz.takeout.bean.PlatformInfoVO;
import com.gallerix.mclz.takeout.bean.QuestionPlatformEntity;
import com.gallerix.mclz.takeout.bean.ShopCommonInfoEntity;
import com.gallerix.mclz.takeout.bean.TakeoutListVO;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface TakeoutAPI {

    @Headers("baseurl:takeout")
    @POST("wm/rest/v1/find/matterTypeLiIntf.do")
    Observable<QuestionPlatformEntity> getQuestionData();

    @Headers("baseurl:takeout")
    @POST("wm/rest/v1/find/areaLiIntf.do")
    Observable<AreaEntity> getAreaData();

    @FormUrlEncoded
    @Headers("baseurl:takeout")
    @POST("wm/rest/v1/find/businessStatusListIntf.do")
    Observable<TakeoutListVO> getTakeoutList(@Field("page")int page,
                                             @Field("rows")int rows,
                                             @Field("areaId")Long areaId,
                                             @Field("checkType")Integer checkType,
                                             @Field("websiteType")Integer websiteType,
                                             @Field("hoteNameOrLicenseKey")String hoteNameOrLicenseKey,
                                             @Field("status")String status);

    @FormUrlEncoded
    @Headers("baseurl:takeout")
    @POST("wm/rest/v1/find/senioritymessageIntf.do")
    Observable<PlatformInfoVO> getPlatformInfo(@Field("id")int id,
                                               @Field("websiteType")int websiteType);

    /**
     * Uses the same paging and filters and the same TakeoutListVO result as getTakeoutList, but
     * posts to the comment list path and filters on ratingTxt instead of name, licence key or
     * status.
     */
    @FormUrlEncoded
    @Headers("baseurl:takeout")
    @POST("wm/rest/v1/find/commentListIntf.do")
    Observable<TakeoutListVO> getTakeoutListSpecial(@Field("page")int page,
                                             @Field("rows")int rows,
                                             @Field("areaId")Long areaId,
                                             @Field("checkType")Integer checkType,
                                             @Field("websiteType")Integer websiteType,
                                             @Field("ratingTxt")String ratingTxt);

    /**
     * This is the only endpoint whose result comes wrapped in BaseResponseVO. The others map the
     * body directly onto their entity.
     */
    @FormUrlEncoded
    @Headers("baseurl:takeout")
    @POST("wm/rest/v1/find/websiteTypeMessage.do")
    Observable<BaseResponseVO<PlatformExistVO>> getPlatformExistInfo(@Field("id") int id);

    @FormUrlEncoded
    @Headers("baseurl:takeout")
    @POST("wm/rest/v1/find/hotelmessageIntf.do")
    Observable<ShopCommonInfoEntity> getCommonInfo(@Field("id") int id);

    /**
     * The Java names differ from the form keys. hotelId is sent as "id" and type is sent as
     * "websiteType".
     */
    @FormUrlEncoded
    @Headers("baseurl:takeout")
    @POST("wm/rest/v1/find/commentmessageIntf.do")
    Observable<CommentEntity> getCommentList(@Field("page") int page,
                                             @Field("rows") int rows,
                                             @Field("id") int hotelId,
                                             @Field("websiteType") int type,
                                             @Field("keyValue") String keyValue);

}
