/*
 * Drives an order search screen with two list adapters: one shows saved query history and one
 * shows suggestions from the server. Both are tied to a SearchView, so tapping an item puts its
 * text in the field and submits it. initAdapter must run first, because getSearchHistory and
 * getSearchSuggest refill mHistoryLists and mSuggestLists in place and then notify the adapters it
 * creates. History is read on an io thread from the shared preference key "order_history_query" as
 * a JSON string list. Suggestions come from the model's getSuggestDatas, with a loading indicator
 * shown for the length of the request.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.TextView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.contract.OrderSearchContract;
import com.jalvevo.enforcement.mvp.model.bean.SearchSuggestionBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.Constant;
import com.jalvevo.enforcement.utils.JsonUtils;
import com.jalvevo.enforcement.utils.ListUtils;
import com.jalvevo.enforcement.utils.SharedPreferenceUtil;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class OrderSearchPresenter extends BasePresenter<OrderSearchContract.Model, OrderSearchContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Backing list for the suggestion adapter; getSearchSuggest clears and refills this same
     * object rather than assigning a new list.
     */
    private List<SearchSuggestionBean.DataBean> mSuggestLists = new ArrayList<>();
    /**
     * Backing list for the history adapter. It must stay index-aligned with
     * Constant.mOrderHistoryList, since a row delete removes the same position from both.
     */
    private List<String> mHistoryLists = new ArrayList<>();
    private CommonAdapter<String>mHistoryAdapter;
    private CommonAdapter<SearchSuggestionBean.DataBean>mSuggestAdapter;
    @Inject
    public OrderSearchPresenter(OrderSearchContract.Model model, OrderSearchContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Builds each adapter only once, guarded by its null check, and hands it to the view. The
     * SearchView is captured by the item click listeners, so a tapped keyword is placed in it and
     * submitted.
     */
    public void initAdapter(final SearchView searchView){
        if (mHistoryAdapter == null){
            mHistoryAdapter = new CommonAdapter<String>(mRootView.getActivity(),R.layout.item_search_history,mHistoryLists) {
                @Override
                protected void convert(ViewHolder holder, String s, final int position) {
                    holder.setText(R.id.tv_keyword,s);
                  final  TextView  textView=(TextView)holder.getView(R.id.tv_keyword);
                    holder.setOnClickListener(R.id.tv_keyword, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            searchView.clearFocus();
                            // Passing true submits the query as if the user pressed search, so the
                            // SearchView's own submit handling runs the search; focus is cleared
                            // first.
                            searchView.setQuery(textView.getText().toString(), true);
                        }
                    });
                    holder.setOnClickListener(R.id.iv_close, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Removes the entry at this row's bound position from both lists. For
                            // example, deleting position 1 of [a, b, c] leaves [a, c] in each. The
                            // shared list is then written back as JSON under the same key, so the
                            // deletion is kept on the next read.
                            mHistoryLists.remove(position);
                            Constant.mOrderHistoryList.remove(position);
                            SharedPreferenceUtil.getInstance().putString("order_history_query", JsonUtils.serialize(Constant.mOrderHistoryList));
                            notifyDataSetChanged();
                        }
                    });

                }
            };
            mRootView.setHistoryAdapter(mHistoryAdapter);
        }

        if (mSuggestAdapter == null){
            mSuggestAdapter = new CommonAdapter<SearchSuggestionBean.DataBean>(mRootView.getActivity(),R.layout.item_search_suggestion,mSuggestLists) {
                @Override
                protected void convert(ViewHolder holder, SearchSuggestionBean.DataBean o, int position) {
                    holder.setText(R.id.tv_suggest,o.getKeyword());
                    final TextView textView=(TextView)holder.getView(R.id.tv_suggest);
                    holder.setOnClickListener(R.id.tv_suggest, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            searchView.clearFocus();
                            searchView.setQuery(textView.getText().toString(),true);
                        }
                    });

                }
            };
            mRootView.setSuggestionAdapter(mSuggestAdapter);
        }
    }

    public void  getSearchHistory(){
        Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<List<String>> emitter) throws Exception {
                // A result that ListUtils.isEmpty reports as empty is swapped for a new ArrayList
                // before it is emitted.
                List<String> jsonString = JsonUtils.deserialize(SharedPreferenceUtil.getInstance().getString("order_history_query",""),new TypeToken<List<String>>(){}.getType());
                   emitter.onNext(ListUtils.isEmpty(jsonString)?new ArrayList<String>():jsonString);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull List<String> strings) {

                        // The list object is refilled in place and the adapter notified, which
                        // needs mHistoryAdapter to exist from initAdapter.
                        if (null!=strings){
                            mHistoryLists.clear();
                            mHistoryLists.addAll(strings);

                            mHistoryAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    public void getSearchSuggest(String query){
        // The request runs on an io thread. The later subscribeOn makes the doOnSubscribe
        // callback, and so showLoading, run on the main thread, and observeOn delivers the result
        // there.
        mModel.getSuggestDatas(query)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mRootView==null) return;
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (mRootView==null) return;
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<SearchSuggestionBean>(mErrorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull SearchSuggestionBean searchSuggestionBean) {
                        if (mRootView==null) return;
                        // The old suggestions are dropped and replaced with the response data,
                        // then the adapter from initAdapter is notified.
                        mSuggestLists.clear();
                        mSuggestLists.addAll(searchSuggestionBean.getData());

                        mSuggestAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected references after the base class has done its own teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
