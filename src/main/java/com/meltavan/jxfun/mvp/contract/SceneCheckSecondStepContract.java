/*
 * The model returns a SceneCheckTimesBean Observable for a hashId; the view takes the whole bean
 * rather than a list, or handles no data, and has no footer step.
 */
package com.meltavan.jxfun.mvp.contract;

import com.meltavan.jxfun.mvp.model.beans.SceneCheckTimesBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface SceneCheckSecondStepContract {
    interface View extends IView {
        void showListWithGetedData(SceneCheckTimesBean dataBean);
        void dealWithNoData();
    }
    interface Model extends IModel {
        Observable<SceneCheckTimesBean> getSceneCheckTimesData(String hashId);
    }
}
