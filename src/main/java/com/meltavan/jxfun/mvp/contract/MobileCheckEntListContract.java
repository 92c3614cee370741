/*
 * A model that takes only page and pagesize returns a MobileCheckEntListBean Observable; the view
 * lists its MobileCheckEntBean items as an ArrayList, sets a footer from the bean, or handles no
 * data.
 */
package com.meltavan.jxfun.mvp.contract;

import com.meltavan.jxfun.mvp.model.beans.MobileCheckEntListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface MobileCheckEntListContract {
    interface View extends IView {
        void setFooterView(MobileCheckEntListBean dataBean);
        void showListWithGetedData(ArrayList<MobileCheckEntListBean.MobileCheckEntBean> listData);
        void dealWithNoData();
    }
    interface Model extends IModel {
        Observable<MobileCheckEntListBean> getMobileCheckEntListData(int page, int pagesize);
    }
}
