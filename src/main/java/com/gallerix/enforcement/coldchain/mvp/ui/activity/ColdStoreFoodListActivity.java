/*
 * Shows a paged, pull-to-refresh list of food items for one cold store, which is identified by the
 * regno string from the launching intent. initData wires the views, hides the search row, sets up
 * the RecyclerView with FoodListAdapter and the SpringView header and footer, and then requests
 * page 1. Refresh and the search button reset page to 1, and load-more increments it. Every
 * request passes page, rows and regno to FoodListPresenter. The View callbacks below read the same
 * page field to decide whether to replace or append rows and whether to show the empty view.
 */
package com.gallerix.enforcement.coldchain.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.liaoinstan.springview.aliheader.AliFooter;
import com.liaoinstan.springview.aliheader.AliHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.gallerix.base.utils.StatusBarUtil;
import com.gallerix.base.utils.Utils;
import com.gallerix.base.view.AreaFilterLayout;
import com.gallerix.enforcement.coldchain.R;
import com.gallerix.enforcement.coldchain.adapter.FoodListAdapter;
import com.gallerix.enforcement.coldchain.mvp.contract.FoodListActivityContract;
import com.gallerix.enforcement.coldchain.mvp.model.beans.FoodListEntity;
import com.gallerix.enforcement.coldchain.mvp.presenter.FoodListPresenter;

import java.util.List;

public class ColdStoreFoodListActivity extends BaseActivity<FoodListPresenter> implements FoodListActivityContract.View {
    private View emptyView;
    private RecyclerView recyclerView;
    private FoodListAdapter mAdapter;
    AreaFilterLayout areaFilterLayout;
    @BindView(R.id.sv)
    SpringView springView;
    @BindView(R.id.area_all)
    TextView areaTv;
    /**
     * One-based page counter shared by the requests and the result callbacks. It is changed before
     * each request, so a callback sees the page that was just asked for.
     */
    private int page = 1;
    /**
     * Page size sent with every request, and also the threshold setFooterView uses to decide
     * whether more pages may exist.
     */
    private int rows = 10;
    private String orgCode;
    /**
     * Created in setupActivityComponent and used for every list request in this class.
     */
    private FoodListPresenter mPresenter;
    private TextView searchBtn;
    private EditText searchBoxEt;
    /**
     * Set both by the ARouter injector and again in initData from the same "regno" extra. It is
     * null if the extra was not supplied.
     */
    @Autowired(name = "regno")
    String regno;
    @BindView(R.id.search_layout)
    LinearLayout search_layout;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.cold_store_list_layout;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the presenter with null as its first argument and this activity as its view.
        mPresenter = new FoodListPresenter(null,this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.initStatusBar(this);
        // The search row is not shown on this screen.
        search_layout.setVisibility(View.GONE);
        emptyView = findViewById(R.id.module_ai_empty_layout);
        searchBoxEt = (EditText) findViewById(R.id.query_register_search_edt);
        searchBoxEt.setHint("冷库信用代码");
        searchBtn = (TextView) findViewById(R.id.search_btn);
        searchBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Utils.hideKeyboard(v);
                emptyView.setVisibility(View.GONE);
                // A search restarts at page 1, so showListWithGetedData replaces the list instead
                // of appending to it.
                page = 1;
                mPresenter.getFoodListData(page,rows,regno);
            }
        });

        // Reads regno directly from the intent, so the value is available even when the ARouter
        // injector has not run.
        regno = getIntent().getStringExtra("regno");


        TextView titleTv = findViewById(R.id.include_title);
        titleTv.setText("商品列表");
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
        mAdapter = new FoodListAdapter(this);
        recyclerView.setAdapter(mAdapter);
        // Looks up the SpringView again by the same id it is bound with, so the listener setup
        // below works on the view in the current layout.
        springView = findViewById(R.id.sv);
        springView.setHeader(new AliHeader(this));
        springView.setFooter(new AliFooter(this));

        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                emptyView.setVisibility(View.GONE);
                page = 1;
                mPresenter.getFoodListData(page,rows,regno);
            }

            @Override
            public void onLoadmore() {
                // The page is advanced before the request. For example, after two load-mores page
                // is 3, and the third block of ten is requested and appended.
                page = page +1;
                mPresenter.getFoodListData(page,rows,regno);
            }

        });

        // Initial load of page 1 once all listeners are in place.
        mPresenter.getFoodListData(page,rows,regno);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Ends both the refresh and the load-more animation, whichever one was running.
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
    public void showListWithGetedData(List<FoodListEntity.ListObjectBean> object) {
        // Page 1 replaces the adapter data, and later pages append. For example, a refresh
        // followed by one load-more leaves page-1 rows followed by page-2 rows.
        if (page ==1 ){
            mAdapter.setData(object);
        }else {
            mAdapter.addData(object);
        }
    }

    @Override
    public void dealWithNoData() {
        // The empty view only appears for an empty first page. An empty later page leaves the rows
        // that are already loaded on screen.
        if (page ==1 ) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setFooterView(FoodListEntity data) {
        // The footer is enabled only when a full page came back. With rows 10, a reply of 10 items
        // keeps load-more available, while 7 items, a null list or null data turn it off.
        if (data != null && data.getListObject()!= null && data.getListObject().size() >= rows){
            springView.setEnableFooter(true);
        }else {
            springView.setEnableFooter(false);
        }
    }
}
