/*
 * Declares the MVP pair for one food company's goods. The model emits a Goods for a user id, a
 * terminal id and an int shop id. The view receives a GoodsInfoResult.ListObjectBean in
 * refreshDate or an error text in errorMsg.
 */
package com.gallerix.enforcement.patrolandscore.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallerix.enforcement.patrolandscore.bean.Goods;
import com.gallerix.enforcement.patrolandscore.bean.result.GoodsInfoResult;

import io.reactivex.Observable;

public interface FoodCompanyContract {
    interface View extends IView {
        void errorMsg(String errorMessage);
        /**
         * Takes the inner ListObjectBean, not GoodsInfoResult, so the wrapper's flag and message
         * are not part of this call.
         */
        void refreshDate(GoodsInfoResult.ListObjectBean listObject);
    }

    interface Model extends IModel {
        Observable<Goods> getCompanyData(String userId, String terminalId, int shopid);
    }
}
