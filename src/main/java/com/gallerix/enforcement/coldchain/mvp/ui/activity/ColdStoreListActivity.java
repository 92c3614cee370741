/*
 * Lists the cold stores of the signed-in organization in pages, with a name search,
 * pull-to-refresh and load-more. Each request goes through getStoreListData with the page, the row
 * count, the org id from Encoder.getOrgId parsed as an int, and the search box text, or null when
 * the box is empty. Search, refresh, area selection and the first load start at page 1, while
 * load-more increments the page. The shared page field tells the callbacks whether to replace or
 * append rows, and whether to show the empty view. Tapping an item opens ColdStoreDetailActivity,
 * and tapping its food entry opens ColdStoreFoodListActivity for that regno.
 */
package com.gallerix.enforcement.coldchain.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.liaoinstan.springview.aliheader.AliFooter;
import com.liaoinstan.springview.aliheader.AliHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.gallerix.base.utils.Encoder;
import com.gallerix.base.utils.StatusBarUtil;
import com.gallerix.base.utils.Utils;
import com.gallerix.base.view.AreaFilterLayout;
import com.gallerix.enforcement.coldchain.R;
import com.gallerix.enforcement.coldchain.adapter.ColdStoreListAdapter;
import com.gallerix.enforcement.coldchain.mvp.contract.ColdStoreListActivityContract;
import com.gallerix.enforcement.coldchain.mvp.model.beans.ColdStoreEntity;
import com.gallerix.enforcement.coldchain.mvp.presenter.ColdStoreListPresenter;

import java.util.List;

