/*
 * Pairs a view and a model for paged ColdStoreEntity data. The model's Observable fetches a page
 * by a String orgid and lkname, and the view shows ColdStoreItemEntity rows, handles no data, or
 * builds a footer from the response.
 */
package com.gallerix.enforcement.coldchain.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallerix.enforcement.coldchain.mvp.model.beans.ColdStoreEntity;

import io.reactivex.Observable;

import java.util.List;

public interface ColdStoreListActivityContract {
    interface View extends IView {
        void showListWithGetedData(List<ColdStoreEntity.ColdStoreItemEntity> allData);
        void dealWithNoData();
        void setFooterView(ColdStoreEntity mData);
    }
    //Model层定义接口
    interface Model extends IModel {
        Observable<ColdStoreEntity> getStoreListData(int page, int rows, String orgid,String lkname);
    }
}
