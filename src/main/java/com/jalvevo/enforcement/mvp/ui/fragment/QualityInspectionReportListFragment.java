/*
 * Shows a paged list filtered by a type and a search input that arrive through the fragment
 * arguments. initData reads those arguments and an orgcode, wires the pull-to-refresh list to the
 * presenter's adapter, asks the presenter for page 1 and then registers on EventBus. From then on,
 * refresh, load-more, search and scan all go through mPresenter.requestData with the shared page,
 * input, type and orgcode fields. The presenter answers through refeshUI and refeshDefaultUI.
 * Views are bound in onCreateView and released, together with the EventBus registration, in
 * onDestroyView.
 */
package com.jalvevo.enforcement.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.di.component.DaggerQualityInspectionReportListComponent;
import com.jalvevo.enforcement.di.module.QualityInspectionReportListModule;
import com.jalvevo.enforcement.mvc.MessageTripleEvent;
import com.jalvevo.enforcement.mvp.contract.QualityInspectionReportListContract;
import com.jalvevo.enforcement.mvp.presenter.QualityInspectionReportListPresenter;
import com.jalvevo.enforcement.utils.Encoder;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The ValidFragment lint check is suppressed because of the constructor that takes two arguments;
 * it keeps them in the arguments Bundle, so a fragment recreated through the no-argument
 * constructor gets them back.
 */
@SuppressLint("ValidFragment")

public class QualityInspectionReportListFragment extends BaseFragment<QualityInspectionReportListPresenter> implements QualityInspectionReportListContract.View {
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    @BindView(R.id.response_default)
    TextView responseDefault;
    Unbinder unbinder;
    /**
     * One-based page number, sent to the presenter as a string; refresh and search reset it to 1,
     * and load-more increments it.
     */
    private int page = 1;
    private String orgcode;
    private String input;
    private String type;

    @Override
    public void setData(Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerQualityInspectionReportListComponent
                .builder()
                .appComponent(appComponent)
                .qualityInspectionReportListModule(new QualityInspectionReportListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_quality_inspection_report_list, container, false);
    }

    public QualityInspectionReportListFragment() {
    }

    /**
     * Both values go into the arguments Bundle rather than fields, so initData reads them the same
     * way however the fragment was created.
     */
    public QualityInspectionReportListFragment(String type, String input) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("input", input);
        setArguments(bundle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Expects arguments set by the two-argument constructor; with the no-argument constructor
        // and no setArguments call, getArguments() is null here.
        type = getArguments().getString("type");
        input = getArguments().getString("input");
        // Reads the orgcode entry from the "userinfo" preferences and decodes it with a fixed key;
        // every request below carries the decoded value.
        SharedPreferences preferences = getActivity().getSharedPreferences("userinfo", getActivity().MODE_PRIVATE);
        String code = preferences.getString("orgcode", "");
        orgcode= Encoder.decode("2016petecc2017$%2018@#2019", code);

        initRecycler();
        // Arguments are input, type, scan text (empty here), page, page size 10, a boolean, and
        // orgcode.
        mPresenter.requestData(input, type, "", page + "", "10", false, orgcode);
        EventBus.getDefault().register(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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

    private void initRecycler() {
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setAdapter(mPresenter.initAdapter(getContext()));
        // Refresh goes back to page 1. Load-more advances page first, so from page 1 it requests
        // "2". It is the only call in this class that passes true as the boolean.
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                page = 1;
                mPresenter.requestData(input, type, "", page + "", "10", false, orgcode);
            }

            @Override
            public void onLoadMore() {
                page += 1;
                mPresenter.requestData(input, type, "", page + "", "10", true, orgcode);
            }
        });
    }

    /**
     * Reloads page 1 with the current input, type and orgcode; input is left as it is.
     */
    public void refeshAdapter() {
        page = 1;
        mPresenter.requestData(input, type, "", page + "", "10", false, orgcode);
    }


    @Override
    public void refeshUI(String msg) {
        // Stops the list's refresh or load-more indicator once the presenter has answered.
        pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder kept here is what onDestroyView uses to release the bound views.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This matches the registration in initData, so events stop arriving once the view is
        // gone.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void talk(MessageTripleEvent messageEvent) {
        // Keys are compared with equals, and any other key is ignored. Search and scan both
        // restart at page 1 and replace input; scan also sends value2 as the third argument.
        switch (messageEvent.data) {
            case "质检报告input":   //搜索
                page = 1;
                input = messageEvent.value;
                mPresenter.requestData(input, type, "", page + "", "10", false, orgcode);
                break;
            case "质检报告refresh"://搜索清空
                refeshAdapter();
                break;
            case "质检报告zxing"://扫码
                page = 1;
                input = messageEvent.value;
                String scan = messageEvent.value2;
                mPresenter.requestData(input, type, scan, page + "", "10", false, orgcode);
                break;
        }
    }

    @Override
    public void refeshDefaultUI(boolean visiable) {
        // true shows the list and hides the default text; false does the reverse.
        if (visiable) {
            pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
            responseDefault.setVisibility(View.GONE);
        } else {
            pullLoadMoreRecyclerView.setVisibility(View.GONE);
            responseDefault.setVisibility(View.VISIBLE);
        }
    }
}
