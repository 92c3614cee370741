/*
 * Drives a search screen with a SearchView, a history list, a result list and a fallback message
 * panel; the query listener and the contract callbacks decide which of these is visible. initData
 * wires the search box and both RecyclerViews, then asks the presenter for adapters and for the
 * stored history. setHistoryAdapter, setResultAdapter, searchSuccess and onLoadError are the
 * contract callbacks that fill and switch the panels. The submitted query is kept in mQuery so
 * that searchSuccess can add it to the shared list Constant.mSortHistoryList. That list is written
 * to SharedPreferences under historylist_query after every change.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.app.Activity;
import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.di.component.DaggerSortSearchComponent;
import com.jalvevo.enforcement.di.module.SortSearchModule;
import com.jalvevo.enforcement.mvp.contract.SortSearchContract;
import com.jalvevo.enforcement.mvp.presenter.SortSearchPresenter;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.utils.Constant;
import com.jalvevo.enforcement.utils.JsonUtils;
import com.jalvevo.enforcement.utils.ListUtils;
import com.jalvevo.enforcement.utils.SharedPreferenceUtil;
import com.jalvevo.enforcement.widget.RVItemDecoration;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.gallerix.base.utils.StatusBarUtil;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class SortSearchActivity extends BaseActivity<SortSearchPresenter> implements SortSearchContract.View {

    @BindView(R.id.include_searchView)
    SearchView mSearchView;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.history_recyclerView)
    RecyclerView historyRecyclerView;
    @BindView(R.id.history_layout)
    LinearLayout historyLayout;
    @BindView(R.id.result_recyclerview)
    RecyclerView resultRecyclerview;
    @BindView(R.id.include_search_head_cancel)
    TextView includeSearchHeadCancel;
    @BindView(R.id.suggestion_recyclerView)
    RecyclerView suggestionRecyclerView;
    @BindView(R.id.tv_default_info)
    TextView tvDefaultInfo;
    @BindView(R.id.ll_view_default)
    AutoLinearLayout llViewDefault;
    private MaterialDialog mDialog;
    /**
     * Last submitted query, starting empty. In this class only searchSuccess reads it, so a
     * success callback records whatever was submitted most recently.
     */
    private String mQuery = "";

    /**
     * Injects this activity through a component built from the app component and a module that
     * wraps this view.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSortSearchComponent
                .builder()
                .appComponent(appComponent)
                .sortSearchModule(new SortSearchModule(this))
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_sort_search;
    }

    /**
     * Builds the loading dialog first so showLoading has one to show, and links the SearchView to
     * this activity's searchable configuration from SearchManager. It then prepares both lists
     * before asking the presenter for adapters and history, and attaches the query listener last.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.initStatusBar(this);
        mDialog = new MaterialDialog
                .Builder(this)
                .content(R.string.loading)
                .progress(true, 0)
                .build();

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchableInfo info = searchManager.getSearchableInfo(new ComponentName(getApplicationContext(), SortSearchActivity.class));
        mSearchView.setSearchableInfo(info);
        EditText searchEditText = (EditText) mSearchView.findViewById(R.id.search_src_text);
        // TextView.setTextSize(float) takes scaled pixels, so this is 13sp.
        searchEditText.setTextSize(13);
        // Expands the SearchView straight away instead of leaving it as a collapsed icon.
        mSearchView.onActionViewExpanded();
        initRecyclerView();
        mPresenter.initAdapter(mSearchView);
        mPresenter.getSearchHistory();
        setOnQuenyTextChangeListener();
    }

    /**
     * Gives both the history list and the result list a vertical LinearLayoutManager and the same
     * item decoration, before the presenter is asked for adapters.
     */
    private void initRecyclerView() {
        LinearLayoutManager historyLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        ArmsUtils.configRecycleView(historyRecyclerView, historyLayoutManager);
        historyRecyclerView.addItemDecoration(new RVItemDecoration(LinearLayoutManager.VERTICAL, 3));

        LinearLayoutManager resultLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        ArmsUtils.configRecycleView(resultRecyclerview, resultLayoutManager);
        resultRecyclerview.addItemDecoration(new RVItemDecoration(LinearLayoutManager.VERTICAL, 3));
    }

    private void setOnQuenyTextChangeListener() {
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // Stores the query before calling the presenter so searchSuccess can record it, drops
            // focus from the search box, and leaves only the result list visible. Returning false
            // keeps SearchView's own submit handling in place.
            @Override
            public boolean onQueryTextSubmit(String query) {
                mQuery = query;
                mPresenter.getSearchServerMenu(query);
                mSearchView.clearFocus();
                historyLayout.setVisibility(View.GONE);
                llViewDefault.setVisibility(View.GONE);
                resultRecyclerview.setVisibility(View.VISIBLE);
                return false;
            }

            // An empty box reloads history, shows it, and hides the results and the fallback
            // panel. Any other text hides history and results but leaves the fallback panel as it
            // is, so an error message stays until the box is emptied or a query is submitted.
            @Override
            public boolean onQueryTextChange(String newText) {
                if (TextUtils.isEmpty(newText)) {
                    mPresenter.getSearchHistory();
                    // Each view's visibility is set only when it differs from the state wanted
                    // here.
                    if (historyLayout.getVisibility() != View.VISIBLE) {
                        historyLayout.setVisibility(View.VISIBLE);
                    }
                    if (resultRecyclerview.getVisibility() != View.GONE) {
                        resultRecyclerview.setVisibility(View.GONE);
                    }
                    if (llViewDefault.getVisibility() != View.GONE) {
                        llViewDefault.setVisibility(View.GONE);
                    }
                } else {
                    historyLayout.setVisibility(View.GONE);
                    resultRecyclerview.setVisibility(View.GONE);
                }
                return false;
            }
        });
    }

    /**
     * Puts the newest query at index 0, passes the list through ListUtils.distinctList, trims it
     * and saves it as JSON. Example: with five stored queries, adding one gives six entries, and
     * the entry at index 5, the oldest, is removed, leaving five.
     */
    private void addHistoryData(String newText) {
        Constant.mSortHistoryList.add(0, newText);
        ListUtils.distinctList(Constant.mSortHistoryList);
        if (Constant.mSortHistoryList.size() >= 6) {
            Constant.mSortHistoryList.remove(5);
        }
        // Uses the same key as the clear branch in onClick; the whole list is rewritten on each
        // call.
        SharedPreferenceUtil.getInstance().putString("historylist_query", JsonUtils.serialize(Constant.mSortHistoryList));
    }

    @Override
    public void showLoading() {
        // Moves the show onto the Android main thread through RxJava, so a caller on a background
        // thread can use it. Even a main-thread caller sees the dialog appear on a later pass, not
        // inline.
        Observable.just(1).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        mDialog.show();
                    }
                });
    }

    @Override
    public void hideLoading() {
        // Cancels the dialog built in initData; a call before initData throws NullPointerException
        // because mDialog is still null.
        mDialog.cancel();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before ArmsUtils shows it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Replaces both lists with the fallback panel and fills it with the str_default_info text.
     */
    @Override
    public void onLoadError() {
        historyLayout.setVisibility(View.GONE);
        resultRecyclerview.setVisibility(View.GONE);
        llViewDefault.setVisibility(View.VISIBLE);
        tvDefaultInfo.setText(getResources().getString(R.string.str_default_info));
    }

    /**
     * Only a search reported through this callback is added to history, using the query saved at
     * submit time.
     */
    @Override
    public void searchSuccess() {
        addHistoryData(mQuery);
    }

    @Override
    public void setHistoryAdapter(CommonAdapter adapter) {
        historyRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setResultAdapter(CommonAdapter adapter) {
        resultRecyclerview.setAdapter(adapter);
    }

    /**
     * Single click handler for the clear and cancel views, told apart by id. The clear branch
     * empties the shared history, saves the empty list under the same key as addHistoryData, and
     * reloads history so the list shows the change.
     */
    @OnClick({R.id.tv_clear, R.id.include_search_head_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_clear:
                Constant.mSortHistoryList.clear();
                SharedPreferenceUtil.getInstance().putString("historylist_query", JsonUtils.serialize(Constant.mSortHistoryList));
                mPresenter.getSearchHistory();
                break;
            case R.id.include_search_head_cancel:
                finish();
                break;
        }
    }
}
