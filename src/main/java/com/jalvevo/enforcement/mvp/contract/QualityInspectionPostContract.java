/*
 * Declares the same Model call as the licence contract, and a View that is refreshed with a result
 * code and can show a license upload screen.
 */
package com.jalvevo.enforcement.mvp.contract;

import com.jalvevo.enforcement.mvp.model.bean.QueryResultBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface QualityInspectionPostContract {

    interface Model extends IModel {

        /**
         * Five String arguments, so user, firm and product ids are told apart only by position.
         */
        Observable<QueryResultBean> postQuality(String userId, String firmId, String productId, String content, String path);
    }

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void refreshUI(String code);
        void showPostLicenseUI();
    }
}
