/*
 * Declares the company-list view callbacks and a model query returning an RxJava Observable of
 * ControlCheckBean.
 */
package com.jalvevo.enforcement.mvc.ui.record;

import com.jalvevo.enforcement.mvc.bean.control.ControlCheckBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface RecordCadresCompanyContract {
    interface View extends IView {


        void refeshUI(String t);

        void refesh(String t);

        void refeshDefaultUI(boolean result, int type, int totle);
    }

    interface Model extends IModel {

        /**
         * Filters and page number are all passed as strings.
         */
        Observable<ControlCheckBean> getQualityList(String name, String foodcomusertype, String belongto, String belongname, String orgid, String page);

    }
}
