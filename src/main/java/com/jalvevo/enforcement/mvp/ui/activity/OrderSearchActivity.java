/*
 * Runs an order search screen built around a SearchView and three areas: a history list, a
 * suggestion list and a result frame. initData sets up the loading dialog, toolbar look and search
 * configuration, gives both lists layout managers, then has the presenter build adapters, which
 * come back through setHistoryAdapter and setSuggestionAdapter, and load history. The query
 * listener then switches areas: non-empty text shows suggestions, empty text reloads and shows
 * history, and a submit shows the result frame. The clear button empties the shared history list,
 * saves it and reloads.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.app.Activity;
import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.di.component.DaggerOrderSearchComponent;
import com.jalvevo.enforcement.di.module.OrderSearchModule;
import com.jalvevo.enforcement.mvp.contract.OrderSearchContract;
import com.jalvevo.enforcement.mvp.presenter.OrderSearchPresenter;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.utils.Constant;
import com.jalvevo.enforcement.utils.JsonUtils;
import com.jalvevo.enforcement.utils.SharedPreferenceUtil;
import com.jalvevo.enforcement.widget.SelectorImageView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class OrderSearchActivity extends BaseActivity<OrderSearchPresenter> implements OrderSearchContract.View {

    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.history_recyclerView)
    RecyclerView mHistoryRecycleview;
    @BindView(R.id.history_layout)
    AutoLinearLayout historyLayout;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default_info)
    TextView tvDefaultInfo;
    @BindView(R.id.ll_view_default)
    AutoLinearLayout llViewDefault;
    @BindView(R.id.suggestion_recyclerView)
    RecyclerView mSuggestionList;
    @BindView(R.id.result_frame)
    FrameLayout resultFrame;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;
    @BindView(R.id.include_searchView)
    SearchView mSearchView;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_btn)
    TextView toolbarRightBtn;
    @BindView(R.id.toolbar_filter_btn)
    SelectorImageView toolbarFilterBtn;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    /**
     * Built in initData; showLoading and hideLoading use it, so they must not run before initData.
     */
    private MaterialDialog mDialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerOrderSearchComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .orderSearchModule(new OrderSearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_search;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void initData(Bundle savedInstanceState) {
        // progress(true, 0) makes an indeterminate spinner with no maximum.
        mDialog = new MaterialDialog.Builder(this)
                .content(R.string.loading)
                .progress(true, 0)
                .build();

        toolbarTitle.setVisibility(View.GONE);
        toolbar.setBackgroundColor(Color.WHITE);
        ivBack.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_arrow_back_black_24dp));

        // The search view is shown in place of the hidden title, on a gray search box background.
        mSearchView.setVisibility(View.VISIBLE);
        mSearchView.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.search_box_gray_bg));
        SearchManager manager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // Looks up the searchable configuration declared for this activity; getSearchableInfo
        // returns null if there is none.
        SearchableInfo info = manager.getSearchableInfo(new ComponentName(getApplicationContext(), OrderSearchActivity.class));
        mSearchView.setSearchableInfo(info);
        // Expands the search field at start so the user can type without tapping the icon.
        mSearchView.onActionViewExpanded();

        // Layout managers go in before the presenter hands over adapters, since a RecyclerView
        // without one lays nothing out.
        initRecyclerView();
        mPresenter.initAdapter(mSearchView);

        mPresenter.getSearchHistory();

        setOnQuenyTextChangeListener();

    }

    private void initRecyclerView() {
        // getActivity returns this activity, so it serves as the context for both managers.
        LinearLayoutManager historyLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mHistoryRecycleview.setLayoutManager(historyLayoutManager);

        LinearLayoutManager suggestionLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mSuggestionList.setLayoutManager(suggestionLayoutManager);

    }

    private void setOnQuenyTextChangeListener(){
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Clearing focus also hides the soft keyboard before the result frame is shown.
                mSearchView.clearFocus();
                switchOrderContent(query);
                historyLayout.setVisibility(View.GONE);
                resultFrame.setVisibility(View.VISIBLE);
                mSuggestionList.setVisibility(View.GONE);

                // Returning false lets the SearchView run its default submit action as well.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Any text shows only suggestions; emptied text reloads history and shows only the
                // history area.
                if (!TextUtils.isEmpty(newText)) {
                    historyLayout.setVisibility(View.GONE);

                    resultFrame.setVisibility(View.GONE);
                    mSuggestionList.setVisibility(View.VISIBLE);
                } else {
                    mPresenter.getSearchHistory();
                    // Each visibility is set only when it differs from the target, so views
                    // already in place are left alone.
                    if (historyLayout.getVisibility() != View.VISIBLE) {
                        historyLayout.setVisibility(View.VISIBLE);
                    }
                    if (resultFrame.getVisibility() != View.GONE) {
                        resultFrame.setVisibility(View.GONE);
                    }
                    if (mSuggestionList.getVisibility() != View.GONE) {
                        mSuggestionList.setVisibility(View.GONE);
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void showLoading() {
        // Observing on the main thread lets callers on any thread show the dialog, since views
        // must be touched on the main thread.
        Observable.just(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        mDialog.show();
                    }
                });
    }

    @Override
    public void hideLoading() {
        // Same main-thread hop as showLoading; cancel dismisses the dialog.
        Observable.just(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        mDialog.cancel();
                    }
                });
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // A null message fails in Preconditions before any snackbar is shown.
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
    public void setHistoryAdapter(CommonAdapter mHistoryAdapter) {
        mHistoryRecycleview.setAdapter(mHistoryAdapter);
    }

    @Override
    public void setSuggestionAdapter(CommonAdapter mSuggestionAdapter) {
        mSuggestionList.setAdapter(mSuggestionAdapter);
    }

    @OnClick(R.id.tv_clear)
    public void onClick() {
        Constant.mOrderHistoryList.clear();
        SharedPreferenceUtil.getInstance().putString("order_history_query", JsonUtils.serialize(Constant.mOrderHistoryList));
        mPresenter.getSearchHistory();
    }

    private void switchOrderContent(String query) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
