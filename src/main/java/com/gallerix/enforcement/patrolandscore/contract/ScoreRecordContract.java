/*
 * Declares the MVP pair for recording a score. The model returns an Observable of
 * ScoreCodeListResult for a user name, a system id and an int type. The view is driven by a
 * CheckItemResult in refreshTypeSpinner and by the commitSuccess, uploadSuccess and httpMsg
 * callbacks.
 */
package com.gallerix.enforcement.patrolandscore.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallerix.enforcement.patrolandscore.bean.result.CheckItemResult;
import com.gallerix.enforcement.patrolandscore.bean.result.ScoreCodeListResult;

import io.reactivex.Observable;

public interface ScoreRecordContract {

    interface View extends IView {
        void refreshTypeSpinner(CheckItemResult code);

        void commitSuccess();

        /**
         * The uploaded images arrive as a single String, not as a map object, whatever the
         * parameter name suggests.
         */
        void uploadSuccess(String imgMaps);
        void httpMsg(String msg);
    }

    interface Model extends IModel {
        Observable<ScoreCodeListResult> getCompanyData(String username, String sysId,int type);
    }
}
