/*
 * The model returns a FoodWarnningProductListBean Observable for a jysxhash, with page and
 * pagesize placed after it rather than first; the view lists FoodWarnningProductBean items, sets a
 * footer or handles no data.
 */
package com.meltavan.jxfun.mvp.contract;

import com.meltavan.jxfun.mvp.model.beans.FoodWarnningProductListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface FoodWarnningProductListContract {
    interface View extends IView {
        void setFooterView(FoodWarnningProductListBean dataBean);
        void showListWithGetedData(ArrayList<FoodWarnningProductListBean.FoodWarnningProductBean> listData);
        void dealWithNoData();
    }

    interface Model extends IModel {
        Observable<FoodWarnningProductListBean> getFoodWarnningProductData(String jysxhash,int page,int pagesize);
    }
}
