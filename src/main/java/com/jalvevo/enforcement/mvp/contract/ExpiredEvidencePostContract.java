/*
 * Backs a posting screen whose Model sends either leaf data, as eleven Strings about a licence and
 * goods, or root data, as eight Strings with audit and org fields. Each send returns a
 * QueryResultBean. The View refreshes from a String, shows licence posting UI from a boolean
 * status and an int state, shows a clear action for a post name, and takes an applicant name and
 * address through changeState.
 */
package com.jalvevo.enforcement.mvp.contract;

import com.jalvevo.enforcement.mvp.model.bean.QueryResultBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ExpiredEvidencePostContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void refreshUI(String data);

        void showPostLicenseUI(boolean acceptStatus, int state);

        void showClearPinch(String postName);


        void changeState(String applicantName, String applicantAddr);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * All eleven arguments are Strings, number and licenceDate included, so a swapped pair
         * still compiles.
         */
        Observable<QueryResultBean> postLeafData(String type, String pinchId, String recordId, String licence,
                                                 String licenceDate, String company, String goodsClass, String goodsName,
                                                 String specifaction, String number, String applyTerm);

        /**
         * Shares its name and parameters with ExpiredEvidenceListContract.Model.postRootData.
         */
        Observable<QueryResultBean> postRootData(String fid, String isvalid, String audituserid, String auditusername, String curorgid,
                                                 String curorgname, String curorgcode, String content);

    }
}
