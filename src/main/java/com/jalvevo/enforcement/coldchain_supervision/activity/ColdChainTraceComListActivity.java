/*
 * Shows one food batch's stock figures and a paged list of the enterprises tied to that batch,
 * fetched ten at a time from the cold-chain API. initData reads the batch bean from the launching
 * intent, fills the header, builds the adapter over the shared coms list and starts the first
 * request. Each scroll to the end bumps page and calls getData again, whose reply either replaces
 * the list (page 1) or appends to it. Tapping a row opens ColdChainFoodTraceListActivity with that
 * row's bean and the batch bean. Pull-to-refresh is off, so page only moves forward, or back by
 * one after a failed request.
 */
package com.jalvevo.enforcement.coldchain_supervision.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.coldchain_supervision.api.ColdChainAPI;
import com.jalvevo.enforcement.coldchain_supervision.bean.ColdChainComListBean;
import com.jalvevo.enforcement.coldchain_supervision.bean.FoodBatchBean;
import com.jalvevo.enforcement.utils.Encoder;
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

public class ColdChainTraceComListActivity extends BaseActivity {
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.food)
    TextView food;
    @BindView(R.id.batch)
    TextView batch;
    @BindView(R.id.batch_jhsl)
    TextView batch_jhsl;
    @BindView(R.id.batch_xhsl)
    TextView batch_xhsl;
    @BindView(R.id.batch_kcsl)
    TextView batch_kcsl;
    @BindView(R.id.com_list)
    PullLoadMoreRecyclerView com_list;

    /**
     * Batch passed in under the "bean" extra; getData reads its barcode and lot number for every
     * request, so it must be set before the first call.
     */
    private FoodBatchBean.ListObjectBean foodBatchBean;
    private String orgcode;
    /**
     * One-based page index sent with each request; page 1 marks a fresh list.
     */
    private int page = 1;
    /**
     * Backing list shared by reference with the adapter; changed in onNext on the main thread,
     * always followed by notifyDataSetChanged.
     */
    private List<ColdChainComListBean.ListObjectBean> coms;
    private BaseCommonAdapter adapter;

    @Override
    protected int initView() {
        return R.layout.activity_coldchain_trace_com;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        includeTitle.setText("销售企业列表");
        includeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        foodBatchBean = (FoodBatchBean.ListObjectBean) getIntent().getSerializableExtra("bean");
        // Without a batch there is nothing to query, so setup stops here and no request is sent;
        // the header views keep their layout text.
        if (foodBatchBean == null) return;
        coms = new ArrayList<>();
        // The food name arrives as a separate "name" extra, not from the batch bean.
        food.setText(getIntent().getStringExtra("name"));
        batch.setText("批次：" + foodBatchBean.getLotnumber());
        batch_jhsl.setText("进货数量：" + foodBatchBean.getInnum());
        batch_xhsl.setText("销货数量：" + foodBatchBean.getOutnum());
        batch_kcsl.setText("库存数量：" + foodBatchBean.getQtnum());
        // the org code is kept encoded in the preferences
        orgcode = Encoder.decode("2016petecc2017$%2018@#2019", getSharedPreferences("userinfo", Context.MODE_PRIVATE)
                .getString("orgcode", ""));

        // Row i reads coms at the same index, so the list must not shrink without a notify to the
        // adapter.
        adapter = new BaseCommonAdapter(mContext, coms, R.layout.item_coldchain_coms) {
            @Override
            public void setViews(BaseCommonAdapter.MyViewHolder holder, int i) {
                ColdChainComListBean.ListObjectBean bean = coms.get(i);
                holder.setText(R.id.com_name, bean.getEntname());
                holder.setText(R.id.com_code, "统一信用代码：" + bean.getRegno());
                holder.setText(R.id.com_org, "所属机构：");
                holder.setText(R.id.com_jhsl, "进货数量：" + bean.getInnum());
                holder.setText(R.id.com_xhsl, "销货数量：" + bean.getOutnum());
                holder.setItemClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, ColdChainFoodTraceListActivity.class);
                        // Both beans go along as extras, so the next screen receives the
                        // enterprise and the batch together.
                        intent.putExtra("com", bean);
                        intent.putExtra("food", foodBatchBean);
                        startActivity(intent);
                    }
                });
            }
        };
        com_list.setLinearLayout();
        com_list.getRecyclerView().addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        // Only load-more is enabled, which is why onRefresh below is empty.
        com_list.setPullRefreshEnable(false);
        com_list.setAdapter(adapter);
        com_list.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // page is bumped before the request; onError steps it back, so a failed page 3
                // returns to 2 and the next scroll asks for 3 again.
                page++;
                getData();
            }
        });

        // Paired with hideProgress in onError or onComplete.
        showProgress();
        getData();
    }

    /**
     * Queries enterprises for the batch's barcode and lot number under the decoded orgcode, ten
     * per page, on an io thread with results delivered on the main thread; the page field is read
     * at call time.
     */
    private void getData() {
        NetworkManager.getAPI2(ColdChainAPI.class).getComList(foodBatchBean.getBarcode(), foodBatchBean.getLotnumber(), orgcode, page, 10).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ColdChainComListBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull ColdChainComListBean bean) {
                // When the flag is false the list is left unchanged and the reply's error message
                // is shown instead.
                if (bean.isTerminalExistFlag()) {
                    // Clearing only for page 1 makes a first load replace the list and later pages
                    // append: 10 rows on page 1 plus 4 on page 2 give 14 rows.
                    if (page == 1) coms.clear();
                    coms.addAll(bean.getListObject());
                    adapter.notifyDataSetChanged();
                } else ToastUtils.showToast(mContext, bean.getErrMessage());
            }

            @Override
            public void onError(@NonNull Throwable e) {
                hideProgress();
                // Ends the load-more spinner so the user can scroll again to retry.
                com_list.setPullLoadMoreCompleted();
                // The guard keeps page at 1 when the first load fails.
                if (page > 1) page--;
                ToastUtils.showToast(mContext, "加载失败");
            }

            @Override
            public void onComplete() {
                hideProgress();
                com_list.setPullLoadMoreCompleted();
            }
        });
    }

}
