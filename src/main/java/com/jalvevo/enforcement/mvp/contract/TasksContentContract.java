/*
 * Defines the View and Model for a paged list screen. The Model fetches pages of
 * RandomTaskResultBean by user, page number and page size, either by orgcode or by list type, and
 * accepts a task through receiveTask. The View exposes its Activity and RxPermissions and has
 * separate callbacks for a failed first load and for load-more completion, end and error.
 */
package com.jalvevo.enforcement.mvp.contract;

import android.app.Activity;

import com.jalvevo.enforcement.mvp.model.bean.random.BaseResultBean;
import com.jalvevo.enforcement.mvp.model.bean.random.RandomTaskResultBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

/**
 * ================================================
 * 展示 {@link IView} 和 {@link IModel} 的契约类
 *
 */
public interface TasksContentContract {
  interface View extends IView {

    Activity getActivity();

    RxPermissions getRxPermissions();

    void setAdapter(CommonAdapter commonAdapter);

    void onLoadResult(BaseResultBean bean);

    void onLoadMoreComplete();

    void onLoadError();

    void onLoadMoreError();

    void onLoadMoreEnd();
  }

  interface Model extends IModel {

    Observable<RandomTaskResultBean> getCompanyList(long userId, String orgcode, int page, int rows);


    Observable<RandomTaskResultBean> getTasksList(long userId, String listType, int page, int rows);

    /**
     * Returns the generic BaseResultBean, the same type that the View's onLoadResult accepts.
     */
    Observable<BaseResultBean> receiveTask(long taskId);
  }
}
