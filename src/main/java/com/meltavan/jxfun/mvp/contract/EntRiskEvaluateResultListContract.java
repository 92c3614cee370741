/*
 * Pairs a paged model returning a RiskEvaluateResultListBean Observable for page, pagesize,
 * jysxhash and yjndm with a view that lists results, sets a footer or handles no data.
 */
package com.meltavan.jxfun.mvp.contract;

import com.meltavan.jxfun.mvp.model.beans.RiskEvaluateResultListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface EntRiskEvaluateResultListContract {
    interface View extends IView {
        void setFooterView(RiskEvaluateResultListBean dataBean);
        /**
         * Receives the page number along with the items, the only list view in these contracts
         * that does so.
         */
        void showListWithGetData(ArrayList<RiskEvaluateResultListBean.RiskEvaluateResultBean> listData, int page);
        void dealWithNoData();
    }
    interface Model extends IModel {
        Observable<RiskEvaluateResultListBean> getRiskEvaluateResultListData(int page, int pagesize, String jysxhash, String yjndm);
    }
}
