/*
 * Only page and pagesize go into the model, which returns a MobileCheckProListBean Observable; the
 * view shows MobileCheckProBean items, sets a footer from the whole bean, or handles no data.
 */
package com.meltavan.jxfun.mvp.contract;

import com.meltavan.jxfun.mvp.model.beans.MobileCheckProListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface MobileCheckProListContract {
    interface View extends IView {
        void setFooterView(MobileCheckProListBean dataBean);
        void showListWithGetedData(ArrayList<MobileCheckProListBean.MobileCheckProBean> listData);
        void dealWithNoData();
    }
    interface Model extends IModel {
        Observable<MobileCheckProListBean> getMobileCheckProListData(int page, int pagesize);
    }
}
