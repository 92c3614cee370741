/*
 * Shows a paged list of flight tasks for the current user through FlightTasksContentPresenter,
 * filtered by the isRecieve value from the arguments. initData reads isRecieve and the decoded
 * user id, builds the list with an adapter made by the presenter, and requests page 1 with a page
 * size of 10. Pull-to-refresh and refeshList go back to page 1; load-more moves one page on.
 * refeshUI switches between the list and the default view when the presenter reports whether there
 * is data.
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
import com.jalvevo.enforcement.di.component.DaggerFlightTasksContentComponent;
import com.jalvevo.enforcement.di.module.FlightTasksContentModule;
import com.jalvevo.enforcement.mvp.contract.FlightTasksContentContract;
import com.jalvevo.enforcement.mvp.presenter.FlightTasksContentPresenter;
import com.jalvevo.enforcement.utils.Encoder;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * 日常检查——飞行中队
 */

@SuppressLint("ValidFragment")
public class FlightTasksContentFragment extends BaseFragment<FlightTasksContentPresenter>
        implements FlightTasksContentContract.View {

    /**
     * Page for the next request, shared by the first load, pull-to-refresh, refeshList and
     * load-more.
     */
    private int page = 1;
    @BindView(R.id.recyclerview)
    PullLoadMoreRecyclerView recyclerview;

    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default_info)
    TextView tvDefaultInfo;
    @BindView(R.id.ll_view_default)
    AutoLinearLayout llViewDefault;

    /**
     * Handle from ButterKnife.bind in onCreateView, released in onDestroyView; unbinding it twice
     * throws IllegalStateException.
     */
    Unbinder unbinder1;
    private String title = "";
    private String isRecieve;
    private String userid;

    /**
     * The framework uses this constructor on recreation; isRecieve then comes back from the saved
     * arguments.
     */
    public FlightTasksContentFragment() {
    }

    /**
     * isRecieve is sent unchanged with every request. It is kept in the arguments Bundle so a
     * fragment recreated by the framework gets it back.
     */
    public FlightTasksContentFragment(String isRecieve) {
        Bundle bundle = new Bundle();
        bundle.putString("isRecieve", isRecieve);
        setArguments(bundle);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFlightTasksContentComponent
                .builder()
                .appComponent(appComponent)
                .flightTasksContentModule(new FlightTasksContentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_flight_tasks_content, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Requires the arguments Bundle from the String constructor; getArguments() gives null
        // when none were set.
        isRecieve = getArguments().getString("isRecieve");
        SharedPreferences preferences = getContext().getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        // The stored id is run through Encoder.decode with a fixed key. It must be set before
        // initRecycler, because the adapter receives userid.
        userid = Encoder.decode("ENCODER_KEY_PLACEHOLDER", preferences.getString("userId", ""));
        initRecycler();
        mPresenter.requestData(userid, isRecieve, "" + page, 10, false);
    }


    private void initRecycler() {
        recyclerview.setLinearLayout();
        // The adapter is built from the hosting activity and the user id read in initData.
        recyclerview.setAdapter(mPresenter.initAdapter(getActivity(),userid));
        recyclerview.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                page = 1;
                mPresenter.requestData(userid, isRecieve, "" + page, 10, false);
            }

            @Override
            public void onLoadMore() {
                page++;
                // Load-more sends true as the last argument, while every page-1 request sends
                // false. Example: a refresh and then two load-mores request pages "1", "2" and
                // "3".
                mPresenter.requestData(userid, isRecieve, "" + page, 10, true);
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
    public void refeshList() {
        // Lets the presenter restart the list from page 1 with the same user and isRecieve filter,
        // just as pull-to-refresh does.
        page = 1;
        mPresenter.requestData(userid, isRecieve, "" + page, 10, false);
    }

    @Override
    public void refeshDefaultUI(boolean hasData) {

    }

    @Override
    public void refeshUI(boolean hasData) {
        // Ends both spinners first; with no data the list is hidden and the whole llViewDefault
        // container is shown instead of only the image.
        recyclerview.setPullLoadMoreCompleted();
        if (hasData) {
            recyclerview.setVisibility(View.VISIBLE);
            llViewDefault.setVisibility(View.GONE);
        } else {
            recyclerview.setVisibility(View.GONE);
            llViewDefault.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound views back to null, so nothing here may touch them after this point.
        unbinder1.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder1 = ButterKnife.bind(this, view);
        return view;
    }
}
