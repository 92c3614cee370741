/*
 * Declares the MVP pair for company details. The model returns an RxJava Observable of
 * ScoreCompanyDetailsResult for a user id, a type and a page number. The view gets the whole
 * result through changeList, a more-pages flag through setFooterView, or a message through
 * loadError.
 */
package com.gallerix.enforcement.patrolandscore.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallerix.enforcement.patrolandscore.bean.result.ScoreCompanyDetailsResult;

import io.reactivex.Observable;

public interface CompanyDetailsContract {
    interface View extends IView {
        void setFooterView(boolean isHasMore);
        void changeList(ScoreCompanyDetailsResult listObject);
        void loadError(String message);
    }

    interface Model extends IModel {
        Observable<ScoreCompanyDetailsResult> getCompanyData(String userId,String type,int pageNum);
    }
}
