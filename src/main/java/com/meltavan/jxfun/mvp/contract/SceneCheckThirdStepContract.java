/*
 * The model returns a SceneCheckFormListBean Observable for a hashId, and the view receives that
 * whole bean at once or handles the case of no data.
 */
package com.meltavan.jxfun.mvp.contract;

import com.meltavan.jxfun.mvp.model.beans.SceneCheckFormListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface SceneCheckThirdStepContract {
    interface View extends IView {
        void showListWithGetedData(SceneCheckFormListBean dataBean);
        void dealWithNoData();
    }
    interface Model extends IModel {
        Observable<SceneCheckFormListBean> getEntRiskDynEvaluateListData(String hashId);
    }
}
