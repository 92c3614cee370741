/*
 * Declares the View callbacks and the Model call for a detail screen.
 * AIEnforeDetailActivityPresenter calls setFooterView with each response, then either
 * showZhuapaiList and showVideo with the same non-empty list, or showDetailPageNoData.
 */
package com.gallerix.enforcement.enforce_ai.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallerix.enforcement.enforce_ai.mvp.model.beans.AIEnforceDetailEntity;

import io.reactivex.Observable;

import java.util.List;

public interface AIEnforeDetailActivityContract {
    interface View extends IView {
        void initRecyclerViewAndAdapter();

        /**
         * status is the response's getStatus value, passed through unchanged.
         */
        void showZhuapaiList(List<AIEnforceDetailEntity.ListObjectBean> listObjectBeans, boolean status);

        void showDetailPageNoData();

        void setFooterView(AIEnforceDetailEntity aiEnforceDetailEntity);

        void showVideo(List<AIEnforceDetailEntity.ListObjectBean> ZJListObjectBean);

    }

    interface Model extends IModel {
        Observable<AIEnforceDetailEntity.ListObjectBean> getAIEnforceDetailData(int pageNumber, int rows, int userId);
    }
}
