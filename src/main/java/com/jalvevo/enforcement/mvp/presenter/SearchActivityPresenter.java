/*
 * Drives a search screen: it fills two list adapters, one with saved query history and one with
 * server suggestions, and requests search results for a keyword. initAdapter builds both adapters
 * over the presenter's own list fields. The loaders refresh the screen by clearing and refilling
 * those lists in place and then notifying the adapter, so initAdapter must run before
 * getSearchHistory or getSearchSuggest. History is kept as a JSON string list in shared
 * preferences and mirrored in Constant.mInfoHistoryList, and each change rewrites that stored
 * copy. Network calls run on the io scheduler, show a loading indicator while pending and deliver
 * results on the main thread.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.TextView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.contract.SearchActivityContract;
import com.jalvevo.enforcement.mvp.model.bean.SearchInfoBean;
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
import io.reactivex.annotations.NonNull;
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
public class SearchActivityPresenter extends BasePresenter<SearchActivityContract.Model, SearchActivityContract.View> {
    /**
     * Backing list of the suggestion adapter; it is only cleared and refilled, never replaced, so
     * the adapter keeps seeing the current data.
     */
    private List<SearchSuggestionBean.DataBean> mSuggestLists = new ArrayList<>();
    /**
     * Backing list of the history adapter, kept index for index in step with
     * Constant.mInfoHistoryList so one position removes the same entry from both.
     */
    private List<String> mHistoryLists = new ArrayList<>();
    private CommonAdapter<SearchSuggestionBean.DataBean> mSuggestAdapter;
    private CommonAdapter<String> mHistoryAdapter;

    /**
     * Handed to each ErrorHandleSubscriber so request errors go through the shared handler.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Built through Dagger; the model and view go to BasePresenter, which exposes them as mModel
     * and mRootView.
     */
    @Inject
    public SearchActivityPresenter(SearchActivityContract.Model model, SearchActivityContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Creates each adapter at most once and hands it to the view; a second call keeps the existing
     * adapters, so their clicks keep driving the searchView captured on the first call.
     */
    public void initAdapter(final SearchView searchView) {
        if (mHistoryAdapter == null) {
            mHistoryAdapter = new CommonAdapter<String>(mRootView.getActivity(),
                    R.layout.item_search_history, mHistoryLists) {
                @Override
                protected void convert(ViewHolder holder, String item, final int position) {
                    holder.setText(R.id.tv_keyword, item);
                    // Read back at click time so the query submitted is the text this row shows.
                    final TextView textView = holder.getView(R.id.tv_keyword);

                    holder.setOnClickListener(R.id.tv_keyword, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            searchView.clearFocus();
                            // Passing true to setQuery submits the query as if the user pressed
                            // search, so tapping a history entry reruns that search; clearing
                            // focus first takes focus off the search field.
                            searchView.setQuery(textView.getText().toString(), true);
                        }
                    });

                    holder.setOnClickListener(R.id.iv_close, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position captured when this row was bound indexes both lists;
                            // for history ["a", "b", "c"], closing row 1 removes "b" from both and
                            // stores ["a", "c"] under the same key that getSearchHistory reads.
                            mHistoryLists.remove(position);
                            Constant.mInfoHistoryList.remove(position);
                            SharedPreferenceUtil.getInstance().putString("infor_history_query", JsonUtils.serialize(Constant.mInfoHistoryList));
                            // Rebinding every row gives each close button the position it has
                            // after the removal.
                            notifyDataSetChanged();
                        }
                    });
                }
            };
            mRootView.setHistoryAdapter(mHistoryAdapter);
        }

        // Suggestion rows only submit their keyword; unlike history rows they have no delete
        // action.
        if (mSuggestAdapter == null) {
            mSuggestAdapter = new CommonAdapter<SearchSuggestionBean.DataBean>(mRootView.getActivity(),
                    R.layout.item_search_suggestion, mSuggestLists) {
                @Override
                protected void convert(ViewHolder holder, SearchSuggestionBean.DataBean dataBean, int position) {
                    holder.setText(R.id.tv_suggest, dataBean.getKeyword());
                    final TextView textView = holder.getView(R.id.tv_suggest);

                    holder.setOnClickListener(R.id.tv_suggest, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same submit path as a history row, so picking a suggestion starts a
                            // search with that keyword.
                            searchView.clearFocus();
                            searchView.setQuery(textView.getText().toString(), true);
                        }
                    });

                }
            };
            mRootView.setSuggestionAdapter(mSuggestAdapter);
        }
    }

    /**
     * 获取缓存的查询历史
     */
    public void getSearchHistory() {
        // Reads and deserializes the stored JSON on the io scheduler; the list is then applied to
        // the adapter on the main thread.
        Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<String>> emitter) throws Exception {
                List<String> lists = JsonUtils.deserialize(SharedPreferenceUtil.getInstance().getString("infor_history_query", ""),
                        new TypeToken<List<String>>() {
                        }.getType());

                // A null result from deserialization emits nothing, leaving the current history as
                // it is.
                if (lists != null) {
                    emitter.onNext(lists);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull List<String> list) {
                        if(list != null) {
                            // Replaces the adapter's list in place, then copies it into the shared
                            // Constant list so both hold the same entries in the same order.
                            mHistoryLists.clear();
                            mHistoryLists.addAll(list);

                            Constant.mInfoHistoryList.clear();
                            Constant.mInfoHistoryList.addAll(mHistoryLists);
                            // Rewrites the stored value from the list just loaded, under the same
                            // key the delete action uses.
                            SharedPreferenceUtil.getInstance().putString("infor_history_query", JsonUtils.serialize(Constant.mInfoHistoryList));

                            // Relies on initAdapter having run; mHistoryAdapter is null before
                            // that.
                            mHistoryAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * 获取查询提示
     *
     * @param keyword
     */
    public void getSearchSuggest(String keyword) {
        // Fetches suggestions for the keyword and replaces the suggestion list with the response
        // data.
        mModel.getSuggestDatas(keyword)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The later subscribeOn(mainThread) makes this hook run on the main
                        // thread, so showLoading touches the view there while the request itself
                        // runs on io through the first subscribeOn.
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                               @Override
                               public void run() throws Exception {
                                   // doFinally runs after success, error or disposal, so the
                                   // loading indicator is hidden on every outcome.
                                   if (mRootView == null) {
                                       return;
                                   }
                                   mRootView.hideLoading();
                               }
                           }
                ).subscribe(new ErrorHandleSubscriber<SearchSuggestionBean>(mErrorHandler) {
            @Override
            public void onNext(@NonNull SearchSuggestionBean searchSuggestionBean) {
                // Skips the update when no view is attached.
                if (mRootView == null) {
                    return;
                }

                mSuggestLists.clear();
                mSuggestLists.addAll(searchSuggestionBean.getData());
                // Relies on initAdapter having created mSuggestAdapter.
                mSuggestAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 获取查询结果
     *
     * @param keyword  关键字
     * @param pageNo   页码
     * @param pageSize 单页大小
     * @param type     信息类型
     * @param sort     排序
     * @param order    正序/反序
     */
    public void getSearchResult(String keyword, Integer pageNo, Integer pageSize, String type, String sort, String order) {
        // Passes the keyword, paging, type and sort arguments to the model unchanged.
        mModel.getResultmations(keyword, pageNo, pageSize, type, sort, order)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<SearchInfoBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull SearchInfoBean searchInfoBean) {
                        if (mRootView == null) {
                            return;
                        }
                        List<SearchInfoBean.DataBean> dataBeans = searchInfoBean.getData();
                        // Non-empty results are stored as JSON under "information_query" and only
                        // then is the view switched; an empty result goes to the same error
                        // callback as a failed request.
                        if (!ListUtils.isEmpty(dataBeans)) {
                            SharedPreferenceUtil.getInstance().putString("information_query", JsonUtils.serialize(dataBeans));
                            mRootView.switchInformation(999);
                        } else {
                            mRootView.onLoadError();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The shared handler sees the error first; the view is then told the load
                        // failed.
                        super.onError(t);
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.onLoadError();
                    }
                });
    }


    @Override
    public void onDestroy() {
        // After the base cleanup, drops the injected helpers so the presenter holds no reference
        // to them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
