/*
 * Connects a desktop screen to account lookups. The Model fetches either a NewAccountBean or a
 * ColdchainAccountBean by String id, the View has one setView overload for each, and it has a
 * banner setter taking a list of Integers.
 */
package com.jalvevo.enforcement.mvp.contract;

import com.jalvevo.enforcement.mvp.model.bean.ColdchainAccountBean;
import com.jalvevo.enforcement.mvp.model.bean.NewAccountBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface DesktopContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void setBanner(List<Integer> banners);
        void setView(NewAccountBean accountBean);
        void setView(ColdchainAccountBean accountBean);

    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<NewAccountBean> getAccountInfo(String id);

        Observable<ColdchainAccountBean> getColdchainAccountInfo(String id);
    }
}
