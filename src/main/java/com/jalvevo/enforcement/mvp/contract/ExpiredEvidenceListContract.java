/*
 * Lays out an evidence list screen. Its Model fetches ExpiredEvidenceListBean pages from eight
 * String filters and posts a root record, which returns QueryResultBean. The View is only asked to
 * refresh its adapter, its UI, or a default UI given an isEmpty flag.
 */
package com.jalvevo.enforcement.mvp.contract;

import com.jalvevo.enforcement.mvp.model.bean.ExpiredEvidenceListBean;
import com.jalvevo.enforcement.mvp.model.bean.QueryResultBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ExpiredEvidenceListContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void refeshAdapter();

        void refeshUI();
        void refeshDefaultUI(boolean isEmpty);

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<QueryResultBean> postRootData(String fid, String isvalid, String audituserid, String auditusername,
                                                 String curorgid, String curorgname, String curorgcode, String content);

        /**
         * Every argument is a String, including page and pageSize, so callers must convert numbers
         * before calling.
         */
        Observable<ExpiredEvidenceListBean> getEvidenceList(String type, String keyword, String sort, String typeId,
                                                            String status, String statusNum, String page, String pageSize);
    }
}