public class ColdStoreListActivity extends BaseActivity<ColdStoreListPresenter> implements ColdStoreListActivityContract.View, ColdStoreListAdapter.OnItemClickListener
        ,AreaFilterLayout.OnAreaSelectedListener {
    private View emptyView;
    private RecyclerView recyclerView;
    private ColdStoreListAdapter mAdapter;
    AreaFilterLayout areaFilterLayout;
    @BindView(R.id.sv)
    SpringView springView;
    @BindView(R.id.area_all)
    TextView areaTv;
    private int page = 1;
    /**
     * Page size for requests, and also the full-page threshold in setFooterView.
     */
    private int rows = 10;
    /**
     * Set from the decoded "orgcode" preference and replaced by onAreaSelected. The requests in
     * this class take their org id from Encoder.getOrgId, not from this field.
     */
    private String orgCode;
    private ColdStoreListPresenter mPresenter;
    private TextView searchBtn;
    private EditText searchBoxEt;
    @BindView(R.id.query_register_zxing_img)
    ImageView query_register_zxing_img;
    /**
     * Not assigned in this class, so onFoodClick sends the int default of 0 as the "evn" extra.
     */
    int evn;
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.cold_store_list_layout;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        mPresenter = new ColdStoreListPresenter(null,this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.initStatusBar(this);
        emptyView = findViewById(R.id.module_ai_empty_layout);
        searchBoxEt = (EditText) findViewById(R.id.query_register_search_edt);
        searchBoxEt.setHint("冷库名称");
        searchBtn = (TextView) findViewById(R.id.search_btn);
        // Hides the scan icon on this screen.
        query_register_zxing_img.setVisibility(View.GONE);
        searchBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Utils.hideKeyboard(v);
                emptyView.setVisibility(View.GONE);
                page = 1;
                // Integer.parseInt throws NumberFormatException if the stored org id is null or
                // not numeric. An empty search box is sent as null instead of an empty string.
                mPresenter.getStoreListData(page,rows, Integer.parseInt(Encoder.getOrgId(ColdStoreListActivity.this)),TextUtils.isEmpty(searchBoxEt.getText())?null:searchBoxEt.getText().toString());

            }
        });

        TextView titleTv = findViewById(R.id.include_title);
        titleTv.setText("冷库备案追溯");
        findViewById(R.id.module_ai_actionbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyclerView = (RecyclerView)findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        mAdapter = new ColdStoreListAdapter(this);
        recyclerView.setAdapter(mAdapter);
        // Routes the adapter's item and food taps to onItemClick and onFoodClick below.
        mAdapter.setListener(this);
        springView = findViewById(R.id.sv);
        springView.setHeader(new AliHeader(this));
        springView.setFooter(new AliFooter(this));

        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                emptyView.setVisibility(View.GONE);
                // A refresh keeps the current search text but restarts at page 1, so the callbacks
                // replace the list.
                page = 1;
                mPresenter.getStoreListData(page,rows, Integer.parseInt(Encoder.getOrgId(ColdStoreListActivity.this)),TextUtils.isEmpty(searchBoxEt.getText())?null:searchBoxEt.getText().toString());

            }

            @Override
            public void onLoadmore() {
                // Load-more reads the search box again, so the next page uses whatever text the
                // box holds at that moment.
                page = page +1;
                mPresenter.getStoreListData(page,rows, Integer.parseInt(Encoder.getOrgId(ColdStoreListActivity.this)),TextUtils.isEmpty(searchBoxEt.getText())?null:searchBoxEt.getText().toString());

            }

        });

        // Reads the encoded org code from the private "userinfo" preferences and decodes it with
        // Encoder.decode and a fixed key string.
        SharedPreferences sharedPreferences = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        String orgCode = sharedPreferences.getString("orgcode", "");
        this.orgCode = Encoder.decode("ORG_CODE_KEY_PLACEHOLDER", orgCode);

        // Initial request for page 1. The search box has no text yet, so null is sent as the
        // filter.
        mPresenter.getStoreListData(page,rows, Integer.parseInt(Encoder.getOrgId(ColdStoreListActivity.this)),TextUtils.isEmpty(searchBoxEt.getText())?null:searchBoxEt.getText().toString());

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Stops whichever SpringView animation, refresh or load-more, is in progress.
        springView.onFinishFreshAndLoad();
    }

    /**
     * 弹出错误信息
     *
     * @param message
     */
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
    public void onAreaSelected(String areaName, String orgCode, String areaId) {
        areaTv.setText(areaName);
        emptyView.setVisibility(View.GONE);
        page = 1;
        ColdStoreListActivity.this.orgCode = orgCode;
        mPresenter.getStoreListData(page,rows, Integer.parseInt(Encoder.getOrgId(ColdStoreListActivity.this)),TextUtils.isEmpty(searchBoxEt.getText())?null:searchBoxEt.getText().toString());

    }

    @Override
    public void showListWithGetedData(List<ColdStoreEntity.ColdStoreItemEntity> object) {
        // Page 1 replaces the adapter data, and later pages are appended after the existing rows.
        if (page ==1 ){
            mAdapter.setData(object);
        }else {
            mAdapter.addData(object);
        }
    }

    @Override
    public void dealWithNoData() {
        // An empty result only shows the empty view on the first page, so a short last page keeps
        // the rows already shown.
        if (page ==1 ) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setFooterView(ColdStoreEntity data) {
        // Load-more stays enabled only after a full page. With rows 10, a reply of 10 items
        // enables the footer, while 4 items or null data disable it.
        if (data != null && data.getListObject()!= null && data.getListObject().size() >= rows){
            springView.setEnableFooter(true);
        }else {
            springView.setEnableFooter(false);
        }
    }

    @Override
    public void onItemClick(ColdStoreEntity.ColdStoreItemEntity regno) {
        Intent intent = new Intent(this,ColdStoreDetailActivity.class);
        intent.putExtra("data",regno);
        startActivity(intent);
    }

    @Override
    public void onFoodClick(String regno) {
        Intent intent = new Intent(this,ColdStoreFoodListActivity.class);
        intent.putExtra("evn",evn);
        intent.putExtra("regno",regno);
        startActivity(intent);
    }
}
