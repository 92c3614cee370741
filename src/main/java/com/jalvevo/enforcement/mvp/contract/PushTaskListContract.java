/*
 * Declares a Model that pages through pushed tasks in a time window and marks a task read, and a
 * View that shows them. The View takes the list adapter, signals load and load-more states, opens
 * a task by its id and marks a task read. It also reports how many items it holds and exposes its
 * Activity and RxPermissions.
 */
package com.jalvevo.enforcement.mvp.contract;

import android.app.Activity;

import com.jalvevo.enforcement.mvp.model.bean.PushTastResultBean;
import com.jalvevo.enforcement.mvp.model.bean.ResultBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public interface PushTaskListContract {

    interface Model extends IModel {

        /**
         * Adds a token and boxed Integer paging to the window, compared with MainContract's
         * two-argument form, so results come one page at a time.
         */
        Observable<PushTastResultBean> getPushCount(String token, long pushBeginTime, long pushEndTime, Integer pageNum, Integer pageSize);

        Observable<ResultBean> readTask(String phone, String talkId, String orgCode);
    }

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        /**
         * Reports how many items the View already holds, a count paging code can use to choose the
         * next page.
         */
        int getListSize();

        void onLoadMoreComplete();

        void setAdapter(CommonAdapter adapter);

        Activity getActivity();

        void onLoadError();

        void onLoadMoreError();

        void onLoadMoreEnd();

        RxPermissions getRxPermissions();

        void toTask(String onlyId);

        /**
         * Takes the whole ListObjectBean, while readTask in the Model needs only phone, talk id
         * and org code.
         */
        void readTask(PushTastResultBean.ListObjectBean listObjectBean);
    }
}
