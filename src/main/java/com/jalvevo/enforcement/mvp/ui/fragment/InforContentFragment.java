/*
 * Shows a paged list of information items for one category id inside a swipe-to-refresh layout
 * with a load-more footer. The presenter builds the adapter and fetches pages; setAdapter attaches
 * the adapter and wires listeners, and onLoadMoreComplete, onLoadMoreError and onLoadMoreEnd drive
 * the footer state. The shared page counter starts at 1, grows by one per load-more and returns to
 * 1 on refresh. The first load and refreshes pass true as the last request argument, while
 * load-more and reload pass false. When the fragment's tag is query_infor_tag, it asks the
 * presenter for search data instead and disables refresh and paging.
 */
package com.jalvevo.enforcement.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.di.component.DaggerInforContentComponent;
import com.jalvevo.enforcement.di.module.InforContentModule;
import com.jalvevo.enforcement.loadmore.LoadMoreFooter;
import com.jalvevo.enforcement.loadmore.LoadMoreListener;
import com.jalvevo.enforcement.loadmore.LoadMoreRecyclerView;
import com.jalvevo.enforcement.mvp.contract.InforContentContract;
import com.jalvevo.enforcement.mvp.model.bean.LoginResultBean;
import com.jalvevo.enforcement.mvp.presenter.InforContentPresenter;
import com.jalvevo.enforcement.recyclerview_adapter.MultiItemTypeAdapter;
import com.jalvevo.enforcement.utils.NoExceptionLinerManger;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import org.litepal.crud.DataSupport;

@SuppressWarnings("ALL")
public class InforContentFragment extends BaseFragment<InforContentPresenter>
        implements InforContentContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recyclerView)
    LoadMoreRecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Inject
    NoExceptionLinerManger mLayoutManager;
    @Inject
    RxPermissions mRxPermissions;

    /**
     * Category id as a string, built from the int argument in initData.
     */
    private String id;
    private String mToken;
    private String userId;
    /**
     * Page number sent with every list request; each request asks for "10" items.
     */
    private int page = 1;


    /**
     * Stores the category id under the key "id", which initData reads back from the arguments.
     */
    public static InforContentFragment newInstance(int param1) {
        Bundle args = new Bundle();
        args.putInt("id", param1);
        InforContentFragment fragment = new InforContentFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerInforContentComponent.builder()
                .appComponent(appComponent)
                .inforContentModule(new InforContentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_infor_content, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Converts the int argument to text, e.g. argument 5 becomes id "5".
        id = "" + getArguments().getInt("id");
        mToken = DataHelper.getStringSF(getActivity(), "login_token");
        // The user id is looked up only when a login token is saved. It comes from the first
        // stored login record whose loginaccount matches the saved userinfo value; otherwise
        // userId stays null and is passed along as is.
        if (!StringUtils.isEmpty(mToken)) {
            userId = DataSupport.where("loginaccount = ?", DataHelper.getStringSF(getActivity(), "userinfo")).
                    findFirst(LoginResultBean.class).getId();
        }
        // Adapter setup is started before any data request in both branches.
        mPresenter.initAdapter();
        if ("query_infor_tag".equals(getTag())) {
            mPresenter.getFromSearchDatas();
        } else
            mPresenter.requestDatas(id, page, "10", userId, true);
    }

    /**
     * Scrolls back to the first row and reloads page 1, the same as a pull-to-refresh.
     */
    public void quickToTop() {
        mRecyclerView.smoothScrollToPosition(0);
        onRefresh();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {
        // Emitting through the main-thread scheduler lets the spinner be switched on from any
        // thread. The change is posted rather than applied immediately.
        Observable.just(1).observeOn(AndroidSchedulers.mainThread())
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


    /**
     * The layout manager and listeners are set up each time an adapter is supplied.
     */
    @Override
    public void setAdapter(MultiItemTypeAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
        initRecyclerView();
    }

    @Override
    public void killMyself() {

    }

    private void initRecyclerView() {
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // Vertical list, not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        // Only the normal list gets refresh, load-more and reload listeners; for search results
        // the swipe gesture is disabled instead.
        if (!"query_infor_tag".equals(getTag())) {
            mSwipeRefreshLayout.setOnRefreshListener(this);
            mRecyclerView.setLoadMoreListener(new LoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // Advances the shared counter before requesting; e.g. once page 2 has loaded,
                    // the next load-more asks for page 3.
                    page += 1;
                    mPresenter.requestDatas(id, page, "10", userId, false);
                }
            });
            mRecyclerView.setOnClickReloadListener(new LoadMoreFooter.OnClickReloadListener() {
                @Override
                public void onClickReload() {
                    // Retries the current page without advancing it, because the counter was
                    // already raised when the failed load started.
                    mPresenter.requestDatas(id, page, "10", userId, false);
                }
            });
        } else {
            mSwipeRefreshLayout.setEnabled(false);
        }
    }


    @Override
    public void onLoadMoreComplete() {
        mRecyclerView.loadMoreComplete();
    }

    @Override
    public void onLoadMoreError() {
        // After an error, further load-more is blocked until onRefresh turns it back on.
        mRecyclerView.loadMoreError();
        mRecyclerView.setCanloadMore(false);
    }

    @Override
    public void onLoadMoreEnd() {
        // The last page behaves the same way: load-more stays off until a refresh.
        mRecyclerView.loadMoreEnd();
        mRecyclerView.setCanloadMore(false);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the permissions helper once the fragment is destroyed.
        this.mRxPermissions = null;
    }

    @Override
    public void onRefresh() {
        // Restarts at page 1 and re-enables load-more that an error or end may have disabled.
        page = 1;
        mPresenter.requestDatas(id, page, "10", userId, true);
        mRecyclerView.setCanloadMore(true);
    }
}
