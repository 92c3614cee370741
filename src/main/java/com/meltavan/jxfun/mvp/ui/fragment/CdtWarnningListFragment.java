/*
 * Shows a paged list in a pull-to-refresh recycler, asking the injected presenter for one page of
 * ten at a time with entType and an org id. Dagger injects the presenter, and onCreateView binds
 * the views. initData reads entType from the arguments, loads the org id from the "userinfo"
 * preferences, wires the recycler, requests page 1 and registers on EventBus. Refresh, load-more,
 * refeshAdapter and bus events share the page counter and send entType and orgId unchanged. The
 * presenter answers through refeshDefaultUI and refeshUI.
 */
package com.meltavan.jxfun.mvp.ui.fragment;

import android.annotation.SuppressLint;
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
import com.meltavan.jxfun.mvp.contract.CdtWarnningListContract;
import com.meltavan.jxfun.mvp.di.component.DaggerCdtWarnningListComponent;
import com.meltavan.jxfun.mvp.di.module.CdtWarnningListModule;
import com.meltavan.jxfun.mvp.event.MessageTripleEvent;
import com.meltavan.jxfun.mvp.presenter.CdtWarnningListPresenter;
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

@SuppressLint("ValidFragment")
public class CdtWarnningListFragment extends BaseFragment<CdtWarnningListPresenter> implements CdtWarnningListContract.View {
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    private String orgcode;
    private String entType;
    private String searchText;
    private String type;
    @BindView(R.id.response_default)
    TextView responseDefault;
    Unbinder unbinder;
    /**
     * Last requested page: reset to 1 by refresh, refeshAdapter and bus events, and incremented by
     * load-more, so two load-mores after the first load give 3.
     */
    private int page = 1;
    /**
     * Set once in initData and reused unchanged by every request.
     */
    private String orgId;

    public CdtWarnningListFragment() {
    }

    /**
     * The keys "searchText" and "entType" must match the reads in initData.
     */
    public CdtWarnningListFragment(String searchText, String entType) {
        Bundle bundle = new Bundle();
        bundle.putString("searchText", searchText);
        bundle.putString("entType", entType);
        setArguments(bundle);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, which initRecycler and every later request depend on; the module
        // receives this fragment as the contract view.
        DaggerCdtWarnningListComponent.builder().appComponent(appComponent).cdtWarnningListModule(new CdtWarnningListModule(this)).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_knowlege_base_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Read back from the arguments, which a fragment recreated by the framework gets again.
        searchText = getArguments().getString("searchText");
        entType = getArguments().getString("entType");
        // Needs an attached activity; the stored "userorgid" value, or a default when it is
        // absent, goes through Encoder.decode before use.
        orgId = Encoder.decode("YOUR_ENCODER_KEY", getActivity().getSharedPreferences("userinfo",getActivity().MODE_PRIVATE).getString("userorgid",""));
        initRecycler();
        LogUtils.debugInfo("OrgId",orgId);
        // Page and size go as ints here; false is the same flag refresh uses, and EventBus
        // registration waits until after this first request.
        mPresenter.requestData(page, 10, entType, orgId, false);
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
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void killMyself() {

    }

    private void initRecycler() {
        pullLoadMoreRecyclerView.setLinearLayout();
        // The adapter comes from the presenter, so this class only chooses which page to request.
        pullLoadMoreRecyclerView.setAdapter(mPresenter.initAdapter(getContext()));
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                page = 1;
                mPresenter.requestData(page, 10, entType, orgId, false);
            }

            @Override
            public void onLoadMore() {
                // Incremented before requesting, so the first load-more asks for page 2, flagged
                // true.
                page++;
                mPresenter.requestData(page, 10, entType, orgId, true);
            }
        });
    }

    public void refeshAdapter() {
        page = 1;
        mPresenter.requestData(page, 10, entType, orgId, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater,container,savedInstanceState);
        // Must be bound before initData, which dereferences pullLoadMoreRecyclerView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in initData so a recreated view can register again.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void talk(MessageTripleEvent messageEvent) {
        // A null data string throws NullPointerException here; values other than "1" and "2" are
        // ignored.
        switch (messageEvent.data) {
            case "1":
                page = 1;
                searchText = messageEvent.value;
                mPresenter.requestData(page, 10, entType, orgId, false);
                break;
            case "2":
                refeshAdapter();
                break;
        }
    }

    @Override
    public void refeshDefaultUI(boolean flag) {
        // true shows the list and hides the default text; false does the reverse.
        if (flag) {
            pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
            responseDefault.setVisibility(View.GONE);
        } else {
            pullLoadMoreRecyclerView.setVisibility(View.GONE);
            responseDefault.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void refeshUI(String message) {
        // Stops the refresh or load-more spinner; the message is unused.
        pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
    }
}
