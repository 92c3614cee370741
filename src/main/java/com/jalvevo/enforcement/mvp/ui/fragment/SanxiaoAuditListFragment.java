/*
 * Shows a paged list of audit items for a status taken from the fragment arguments, hosted in
 * SanxiaoAuditListActivity. The list loads when the view is created, on pull-to-refresh, on
 * load-more, and when an EventBus string event matches the status. Every load goes through
 * requestAuditListData, which shares the page field with the view helpers that choose between
 * replacing rows, appending them or showing the empty view. Tapping an item opens its detail
 * screen. The clear button asks for confirmation, then requestDelete removes the item on the
 * server and, on success, from the adapter.
 */
package com.jalvevo.enforcement.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.api.API;
import com.jalvevo.enforcement.mvc.bean.SanxiaoAuditListEntity;
import com.jalvevo.enforcement.mvc.bean.SanxiaoUpdateEntity;
import com.jalvevo.enforcement.mvc.bean.randomcheck.SanxiaoAuditItemEntity;
import com.jalvevo.enforcement.mvp.ui.activity.SanxiaoAuditListActivity;
import com.jalvevo.enforcement.mvp.ui.activity.SanxiaoDetailActivity;
import com.jalvevo.enforcement.recyclerview_adapter.SanxiaoAuditListAdapter;
import com.liaoinstan.springview.aliheader.AliFooter;
import com.liaoinstan.springview.aliheader.AliHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.gallerix.base.network.NetworkManager;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SanxiaoAuditListFragment extends RxFragment implements SanxiaoAuditListAdapter.OnItemClickListener {
    @BindView(R.id.audit_list_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.audit_list_sv)
    SpringView springView;
    @BindView(R.id.empty_layout)
    LinearLayout emptyView;

    private AlertDialog clearConfirmDialog;
    /**
     * Held from onAttach and used as the context for the adapter, the dialog, toasts and intents.
     */
    private Activity activity;
    private SanxiaoAuditListAdapter mAdapter;

    private String status;

    /**
     * page is one-based and shared by every load; rows is both the page size sent to the server
     * and the threshold for enabling load-more.
     */
    private int page = 1;
    private int rows = 10;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast makes attaching to any other activity fail with ClassCastException.
        activity = (SanxiaoAuditListActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle mBundle = getArguments();
        if (mBundle != null) {
            // Without arguments, status stays null, and String.valueOf later sends the text "null"
            // as the status.
            status = mBundle.getString("status", "");
        }

        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshListEvent(String eventCode) {
        if ("3".equals(eventCode)) {
            if ("3".equals(status) || "4".equals(status)) {
                page = 1;
                requestAuditListData(true);
                return;
            }
        }

        if ("1".equals(eventCode)) {
            if ("3".equals(status) || "2".equals(status) || "1".equals(status)) {
                page = 1;
                requestAuditListData(true);
                return;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.sanxiao_fragment_layout, container, false);
        ButterKnife.bind(this, v);
        initRecylerview();
        // The first load runs right after binding and initRecylerview, so the view fields and the
        // adapter exist before any reply arrives.
        requestAuditListData(true);
        return v;
    }


    void initRecylerview() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new SanxiaoAuditListAdapter(activity);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setListener(this);

        // Pull-down resets to page 1 and clears the list. Pull-up increments page before asking,
        // so the second page is requested as 2 with isFresh false.
        springView.setHeader(new AliHeader(activity));
        springView.setFooter(new AliFooter(activity));
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                requestAuditListData(true);
            }

            @Override
            public void onLoadmore() {
                page++;
                requestAuditListData(false);
            }
        });
    }


    public void showLoading() {
    }

    public void hideLoading() {
        springView.onFinishFreshAndLoad();
    }

    /**
     * On page 1 the result replaces the adapter data; on later pages it is appended.
     */
    public void showListWithGetedData(List<SanxiaoAuditItemEntity> list) {
        emptyView.setVisibility(View.GONE);
        if (page == 1) {
            mAdapter.setData(list);
        } else {
            mAdapter.addData(list);
        }
    }

    /**
     * An empty later page leaves the shown rows as they are; only an empty first page shows the
     * empty view.
     */
    public void dealWithNoData() {
        if (page == 1) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    public void setFooterView(SanxiaoAuditListEntity entity) {
        // Load-more is offered only when a full page came back. With rows 10, a reply of 10 items
        // enables the footer, while 7 items, no items or a null reply disable it.
        if (entity != null && entity.getRows() != null && entity.getRows().size() >= rows) {//设置是否加载更多
            springView.setEnableFooter(true);
        } else {
            springView.setEnableFooter(false);
        }
    }

    @Override
    public void onItemClick(SanxiaoAuditItemEntity sanxiaoAuditItemEntity) {
        Intent intent = new Intent(activity, SanxiaoDetailActivity.class);
        // The status goes along with the tapped item, so the detail screen gets both.
        intent.putExtra("status", status);
        intent.putExtra("data", sanxiaoAuditItemEntity);
        startActivity(intent);
    }

    @Override
    public void onItemClearBtnClick(SanxiaoAuditItemEntity sanxiaoAuditItemEntity) {
        // Built per click so the confirm button deletes the item that was tapped
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("提醒");
        builder.setMessage("您确认要清除该条记录吗？");
        // The neutral button has no listener, so it only closes the dialog.
        builder.setPositiveButton("确定", (dialog, which) -> requestDelete(sanxiaoAuditItemEntity));
        builder.setNeutralButton("取消", null);
        clearConfirmDialog = builder.create();
        clearConfirmDialog.show();
    }

    @Override
    public void onItemSendBtnClick(SanxiaoAuditItemEntity sanxiaoAuditItemEntity) {

    }


    public void requestAuditListData(boolean isFresh) {
        // A fresh load empties the adapter at once, before the request, so the list stays blank
        // until the reply arrives.
        if (isFresh) {
            page = 1;
            if (mAdapter.getData() != null) {
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            }
        }
        // The first subscribeOn puts the network call on the io scheduler. The later
        // subscribeOn(mainThread) only moves doOnSubscribe, which sits above it, to the main
        // thread. observeOn delivers onNext, onError and doFinally on the main thread.
        NetworkManager.getAPI2(API.class)
                .requestSanxiaoAuditList(page, rows, String.valueOf(status))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoading();
                })
                .subscribe(new Observer<SanxiaoAuditListEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SanxiaoAuditListEntity sanxiaoAuditListEntity) {
                        // The footer is set from every reply, including empty ones, before the
                        // rows are shown.
                        setFooterView(sanxiaoAuditListEntity);
                        if (sanxiaoAuditListEntity != null && sanxiaoAuditListEntity.getRows() != null && sanxiaoAuditListEntity.getRows().size() > 0) {
                            showListWithGetedData(sanxiaoAuditListEntity.getRows());
                        } else {
                            dealWithNoData();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error is handled like an empty page: the empty view shows only when
                        // page is 1. A failed load-more then takes its page back, so the next
                        // load-more asks for the same page again.
                        dealWithNoData();
                        if (!isFresh && page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void requestDelete(SanxiaoAuditItemEntity bean) {
        // Deletes on the server first; the local row is removed only after a positive reply.
        NetworkManager.getAPI2(API.class)
                .requestDeleteSanxiao(bean.getId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoading();
                })
                .subscribe(new Observer<SanxiaoUpdateEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SanxiaoUpdateEntity sanxiaoUpdateEntity) {
                        // Success needs a non-null reply with the flag set. The row is then
                        // removed by equals from the list that getData() returns, and the success
                        // toast appears only if a matching row was there.
                        if (sanxiaoUpdateEntity != null && sanxiaoUpdateEntity.isTerminalExistFlag()) {
                            if (mAdapter.getData() != null) {
                                if (mAdapter.getData().remove(bean)) {
                                    mAdapter.notifyDataSetChanged();
                                    Toast.makeText(activity, "清除记录成功", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            Toast.makeText(activity, "清除记录失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows the same toast as a negative reply.
                        Toast.makeText(activity, "清除记录失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
