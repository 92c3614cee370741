/*
 * Pairs a view that redraws by a type string or a clickable flag with a model that returns a
 * CaseListBean Observable for a hashId, kssj and jssj.
 */
package com.meltavan.jxfun.mvp.contract;

import com.meltavan.jxfun.mvp.model.beans.CaseListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CaseListContract {
    interface View extends IView {
        void refeshUI(String type);
        void refeshDefaultUI(boolean canClick);
    }
    interface Model extends IModel {
        Observable<CaseListBean> getCaseListBean(String hashId,String kssj,String jssj);
    }
}
