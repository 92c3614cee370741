/*
 * Declares the callbacks the list screen exposes and the Model call that supplies its data.
 * AIEnforceActivityPresenter fetches one page, then calls setFooterView and either
 * showListWithGetedData or dealWithNoData on this View.
 */
package com.gallerix.enforcement.enforce_ai.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallerix.enforcement.enforce_ai.mvp.model.beans.AIEnforceListEntity;

import io.reactivex.Observable;

import java.util.List;

public interface AIEnforceActivityContract {
    interface View extends IView {
        void setFooterView(AIEnforceListEntity entity);

        void showListWithGetedData(List<AIEnforceListEntity.AIEnforceListItemEntity> enforceListItemEntities);

        /**
         * Called for an empty or null listObject and also when the request fails.
         */
        void dealWithNoData();
    }

    interface Model extends IModel {
        Observable<AIEnforceListEntity> getEnforceListData(int page, int rows, String orgId, String name,
                                                           String orgCode, String type);
    }
}
