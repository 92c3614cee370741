/*
 * Declares the Retrofit endpoints for company scoring: two image uploads, a paged company list,
 * paged score details by registration number, the score standards, paged details by ilegalno, and
 * a form post of a score record as JSON text. Each call returns an RxJava Observable that runs the
 * request on subscription.
 */
package com.gallerix.enforcement.patrolandscore.api;

import com.gallerix.enforcement.patrolandscore.bean.result.ImageUploadResult;
import com.gallerix.enforcement.patrolandscore.bean.result.ScoreCompanyDetailsResult;
import com.gallerix.enforcement.patrolandscore.bean.result.ScoreCompanyListResult;
import com.gallerix.enforcement.patrolandscore.bean.result.ScoreRecordResult;
import com.gallerix.enforcement.patrolandscore.bean.result.TicketDetailsResult;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ScoreCompanyDataAPI {
    /**
     * Multipart is needed for the Part argument; this method and uploadPic differ only in path and
     * share one result type.
     */
    @POST("pub/file/fileuploader.do")
    @Multipart
    Observable<ImageUploadResult> uploadPic2(@Part MultipartBody.Part part);

    @POST("file/imageUpload.do")
    @Multipart
    Observable<ImageUploadResult> uploadPic(@Part MultipartBody.Part part);

    @POST("api/v1/keepscore/getScoreList")
    Observable<ScoreCompanyListResult> getCompanyListData(@Query("currentPage") int currentPage,
                                                          @Query("size") int size, @Query("namenumber") String keyWords,
                                                          @Query("enttype") String service, @Query("orgcode") String orgCode);

    @POST("api/Mobile/getScoreDetail")
    Observable<ScoreCompanyDetailsResult> getScoreListData(@Query("currentPage") int currentPage,
                                                           @Query("size") int size, @Query("regno") String regno);


    /**
     * Typed as Object, so callers get whatever structure the converter builds and must inspect or
     * cast it.
     */
    @POST("api/Mobile/getScorestandard")
    Observable<Object> getScoreCodeListData();


    @POST("api/Mobile/getScoreDetaillist")
    Observable<TicketDetailsResult> getTicketScoreListData(@Query("currentPage") int currentPage, @Query("size") int size,
                                                           @Query("ilegalno") String ticketNo);

    /**
     * Sends the record JSON in the listobject form field; FormUrlEncoded is needed for the Field
     * parameter.
     */
    @FormUrlEncoded
    @POST("api/Mobile/enterIllegalSocrePad")
    Observable<ScoreRecordResult> postData(@Field("listobject") String json);
}
