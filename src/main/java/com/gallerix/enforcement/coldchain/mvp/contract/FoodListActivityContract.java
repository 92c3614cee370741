/*
 * Pairs a view and a model for paged FoodListEntity data. The model's Observable fetches a page
 * filtered by regno alone, and the view shows rows, handles no data, or builds a footer.
 */
package com.gallerix.enforcement.coldchain.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallerix.enforcement.coldchain.mvp.model.beans.FoodListEntity;

import io.reactivex.Observable;

import java.util.List;

public interface FoodListActivityContract {
    interface View extends IView {
        void showListWithGetedData(List<FoodListEntity.ListObjectBean> allData);
        void dealWithNoData();
        void setFooterView(FoodListEntity mData);
    }
    //Model层定义接口
    interface Model extends IModel {
        Observable<FoodListEntity> getFoodListData(int page, int rows, String regno);
    }
}
