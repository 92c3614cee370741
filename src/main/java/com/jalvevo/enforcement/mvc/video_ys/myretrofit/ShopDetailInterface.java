/*
 * Declares the shop-detail endpoints as a Retrofit service. Each method POSTs to a path resolved
 * against the base URL of the Retrofit that creates the service, and returns an Observable of the
 * parsed body. The BILLYEXJG constants are the base URLs LawRetrofitHelper uses, and every URL
 * here is built on Constant.BASE_Url.
 */
package com.jalvevo.enforcement.mvc.video_ys.myretrofit;

import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.video_ys.bean.YouhuihuodongBean;
import com.jalvevo.enforcement.mvc.video_ys.newbeans.NewCaipin;
import com.jalvevo.enforcement.mvc.video_ys.newbeans.NewGongyinglaiyuan;
import com.jalvevo.enforcement.mvc.video_ys.newbeans.NewShopComment;
import com.jalvevo.enforcement.mvc.video_ys.newbeans.NewShopDetail;
import com.jalvevo.enforcement.mvc.video_ys.newbeans.NewShopSafe;
import com.jalvevo.enforcement.mvc.video_ys.newbeans.NewShopXh;
import com.jalvevo.enforcement.mvc.video_ys.newbeans.VideoDetail;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ShopDetailInterface {

    public static final String BASEURL = Constant.BASE_Url + "spgjgs/api/v1/fsuser/";

    public static final String BILLYEXJG_GS_CY_BASEURL = Constant.BASE_Url + "billyexjg-gs-cy/api/v1/law/";

    public static final String BILLYEXJG_GS_CY_BASEURL2 = Constant.BASE_Url + "spgjgs/api/v1/";

    public static final String COMMENTLIST = BASEURL + "spevaluationdtodetail";

    public static final String FOODSAFE_LIST = BASEURL + "reemployeedetail";
    public static final String CAIPIN_LIST = BASEURL + "spmenusdetail";
    public static final String ZIZHI_LIST = BASEURL + "fsuserdetail";

    @POST("spmenusdetail")
    Observable<NewCaipin> getShopCaipinMenu(@Query("uuid") String uuid, @Query("page") int page, @Query("rows") int rows);

    @POST("reemployeedetail")
    Observable<NewShopSafe> getShopZhizhi(@Query("uuid") String uuid, @Query("page") int page, @Query("rows") int rows);

    @POST("spevaluationdtodetail")
    Observable<NewShopComment> getShopCommon(@Query("uuid") String uuid, @Query("page") int page, @Query("rows") int rows);



    @POST("sscriteriaentitydetail")
    Observable<NewGongyinglaiyuan> getShopGongyingSource(@Query("uuid") String uuid, @Query("page") int page, @Query("rows") int rows);


    @POST("SalesManagement")
    Observable<NewShopXh> getShopXh(@Query("uuid") String uuid, @Query("page") int page, @Query("rows") int rows);

    /**
     * The second argument, named page, is sent as the type query parameter, and videoid goes out
     * as a long.
     */
    @POST("video/detail")
    Observable<VideoDetail> getVideoDetail(@Query("videoid") long videoid, @Query("type") String page);


    /**
     * Resolved against BILLYEXJG_GS_CY_BASEURL2, this path gives the same URL as ZIZHI_LIST: the
     * base plus spgjgs/api/v1/fsuser/fsuserdetail.
     */
    @POST("fsuser/fsuserdetail")
    Observable<NewShopDetail> getShopDetail(@Query("uuid") String uuid, @Query("type") String page);

    @POST("sppreferentialdetail")
    Observable<YouhuihuodongBean> getShopYOuhui(@Query("uuid") String uuid, @Query("page") int page, @Query("rows") int rows);
}
