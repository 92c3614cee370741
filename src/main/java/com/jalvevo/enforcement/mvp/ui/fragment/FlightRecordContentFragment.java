/*
 * Shows a paged list of flight check records for one index and mTag through
 * FlightRecordContentPresenter, and reloads it when MessageDoubleEvent messages arrive over
 * EventBus. initData reads the arguments and the stored org id, registers for events, builds the
 * list and requests the first page. Pull-to-refresh, search input and refresh events reset the
 * page to 1, and load-more raises it. The page counter and the search text input are shared by
 * every load path, so a search term stays in effect for later refreshes and pages. The presenter
 * answers through refeshUI.
 */
package com.jalvevo.enforcement.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.di.component.DaggerFlightRecordContentComponent;
import com.jalvevo.enforcement.di.module.FlightRecordContentModule;
import com.jalvevo.enforcement.mvc.MessageDoubleEvent;
import com.jalvevo.enforcement.mvp.contract.FlightRecordContentContract;
import com.jalvevo.enforcement.mvp.presenter.FlightRecordContentPresenter;
import com.jalvevo.enforcement.utils.Encoder;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 飞行检查
 */
@SuppressLint("ValidFragment")
public class FlightRecordContentFragment extends BaseFragment<FlightRecordContentPresenter>
        implements FlightRecordContentContract.View {

    /**
     * Used by the framework on recreation; index and mTag then come back from the saved arguments.
     */
    public FlightRecordContentFragment() {
    }

    /**
     * index and mTag are kept in the arguments Bundle, so a fragment recreated by the framework
     * gets them back. They are sent as strings with every request; index also picks the title in
     * initData.
     */
    public FlightRecordContentFragment(int index, int mTag) {
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putInt("mTag", mTag);
        setArguments(bundle);
    }

    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default_info)
    TextView tvDefaultInfo;
    @BindView(R.id.ll_view_default)
    AutoLinearLayout llViewDefault;
    Unbinder unbinder;
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;

    /**
     * Set from index in initData: indexes 2, 3 and 4 each get their own label, and any other index
     * leaves it empty.
     */
    private String title = "";
    private int index;
    private int mTag;
    /**
     * Page for the next request, counted from 1; the page size is always "10".
     */
    private int page = 1;
    private String orgid;
    /**
     * Search text from the last input event. It starts empty and is sent with every request,
     * including pull-to-refresh and load-more.
     */
    private String input = "";
    private SharedPreferences preferences;


    @Override
    public void setData(Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFlightRecordContentComponent
                .builder()
                .appComponent(appComponent)
                .flightRecordContentModule(new FlightRecordContentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_expired_evidence_list, container, false);
    }

    private void initRecycler() {
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setAdapter(mPresenter.initAdapter(getContext(), mTag, "" + index));
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                page = 1;
                mPresenter.requestData(input, "" + index, "" + mTag, "" + page, "10", false);
            }

            @Override
            public void onLoadMore() {
                page++;
                // Load-more passes true as the last argument, while every page-1 request in this
                // class passes false. Example: a refresh then one load-more requests page "1" with
                // false, then page "2" with true.
                mPresenter.requestData(input, "" + index, "" + mTag, "" + page, "10", true);
            }
        });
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


    @Override
    public void refeshUI(boolean hasData) {

        // Stops both spinners first; with no data the list is hidden and only the default image is
        // shown.
        pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
        if (hasData) {
            pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
            ivDefault.setVisibility(View.GONE);
        } else {

            pullLoadMoreRecyclerView.setVisibility(View.GONE);
            ivDefault.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void refeshAdapter() {
        // Same request as pull-to-refresh: back to page 1 with the current search text kept.
        page = 1;
        mPresenter.requestData(input, "" + index, "" + mTag, "" + page, "10", false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initData; without it EventBus would keep calling talk
        // after the views are set to null below.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        index = getArguments().getInt("index");
        mTag = getArguments().getInt("mTag");
        preferences = getContext().getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        // The stored value is run through Encoder.decode with a fixed key before it is kept in
        // orgid.
        orgid = Encoder.decode("ENCODER_KEY_PLACEHOLDER", preferences.getString("userorgid", ""));

        // Registration happens before the first request. It must not be repeated without the
        // unregister in onDestroyView, because EventBus rejects a subscriber that is already
        // registered.
        EventBus.getDefault().register(this);
        switch (index) {


            case 2:
                title = "锁定";
                break;
            case 3:
                title = "预警状态";
                break;
            case 4:
                title = "待重审";
                break;
            default:
                break;
        }
        // initRecycler needs index and mTag set above, because the adapter is built from them.
        initRecycler();
        // First load, with false as for every page-1 request; page is 1 on a new instance and
        // input is still empty unless an input event came first.
        mPresenter.requestData(input, "" + index, "" + mTag, "" + page, "10", false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void talk(MessageDoubleEvent str) {
        // str.data must not be null, since a switch on a null String throws NullPointerException.
        // Keys other than the two below are ignored. Example: an input event with value "abc" sets
        // input to "abc" and requests page 1; later refreshes and load-mores keep sending "abc".
        switch (str.data) {
            case "飞行检查记录input":
                page = 1;
                input = str.value;
                mPresenter.requestData(input, "" + index, "" + mTag, "" + page, "10", false);
                break;
            case "飞行检查记录refresh":
                refeshAdapter();
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view from super.onCreateView; they stay valid until
        // unbind in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
}
