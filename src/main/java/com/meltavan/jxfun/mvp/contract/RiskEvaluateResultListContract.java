/*
 * Pairs a redrawable view with a model that returns a RiskEvaluateResultListBean Observable for
 * page, limit, searchInfo and type; EntRiskEvaluateResultListContract reads the same bean through
 * a different request.
 */
package com.meltavan.jxfun.mvp.contract;

import com.meltavan.jxfun.mvp.model.beans.RiskEvaluateResultListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface RiskEvaluateResultListContract {
    interface View extends IView {
        void refeshUI(String type);
        void refeshDefaultUI(boolean canClick);
    }
    interface Model extends IModel {
        Observable<RiskEvaluateResultListBean> getRiskEvaluateResultListBean(int page,int limit,String searchInfo,String type);
    }
}
