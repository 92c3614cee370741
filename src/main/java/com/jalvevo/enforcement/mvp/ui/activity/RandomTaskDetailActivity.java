/*
 * Shows one random task's details above two lists, and the second list pages in six items at a
 * time as the user scrolls. initData reads the task id from the launching intent and the user id
 * from the "userinfo" preferences. It then asks the presenter to build the adapters and requests
 * page 1 with the refresh flag. The presenter answers through setPersonAdapter, setEntAdapter,
 * setTaskDatas and the load-more callbacks. The page field is shared: load-more raises it, the
 * footer reload reuses it, and a "daly_check_tag" event resets it to 1.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.di.component.DaggerRandomTaskDetailComponent;
import com.jalvevo.enforcement.di.module.RandomTaskDetailModule;
import com.jalvevo.enforcement.loadmore.LoadMoreFooter;
import com.jalvevo.enforcement.loadmore.LoadMoreListener;
import com.jalvevo.enforcement.loadmore.LoadMoreRecyclerView;
import com.jalvevo.enforcement.mvp.contract.RandomTaskDetailContract;
import com.jalvevo.enforcement.mvp.model.bean.random.DoutaskBean;
import com.jalvevo.enforcement.mvp.presenter.RandomTaskDetailPresenter;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.widget.RVItemDecoration;
import com.jalvevo.enforcement.widget.random.TaskDetailsView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.gallerix.base.utils.StatusBarUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;
import javax.inject.Named;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class RandomTaskDetailActivity extends BaseActivity<RandomTaskDetailPresenter> implements RandomTaskDetailContract.View {

    /**
     * Each list gets its own named layout manager because a RecyclerView layout manager can be
     * attached to only one RecyclerView at a time.
     */
    @Inject
    @Named("PerLinearLayoutManager")
    RecyclerView.LayoutManager mPerLinearLayoutManager;
    @Inject
    @Named("EntLinearLayoutManager")
    RecyclerView.LayoutManager mEntLinearLayoutManager;

    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.task_detail_view)
    TaskDetailsView taskDetailView;
    @BindView(R.id.person_recyclerView)
    RecyclerView personRecyclerView;
    @BindView(R.id.ent_recyclerView)
    LoadMoreRecyclerView entRecyclerView;
    /**
     * An indeterminate progress dialog built in initData, so showLoading and hideLoading depend on
     * initData having run first.
     */
    private MaterialDialog mDialog;

    private String mUserId;
    private int mTaskid;
    /**
     * The 1-based page of the ent list that was last requested; every request in this class asks
     * for 6 items.
     */
    private int page = 1;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRandomTaskDetailComponent
                .builder()
                .appComponent(appComponent)
                .randomTaskDetailModule(new RandomTaskDetailModule(this))
                .build()
                .inject(this);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void initData(Bundle savedInstanceState) {
        //沉浸状态栏
        StatusBarUtil.initStatusBar(this);
        includeTitle.setText(getResources().getString(R.string.str_random_task_detail));
        mDialog = new MaterialDialog.Builder(this).content(R.string.loading).progress(true, 0).build();
        // This is 0 when the extra is absent, and it is passed to every request unchanged.
        mTaskid = getIntent().getIntExtra("taskid", 0);
        SharedPreferences user = getActivity().getSharedPreferences("userinfo", Context.MODE_APPEND);
        // The stored id is decoded here. Each request parses the result with Long.valueOf, so it
        // must decode to a decimal number or the request call throws NumberFormatException.
        mUserId = Encoder.decode("ENCODER_KEY_PLACEHOLDER", user.getString("userId", "0"));

        // The adapters are set up before the first fetch. The initial call passes true as the
        // refresh flag, while load-more and reload calls pass false.
        mPresenter.initAdapter(getActivity());
        mPresenter.requestDatas(mTaskid,Long.valueOf(mUserId),page,6,true);
    }


    /**
     * Runs on a background thread when an event with this tag is posted. A true value reloads
     * from the first page using the refresh flag.
     */
    @Subscriber(mode = ThreadMode.ASYNC,tag = "daly_check_tag")
    private void updateListAsync(boolean update) {
        // A false event is ignored. A true event restarts paging so the next scroll-to-end asks
        // for page 2 again.
        if (update) {
            page = 1;
            mPresenter.requestDatas(mTaskid, Long.valueOf(mUserId), page, 6, true);
        }
    }


    @Override
    public void showLoading() {
        // showLoading can be reached from the async event handler, so the dialog is shown from a
        // one-item Observable that is observed on the main thread instead of being called
        // directly.
        Observable.just(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(@NonNull Integer integer) throws Exception {
                        mDialog.show();
                    }
                });
    }

    @Override
    public void hideLoading() {
        mDialog.cancel();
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
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_random_task_detail;
    }


    @OnClick(R.id.include_back)
    public void onClick() {
        finish();
    }


    @Override
    public void onLoadMoreComplete() {
        entRecyclerView.loadMoreComplete();
    }

    @Override
    public void onLoadMoreError() {
        // Once an error or the end is reported, automatic load-more is switched off, and this
        // class never turns it back on. After an error, the footer's reload listener is the only
        // way to request more pages.
        entRecyclerView.loadMoreError();
        entRecyclerView.setCanloadMore(false);
    }

    @Override
    public void onLoadMoreEnd() {
        entRecyclerView.loadMoreEnd();
        entRecyclerView.setCanloadMore(false);
    }

    @Override
    public void setPersonAdapter(CommonAdapter mAdapter) {
        // This is expected to run once per list, because addItemDecoration appends and a second
        // call would stack a second decoration.
        ArmsUtils.configRecycleView(personRecyclerView, mPerLinearLayoutManager);
        personRecyclerView.addItemDecoration(new RVItemDecoration(1, 3));
        personRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void setEntAdapter(CommonAdapter mAdapter) {
        // This runs the same setup as the person list, then attaches the paging listeners that
        // drive the page field.
        ArmsUtils.configRecycleView(entRecyclerView, mEntLinearLayoutManager);
        entRecyclerView.addItemDecoration(new RVItemDecoration(1, 3));
        entRecyclerView.setAdapter(mAdapter);
        entRecyclerView.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is incremented before the request. For example, after the initial page
                // 1 the first scroll-to-end asks for page 2 and the next asks for page 3. If page
                // 3 fails, page stays 3, so a reload asks for it again.
                page++;
                mPresenter.requestDatas(mTaskid, Long.valueOf(mUserId), page, 6, false);
            }
        });
        entRecyclerView.setOnClickReloadListener(new LoadMoreFooter.OnClickReloadListener() {
            @Override
            public void onClickReload() {
                // Tapping the footer's reload requests the same page again.
                mPresenter.requestDatas(mTaskid, Long.valueOf(mUserId), page, 6, false);
            }
        });

    }

    /**
     * The method is marked as needing API 24 (Android N), so callers must only invoke it on that
     * level or higher.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void setTaskDatas(DoutaskBean.DataBean datas, int taskType) {
        taskDetailView.setValue(datas,taskType);
    }
}
