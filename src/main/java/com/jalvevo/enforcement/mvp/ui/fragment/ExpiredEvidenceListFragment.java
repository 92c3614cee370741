/*
 * Shows one paged list of records, selected by an index, and switches to an empty-state view when
 * no rows come back. The index comes from the arguments, picks the title used to build the
 * presenter's adapter, and is the first argument of every presenter.requestData call. Resume,
 * pull-to-refresh, load-more, the presenter's refeshAdapter callback and EventBus messages all
 * reset or advance page and then request pages of 10; only load-more appends. Views are bound in
 * onCreateView and released, together with the EventBus subscription, in onDestroyView.
 */
package com.jalvevo.enforcement.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.di.component.DaggerExpiredEvidenceListComponent;
import com.jalvevo.enforcement.di.module.ExpiredEvidenceListModule;
import com.jalvevo.enforcement.mvc.MessageTripleEvent;
import com.jalvevo.enforcement.mvp.contract.ExpiredEvidenceListContract;
import com.jalvevo.enforcement.mvp.presenter.ExpiredEvidenceListPresenter;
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
 * The lint check is suppressed because of the constructor that takes index; it keeps index in the
 * arguments Bundle, so a fragment recreated through the no-argument constructor gets it back.
 */
@SuppressLint("ValidFragment")
public class ExpiredEvidenceListFragment extends BaseFragment<ExpiredEvidenceListPresenter> implements ExpiredEvidenceListContract.View {


    /**
     * Set by ButterKnife in onCreateView and nulled by unbind in onDestroyView, so the view fields
     * can only be used between those two calls.
     */
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    /**
     * Returned by ButterKnife.bind and needed in onDestroyView to release the views.
     */
    Unbinder unbinder;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default_info)
    TextView tvDefaultInfo;
    @BindView(R.id.ll_view_default)
    AutoLinearLayout llViewDefault;

    /**
     * Read from the arguments in initData; only 2, 3 and 4 choose a title, and any other value
     * leaves title empty.
     */
    private int index;
    private SharedPreferences preferences;
    private String orgid;
    private String title="";
    /**
     * 1-based page. It is reset to 1 on refresh, resume, search and scan, and advanced only by
     * load-more.
     */
    private int page=1;
    /**
     * Filter text shared by every request; it is set only by EventBus messages and kept across
     * refresh and load-more, so later pages use the same filter.
     */
    private String input="";

    /**
     * A fragment built with this constructor and given no arguments has a null getArguments(), so
     * initData would throw.
     */
    public ExpiredEvidenceListFragment() {
    }

    public ExpiredEvidenceListFragment(int index) {
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        setArguments(bundle);
    }

    /**
     * Builds the Dagger component with this fragment as the module's view and injects mPresenter,
     * which initRecycler, onResume and talk all call.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerExpiredEvidenceListComponent
                .builder()
                .appComponent(appComponent)
                .expiredEvidenceListModule(new ExpiredEvidenceListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_expired_evidence_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getInt returns 0 when the key is absent, and 0 matches none of the title cases.
        index = getArguments().getInt("index");
        preferences = getContext().getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        orgid = Encoder.decode("2016petecc2017$%2018@#2019", preferences.getString("userorgid", ""));
        // Paired with the unregister in onDestroyView; from here on talk may call the presenter,
        // so this has to follow injection.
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
        }

        // Runs after the switch because the adapter is built with the chosen title.
        initRecycler();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails at once on a null message instead of passing it on to the snackbar.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding right after super fills the @BindView fields from the returned view, so code
        // that later uses pullLoadMoreRecyclerView finds it set.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before unbind keeps talk from running while the view fields are being
        // nulled.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, with page size 10, since a request with false
        // replaces the rows: after loading pages 1 to 3, re-requesting "3" would leave only its rows.
        page = 1;
        mPresenter.requestData(index + "", input, input, "", input, input, page + "", 10 + "", false);
    }

    private void initRecycler() {

        pullLoadMoreRecyclerView.setLinearLayout();

        // The adapter comes from the presenter and is built with the title chosen by index.
        pullLoadMoreRecyclerView.setAdapter(mPresenter.initAdapter(getContext(), title));

        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {

            @Override
            public void onRefresh() {
                // Pull-to-refresh goes back to page 1 with the current input, so a filtered list
                // stays filtered.
                page = 1;
                mPresenter.requestData(index + "", input, input, "", input, input, page + "", 10 + "", false);
            }

            @Override
            public void onLoadMore() {
                // For example, after pages 1 and 2 are shown, load-more raises page to 3 and
                // passes true, so the next 10 rows are added after the first 20.
                page++;
                mPresenter.requestData(index + "", input, input, "", input, input, page + "", 10 + "", true);
            }
        });
    }


    @Override
    public void refeshDefaultUI(boolean hasData) {
        // true shows the list and hides the empty view, and false does the reverse, so only one of
        // the two is visible at a time.
        if (hasData) {
            pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
            llViewDefault.setVisibility(View.GONE);
        } else {
            pullLoadMoreRecyclerView.setVisibility(View.GONE);

            llViewDefault.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void refeshUI() {
        // Ends the refresh or load-more indicator once a request has finished.
        pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
    }

    @Override
    public void refeshAdapter() {
        // Serves as a contract callback and also handles the refresh event; like onRefresh, it
        // keeps the current input.
        page = 1;
        mPresenter.requestData(index + "", input, input, "", input, input, page + "", 10 + "", false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void talk(MessageTripleEvent messageTripleEvent) {
        // A switch on a String throws NullPointerException when data is null; strings that match
        // no case are ignored.
        switch (messageTripleEvent.data) {
            case "证照过期预警refresh":
                refeshAdapter();
                break;
            // The new value fills every filter argument and the list restarts at page 1, so
            // entering a term replaces the list with the first 10 matches.
            case "证照过期预警input":
                page = 1;
                input = messageTripleEvent.value;
                mPresenter.requestData(index + "", input, input, "", input, input, page + "", 10 + "", false);
                break;
            // Same as the input case except that the second argument comes from value2, which is
            // not stored, so a later refresh or load-more sends input in that position instead.
            case "证照过期预警zxing":
                page = 1;
                input = messageTripleEvent.value;
                String value2 = messageTripleEvent.value2;
                mPresenter.requestData(index + "", input, value2, "", input, input, page + "", 10 + "", false);
                break;

        }

    }
}
