package com.jalvevo.enforcement.mvp.contract;

import android.support.v7.widget.RecyclerView;

import com.jalvevo.enforcement.mvp.model.bean.FlightCompanyList;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Contract for the flight company list.
 */
public interface FlightCompanyListContract {
     /**
      * setPersonAdapter takes a plain RecyclerView.Adapter, not a CommonAdapter.
      */
     interface View extends IView {
        //刷新界面
        void refreshUI(boolean isRefresh);

        //设置adapter
        void setPersonAdapter(RecyclerView.Adapter adapter);

        //加载更多结束
        void onLoadMoreEnd();

        //加载更多完成
        void onLoadMoreComplete();

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        /**
         * page1, page2, page3 and rows are four ints in a row. Swapping any of them
         * compiles silently.
         */
        Observable<FlightCompanyList> getCompanyList(String taskid, int page1, int page2, int page3, int rows);
    }
}
