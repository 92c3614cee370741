/*
 * Shows a paged, pull-to-refresh list fed by the presenter, with a search string that can change
 * at run time. initData reads the list type and an all/own flag from the arguments and reads the
 * user id and org code from the "userinfo" preferences. It then asks the presenter for an adapter
 * and requests page 1. setAdapter receives that adapter and wires the refresh, load-more and
 * reload listeners. Every request path shares the fields index, mTag, mQuery and page, so they
 * always send the same filter and differ only in page number and the final boolean. When loading
 * fails, a default panel replaces the list until the next refresh.
 */
package com.jalvevo.enforcement.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.di.component.DaggerCheckRecordContentComponent;
import com.jalvevo.enforcement.di.module.CheckRecordContentModule;
import com.jalvevo.enforcement.loadmore.LoadMoreFooter;
import com.jalvevo.enforcement.loadmore.LoadMoreListener;
import com.jalvevo.enforcement.loadmore.LoadMoreRecyclerView;
import com.jalvevo.enforcement.mvp.contract.CheckRecordContentContract;
import com.jalvevo.enforcement.mvp.model.bean.random.BaseResultBean;
import com.jalvevo.enforcement.mvp.presenter.CheckRecordContentPresenter;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.utils.Encoder;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;
import javax.inject.Named;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * <p>描述：巡查记录</p>
 */
public class CheckRecordContentFragment extends BaseFragment<CheckRecordContentPresenter> implements
        CheckRecordContentContract.View,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    LoadMoreRecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default_info)
    TextView tvDefaultInfo;
    /**
     * Fallback panel shown in place of the list by onLoadError and hidden again by onRefresh.
     */
    @BindView(R.id.ll_view_default)
    AutoLinearLayout llViewDefault;
    /**
     * Read from the "type" argument in initData and sent as the fourth argument of every request;
     * the initial 1 is always overwritten there.
     */
    private int index = 1;
    @Inject
    @Named("LinearLayoutManager")
    RecyclerView.LayoutManager mLinearLayoutManager;
    /**
     * Read from the "ifAll" argument; passed both to initAdapter and to every request.
     */
    private int mTag = 0;
    /**
     * One-based page number: onRefresh resets it to 1, and load-more increments it before
     * requesting. For example, after a refresh and two load-mores it is 3, and a reload then asks
     * for page 3 again.
     */
    private int page = 1;
    private String mUserId;
    private String mOrgCode;
    /**
     * Search text sent with every request; it starts empty and changes only through
     * updateQueryAsync.
     */
    private String mQuery = "";

    public static CheckRecordContentFragment newInstance() {
        return new CheckRecordContentFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCheckRecordContentComponent
                .builder()
                .appComponent(appComponent)
                .checkRecordContentModule(new CheckRecordContentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_check_record_content, container, false);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void initData(Bundle savedInstanceState) {
        // getArguments() must not be null here and newInstance sets none, so arguments have to be
        // supplied before this runs; a missing int key reads as 0.
        Bundle bundle = getArguments();
        index = bundle.getInt("type");
        mTag = bundle.getInt("ifAll");

        // The adapter is requested before any data, and setAdapter is where the recycler view and
        // its listeners get configured.
        mPresenter.initAdapter(getActivity(), mTag);
        // The stored value is passed through Encoder.decode with a fixed key, and "0" is the
        // fallback when no id is stored. The result is later parsed with Long.valueOf, so it must
        // be a plain integer or the request line throws NumberFormatException.
        mUserId = Encoder.decode("2016petecc2017$%2018@#2019", getActivity().getSharedPreferences("userinfo", 32768).getString("userId", "0"));
        mOrgCode = Encoder.decode("2016petecc2017$%2018@#2019", getActivity().getSharedPreferences("userinfo", 32768).getString("orgcode", ""));
        // Loads page 1 with 6 items per page. The final argument is true on initial load and
        // refresh, and false for load-more and reload.
        mPresenter.requestCompanyDatas(Long.valueOf(mUserId), mOrgCode, mTag, index, mQuery, page, 6, true);
    }

    /**
     * Event-bus handler for the "random_query_tag" event, delivered on the main thread. A null
     * query keeps the previous filter, but a refresh from page 1 runs either way.
     */
    @Subscriber(tag = "random_query_tag",mode = ThreadMode.MAIN)
    private void updateQueryAsync(String query){
        if (query != null){
            this.mQuery = query;
        }
        Timber.w("query==="+mQuery);
        onRefresh();
    }

    private void initRecyclerView() {
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        ArmsUtils.configRecycleView(mRecyclerView, mLinearLayoutManager);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        // page is incremented before the request, so the next page is fetched rather than the one
        // already shown.
        mRecyclerView.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                mPresenter.requestCompanyDatas(Long.valueOf(mUserId), mOrgCode, mTag, index, mQuery, page, 6, false);
            }
        });
        mRecyclerView.setOnClickReloadListener(new LoadMoreFooter.OnClickReloadListener() {
            @Override
            public void onClickReload() {
                // A reload requests the same page again.
                mPresenter.requestCompanyDatas(Long.valueOf(mUserId), mOrgCode, mTag, index, mQuery, page, 6, false);
            }
        });
    }

    @Override
    public void setData(Object data) {

    }

    /**
     * The refresh indicator is set through an observable that delivers on the Android main thread,
     * so this may be called from any thread. hideLoading sets it directly and must run on the main
     * thread.
     */
    @Override
    public void showLoading() {
        Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                mSwipeRefreshLayout.setRefreshing(true);
            }
        });
    }

    @Override
    public void hideLoading() {
        mSwipeRefreshLayout.setRefreshing(false);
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

    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    /**
     * initRecyclerView runs here rather than in initData, so the layout manager and listeners are
     * attached each time an adapter is set.
     */
    @Override
    public void setAdapter(CommonAdapter adapter) {
        initRecyclerView();
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadResult(BaseResultBean result) {

    }

    @Override
    public void onLoadMoreComplete() {
        mRecyclerView.loadMoreComplete();
    }

    /**
     * Shows the footer's error state and disables further automatic load-more until onRefresh
     * turns it back on. The footer's reload listener still requests the same page.
     */
    @Override
    public void onLoadMoreError() {
        mRecyclerView.loadMoreError();
        mRecyclerView.setCanloadMore(false);
    }

    @Override
    public void onLoadMoreEnd() {
        mRecyclerView.loadMoreEnd();
    }

    /**
     * Hides the list and shows the default panel with its message; onRefresh reverses this.
     */
    @Override
    public void onLoadError() {
        mRecyclerView.setVisibility(View.GONE);
        llViewDefault.setVisibility(View.VISIBLE);
        tvDefaultInfo.setText(getResources().getString(R.string.str_default_info));
    }

    /**
     * The list is made visible again and page is reset to 1 before the request. For example, from
     * page 4 the next request is page 1 with the fresh-load flag true. Load-more is re-enabled
     * only after the request is issued, which undoes the disable done by onLoadMoreError.
     */
    @Override
    public void onRefresh() {
        mRecyclerView.setVisibility(View.VISIBLE);
        llViewDefault.setVisibility(View.GONE);
        page = 1;
        mPresenter.requestCompanyDatas(Long.valueOf(mUserId), mOrgCode, mTag, index, mQuery, page, 6, true);
        mRecyclerView.setCanloadMore(true);
    }
}
