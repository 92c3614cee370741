/*
 * Shows a paged list of push tasks with pull-to-refresh and load-more, leaving fetching and
 * adapter work to PushTaskListPresenter. initData decodes the user and organization ids from the
 * userinfo preferences and requests page 1. setAdapter installs the layout manager, refresh
 * listener and paging listeners. The page counter is shared by refresh, load-more and footer
 * reload. The presenter reports back through View callbacks that stop the spinner, end or fail
 * paging, or swap the list for a placeholder, and toTask maps a push type string to the activity
 * that handles it.
 */
package com.jalvevo.enforcement.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.di.component.DaggerPushTaskListComponent;
import com.jalvevo.enforcement.di.module.PushTaskListModule;
import com.jalvevo.enforcement.loadmore.LoadMoreFooter;
import com.jalvevo.enforcement.loadmore.LoadMoreListener;
import com.jalvevo.enforcement.loadmore.LoadMoreRecyclerView;
import com.jalvevo.enforcement.mvp.contract.PushTaskListContract;
import com.jalvevo.enforcement.mvp.model.bean.PushSetBean;
import com.jalvevo.enforcement.mvp.model.bean.PushTastResultBean;
import com.jalvevo.enforcement.mvp.presenter.PushTaskListPresenter;
import com.jalvevo.enforcement.mvp.ui.activity.ExpiredEvidenceActivity;
import com.jalvevo.enforcement.mvp.ui.activity.FlightCheckActivity;
import com.jalvevo.enforcement.mvp.ui.activity.QualityInspectionReportActivity;
import com.jalvevo.enforcement.mvp.ui.activity.RandomCheckActivity;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.utils.Encoder;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.gallerix.enforcement.patrolandscore.activity.ScoreActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;
import javax.inject.Named;

import org.simple.eventbus.EventBus;

public class PushTaskListFragment extends BaseFragment<PushTaskListPresenter> implements PushTaskListContract.View, SwipeRefreshLayout.OnRefreshListener{

    /**
     * Supplied by the Dagger component built in setupFragmentComponent, so it is null until that
     * runs. initRecyclerView hands it to the list.
     */
    @Inject
    @Named("LinearLayoutManager")
    RecyclerView.LayoutManager mLinearLayoutManager;

