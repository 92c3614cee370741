/*
 * Shows one tab of task items in a list that loads six items per page, with pull-to-refresh and
 * load-more. The "type" argument picks the request: types 1 and 2 ask the presenter for tasks by
 * user id and type, and type 3 asks for company data by user id and org code. The presenter is
 * injected in setupFragmentComponent and set up in initData. It hands an adapter back through
 * setAdapter, which configures the RecyclerView. The page field is shared by refresh, load-more
 * and reload, and steps back by one when a page fails to load.
 */
package com.jalvevo.enforcement.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.jalvevo.enforcement.di.component.DaggerTasksContentComponent;
import com.jalvevo.enforcement.di.module.TasksContentModule;
import com.jalvevo.enforcement.loadmore.LoadMoreFooter;
import com.jalvevo.enforcement.loadmore.LoadMoreListener;
import com.jalvevo.enforcement.loadmore.LoadMoreRecyclerView;
import com.jalvevo.enforcement.mvp.contract.TasksContentContract;
import com.jalvevo.enforcement.mvp.model.bean.random.BaseResultBean;
import com.jalvevo.enforcement.mvp.presenter.TasksContentPresenter;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.StringUtils;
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

public class TasksContentFragment extends BaseFragment<TasksContentPresenter> implements TasksContentContract.View
        , SwipeRefreshLayout.OnRefreshListener
{

    /**
     * Supplied by the Dagger component built in setupFragmentComponent, and needed by
     * initRecyclerView when setAdapter runs.
     */
    @Inject
    @Named("LinearLayoutManager")
    RecyclerView.LayoutManager mLinearLayoutManager;
    @BindView(R.id.recyclerView)
    LoadMoreRecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default_info)
    TextView tvDefaultInfo;
    @BindView(R.id.ll_view_default)
    AutoLinearLayout llViewDefault;

    private int index = 1;//根据 type 的值展示不同的内容
    private String mOrgCode;
    private String mUserId;
    private int page = 1;//当前页码

    public static TasksContentFragment newInstance() {
        return new TasksContentFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Must complete before initData, which calls mPresenter.
        DaggerTasksContentComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .tasksContentModule(new TasksContentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tasks_content, container, false);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void initData(Bundle savedInstanceState) {
        // Bundle.getInt returns 0 when "type" is missing, so no case of the switch below matches
        // and no first request is made.
        index = getArguments().getInt("type");
        // Asks the presenter to set up the adapter for this type; setAdapter is the view method
        // that receives an adapter.
        mPresenter.initAdapter(getActivity(), index);
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("userinfo", Context.MODE_APPEND);
        // The stored values are decoded before use, and the raw id defaults to "0" when absent.
        // Long.valueOf in each request throws NumberFormatException if the decoded text is not a
        // number.
        mUserId = Encoder.decode("YOUR_ENCODER_KEY",sharedPreferences.getString("userId", "0"));
        mOrgCode = Encoder.decode("YOUR_ENCODER_KEY",sharedPreferences.getString("orgcode", ""));

        switch (index) {
            case 1:
            case 2:
                // Requests page 1 with six items. The last argument is true on first load and
                // refresh, and false when later pages are appended.
                mPresenter.requestDatas(Long.valueOf(mUserId), StringUtils.valueOf(index), page, 6, true);
                break;
            case 3:
                mPresenter.requestCompanyDatas(Long.valueOf(mUserId), mOrgCode, page, 6, true);
                break;
        }
    }

    /**
     * Runs on every setAdapter call, so each call registers the refresh, load-more and reload
     * listeners again.
     */
    private void initRecyclerView() {
        // 着色
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // 使用自定义的LayoutManager
        ArmsUtils.configRecycleView(mRecyclerView, mLinearLayoutManager);


        // 刷新监听
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances before requesting, so from page 1 this asks for page 2. onLoadMoreError
                // moves the page back if that request fails.
                page++;
                if (index == 3)
                    mPresenter.requestCompanyDatas(Long.valueOf(mUserId), mOrgCode, page, 6, false);
                else
                    mPresenter.requestDatas(Long.valueOf(mUserId), StringUtils.valueOf(index), page, 6, false);
            }
        });
        mRecyclerView.setOnClickReloadListener(new LoadMoreFooter.OnClickReloadListener() {
            @Override
            public void onClickReload() {
                // Pairs with the decrement in onLoadMoreError: after page 2 fails, page is back at
                // 1, and this retries page 2.
                page++;
                if (index == 3)
                    mPresenter.requestCompanyDatas(Long.valueOf(mUserId), mOrgCode, page, 6, false);
                else
                    mPresenter.requestDatas(Long.valueOf(mUserId), StringUtils.valueOf(index), page, 6, false);
            }
        });
    }


    @Override
    public void showLoading() {
        // Posting through the main-thread scheduler lets showLoading be called from any thread,
        // since setRefreshing must run on the UI thread.
        Observable.just(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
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

    @Override
    public void setAdapter(CommonAdapter adapter) {
        initRecyclerView();
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadMoreComplete() {
        mRecyclerView.loadMoreComplete();
    }

    @Override
    public void onLoadMoreError() {
        mRecyclerView.loadMoreError();
        // Step back to the page that failed, so the footer's reload asks for it again.
        page--;
        // Load-more stays off until onRefresh turns it back on.
        mRecyclerView.setCanloadMore(false);
    }

    @Override
    public void onLoadMoreEnd() {
        mRecyclerView.loadMoreEnd();
        // When there are no more pages, load-more stays off until a pull-to-refresh resets page to
        // 1.
        mRecyclerView.setCanloadMore(false);
    }

    @Override
    public void onLoadError() {
        // Swaps the list for the default panel with the standard message; onRefresh swaps them
        // back.
        mRecyclerView.setVisibility(View.GONE);
        llViewDefault.setVisibility(View.VISIBLE);
        tvDefaultInfo.setText(getResources().getString(R.string.str_default_info));
    }

    @Override
    public void onLoadResult(BaseResultBean result) {
        // When the result's terminal flag is set, the list reloads from page 1; the result's
        // message is shown in either case.
        if (result.isTerminalExistFlag()) {
            onRefresh();
        }
        ArmsUtils.makeText(getActivity(), result.getMessage());
    }

    /**
     * 下拉刷新回调
     */
    @Override
    public void onRefresh() {
        mRecyclerView.setVisibility(View.VISIBLE);
        llViewDefault.setVisibility(View.GONE);
        // Resets to the first page and turns load-more back on, after onLoadMoreError or
        // onLoadMoreEnd turned it off.
        page = 1;
        if (index == 3)
            mPresenter.requestCompanyDatas(Long.valueOf(mUserId), mOrgCode, page, 6, true);
        else
            mPresenter.requestDatas(Long.valueOf(mUserId), StringUtils.valueOf(index), page, 6, true);
        mRecyclerView.setCanloadMore(true);
    }

    @Override
    public void setData(Object data) {

    }
}
