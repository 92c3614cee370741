/*
 * Runs a search screen with two lists: earlier queries and matching results. Search history lives
 * in three places: the adapter's mHistoryLists, the static Constant.mSortHistoryList, and a JSON
 * string stored in shared preferences under "historylist_query". getSearchHistory and the delete
 * handler each update all three. getSearchHistory reads the saved JSON on an io thread and copies
 * it into memory, and getSearchServerMenu replaces the result list from the model. Both notify
 * adapters, so initAdapter must be called first.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.contract.SortSearchContract;
import com.jalvevo.enforcement.mvp.model.bean.SearchGovBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.Constant;
import com.jalvevo.enforcement.utils.JsonUtils;
import com.jalvevo.enforcement.utils.SharedPreferenceUtil;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class SortSearchPresenter extends BasePresenter<SortSearchContract.Model, SortSearchContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private CommonAdapter<String> mHistoryAdapter;
    private CommonAdapter<SearchGovBean.DataBean> mResultAdapter;
    private List<SearchGovBean.DataBean> mResultLists = new ArrayList<>();
    private List<String> mHistoryLists = new ArrayList<>();

    @Inject
    public SortSearchPresenter(SortSearchContract.Model model, SortSearchContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Each adapter is built only once, using the view's activity. The SearchView is captured by
     * the history row click handlers.
     */
    public void initAdapter(SearchView searchView) {
        if (mHistoryAdapter == null) {
            mHistoryAdapter = new CommonAdapter<String>(mRootView.getActivity(), R.layout.item_search_history, mHistoryLists) {
                @Override
                protected void convert(ViewHolder holder, String keyword, int position) {
                    holder.setText(R.id.tv_keyword, keyword);
                    TextView textView = holder.getView(R.id.tv_keyword);
                    holder.setOnClickListener(R.id.ll_history, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Passing true to setQuery submits the query, so the SearchView's
                            // submit listener runs as if the user had pressed search with that
                            // keyword.
                            searchView.clearFocus();
                            searchView.setQuery(textView.getText().toString(), true);
                        }
                    });
                    holder.setOnClickListener(R.id.iv_close, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The same index is removed from both in-memory lists. This relies on
                            // the two lists having the same order, which getSearchHistory sets up
                            // by copying one into the other. The remaining list is then written
                            // back to preferences as JSON.
                            mHistoryLists.remove(position);
                            Constant.mSortHistoryList.remove(position);
                            SharedPreferenceUtil.getInstance().putString("historylist_query", JsonUtils.serialize(Constant.mSortHistoryList));
                            notifyDataSetChanged();
                        }
                    });
                }
            };
            mRootView.setHistoryAdapter(mHistoryAdapter);
        }

        if (mResultAdapter == null) {
            mResultAdapter = new CommonAdapter<SearchGovBean.DataBean>(mRootView.getActivity(), R.layout.item_search_sort_result, mResultLists) {
                @Override
                protected void convert(ViewHolder holder, SearchGovBean.DataBean bean, int position) {
                    // Each result row shows its parent's name as the type and its own name as the
                    // info text. The icon goes through the injected ImageLoader rather than Glide
                    // directly.
                    String type = bean.getParent().getName();
                    String name = bean.getName();
                    holder.setText(R.id.tv_type, type);
                    holder.setText(R.id.tv_info, name);
                    ImageView ivNotice = holder.getView(R.id.iv_notice);
                    mImageLoader.loadImage(mRootView.getActivity(), ImageConfigImpl.builder().url(bean.getIconCls()).imageView(ivNotice).build());
                }
            };
            mRootView.setResultAdapter(mResultAdapter);
        }
    }

    public void getSearchHistory() {
        Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<List<String>> emitter) throws Exception {
                // Reads the stored history string, using "" when the key is absent, and
                // deserializes it as List<String>. This runs on the io scheduler set below, and
                // the result is handled on the main thread.
                emitter.onNext((List<String>) JsonUtils.deserialize(SharedPreferenceUtil.getInstance().getString("historylist_query", ""), new TypeToken<List<String>>() {
                }.getType()));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull List<String> list) {
                        if (mRootView == null) {
                            return;
                        }
                        // When the deserialized list is null, both in-memory lists and the stored
                        // preference are left as they were.
                        if (list != null) {
                            mHistoryLists.clear();
                            mHistoryLists.addAll(list);
                            // Copies the loaded history into the static list and rewrites the same
                            // content to preferences, so all three copies match before the adapter
                            // refreshes.
                            Constant.mSortHistoryList.clear();
                            Constant.mSortHistoryList.addAll(mHistoryLists);
                            SharedPreferenceUtil.getInstance().putString("historylist_query", JsonUtils.serialize(Constant.mSortHistoryList));
                            mHistoryAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Uses the same thread arrangement as a plain model request: the request runs on io, while
     * showLoading and hideLoading run on the main thread around it.
     */
    public void getSearchServerMenu(String serverName) {
        mModel.getSearchDatas(serverName)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> {
                    if (mRootView == null) {
                        return;
                    }
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView == null) {
                        return;
                    }
                    mRootView.hideLoading();
                })
                .subscribe(new ErrorHandleSubscriber<SearchGovBean>(mErrorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull SearchGovBean bean) {
                        if (mRootView == null) {
                            return;
                        }
                        // Results are replaced only when data is non-null and non-empty, and the
                        // view then gets searchSuccess. An empty or missing list keeps the
                        // previous results and calls onLoadError instead.
                        if (bean.getData() != null && bean.getData().size() != 0) {
                            mResultLists.clear();
                            mResultLists.addAll(bean.getData());
                            mResultAdapter.notifyDataSetChanged();
                            mRootView.searchSuccess();
                        } else {
                            mRootView.onLoadError();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.onLoadError();
                    }
                });
    }

    /**
     * Releases the injected collaborators after the base class cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
