/*
 * Shows a paged, pull-to-refresh list of enforcement feedback records, filtered by a search
 * keyword and an area org code. Every trigger (the initial load, search, refresh, load-more and
 * area selection) only adjusts the shared page or orgCode fields and then calls getData. getData
 * builds the presenter's getEnforceFeedbackListData request from the current state. The
 * presenter's callbacks control a loading dialog and the spring animation, and they replace or
 * append the list depending on page. Tapping an item opens a check screen for that record.
 */
package com.gallerix.enforcement.enforce_ai.mvp.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.liaoinstan.springview.aliheader.AliFooter;
import com.liaoinstan.springview.aliheader.AliHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.gallerix.base.LoadingDialog;
import com.gallerix.base.utils.StatusBarUtil;
import com.gallerix.base.utils.Utils;
import com.gallerix.base.view.AreaFilterLayout;
import com.gallerix.enforcement.enforce_ai.R;
import com.gallerix.enforcement.enforce_ai.adapter.AIEnforceListAdapter;
import com.gallerix.enforcement.enforce_ai.mvp.contract.AIEnforceActivityContract;
import com.gallerix.enforcement.enforce_ai.mvp.model.beans.AIEnforceListEntity;
import com.gallerix.enforcement.enforce_ai.mvp.presenter.AIEnforceActivityPresenter;
import com.gallerix.enforcement.enforce_ai.utils.Encoder;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view, the adapter's click listener and the area picker's listener, so
 * requests start and finish inside this one class.
 */
public class AIEnforceFeedbackActivity extends BaseActivity<AIEnforceActivityPresenter> implements AIEnforceActivityContract.View, AIEnforceListAdapter.OnItemClickListener, AreaFilterLayout.OnAreaSelectedListener {

    private View emptyView;
    private SpringView springView;
    private TextView areaTv;
    private EditText searchBoxEt;
    private LinearLayout filterAction;
    private TextView searchBtn;
    private AreaFilterLayout areaFilterLayout;
    private String orgCode;
    private AIEnforceActivityPresenter mPresenter;
    private AIEnforceListAdapter mAdapter;
    private RecyclerView recyclerView;
    private LoadingDialog loadingDialog;
    private Spinner select;
    private String type = "";

    /**
     * 1-based page number shared by getData and the result callbacks. New queries reset it to 1,
     * and load-more increments it.
     */
    private int page = 1;
    /**
     * Page size sent with every request. It is also the full-page threshold that keeps load-more
     * enabled.
     */
    private int rows = 10;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main_ai_feedback;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // getData sends every request through this instance, which is built with a null first
        // argument and this activity as its view.
        mPresenter = new AIEnforceActivityPresenter(null, this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.initStatusBar(this);
        emptyView = findViewById(R.id.module_ai_empty_layout);
        springView = (SpringView) findViewById(R.id.sv);
        areaTv = (TextView) findViewById(R.id.area_all);
        searchBoxEt = (EditText) findViewById(R.id.query_register_search_edt);
        searchBoxEt.setHint("企业名称/注册号");
        searchBtn = (TextView) findViewById(R.id.search_btn);
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.hideKeyboard(v);
                emptyView.setVisibility(View.GONE);
                // Starting from page 1 makes the reply replace the current rows instead of being
                // appended to them.
                page = 1;
                getData();
            }
        });
        ((TextView) findViewById(R.id.include_title)).setText("抓拍整改确认");
        findViewById(R.id.module_ai_actionbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        areaFilterLayout = new AreaFilterLayout(this);
        areaTv.setOnClickListener(v -> areaFilterLayout.showAreaWithCode(orgCode));
        areaFilterLayout.setListener(this);
        loadingDialog = new LoadingDialog(this);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        //设置 recyclerview 布局方式为竖直布局
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new AIEnforceListAdapter(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setListener(this);

        springView = (SpringView) findViewById(R.id.sv);
        springView.setHeader(new AliHeader(this));
        springView.setFooter(new AliFooter(this));
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Unlike the search button, refresh leaves the empty view alone here;
                // showListWithGetedData hides it when page 1 returns rows.
                page = 1;
                getData();
            }

            @Override
            public void onLoadmore() {
                // Moves to the next page before getData reads page. For example, after page 1,
                // this requests page 2, and its items are appended.
                page += 1;
                getData();
            }
        });
        SharedPreferences preferences = getSharedPreferences("userinfo", MODE_PRIVATE);
        // Reads the encoded "orgcode" value from the "userinfo" preferences ("" if absent) and
        // decodes it to get the default area filter for the first request.
        orgCode = Encoder.decode("DECODE_KEY_PLACEHOLDER", preferences.getString("orgcode", ""));
        getData();
    }

    private void initSelect() {
        select = (Spinner) findViewById(R.id.search_type_spinner);
        select.setVisibility(View.VISIBLE);
        final List<String> types = new ArrayList<>();
        types.add("全部");
        types.add("未确认");
        types.add("已确认");
        ArrayAdapter<String> sortSpinnerAdapter = new ArrayAdapter<String>(this, com.gallerix.base.R.layout.ai_item_spinner, types);
        select.setAdapter(sortSpinnerAdapter);
        select.setSelection(0);
        select.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                type = types.get(position).equals("全部") ? "" : position - 1 + "";
                getData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void showLoading() {
        // The isShowing check keeps a second request from showing the same dialog twice.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Ends the spring refresh or load-more animation as well as the dialog, since either one
        // may have started the request.
        springView.onFinishFreshAndLoad();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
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

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showListWithGetedData(List<AIEnforceListEntity.AIEnforceListItemEntity> listItemEntities) {
        if (page == 1) {
            // A non-empty first page clears any empty state left by an earlier search, then
            // replaces the adapter's rows. Later pages only append.
            emptyView.setVisibility(View.GONE);
            mAdapter.setData(listItemEntities);
        } else {
            mAdapter.addData(listItemEntities);
        }
    }

    @Override
    public void dealWithNoData() {
        // Only an empty first page shows the empty view; an empty later page keeps the rows
        // already loaded.
        if (page == 1) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setFooterView(AIEnforceListEntity aiEnforceListEntity) {
        // Load-more stays enabled only after a full page. With rows = 10, a reply of 10 items
        // keeps the footer, while fewer items, a null entity or a null list disables it.
        springView.setEnableFooter(aiEnforceListEntity != null && aiEnforceListEntity.getListObject() != null && aiEnforceListEntity.getListObject().size() >= rows);
    }

    @Override
    public void onItemClick(AIEnforceListEntity.AIEnforceListItemEntity item) {
        // Opens the check screen with the tapped record in the "data" extra, so the item type must
        // be one that Intent.putExtra accepts.
        Intent intent = new Intent(this, AIEnforeDetailCheckActivity.class);
        intent.putExtra("data", item);
        startActivity(intent);
    }

    @Override
    public void onAreaSelected(String orgValue, String orgcode, String orgLevle) {
        // Shows the chosen area's name, stores its code for all later requests and reloads from
        // the first page.
        areaTv.setText(orgValue);
        emptyView.setVisibility(View.GONE);
        page = 1;
        orgCode = orgcode;
        getData();
    }

    private void getData() {
        // Builds the request from current state: page, rows, the org id from Encoder, the keyword
        // (or null when the box is empty) and orgCode.
        mPresenter.getEnforceFeedbackListData(page, rows, Encoder.getOrgId(this), TextUtils.isEmpty(searchBoxEt.getText()) ? null : searchBoxEt.getText().toString(), orgCode);
    }
}
