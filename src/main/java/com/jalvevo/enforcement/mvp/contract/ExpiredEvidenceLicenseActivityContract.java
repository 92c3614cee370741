package com.jalvevo.enforcement.mvp.contract;

import com.jalvevo.enforcement.mvp.model.bean.QueryResultBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Licence audit of an expired evidence record.
 */
public interface ExpiredEvidenceLicenseActivityContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /** Called once the server accepted the audit. */
        void changeState();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<QueryResultBean> postLeafData(String entId, String fsLic, String username, String password, String auId,
                                                 String auAddress, String milk, String oil, String health, String otherA, String otherB);
    }
}
