/*
 * Shows a paged, pull-to-refresh list whose pages come from the presenter, which calls back into
 * the contract methods to swap in the empty-state text and end the pull animation. initData runs
 * once the views are bound. It reads the arguments, decodes the stored organisation id, wires the
 * adapter and pull listeners, requests page 1 of 10 rows and then registers on the EventBus. The
 * page counter is shared by the pull listeners, refeshAdapter and the bus handler, and each one
 * resets or advances it before a request. onDestroyView unregisters from the bus before the bound
 * views are cleared.
 */
package com.meltavan.jxfun.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.meltavan.jxfun.R;
import com.meltavan.jxfun.mvp.contract.DataWarnningListContract;
import com.meltavan.jxfun.mvp.di.component.DaggerDataWarnningListComponent;
import com.meltavan.jxfun.mvp.di.module.DataWarnningListModule;
import com.meltavan.jxfun.mvp.event.MessageTripleEvent;
import com.meltavan.jxfun.mvp.presenter.DataWarnningListPresenter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.gallerix.base.utils.Encoder;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lint is silenced because this fragment takes its arguments through a constructor, which keeps them
 * in the arguments Bundle.
 */
@SuppressLint("ValidFragment")
public class DataWarnningListFragment extends BaseFragment<DataWarnningListPresenter> implements DataWarnningListContract.View {
    /**
     * Filled by ButterKnife in onCreateView and set back to null by unbind in onDestroyView.
     */
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    @BindView(R.id.response_default)
    TextView responseDefault;

    /**
     * 1-based page sent with each request; after the first load, two load-more pulls request page
     * 2 and then page 3, and a refresh goes back to 1.
     */
    private int page = 1;
    /**
     * Overwritten by the value of a type "1" bus event.
     */
    private String searchText;
    /**
     * Decoded in initData and sent unchanged with every request.
     */
    private String orgId;
    private String entType;
    private String orgcode;
    private String type;

    /**
     * Kept from onCreateView so that onDestroyView can release the bindings.
     */
    Unbinder unbinder;

    /**
     * Used when the framework recreates the fragment; the arguments Bundle is restored with it, so
     * initData still finds both values.
     */
    public DataWarnningListFragment() {
    }

    public DataWarnningListFragment(String searchText, String entType) {
        Bundle bundle = new Bundle();
        bundle.putString("searchText", searchText);
        bundle.putString("entType", entType);
        setArguments(bundle);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this view handed to the module and injects mPresenter, which
        // initData and initRecycler both dereference.
        DaggerDataWarnningListComponent
                .builder()
                .appComponent(appComponent)
                .dataWarnningListModule(new DataWarnningListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_knowlege_base_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Read back from the arguments, which a fragment recreated by the framework gets again.
        searchText = getArguments().getString("searchText");
        entType = getArguments().getString("entType");
        // Private preferences under "userinfo"; a missing entry falls back to the given default
        // before decoding.
        orgId = getActivity().getSharedPreferences("userinfo", Context.MODE_PRIVATE).getString("userorgid", "");
        // Decodes the stored value with a fixed key before it is logged and sent with requests.
        orgId = Encoder.decode("2016petecc2017$%2018@#2019", orgId);
        // Runs after injection because it takes its adapter from mPresenter.initAdapter.
        initRecycler();
        LogUtils.debugInfo("OrgId", orgId);
        // First load: page 1, 10 rows, entType in both the first and fourth positions, and false
        // as on refresh.
        mPresenter.requestData(entType, page, 10, entType, orgId, false);
        // Registered after the first request; onDestroyView pairs this with unregister.
        EventBus.getDefault().register(this);
    }

    @Override
    public void setData(Object data) {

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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }


    /**
     * Sets up a linear list with the presenter's adapter and routes the two pull gestures to paged
     * requests.
     */
    private void initRecycler() {
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setAdapter(mPresenter.initAdapter(getContext()));
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            //下拉刷新
            @Override
            public void onRefresh() {
                page = 1;
                mPresenter.requestData(entType,page, 10, entType, orgId, false);
            }

            //上拉加载
            @Override
            public void onLoadMore() {
                // Increments before requesting, and only this call passes true as the last flag.
                page++;
                mPresenter.requestData(entType,page, 10, entType, orgId, true);
            }
        });
    }

    /**
     * Public reload from page 1, also reached through a type "2" bus event.
     */
    public void refeshAdapter() {
        page = 1;
        mPresenter.requestData(entType,page, 10, entType, orgId, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields against the view the base class built through initView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before unbind stops later events from reaching views that are about to be
        // nulled.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * Delivered on the main thread, the same thread as the pull callbacks, so page is only changed
     * from that thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void talk(MessageTripleEvent event) {
        // "1" starts a new search from page 1 using event.value, "2" reloads, and any other value
        // is ignored; a null event.data throws in a string switch.
        switch (event.data) {
            case "1":
                page = 1;
                searchText = event.value;
                // The search text takes the first position, where the other calls here pass
                // entType.
                mPresenter.requestData(searchText,page, 10, entType, orgId, false);
                break;
            case "2":
                refeshAdapter();
                break;
        }
    }


    @Override
    public void refeshDefaultUI(boolean hasData) {
        if (hasData) {
            pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
            responseDefault.setVisibility(View.GONE);
        } else {
            pullLoadMoreRecyclerView.setVisibility(View.GONE);
            responseDefault.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void refeshUI(String error) {
        // Ends the refresh or load-more spinner; the error text is not displayed.
        pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
    }
}
