/*
 * Declares a Model that fetches search suggestions for keywords, and a View that takes separate
 * adapters for history and suggestions and exposes its Activity.
 */
package com.jalvevo.enforcement.mvp.contract;

import android.app.Activity;

import com.jalvevo.enforcement.mvp.model.bean.SearchSuggestionBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface OrderSearchContract {

    interface Model extends IModel {

        Observable<SearchSuggestionBean> getSuggestDatas(String keywords);
    }

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * History and suggestions have separate setters, so either list's adapter can be replaced
         * without touching the other.
         */
        void setHistoryAdapter(CommonAdapter adapter);

        void setSuggestionAdapter(CommonAdapter adapter);

        Activity getActivity();
    }
}
