/*
 * The model fetches an EntCheckResultVerifyListBean for one hashId as an Observable, and the view
 * offers three outcomes for it: list its EntCheckResultVerifyBean items, set a footer from the
 * whole bean, or handle an empty result.
 */
package com.meltavan.jxfun.mvp.contract;

import com.meltavan.jxfun.mvp.model.beans.EntCheckResultVerifyListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface EntCheckResultVerifyListContract {
    interface View extends IView {
        void setFooterView(EntCheckResultVerifyListBean dataBean);
        void showListWithGetedData(ArrayList<EntCheckResultVerifyListBean.EntCheckResultVerifyBean> listData);
        void dealWithNoData();
    }

    interface Model extends IModel {
        Observable<EntCheckResultVerifyListBean> getEntCheckResultListData(String hashId);
    }
}
