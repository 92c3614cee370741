/*
 * Pairs a view that redraws by type or clickable state with a paged model returning a
 * FoodWarnningListBean Observable for page, limit, kssj and jssj.
 */
package com.meltavan.jxfun.mvp.contract;

import com.meltavan.jxfun.mvp.model.beans.FoodWarnningListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface FoodWarnningListContract {
    interface View extends IView {
        void refeshUI(String type);
        void refeshDefaultUI(boolean canClick);
    }
    interface Model extends IModel {
        Observable<FoodWarnningListBean> getFoodWarnningListBean(int page, int limit, String kssj, String jssj);
    }
}
