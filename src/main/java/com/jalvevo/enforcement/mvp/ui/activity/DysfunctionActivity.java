/*
 * Shows a list screen with load-more, whose data and adapter come from the injected
 * DysfunctionPresenter. setupActivityComponent injects the presenter and a named layout manager.
 * initData asks the presenter to build an adapter and then to request data, and the adapter
 * arrives back through setAdapter. The DysfunctionContract.View callbacks then drive the list's
 * load-more state, swap the list for a default placeholder on a load error, and show or cancel one
 * shared progress dialog. mDialog is created in initData, so showLoading and hideLoading work only
 * from that point on.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.di.component.DaggerDysfunctionComponent;
import com.jalvevo.enforcement.di.module.DysfunctionModule;
import com.jalvevo.enforcement.loadmore.LoadMoreRecyclerView;
import com.jalvevo.enforcement.mvp.contract.DysfunctionContract;
import com.jalvevo.enforcement.mvp.presenter.DysfunctionPresenter;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.widget.SelectorImageView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.gallerix.base.utils.StatusBarUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;
import javax.inject.Named;

public class DysfunctionActivity extends BaseActivity<DysfunctionPresenter>
        implements DysfunctionContract.View, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    @Named("LinearLayoutManager")
    RecyclerView.LayoutManager mLinearLayoutManager;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_btn)
    TextView toolbarRightBtn;
    @BindView(R.id.toolbar_filter_btn)
    SelectorImageView toolbarFilterBtn;
    @BindView(R.id.include_searchView)
    SearchView includeSearchView;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.recyclerView)
    LoadMoreRecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Placeholder that onLoadError shows in place of mRecyclerView and onRefresh hides again.
     */
    @BindView(R.id.ll_view_default)
    AutoLinearLayout llViewDefault;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default_info)
    TextView tvDefaultInfo;

    /**
     * Indeterminate progress dialog built once in initData; showLoading and hideLoading show and
     * cancel this same instance, so calling either before initData would find the field null.
     */
    private MaterialDialog mDialog;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide AppComponent plus a DysfunctionModule tied to
        // this view, then injects mPresenter and mLinearLayoutManager into this activity.
        DaggerDysfunctionComponent
                .builder()
                .appComponent(appComponent)
                .dysfunctionModule(new DysfunctionModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The returned layout is the content view whose ids the @BindView fields are looked up in.
        return R.layout.activity_dysfunction;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.initStatusBar(this);
        toolbarTitle.setText(getResources().getString(R.string.str_dysfunction));
        // The dialog is built before the presenter is called, so a showLoading made during
        // requestDatas finds it ready.
        mDialog = new MaterialDialog.Builder(this)
                .content(R.string.loading)
                .progress(true, 0).build();
        // The adapter is set up before the first request; the literal "FUNCT" and true are handed
        // to the presenter unchanged.
        mPresenter.initAdapter(getActivity());
        mPresenter.requestDatas("FUNCT", true);
        // Pull-to-refresh is switched off right after the first request, so the swipe gesture
        // cannot trigger onRefresh.
        mSwipeRefreshLayout.setEnabled(false);
    }

    /**
     * 初始化RecyclerView
     */

    private void initRecyclerView() {
        // Called from setAdapter, so the colour scheme and layout manager are applied each time an
        // adapter is set, before the adapter is attached.
        mSwipeRefreshLayout.setColorSchemeResources(
                R.color.colorAccent);
        ArmsUtils.configRecycleView(mRecyclerView, mLinearLayoutManager);
    }

    @Override
    public void showLoading() {
        // Switches to the main thread through a one-item Observable, so the dialog is shown there
        // even when showLoading is called from another thread.
        Observable.just(1).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        mDialog.show();
                    }
                });
    }

    @Override
    public void hideLoading() {
        // Unlike showLoading, this cancels the dialog directly on the calling thread.
        mDialog.cancel();
    }

    @Override
    public void showMessage(@NonNull String message) {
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

    @Override
    public RxPermissions getRxPermissions() {
        // This screen supplies no RxPermissions instance; callers receive null.
        return null;
    }


    @Override
    public void setAdapter(CommonAdapter dysAdapter) {
        // The layout manager has to be in place before the adapter is attached, so
        // initRecyclerView runs first.
        initRecyclerView();
        mRecyclerView.setAdapter(dysAdapter);
    }

    @Override
    public void onLoadMoreComplete() {
        mRecyclerView.loadMoreComplete();
    }

    @Override
    public void onLoadMoreError() {
        // After an error, and likewise after onLoadMoreEnd, load-more stays off until onRefresh
        // turns it back on.
        mRecyclerView.loadMoreError();
        mRecyclerView.setCanloadMore(false);
    }

    @Override
    public void onLoadMoreEnd() {
        mRecyclerView.loadMoreEnd();
        mRecyclerView.setCanloadMore(false);
    }

    @Override
    public void onLoadError() {
        // Hides the list and shows the default placeholder with its message text.
        mRecyclerView.setVisibility(View.GONE);
        llViewDefault.setVisibility(View.VISIBLE);
        tvDefaultInfo.setText(getResources().getString(R.string.str_default_info));

    }


    @Override
    public void onRefresh() {
        // Reverses onLoadError by showing the list, hiding the placeholder and re-enabling
        // load-more; it does not request any data itself.
        mRecyclerView.setVisibility(View.VISIBLE);
        llViewDefault.setVisibility(View.GONE);
        mRecyclerView.setCanloadMore(true);

    }
}
