/*
 * Declares a Model with no calls and a View that takes a CommonNavigator for its tab indicator and
 * exposes its RxPermissions and Activity.
 */
package com.jalvevo.enforcement.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public interface RandomTaskListContract {

    interface Model extends IModel {
        
    }

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * The navigator is built outside the View and passed in ready to attach.
         */
        void setVendorsNavigator(CommonNavigator commonNavigator);

        RxPermissions getRxPermissions();

        Activity getActivity();
    }
}
