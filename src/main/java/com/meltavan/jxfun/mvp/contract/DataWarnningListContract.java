/*
 * Pairs a redrawable view with a model that returns a DataWarnningListBean Observable; unlike the
 * other paged warning lists here, the request takes a type string ahead of page, limit, kssj and
 * jssj.
 */
package com.meltavan.jxfun.mvp.contract;

import com.meltavan.jxfun.mvp.model.beans.DataWarnningListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface DataWarnningListContract {
    interface View extends IView {
        void refeshUI(String type);
        void refeshDefaultUI(boolean canClick);
    }
    interface Model extends IModel {
        Observable<DataWarnningListBean> getDataWarnningListBean(String type ,int page, int limit, String kssj, String jssj);
    }
}
