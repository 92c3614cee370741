/*
 * Shows one food product passed in through the intent, then pages through that product's batches
 * from the server, ten per request. initData fills the header from the bean, decodes the org code,
 * builds an adapter over batchList, turns on load-more only, and then requests page 1. In each
 * batch row, one widget opens ColdChainTracePicActivity with the product and lot number, and the
 * row itself opens ColdChainTraceComListActivity with the batch and product name. getData appends
 * each page to the shared list, and on a failed request it moves page back.
 */
package com.jalvevo.enforcement.coldchain_supervision.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.coldchain_supervision.api.ColdChainAPI;
import com.jalvevo.enforcement.coldchain_supervision.bean.ColdChainTraceListBean;
import com.jalvevo.enforcement.coldchain_supervision.bean.FoodBatchBean;
import com.jalvevo.enforcement.utils.Encoder;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.enforcement.patrolandscore.adapter.BaseCommonAdapter;
import com.gallerix.enforcement.patrolandscore.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ColdChainTraceBatchListActivity extends BaseActivity {
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.food_title)
    TextView food_title;
    @BindView(R.id.food_code)
    TextView food_code;
    @BindView(R.id.food_sb)
    TextView food_sb;
    @BindView(R.id.food_gg)
    TextView food_gg;
    @BindView(R.id.food_cd)
    TextView food_cd;
    @BindView(R.id.batch_list)
    PullLoadMoreRecyclerView batch_list;
    @BindView(R.id.food_bzq)
    TextView food_bzq;

    /**
     * Page numbers start at 1. onLoadMore increments page before a request, and onError decrements
     * it so that the next load-more asks for the same page again.
     */
    private int page = 1;
    /**
     * Product passed in the "bean" extra; if it is null, initData returns before any list setup or
     * request.
     */
    private ColdChainTraceListBean.ListObjectBean foodBean;
    private String barcode;
    /**
     * Backing list shared with the adapter. It is changed in place and the adapter is then
     * notified, so this same instance must stay in use.
     */
    private List<FoodBatchBean.ListObjectBean> batchList;
    private BaseCommonAdapter adapter;
    private String orgcode;

    @Override
    protected int initView() {
        return R.layout.activity_coldchain_trace_batch;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        includeTitle.setText("食品批次列表");
        includeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The extra must be a ColdChainTraceListBean.ListObjectBean; any other Serializable type
        // makes this cast throw.
        foodBean = (ColdChainTraceListBean.ListObjectBean) getIntent().getSerializableExtra("bean");
        // Without a product bean the screen keeps only its layout and title, and no request is
        // made.
        if (foodBean == null) {
            return;
        }
        food_title.setText(foodBean.getMdsename());
        food_code.setText("商品编码：" + foodBean.getBarcode());
        food_sb.setText("商标：" + foodBean.getBrand());
        food_gg.setText("规格：" + foodBean.getTypespf());
        food_cd.setText("产地：" + foodBean.getProadd());
        food_bzq.setText("保质期：" + foodBean.getSavedate());
        SharedPreferences sp = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        // Same stored org code and decode key as the list screen; the result is sent with every
        // batch request.
        orgcode = Encoder.decode("2016petecc2017$%2018@#2019", sp.getString("orgcode", ""));
        barcode = foodBean.getBarcode();
        batchList = new ArrayList<>();
        // Each bind reads the row's batch from batchList by position, so the rows reflect the
        // list's current contents.
        adapter = new BaseCommonAdapter(mContext, batchList, R.layout.item_coldchain_trace_batch) {
            @Override
            public void setViews(MyViewHolder holder, int position) {
                final FoodBatchBean.ListObjectBean bean = batchList.get(position);
                holder.setText(R.id.batch_title, "批次：" + bean.getLotnumber());
                holder.setText(R.id.batch_jhsl, "进货数量：" + bean.getInnum());
                holder.setText(R.id.batch_xhsl, "销货数量：" + bean.getOutnum());
                holder.setText(R.id.batch_kcsl, "库存数量：" + bean.getQtnum());
                // The batch_lxt widget opens the picture screen with the whole product bean plus
                // this batch's lot number.
                holder.setWidgetClickListener(R.id.batch_lxt, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, ColdChainTracePicActivity.class);
                        intent.putExtra("bean", foodBean);
                        intent.putExtra("batch", bean.getLotnumber());
                        startActivity(intent);
                    }
                });
                // Tapping anywhere else on the row opens the company list screen with this batch
                // bean and the product name.
                holder.setItemClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, ColdChainTraceComListActivity.class);
                        intent.putExtra("bean", bean);
                        intent.putExtra("name", foodBean.getMdsename());
                        startActivity(intent);
                    }
                });
            }
        };
        batch_list.setLinearLayout();
        batch_list.getRecyclerView().addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        // Pull-to-refresh is off, so only load-more starts a request and onRefresh can stay empty.
        batch_list.setPullRefreshEnable(false);
        batch_list.setAdapter(adapter);
        batch_list.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onLoadMore() {//加载更多
                page++;
                getData();
            }

            @Override
            public void onRefresh() {
            }
        });
        // The progress indicator is shown once for the first load, and onComplete or onError hides
        // it.
        showProgress();
        getData();
    }

    private void getData() {
        // Requests the given page of batches for this barcode and org code, at 10 per page. The
        // call runs on an io thread and delivers to the main thread so that the callbacks can
        // touch views and the adapter.
        NetworkManager.getAPI2(ColdChainAPI.class)
                .getBatchList(barcode, orgcode, page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FoodBatchBean>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull FoodBatchBean foodBatchBean) {
                        // When the flag is set, page 1 replaces the list and later pages append to
                        // it; for example, a page 2 with 10 rows after a page 1 with 10 rows gives
                        // 20 rows.
                        if (foodBatchBean.isTerminalExistFlag()) {
                            if (page == 1) {
                                batchList.clear();
                            }
                            batchList.addAll(foodBatchBean.getListObject());
                            adapter.notifyDataSetChanged();
                        } else {
                            // When the flag is not set, the server's errMessage is toasted and the
                            // list stays as it was.
                            ToastUtils.showToast(mContext, foodBatchBean.getErrMessage());
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        // Stops the spinner and the load-more footer, then rolls the page back; a
                        // failed page 3 leaves page at 2, so the next load-more asks for 3 again.
                        hideProgress();
                        batch_list.setPullLoadMoreCompleted();
                        if (page > 1) page--;
                        ToastUtils.showToast(mContext, "加载失败");
                    }

                    @Override
                    public void onComplete() {
                        // Clears the spinner and the load-more footer after a successful response
                        // has been handled.
                        hideProgress();
                        batch_list.setPullLoadMoreCompleted();
                    }
                });
    }
}
