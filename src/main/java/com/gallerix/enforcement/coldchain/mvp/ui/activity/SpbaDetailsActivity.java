/*
 * Shows one filing record and, below it, the enterprises linked to its barcode. onCreate reads the
 * record from the "bean" extra and binds it into the layout. It then builds the adapter and
 * RecyclerView over the shared enters list and calls getSpRecordList once with the barcode. onNext
 * appends results to enters and refreshes the adapter.
 */
package com.gallerix.enforcement.coldchain.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallerix.base.RxHelper;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.base.recyclerview_adapter.CommonAdapter;
import com.gallerix.base.recyclerview_adapter.base.ViewHolder;
import com.gallerix.enforcement.coldchain.BR;
import com.gallerix.enforcement.coldchain.R;
import com.gallerix.enforcement.coldchain.mvp.model.api.ColdChainApi;
import com.gallerix.enforcement.coldchain.mvp.model.beans.SpRecordDetailEntity;
import com.gallerix.enforcement.coldchain.mvp.model.beans.SpRecordListBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class SpbaDetailsActivity<T> extends Activity {

    private String           barcode;
    private int              page = 1;
    private Context          mContext;
    private CommonAdapter    adapter;
    /**
     * Handed to the adapter by reference; onNext grows it in place and then notifies the adapter.
     */
    private List<T> enters = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding mBinding = DataBindingUtil.setContentView(this, R.layout.activity_spba_details);
        ButterKnife.bind(this);
        // Must be set before initAdapter, which passes it to the adapter, and before any toast in
        // the request callbacks.
        mContext = this;
        SpRecordListBean.ListObjectBean bean = (SpRecordListBean.ListObjectBean) getIntent().getSerializableExtra("bean");

        if (bean != null) {
            barcode = bean.getBarcode();
        }
        // The adapter comes first because initRecycler installs the adapter field, which would
        // still be null if the order were swapped. Both run even without a record, so the screen
        // gets an empty list.
        initAdapter();
        initRecycler();
        if (bean == null) {
            return;
        }
        mBinding.setVariable(com.gallerix.enforcement.coldchain.BR.bean, bean);
        // The request runs only when a record arrived; barcode is that record's value.
        getSpRecordList(false, barcode);
    }

    private void getSpRecordList(boolean flag, String gsin) {
        // Asks getEntersList for page number page (1) with a page size of 1000 for gsin, so one
        // call returns up to 1000 entries.
        NetworkManager.getAPI2(ColdChainApi.class).getEntersList(page, 1000, gsin)
                .compose(RxHelper.<SpRecordDetailEntity>observableIO2Main(this))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new Observer<SpRecordDetailEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull SpRecordDetailEntity jsonBean) {
                        // A false terminal-exist flag counts as no data: a toast is shown and
                        // nothing is added.
                        if (jsonBean.isTerminalExistFlag()) {
                            // A null or empty list adds nothing, so enters grows only by returned
                            // entries.
                            if (jsonBean.getListObject() != null && jsonBean.getListObject().size() > 0) {
                                enters.addAll((List) jsonBean.getListObject());
                            }
                        } else {
                            Toast.makeText(mContext, "没有数据了", Toast.LENGTH_SHORT).show();

                        }
                        // Runs in both branches, so the list redraws even when nothing was added.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // An error only shows a toast; enters and the adapter stay as they were.
                        Toast.makeText(mContext, "网络异常", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    @OnClick(R.id.module_ai_actionbar_back)
    public void onClick(View v) {
        this.finish();
    }

    private void initRecycler() {
        // The vertical LinearLayoutManager makes the list a single scrolling column.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }


    public void initAdapter() {
        adapter = new CommonAdapter<T>(mContext, R.layout.item_inflow_list, enters) {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            protected void convert(ViewHolder holder, T t, int position) {

                // convert treats each item as SpRecordDetailEntity.ListObjectBean; any other type
                // in enters would throw ClassCastException here.
                SpRecordDetailEntity.ListObjectBean bean = (SpRecordDetailEntity.ListObjectBean) t;
                holder.setText(R.id.inflow_name, bean.getEntname());
                // Reuses the inflow item layout: name and credit code are shown, while the type
                // and date views are hidden.
                holder.setText(R.id.inflow_com, "统一信用代码：" + bean.getLicno());
                holder.setVisible(R.id.inflow_type, false);
                holder.setVisible(R.id.inflow_date, false);
            }
        };
    }
}
