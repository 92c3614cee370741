/*
 * Declares the View and Model for one company's details within a task. The Model fetches detail
 * data by task id, firm id and user id and returns an Observable. The View takes task data with an
 * int type, enterprise info and a person adapter, can hide its button, and exposes its Activity
 * and RxPermissions.
 */
package com.jalvevo.enforcement.mvp.contract;

import android.app.Activity;

import com.jalvevo.enforcement.mvp.model.bean.random.DoutaskBean;
import com.jalvevo.enforcement.mvp.model.bean.random.EnterInfoBean;
import com.jalvevo.enforcement.mvp.model.bean.random.TaskDetailResultBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public interface RandomCompanyDetailContract {

    interface Model extends IModel {

        /**
         * The ids are primitive longs, so they cannot be null and must be parsed before the call.
         */
        Observable<TaskDetailResultBean> getDetailDatas(long taskId, long firmId, String userId);
    }

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * The int tells the View which form of the task data it is showing.
         */
        void setTaskDatas(DoutaskBean.DataBean taskDatas, int type);

        void setEnterDatas(EnterInfoBean enterInfo);

        void setPersonAdapter(CommonAdapter adapter);

        Activity getActivity();

        void setBtnGone();

        RxPermissions getRxPermissions();
    }
}
