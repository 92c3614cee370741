/*
 * Pairs a redrawable view with a paged model that returns an EntInfoListBean Observable; besides
 * page and pagesize it takes six string filters: jysxhash, qyid, fxdj, qyss, qylx and fxkzcs.
 */
package com.meltavan.jxfun.mvp.contract;

import com.meltavan.jxfun.mvp.model.beans.EntInfoListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface SceneCheckEntListContract {
    interface View extends IView {
        void refeshUI(String type);
        void refeshDefaultUI(boolean canClick);
    }
    interface Model extends IModel {
        Observable<EntInfoListBean> getEntInfoListBean(int page, int pagesize, String jysxhash, String qyid, String fxdj, String qyss, String
                qylx,String fxkzcs);
    }
}
