/*
 * Declares the MVP pair for the scored company list. The model returns an Observable of
 * ScoreCompanyListResult for a type, a company name and a page number. The view receives row
 * lists, a has-more flag, an error message or a noData call.
 */
package com.gallerix.enforcement.patrolandscore.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallerix.enforcement.patrolandscore.bean.result.ScoreCompanyListResult;

import io.reactivex.Observable;

import java.util.List;

public interface ScoreCompanyListContract {
    interface View extends IView {
        void setFooterView(boolean isHasMore);
        /**
         * Takes only the row list from ScoreCompanyListResult, so scorecount and the status flag
         * are not passed through this call.
         */
        void changeList(List<ScoreCompanyListResult.ListObjectBean> listObject);
        void loadError(String message);
        void noData();
    }

    interface Model extends IModel {
        Observable<ScoreCompanyListResult> getCompanyData(String type,String companyName,int pageNum);
    }
}
