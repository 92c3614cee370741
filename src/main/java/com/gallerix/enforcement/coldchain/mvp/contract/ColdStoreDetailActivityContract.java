/*
 * Pairs a view and a model for paged EntInfoEntity data. The model's Observable fetches a page by
 * regno and lkname, and the view shows the rows, handles no data, or builds a footer from the
 * response.
 */
package com.gallerix.enforcement.coldchain.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallerix.enforcement.coldchain.mvp.model.beans.EntInfoEntity;

import io.reactivex.Observable;

import java.util.List;

public interface ColdStoreDetailActivityContract {
    interface View extends IView {
        void showListWithGetedData(List<EntInfoEntity.ListObjectBean> allData);
        void dealWithNoData();
        void setFooterView(EntInfoEntity mData);
    }
    //Model层定义接口
    interface Model extends IModel {
        Observable<EntInfoEntity> getCompanyListData(int page, int rows, String regno,String lkname);
    }
}
