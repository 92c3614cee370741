/*
 * Pairs a view that redraws by type or clickable state with a model returning a LawListBean
 * Observable for type, kssj and jssj.
 */
package com.meltavan.jxfun.mvp.contract;

import com.meltavan.jxfun.mvp.model.beans.LawListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface LawListContract {
    interface View extends IView {
        void refeshUI(String type);
        void refeshDefaultUI(boolean canClick);
    }
    interface Model extends IModel {
        Observable<LawListBean> getLawListBean(String type,String kssj,String jssj);
    }
}
