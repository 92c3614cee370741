/*
 * Declares a detail View that receives a person CommonAdapter, a DoutaskBean.DataBean with an int
 * status, and an EnterInfoBean. It also has a setBtnGone call and exposes RxPermissions and its
 * Activity. The Model declares no requests.
 */
package com.jalvevo.enforcement.mvp.contract;

import android.app.Activity;

import com.jalvevo.enforcement.mvp.model.bean.random.DoutaskBean;
import com.jalvevo.enforcement.mvp.model.bean.random.EnterInfoBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface FlightRecordDetailContract {
     interface View extends IView {
        RxPermissions getRxPermissions();

        void setPersonAdapter(CommonAdapter adapter);

        void setTaskDatas(DoutaskBean.DataBean taskList, int status);

        void setEnterDatas(EnterInfoBean enterInfoBean);

        void setBtnGone();
        Activity getActivity();

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

    }
}
