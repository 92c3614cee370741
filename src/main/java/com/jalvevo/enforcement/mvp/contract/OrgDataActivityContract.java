/*
 * Declares a Model that fetches OrgDataBean for keywords, and a View that either gets the nested
 * DataBean list or is told there is no data.
 */
package com.jalvevo.enforcement.mvp.contract;

import com.jalvevo.enforcement.mvp.model.bean.OrgDataBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface OrgDataActivityContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void setList(List<OrgDataBean.ListObjectBean.DataBean> dataBeans);

        /**
         * Separate from setList, so an empty result has its own path instead of an empty list.
         */
        void noData();
    }

    //必须要有Model层,提供网络请求接口
    interface Model extends IModel {
        Observable<OrgDataBean> getSuggestDatas(String keywords);
    }
}
