/*
 * Shows, for one company and one food batch passed in through the intent, where that batch came
 * from and where it went, as two lists. initData reads the "com" and "food" extras, fills the
 * company header, creates the two backing lists, attaches an adapter to each RecyclerView and then
 * calls getSourceFlowList on ColdChainAPI. The request runs on an io thread and its result is
 * handled on the main thread: the returned records are appended to the lists and both adapters
 * refreshed, or the server's message is shown. The subscription is kept in disposable so onDestroy
 * can cancel a request still in flight.
 */
package com.jalvevo.enforcement.coldchain_supervision.activity;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.coldchain_supervision.api.ColdChainAPI;
import com.jalvevo.enforcement.coldchain_supervision.bean.ColdChainComListBean;
import com.jalvevo.enforcement.coldchain_supervision.bean.FoodBatchBean;
import com.jalvevo.enforcement.coldchain_supervision.bean.FoodSourceFlowBean;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.enforcement.patrolandscore.adapter.BaseCommonAdapter;
import com.gallerix.enforcement.patrolandscore.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ColdChainFoodTraceListActivity extends BaseActivity {

    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.trace_com)
    TextView trace_com;
    @BindView(R.id.com_code)
    TextView com_code;
    @BindView(R.id.com_fzr)
    TextView com_fzr;
    @BindView(R.id.com_tel)
    TextView com_tel;
    @BindView(R.id.from_list)
    RecyclerView from_list;
    @BindView(R.id.to_list)
    RecyclerView to_list;

    /**
     * Backing lists shared with fromAdapter and toAdapter. The adapters read them by position, so
     * they are filled in place and followed by notifyDataSetChanged rather than replaced.
     */
    private List<FoodSourceFlowBean.SourcelistBean> sourceList;

    private List<FoodSourceFlowBean.FlowlistBean> flowList;

    private BaseCommonAdapter fromAdapter;
    private BaseCommonAdapter toAdapter;
    /**
     * comBean supplies the header text and the user id for the request; foodBatchBean supplies the
     * barcode and lot number.
     */
    private ColdChainComListBean.ListObjectBean comBean;
    private FoodBatchBean.ListObjectBean foodBatchBean;
    /**
     * Set in onSubscribe and read only in onDestroy.
     */
    private Disposable disposable;

    @Override
    protected int initView() {
        return R.layout.activity_coldchain_trace_food;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        includeTitle.setText("食品来源流向列表");
        includeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        comBean = (ColdChainComListBean.ListObjectBean) getIntent().getSerializableExtra("com");
        foodBatchBean = (FoodBatchBean.ListObjectBean) getIntent().getSerializableExtra("food");
        // Without a company extra the screen stops after setting the title: the header keeps its
        // layout text, the lists are never created and no request is made.
        if (comBean == null) return;

        trace_com.setText(comBean.getEntname());
        com_code.setText("统一信用代码：" + comBean.getRegno());
        com_fzr.setText("负责人：" + comBean.getFzr());
        com_tel.setText("联系电话：" + comBean.getPhone());
        sourceList = new ArrayList<>();
        flowList = new ArrayList<>();

        // Adapters must exist before getData, because the response callback calls
        // notifyDataSetChanged on them.
        initRecyclerview();
        // The progress shown here is hidden again in onError or onComplete.
        showProgress();
        getData();

    }

    @Override
    protected void onDestroy() {
        // Cancels a pending request so its callbacks cannot touch views or adapters after the
        // activity is destroyed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    private void initRecyclerview() {
        // Source rows: each SourcelistBean gives the food name, quantity, barcode, lot, supplier,
        // credit code and date, each after a fixed label prefix.
        fromAdapter = new BaseCommonAdapter(mContext, sourceList, R.layout.item_coldchain_trace_from) {
            @Override
            public void setViews(MyViewHolder holder, int position) {
                FoodSourceFlowBean.SourcelistBean bean = sourceList.get(position);
                holder.setText(R.id.from_food, bean.getMdsename());
                holder.setText(R.id.from_jhsl, "进货数量：" + bean.getQuan());
                holder.setText(R.id.from_code, "商品编码：" + bean.getBarcode());
                holder.setText(R.id.from_batch, "批次：" + bean.getLotnumber());
                holder.setText(R.id.from_com, "供货商：" + bean.getEntername());
                holder.setText(R.id.com_code, "统一信用代码：" + bean.getRegno());
                holder.setText(R.id.from_date, "进货日期：" + bean.getRegdate());
            }
        };

        from_list.setLayoutManager(new LinearLayoutManager(mContext));
        from_list.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        from_list.setAdapter(fromAdapter);

        // Flow rows show fewer fields: name, credit code, quantity and date.
        toAdapter = new BaseCommonAdapter(mContext, flowList, R.layout.item_coldchain_trace_to) {
            @Override
            public void setViews(MyViewHolder holder, int position) {
                FoodSourceFlowBean.FlowlistBean bean = flowList.get(position);
                holder.setText(R.id.to_name, bean.getMdsename());
                holder.setText(R.id.to_code, "统一信用代码：" + bean.getRegno());
                holder.setText(R.id.to_xhsl, "销货数量：" + bean.getQuan());
                holder.setText(R.id.to_date, "销货日期：" + bean.getRegdate());
            }
        };

        to_list.setLayoutManager(new LinearLayoutManager(mContext));
        to_list.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        to_list.setAdapter(toAdapter);
    }

    private void getData() {
        // Passes the batch's barcode and lot number and the company's user id, plus the literal
        // arguments 1 and 10.
        NetworkManager.getAPI2(ColdChainAPI.class)
                .getSourceFlowList(foodBatchBean.getBarcode(), foodBatchBean.getLotnumber(), comBean.getUserid(), 1, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FoodSourceFlowBean>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull FoodSourceFlowBean bean) {
                        // When the flag is true, both returned lists are appended and both
                        // adapters refreshed together. When it is false, the lists are left
                        // untouched and the server's errMessage is shown as a toast.
                        if (bean.isTerminalExistFlag()) {
                            sourceList.addAll(bean.getSourcelist());
                            flowList.addAll(bean.getFlowlist());
                            fromAdapter.notifyDataSetChanged();
                            toAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showToast(mContext, bean.getErrMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On failure a message is shown, the spinner is hidden and the lists stay empty.
                        hideProgress();
                        ToastUtils.showToast(mContext, "加载失败，请稍后重试");
                    }

                    @Override
                    public void onComplete() {
                        hideProgress();
                    }
                });
    }
}
