/*
 * Declares the MVP pair for a food patrol screen. The model returns an Observable of
 * FoodCompanyListResult for a user id, a terminal id and a shop id. The view is told of success
 * through onSuccess, or of a result message through commitResult.
 */
package com.gallerix.enforcement.patrolandscore.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallerix.enforcement.patrolandscore.bean.result.FoodCompanyListResult;

import io.reactivex.Observable;

public interface FoodPatrolContract {
    interface View extends IView {
        void onSuccess();
        void commitResult(String errorMessage);
    }

    interface Model extends IModel {
        Observable<FoodCompanyListResult> getCompanyData(String userId,String terminalId,int shopid);
    }

}
