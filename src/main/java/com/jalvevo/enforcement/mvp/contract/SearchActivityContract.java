/*
 * Declares the View and Model for search. The Model fetches suggestions for keywords and a paged,
 * sorted result list for an org type, org code and keywords, and each returns an Observable. The
 * View takes separate history and suggestion adapters, switches the result fragment by an int id,
 * reports a load error and exposes its Activity.
 */
package com.jalvevo.enforcement.mvp.contract;

import android.app.Activity;

import com.jalvevo.enforcement.mvp.model.bean.SearchInfoBean;
import com.jalvevo.enforcement.mvp.model.bean.SearchSuggestionBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface SearchActivityContract {

    interface Model extends IModel {

        Observable<SearchSuggestionBean> getSuggestDatas(String keywords);

        /**
         * Paging uses boxed Integers and everything else is Strings, so org type, org code,
         * keywords and sort field are told apart only by position.
         */
        Observable<SearchInfoBean> getResultmations(String orgType, Integer pageNum, Integer pageSize,
                                                    String postedOrgCode, String keywords,  String sortField);
    }

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setHistoryAdapter(CommonAdapter adapter);

        void setSuggestionAdapter(CommonAdapter adapter);

        Activity getActivity();

        /**
         * The fragment is chosen by an int id, so callers must use ids the View knows.
         */
        void switchInformation(int fragmentID);

        void onLoadError();
    }
}
