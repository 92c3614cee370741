/*
 * The model returns an EntDataListBean Observable filtered by jysxhash, fjlx, clzt and fxdj, with
 * no page arguments; the view lists its Data items, sets a footer from the bean, or handles no
 * data.
 */
package com.meltavan.jxfun.mvp.contract;

import com.meltavan.jxfun.mvp.model.beans.EntDataListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface EntUserDataListContract {
    interface View extends IView {
        void setFooterView(EntDataListBean dataBean);
        void showListWithGetedData(ArrayList<EntDataListBean.Data> listData);
        void dealWithNoData();
    }
    interface Model extends IModel {
        Observable<EntDataListBean> getEntUserDataListData(String jysxhash,String fjlx,String clzt,String fxdj);
    }
}
