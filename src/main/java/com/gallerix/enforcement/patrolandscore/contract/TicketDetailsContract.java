/*
 * Declares the MVP pair for ticket details. The model returns an Observable of TicketDetailsResult
 * for a condition type, an order id and a page number. The view receives row lists through
 * refreshList, a has-more flag through setFooterView, or a message through loadError.
 */
package com.gallerix.enforcement.patrolandscore.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallerix.enforcement.patrolandscore.bean.result.TicketDetailsResult;

import io.reactivex.Observable;

import java.util.List;

public interface TicketDetailsContract {
    interface View extends IView {
        void setFooterView(boolean isHasMore);
        void refreshList(List<TicketDetailsResult.ListObjectBean> listObjectBeans);
        void loadError(String message);
    }

    interface Model extends IModel {
        Observable<TicketDetailsResult> getCompanyData(String conditionType,String orderId,int pageNum);
    }
}
