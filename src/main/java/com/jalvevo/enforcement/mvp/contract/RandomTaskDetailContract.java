/*
 * Declares the View and Model for a task's detail page. The Model fetches detail data by task and
 * firm id with int paging and returns an Observable. The View takes task data with a flag and
 * separate adapters for persons and enterprises. It signals load-more states and exposes its
 * Activity and RxPermissions.
 */
package com.jalvevo.enforcement.mvp.contract;

import android.app.Activity;

import com.jalvevo.enforcement.mvp.model.bean.random.DoutaskBean;
import com.jalvevo.enforcement.mvp.model.bean.random.TaskDetailResultBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public interface RandomTaskDetailContract {

    interface Model extends IModel {

        /**
         * Uses primitive ids and ints, so none can be null; paging is added here, while the
         * company detail call takes a user id.
         */
        Observable<TaskDetailResultBean> getDetailDatas(long TaskId, long firmId, int pageNum, int pageSize);
    }

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * The flag tells the View which form of the task data it is showing.
         */
        void setTaskDatas(DoutaskBean.DataBean dataBean, int flag);
        void setPersonAdapter(CommonAdapter adapter);

        Activity getActivity();

        void onLoadMoreComplete();

        void onLoadMoreEnd();

        void setEntAdapter(CommonAdapter adapter);

        void onLoadMoreError();

        RxPermissions getRxPermissions();
    }
}
