/*
 * A model paged by pageindex and rowindex and filtered by sfzh and xm returns a
 * StuffHealthCerListBean Observable; the view lists StuffHealthCerBean items as an ArrayList, sets
 * a footer from the bean, or handles no data.
 */
package com.meltavan.jxfun.mvp.contract;

import com.meltavan.jxfun.mvp.model.beans.StuffHealthCerListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface StuffHealthCerListContract {
    interface View extends IView {
        void setFooterView(StuffHealthCerListBean dataBean);
        void showListWithGetedData(ArrayList<StuffHealthCerListBean.StuffHealthCerBean> listData);
        void dealWithNoData();
    }

    interface Model extends IModel {
        Observable<StuffHealthCerListBean> getStfuuHealthCerListData(int pageindex,int rowindex, String sfzh, String xm);
    }
}
