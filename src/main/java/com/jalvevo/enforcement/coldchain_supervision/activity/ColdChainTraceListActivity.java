/*
 * Lets the user search cold-chain foods by a typed keyword and pages through the matches ten per
 * request. The search button and pull-to-refresh reset page to 1, scrolling to the end increments
 * it, and each path calls getData, which fills or extends the foodList shared with the adapter.
 * Each request captures its page and a generation number, so replies from a query that has since
 * been restarted are dropped. Tapping a row opens ColdChainTraceBatchListActivity with that food's
 * bean.
 */
package com.jalvevo.enforcement.coldchain_supervision.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.coldchain_supervision.api.ColdChainAPI;
import com.jalvevo.enforcement.coldchain_supervision.bean.ColdChainTraceListBean;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.enforcement.patrolandscore.adapter.BaseCommonAdapter;
import com.gallerix.enforcement.patrolandscore.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ColdChainTraceListActivity extends BaseActivity {
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.query_register_search_edt)
    EditText queryRegisterSearchEdt;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.trace_list)
    PullLoadMoreRecyclerView listView;

    /**
     * Page the next getData call will request; onError may roll it back by one.
     */
    private int page = 1;
    /**
     * Bumped by each page-1 request, so replies that belong to an earlier query can be told apart.
     */
    private int generation;
    /**
     * Backing list for the adapter, changed only in onNext on the main thread.
     */
    private List<ColdChainTraceListBean.ListObjectBean> foodList;
    private BaseCommonAdapter adapter;

    @Override
    protected int initView() {
        return R.layout.activity_coldchain_trace_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        includeTitle.setText("冷链食品追溯");
        includeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        foodList = new ArrayList<>();
        adapter = new BaseCommonAdapter(mContext, foodList, R.layout.item_coldchain_trace_list) {
            @Override
            public void setViews(MyViewHolder holder, int i) {
                // Adapter position i maps directly to foodList index i.
                ColdChainTraceListBean.ListObjectBean bean = foodList.get(i);
                holder.setText(R.id.food_title, bean.getMdsename());
                holder.setText(R.id.food_code, "商品编码：" + bean.getBarcode());
                holder.setText(R.id.food_sb, "商标：" + bean.getBrand());
                holder.setText(R.id.food_gg, "规格：" + bean.getTypespf());
                holder.setText(R.id.food_cd, "产地：" + bean.getProadd());

                holder.setItemClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, ColdChainTraceBatchListActivity.class);
                        intent.putExtra("bean", bean);
                        startActivity(intent);
                    }
                });

            }
        };
        listView.setLinearLayout();
        listView.getRecyclerView().addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        listView.setAdapter(adapter);
        listView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // A refresh opens a new generation in getData, so a load-more still in flight is
                // ignored when it answers.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                page++;
                getData();
            }
        });
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Searching reuses the page-1 path; the edit text is read inside getData, so the
                // new keyword goes out with page 1.
                page = 1;
                getData();
            }
        });

        showProgress();
        getData();
    }

    private void getData() {
        // Snapshot of the page, because the field can change before the reply arrives, for example
        // a refresh setting it back to 1.
        final int requestPage = page;
        // Only page-1 requests open a new generation; a load-more joins the current one. Example:
        // search (gen 1), scroll to page 2 (gen 1), search again (gen 2); the page-2 reply still
        // carries gen 1 and is discarded.
        final int requestGeneration = requestPage == 1 ? ++generation : generation;
        // The same keyword is passed as both of the first two query arguments.
        NetworkManager.getAPI2(ColdChainAPI.class).getTraceList(queryRegisterSearchEdt.getText().toString(),
                queryRegisterSearchEdt.getText().toString(), page, 10).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ColdChainTraceListBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ColdChainTraceListBean bean) {
                        // Stale replies are dropped before touching foodList, so an old page
                        // cannot append to a newer result set.
                        if (requestGeneration != generation) return;
                        if (bean.isTerminalExistFlag()) {
                            // Page 1 replaces the list, later pages append.
                            if (requestPage == 1) foodList.clear();
                            foodList.addAll(bean.getListObject());
                            adapter.notifyDataSetChanged();
                        } else ToastUtils.showToast(mContext, bean.getErrMessage());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The spinner is stopped even for stale requests so it never stays on
                        // screen.
                        hideProgress();
                        listView.setPullLoadMoreCompleted();
                        if (requestGeneration != generation) return;
                        // Step back only if nothing has moved page since: a failed page 3 with
                        // page still 3 becomes 2, while a page already reset to 1 is left alone.
                        if (requestPage > 1 && requestPage == page) page--;
                        ToastUtils.showToast(mContext, "网络请求失败");
                    }

                    @Override
                    public void onComplete() {
                        hideProgress();
                        listView.setPullLoadMoreCompleted();
                    }
                });
    }
}