    @BindView(R.id.recyclerView)
    LoadMoreRecyclerView mRecyclerView;

    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_btn)
    TextView toolbarRightBtn;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;

    @BindView(R.id.ll_view_default)
    AutoLinearLayout llViewDefault;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default_info)
    TextView tvDefaultInfo;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Current page: 1 on the first load and after a refresh, incremented before each load-more
     * request, and reused unchanged by a footer reload.
     */
    private Integer page = 1;
    private String mUserId;
    private String mOrgId;

    public static PushTaskListFragment newInstance() {
        return new PushTaskListFragment();
    }

    /**
     * Injection assigns both mPresenter and mLinearLayoutManager, so this must run before either
     * is used.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerPushTaskListComponent
                .builder()
                .appComponent(appComponent)
                .pushTaskListModule(new PushTaskListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_push_task_list, container, false);
    }

    /**
     * The presenter's adapter is prepared before the first request. Both ids are kept in their
     * decoded string form and parsed with Long.valueOf on every request. A decoded value that is
     * not a number throws NumberFormatException at each request. The default for a missing key
     * also goes through Encoder.decode.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarTitle.setText(getResources().getString(R.string.str_push_task));
        toolbar.setBackgroundColor(Color.WHITE);
        toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(),R.color.tab_text));

        ivBack.setOnClickListener(view -> {
            getActivity().finish();
        });

        mPresenter.initAdapter(getActivity());

        mUserId = Encoder.decode("<ENCODER_KEY>", getActivity().getSharedPreferences("userinfo", Context.MODE_APPEND).getString("userId", "0"));
        mOrgId = Encoder.decode("<ENCODER_KEY>", getActivity().getSharedPreferences("userinfo", Context.MODE_APPEND).getString("userorgid", "0"));

        // The first request passes true, as onRefresh does; load-more and footer reload pass
        // false.
        mPresenter.requestDatas("",Long.valueOf(mUserId),Long.valueOf(mOrgId),5,page,true);

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void readTask(PushTastResultBean.ListObjectBean bean) {
        mPresenter.readTask(bean.getMsgtype(),bean.getRecid());
    }

    /**
     * Types 8 and 9 share one destination. Any other string starts nothing, and a null type throws
     * NullPointerException from the switch.
     */
    @Override
    public void toTask(String type) {
        switch (type){
            case "8":
            case "9"://“过期证据”推送
                Intent prReportIntent = new Intent(getActivity(), ExpiredEvidenceActivity.class);
                getActivity().startActivity(prReportIntent);
                break;
            case "13"://“产品质量报告”推送
                Intent samplePorInspectReportIntent = new Intent(getActivity(), QualityInspectionReportActivity.class);
                getActivity().startActivity(samplePorInspectReportIntent);
                break;
            case "14"://“随机抽查”推送
                Intent randomCheckIntent = new Intent(getActivity(), RandomCheckActivity.class);
                getActivity().startActivity(randomCheckIntent);
                break;
            case "15"://“飞行检查”推送
                Intent flyIntent = new Intent(getActivity(), FlightCheckActivity.class);
                getActivity().startActivity(flyIntent);
                break;
            case "41"://考核评分推送
                Intent scoreIntent = new Intent(getActivity(), ScoreActivity.class);
                getActivity().startActivity(scoreIntent);
                break;
        }
    }

    public interface ResetBageViewImpl{
        void resetPushLabelNum(boolean isRead,int reduceNum);
    }

    @Override
    public int getListSize() {

        return mPresenter.getlistSize();
    }

    /**
     * Posts the spinner change to the main thread, so this may be called from any thread.
     * hideLoading touches the layout directly and must be called on the main thread.
     */
    @Override
    public void showLoading() {
        Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                mSwipeRefreshLayout.setRefreshing(true);
            }
        });
    }

    /**
     * After a load, posts a PushSetBean carrying the current list size under the push_tag EventBus
     * tag. An empty list posts nothing.
     */
    @Override
    public void hideLoading() {
        mSwipeRefreshLayout.setRefreshing(false);
        if (getListSize() > 0){
            EventBus.getDefault().post(new PushSetBean(true,getListSize()),"push_tag");
        }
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
     * Each call reconfigures the list and reinstalls the refresh, load-more and reload listeners
     * before attaching the adapter.
     */
    @Override
    public void setAdapter(CommonAdapter adapter) {
        initRecyclerView();
        mRecyclerView.setAdapter(adapter);
    }

    private void initRecyclerView(){
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);

        ArmsUtils.configRecycleView(mRecyclerView,mLinearLayoutManager);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        mRecyclerView.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {

                // The counter advances before the request, so with page at 1 the first load-more
                // asks for page 2.
                page++;
                mPresenter.requestDatas("",Long.valueOf(mUserId),Long.valueOf(mOrgId),5,page,false);
            }
        });

        mRecyclerView.setOnClickReloadListener(new LoadMoreFooter.OnClickReloadListener() {
            @Override
            public void onClickReload() {
                // Reloading from the footer requests the same page again.
                mPresenter.requestDatas("",Long.valueOf(mUserId),Long.valueOf(mOrgId),5,page,false);
            }
        });
    }



    /**
     * Reports the new list size on push_tag, as hideLoading does, then lets the footer accept the
     * next load-more.
     */
    @Override
    public void onLoadMoreComplete() {
        if (getListSize() > 0){
            EventBus.getDefault().post(new PushSetBean(true,getListSize()),"push_tag");
        }
        mRecyclerView.loadMoreComplete();
    }

    /**
     * Both failure and end disable further load-more; only onRefresh turns it back on.
     */
    @Override
    public void onLoadMoreError() {
        mRecyclerView.loadMoreError();
        mRecyclerView.setCanloadMore(false);
    }

    @Override
    public void onLoadMoreEnd() {
        mRecyclerView.loadMoreEnd();
        mRecyclerView.setCanloadMore(false);
    }

    /**
     * Hides the list and shows the placeholder text. onRefresh makes the list visible again before
     * it requests.
     */
    @Override
    public void onLoadError() {
        mRecyclerView.setVisibility(View.GONE);
        llViewDefault.setVisibility(View.VISIBLE);
        tvDefaultInfo.setText(getResources().getString(R.string.str_default_info));
    }

    @Override
    public void killMyself() {

    }

    /**
     * Resets to page 1 and re-enables load-more, which onLoadMoreError or onLoadMoreEnd may have
     * switched off, so paging restarts from the top.
     */
    @Override
    public void onRefresh() {
        mRecyclerView.setVisibility(View.VISIBLE);
        llViewDefault.setVisibility(View.GONE);

        page = 1;
        mPresenter.requestDatas("",Long.valueOf(mUserId),Long.valueOf(mOrgId),5,page,true);
        mRecyclerView.setCanloadMore(true);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }
}
