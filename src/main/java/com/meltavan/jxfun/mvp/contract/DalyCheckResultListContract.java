/*
 * Pairs a view that redraws by type or clickable state with a model that returns one page of
 * DalyCheckResultListBean as an Observable, filtered by kssj, jssj and entname.
 */
package com.meltavan.jxfun.mvp.contract;

import com.meltavan.jxfun.mvp.model.beans.DalyCheckResultListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface DalyCheckResultListContract {
    interface View extends IView {
        void refeshUI(String type);
        void refeshDefaultUI(boolean canClick);
    }
    interface Model extends IModel {
        Observable<DalyCheckResultListBean> getDalyCheckListBean(int page, int limit, String kssj, String jssj, String entname);
    }
}
