/*
 * Shows one task's flight companies as a paged list that FlightCompanyListPresenter loads and
 * adapts. initData reads type and taskid from the arguments and builds the list with an adapter
 * made by the presenter. Every load (resume, pull-to-refresh, load-more) calls requestData with
 * the current page, and the presenter answers through refreshUI and the loading callbacks. The
 * page counter is the only paging state and all three load paths share it. doFlightDalyCheck opens
 * the check form for one company.
 */
package com.jalvevo.enforcement.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.di.component.DaggerFlightCompanyListComponent;
import com.jalvevo.enforcement.di.module.FlightCompanyListModule;
import com.jalvevo.enforcement.mvc.bean.Enterinfo;
import com.jalvevo.enforcement.mvp.contract.FlightCompanyListContract;
import com.jalvevo.enforcement.mvp.presenter.FlightCompanyListPresenter;
import com.jalvevo.enforcement.mvp.ui.activity.DalyCheckFormActivity2;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

/**
 * 日常检查——飞行企业
 */
@SuppressLint("ValidFragment")
public class FlightCompanyListFragment extends BaseFragment<FlightCompanyListPresenter>
        implements FlightCompanyListContract.View {

    /**
     * Page number sent with the next request. It starts at 1, goes back to 1 on pull-to-refresh
     * and on resume, and goes up by one on each load-more.
     */
    private int page = 1;

    /**
     * The framework uses the no-argument constructor when it recreates the fragment; the arguments
     * set by the other constructor come back with the saved state.
     */
    public FlightCompanyListFragment() {
    }

    /**
     * type and taskid are kept in the arguments Bundle, so a fragment recreated by the framework
     * gets them back. The class-level SuppressLint("ValidFragment") is what lets this constructor
     * pass lint.
     */
    public FlightCompanyListFragment(int type, int taskid) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("taskid", taskid);
        setArguments(bundle);
    }

    /**
     * Copied from the arguments in initData; both go to the adapter and are sent with every
     * request.
     */
    private int type;
    private int taskid;
    /**
     * The four views below are filled by ButterKnife.bind in onCreateView and set back to null by
     * unbinder.unbind in onDestroyView, so they can be used only between those two calls.
     */
    @BindView(R.id.recyclerview)
    PullLoadMoreRecyclerView recyclerview;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default_info)
    TextView tvDefaultInfo;
    @BindView(R.id.ll_view_default)
    AutoLinearLayout llViewDefault;
    /**
     * Handle returned by ButterKnife.bind; a second unbind on it throws IllegalStateException.
     */
    Unbinder unbinder;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view given to the module, then
        // injects mPresenter. Every load and the adapter go through mPresenter, so injection has
        // to happen before any of them.
        DaggerFlightCompanyListComponent
                .builder()
                .appComponent(appComponent)
                .flightCompanyListModule(new FlightCompanyListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_flight_company_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Requires the arguments Bundle set by the two-argument constructor; getArguments() gives
        // null when none were set.
        type = getArguments().getInt("type");
        taskid = getArguments().getInt("taskid");
        // The fields must be set first because initRecycler builds the adapter from type and
        // taskid.
        initRecycler();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the list from page 1, as pull-to-refresh does: the true flag clears
        // the list, so coming back from another screen shows it from its start again.
        page = 1;
        mPresenter.requestData("" + taskid, type, page, true);
    }

    private void initRecycler() {

        recyclerview.setLinearLayout();
        // The adapter comes from the presenter, built from the context, type and taskid; this
        // fragment never touches its items.
        recyclerview.setAdapter(mPresenter.initAdapter(getContext(), type, taskid));
        recyclerview.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                page = 1;
                mPresenter.requestData("" + taskid, type, page, true);
            }

            @Override
            public void onLoadMore() {
                // Example: a refresh followed by two load-mores requests page 1 with true, then
                // pages 2 and 3 with false, so the list is cleared only once.
                page++;
                mPresenter.requestData("" + taskid, type, page, false);
            }
        });
    }

    @Override
    public void showLoading() {
        // Emits one item and runs the body on the Android main thread, so setRefreshing(true)
        // reaches the view on that thread whichever thread calls showLoading; hideLoading calls
        // setRefreshing on the caller's thread.
        Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                recyclerview.setRefreshing(true);
            }
        });
    }

    @Override
    public void hideLoading() {
        recyclerview.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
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
    public void setPersonAdapter(RecyclerView.Adapter mAdapter) {

    }

    @Override
    public void onLoadMoreComplete() {

    }

    @Override
    public void onLoadMoreEnd() {

    }

    @Override
    public void refreshUI(boolean hasData) {
        // Ends both the refresh and the load-more spinner before the visibility switch. With
        // hasData false the list is hidden and only the default image is shown; the text and
        // container views are left as they are.
        recyclerview.setPullLoadMoreCompleted();

        if (hasData) {
            recyclerview.setVisibility(View.VISIBLE);
            ivDefault.setVisibility(View.GONE);
        } else {
            recyclerview.setVisibility(View.GONE);
            ivDefault.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void doFlightDalyCheck(Context context, String title, Enterinfo enterinfo, int ywid) {
        // Starts the check form through the given context, not through this fragment. The extras
        // are the company's getEnttype() value as type, the whole Enterinfo as bean, sourcetype
        // fixed at 2 and ywid passed through unchanged.
        Intent intent = new Intent(context, DalyCheckFormActivity2.class);
        intent.putExtra("type", enterinfo.getEnttype());
        intent.putExtra("bean", enterinfo);
        intent.putExtra("sourcetype", 2);
        intent.putExtra("ywid", ywid);
        context.startActivity(intent);
    }
}
