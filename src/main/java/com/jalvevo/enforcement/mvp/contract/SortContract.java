/*
 * Defines the View and Model interfaces for one screen. The View receives a left and a right list
 * adapter and one weather entry, and exposes its Activity. The Model supplies kind data and
 * weather data as RxJava Observables, which deliver results to a subscriber rather than returning
 * them.
 */
package com.jalvevo.enforcement.mvp.contract;

import android.app.Activity;

import com.jalvevo.enforcement.mvp.model.bean.GovKindsBean;
import com.jalvevo.enforcement.mvp.model.bean.WeatherBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * ================================================
 * 展示 {@link IView} 和 {@link IModel} 的契约类
 *
 */
public interface SortContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void setLeftAdapter(CommonAdapter leftAdapter);

        void setRightAdapter(CommonAdapter rightAdapter);

        /**
         * Takes the nested HeWeather6Bean, so the caller must unwrap it from the WeatherBean that
         * getWeatherDatas emits.
         */
        void setWeather(WeatherBean.HeWeather6Bean heWeather6BeanNow);

        Activity getActivity();
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<GovKindsBean> getGovKinds();

        Observable<WeatherBean> getWeatherDatas(String location, String key);
    }
}
