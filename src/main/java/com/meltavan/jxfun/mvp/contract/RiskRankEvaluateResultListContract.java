/*
 * Pairs a view that redraws by type or clickable state with a model returning a
 * RiskRankEvaluateResultListBean Observable for page, limit, searchInfo and type.
 */
package com.meltavan.jxfun.mvp.contract;

import com.meltavan.jxfun.mvp.model.beans.RiskRankEvaluateResultListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface RiskRankEvaluateResultListContract {
    interface View extends IView {
        void refeshUI(String type);
        void refeshDefaultUI(boolean canClick);
    }
    interface Model extends IModel {
        Observable<RiskRankEvaluateResultListBean> getRiskRankEvaluateResultListBean(int page, int limit, String searchInfo, String type);
    }
}
