/*
 * Pairs an empty View with a Model that searches FlightCompanyList by task id, three int page
 * values and an int row count.
 */
package com.jalvevo.enforcement.mvp.contract;

import com.jalvevo.enforcement.mvp.model.bean.FlightCompanyList;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface FlightTaskDetailContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        /**
         * Has the same parameter list and return type as
         * FlightCompanyListContract.Model.getCompanyList.
         */
        Observable<FlightCompanyList> searchCompanyList(String taskid, int page1, int page2, int page3, int rows);
    }
}
