package com.jalvevo.enforcement.mvp.contract;

import com.jalvevo.enforcement.mvp.model.bean.FlightResultBean;
import com.jalvevo.enforcement.mvp.model.bean.FlightTaskBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Contract for the flight tasks content list. It has a refresh flag, a list refresh and an
 * empty-state refresh.
 */
public interface FlightTasksContentContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        //刷新界面
        void refeshUI(boolean isRefresh);
        //刷新列表
        void refeshList();
        /**
         * Takes a flag for whether the result is empty.
         */
        void refeshDefaultUI(boolean isEmpty);


    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Three Strings come first, then the int rows.
         */
        Observable<FlightTaskBean> getTaskList(String userid, String isreceive, String page, int rows);

        /**
         * Unlike FlightTaskListContract.Model.postTaskReceive, this also sends a String userId
         * argument.
         */
        Observable<FlightResultBean> postTaskReceive(int taskId, String userId);

    }
}
