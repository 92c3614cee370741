/*
 * Connects a task list screen to a Model that pages FlightTaskBean by user id and a receive
 * filter, and that posts a receive request for an int task id, returning FlightResultBean. The
 * View takes a CommonNavigator for its indicator and exposes RxPermissions and its Activity.
 */
package com.jalvevo.enforcement.mvp.contract;

import android.app.Activity;

import com.jalvevo.enforcement.mvp.model.bean.FlightResultBean;
import com.jalvevo.enforcement.mvp.model.bean.FlightTaskBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public interface FlightTaskListContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        //获取权限
        RxPermissions getRxPermissions();

        /**
         * CommonNavigator comes from the MagicIndicator library's built-in navigator package, so
         * the View's indicator must be that library's widget.
         */
        void setVendorsNavigator(CommonNavigator commonNavigator);

        //获取上下文
        Activity getActivity();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Three Strings come first, then the int rows.
         */
        Observable<FlightTaskBean> getTaskList(String userid, String isreceive, String page, int rows);

        Observable<FlightResultBean> postTaskReceive(int id);

    }
}
