/*
 * The model returns an EntRiskDynEvaluateListBean Observable for a single qyid, with no paging;
 * the view can list its EntiskDynEvaluateBean items, set a footer from the bean, or handle an
 * empty result.
 */
package com.meltavan.jxfun.mvp.contract;

import com.meltavan.jxfun.mvp.model.beans.EntRiskDynEvaluateListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface EntRiskDynEvaluateListContract {
    interface View extends IView {
        void setFooterView(EntRiskDynEvaluateListBean dataBean);
        void showListWithGetedData(ArrayList<EntRiskDynEvaluateListBean.EntiskDynEvaluateBean> listData);
        void dealWithNoData();
    }

    interface Model extends IModel {
        Observable<EntRiskDynEvaluateListBean> getEntRiskDynEvaluateListData(String qyid);
    }
}
