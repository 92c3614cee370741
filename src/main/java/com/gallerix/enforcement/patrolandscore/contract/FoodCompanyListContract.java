/*
 * Declares the MVP pair for a paged food company list. The model takes a data type and a page
 * index as Strings but the page size as an int. The view gets a list of
 * FoodCompanyListResult.DataBean rows, a has-more flag, an error text or an onData callback.
 */
package com.gallerix.enforcement.patrolandscore.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallerix.enforcement.patrolandscore.bean.result.FoodCompanyListResult;

import io.reactivex.Observable;

import java.util.List;

public interface FoodCompanyListContract {
    interface View extends IView {
        void errorMsg(String errorMessage);
        void changeList(List<FoodCompanyListResult.DataBean> listObject);
        void setFooterView(boolean isHasMore);
        void onData();
    }

    interface Model extends IModel {
        Observable<FoodCompanyListResult> getCompanyData(String dataType, String pageIndex, int pageSize);
    }
}
