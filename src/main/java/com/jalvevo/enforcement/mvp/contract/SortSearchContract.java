/*
 * Defines the View and Model interfaces for a search screen. The Model turns a query string into
 * an Observable of SearchGovBean. The View receives a history adapter and a result adapter, and
 * has separate callbacks for success and for load failure.
 */
package com.jalvevo.enforcement.mvp.contract;

import android.app.Activity;

import com.jalvevo.enforcement.mvp.model.bean.SearchGovBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * ================================================
 * 展示 {@link IView} 和 {@link IModel} 的契约类
 *
 */
public interface SortSearchContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();

        void setHistoryAdapter(CommonAdapter adapter);

        void setResultAdapter(CommonAdapter resultAdapter);

        void searchSuccess();

        void onLoadError();
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * The query is passed as is; this interface sets no rule for an empty or null query.
         */
        Observable<SearchGovBean> getSearchDatas(String query);
    }
}
