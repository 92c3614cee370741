/*
 * A paged model returns an EntCheckSelfListBean Observable for page, pagesize, jysxhash, qyid and
 * fxdj; the view can show its EntCheckSelfBean items as an ArrayList, build a footer from the
 * bean, or handle no data.
 */
package com.meltavan.jxfun.mvp.contract;

import com.meltavan.jxfun.mvp.model.beans.EntCheckSelfListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface EntCheckSelfListContract {
    interface View extends IView {
        void setFooterView(EntCheckSelfListBean dataBean);
        void showListWithGetedData(ArrayList<EntCheckSelfListBean.EntCheckSelfBean> listData);
        void dealWithNoData();
    }

    interface Model extends IModel {
        Observable<EntCheckSelfListBean> getEntCheckSelfListData(int page, int pagesize,String jysxhash,String qyid,String fxdj);
    }
}
