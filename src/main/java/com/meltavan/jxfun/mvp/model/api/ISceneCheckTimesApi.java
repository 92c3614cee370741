/*
 * Posts fsuserid as a form field in the body and parses the reply as SceneCheckTimesBean.
 */
package com.meltavan.jxfun.mvp.model.api;

import com.meltavan.jxfun.mvp.model.beans.SceneCheckTimesBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ISceneCheckTimesApi {
    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";

    @FormUrlEncoded
    @POST("api/v1/entreview/getReviewCount.do")
    Observable<SceneCheckTimesBean> getSceneCheckTimesData(@Field("fsuserid") String fsuserid);
}
