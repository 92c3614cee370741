/*
 * Pages through the vendors of one state (mType) in the organisation stored under "userinfo", and
 * leaves fetching to the presenter that setupFragmentComponent injects. initData reads the
 * arguments and preferences, asks the presenter for an adapter that comes back through setAdapter,
 * requests page 1 and only then subscribes to search text. Every request is built from the shared
 * fields page, mQuery, mType and the two org strings. A refresh or a new query resets page to 1,
 * and load-more advances it. The presenter reports back through showLoading/hideLoading,
 * onLoadError and the onLoadMore* callbacks.
 */
package com.jalvevo.enforcement.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.di.component.DaggerVendorsContentComponent;
import com.jalvevo.enforcement.di.module.VendorsContentModule;
import com.jalvevo.enforcement.loadmore.LoadMoreFooter;
import com.jalvevo.enforcement.loadmore.LoadMoreListener;
import com.jalvevo.enforcement.loadmore.LoadMoreRecyclerView;
import com.jalvevo.enforcement.mvp.contract.VendorsContentContract;
import com.jalvevo.enforcement.mvp.presenter.VendorsContentPresenter;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.utils.Encoder;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 小摊贩列表: one business state of vendors (argument "type": 1 申请, 2 待审核, 3 归档) in the
 * user's organisation. The list screen's search text arrives tagged "vendors_query_tag".
 */
public class VendorsContentFragment extends BaseFragment<VendorsContentPresenter> implements
        VendorsContentContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * The same literal appears in WorkPlatformFragment; both pass it to Encoder.decode with values
     * read from the "userinfo" preferences.
     */
    private static final String KEY = "2016petecc2017$%2018@#2019";
    /**
     * Page size sent with every request alongside page.
     */
    private static final int ROWS = 10;

    private LoadMoreRecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private TextView tvDefaultInfo;
    private View llViewDefault;
    private int mType;
    /**
     * Page numbers start at 1. onRefresh resets this to 1 and each load-more adds one before
     * requesting, so after two scroll-ends the request carries page 3.
     */
    private int page = 1;
    private String mOrgCode;
    private String mOrgName;
    /**
     * Never null, because updateQuery maps a null query to "".
     */
    private String mQuery = "";

    public static VendorsContentFragment newInstance() {
        return new VendorsContentFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Passes this fragment to the module as the view and injects mPresenter, which initData
        // and request dereference.
        DaggerVendorsContentComponent
                .builder()
                .appComponent(appComponent)
                .vendorsContentModule(new VendorsContentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vendors_content, container, false);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        mSwipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        tvDefaultInfo = view.findViewById(R.id.tv_default_info);
        llViewDefault = view.findViewById(R.id.ll_view_default);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Missing arguments and a missing "type" key both fall back to 1.
        mType = getArguments() == null ? 1 : getArguments().getInt("type", 1);
        SharedPreferences user = getActivity().getSharedPreferences("userinfo", Context.MODE_APPEND);
        // A missing key reaches decode as "", and the decoded org code and name are then sent with
        // every request.
        mOrgCode = Encoder.decode(KEY, user.getString("orgcode", ""));
        mOrgName = Encoder.decode(KEY, user.getString("userorgname", ""));
        // The presenter hands its adapter back through setAdapter.
        mPresenter.initAdapter(getActivity());
        // The true flag marks a first-page load; load-more and reload pass false.
        request(true);
        // Registering after the first request means a search event can only restart an already
        // started list; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so no tagged event reaches a destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void request(boolean pullToRefresh) {
        // Sends the current state each time; after one scroll-end with no search it asks for page
        // 2 of 10 rows with query "".
        mPresenter.requestDatas(mOrgCode, mOrgName, mQuery, page, ROWS, mType, pullToRefresh);
    }

    /**
     * Search text typed on the vendor list screen; every page restarts from page 1 with it.
     */
    @Subscriber(tag = "vendors_query_tag", mode = ThreadMode.MAIN)
    public void updateQuery(String query) {
        mQuery = query == null ? "" : query;
        // Goes through onRefresh so the new text starts again from page 1 with load-more
        // re-enabled.
        onRefresh();
    }

    @Override
    public void setAdapter(CommonAdapter adapter) {
        // The swipe listener is wired here, once the adapter exists, so a pull gesture cannot
        // trigger onRefresh before the list has an adapter.
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        ArmsUtils.configRecycleView(mRecyclerView, new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances before requesting, so the first scroll-end from page 1 fetches page 2.
                page++;
                request(false);
                // The presenter appends the page when it arrives; the footer is released now.
                mRecyclerView.loadMoreComplete();
            }
        });
        mRecyclerView.setOnClickReloadListener(new LoadMoreFooter.OnClickReloadListener() {
            @Override
            public void onClickReload() {
                // Page is left unchanged, so the reload repeats the request for the page that was
                // already advanced to.
                request(false);
                mRecyclerView.loadMoreComplete();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Undoes onLoadError, which hid the list behind the default panel.
        mRecyclerView.setVisibility(View.VISIBLE);
        llViewDefault.setVisibility(View.GONE);
        page = 1;
        request(true);
        // Re-enables load-more, which onLoadMoreError switches off.
        mRecyclerView.setCanloadMore(true);
        // Clears the spinner left by the pull gesture; the presenter can show it again through
        // showLoading.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadError() {
        // A first-page failure replaces the list with the default message until the next refresh.
        mRecyclerView.setVisibility(View.GONE);
        llViewDefault.setVisibility(View.VISIBLE);
        tvDefaultInfo.setText(getResources().getString(R.string.str_default_info));
    }

    @Override
    public void onLoadMoreError() {
        // Puts the footer into its error state and stops automatic load-more; the footer's reload
        // click still calls request.
        mRecyclerView.loadMoreError();
        mRecyclerView.setCanloadMore(false);
    }

    @Override
    public void onLoadMoreComplete() {
        mRecyclerView.loadMoreComplete();
    }

    @Override
    public void onLoadMoreEnd() {
        // The presenter calls this when no further pages exist.
        mRecyclerView.loadMoreEnd();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any snackbar is shown.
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
}
