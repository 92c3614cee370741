/*
 * Declares the same paged, filtered quality query as the report contract, and a View that is
 * refreshed with a String value or reset to a default state.
 */
package com.jalvevo.enforcement.mvp.contract;

import com.jalvevo.enforcement.mvp.model.bean.QueryListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface QualityInspectionReportListContract {

    interface Model extends IModel {
        /**
         * Nine Strings, including page values and dates, so the caller formats them.
         */
        Observable<QueryListBean> getQualityList(String token, String pageNum, String pageNumSize, String sfirmName, String rfirmName, String areaCode, String startDate, String endDate, String keywords);
    }

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void refeshUI(String wtbh);
        /**
         * The boolean picks between two default layouts, so one method covers both.
         */
        void refeshDefaultUI(boolean is2Report);
    }
}
