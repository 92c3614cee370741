/*
 * Shows a paged, pull-to-refresh list of enforcement records, filtered by a search keyword, an
 * area org code and a type string. The initial load, the search button, pull-to-refresh, load-more
 * and area selection all send a request through the presenter's getEnforceListData, using the
 * shared page, rows, orgCode and type fields. The presenter answers through the view callbacks:
 * showListWithGetedData, dealWithNoData, setFooterView and hideLoading. Each of those reads page
 * to decide whether to replace or append the results, and whether to show the empty view. Tapping
 * an item opens a detail screen and passes the item along.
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
 * Acts as the contract view for the presenter, as the list adapter's click listener and as the
 * area picker's selection listener, so all three report back here.
 */
public class AIEnforceActivity extends BaseActivity<AIEnforceActivityPresenter> implements AIEnforceActivityContract.View, AIEnforceListAdapter.OnItemClickListener, AreaFilterLayout.OnAreaSelectedListener {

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
    /**
     * An empty string means no type filter. This value is sent unchanged with every list request.
     */
    private String type = "";

    /**
     * 1-based page number. Every new query resets it to 1, and load-more increments it. The result
     * callbacks read it later to choose between replacing and appending.
     */
    private int page = 1;
    /**
     * Page size sent with each request. setFooterView also uses it as the full-page threshold.
     */
    private int rows = 10;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main_ai;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Every request in this screen goes through this instance, which is built with a null
        // first argument and this activity as its view.
        mPresenter = new AIEnforceActivityPresenter(null, this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.initStatusBar(this);
        emptyView = findViewById(R.id.module_ai_empty_layout);
        springView = (SpringView) findViewById(R.id.sv);
        areaTv= (TextView) findViewById(R.id.area_all);
        searchBoxEt = (EditText) findViewById(R.id.query_register_search_edt);
        searchBoxEt.setHint("企业名称/注册号");
        searchBtn = (TextView) findViewById(R.id.search_btn);
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.hideKeyboard(v);
                // Hides any earlier empty state before the new search runs; dealWithNoData shows
                // it again if page 1 comes back empty.
                emptyView.setVisibility(View.GONE);
                // Resetting to 1 makes showListWithGetedData replace the list instead of appending
                // the search results to the old ones.
                page=1;
                // An empty search box is sent as null rather than "", so the request carries no
                // keyword.
                mPresenter.getEnforceListData(page, rows, Encoder.getOrgId(AIEnforceActivity.this), TextUtils.isEmpty(searchBoxEt.getText()) ? null : searchBoxEt.getText().toString(), orgCode,type);
            }
        });
        ((TextView) findViewById(R.id.include_title)).setText("智能抓拍");
        findViewById(R.id.module_ai_actionbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        areaFilterLayout = new AreaFilterLayout(this);
        // Opens the area picker preselected on the current orgCode; the chosen area comes back
        // through onAreaSelected.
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
        // The header triggers onRefresh and the footer triggers onLoadmore; both end in
        // hideLoading, which stops the spring animation.
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                emptyView.setVisibility(View.GONE);
                // Pull-to-refresh starts again from the first page, so the reply replaces the
                // adapter's contents.
                page = 1;
                mPresenter.getEnforceListData(page, rows, Encoder.getOrgId(AIEnforceActivity.this), TextUtils.isEmpty(searchBoxEt.getText()) ? null : searchBoxEt.getText().toString(), orgCode,type);
            }

            @Override
            public void onLoadmore() {
                // Advances the page before requesting it. For example, after page 1 has loaded, a
                // load-more asks for page 2, and showListWithGetedData appends its items.
                page += 1;
                mPresenter.getEnforceListData(page, rows, Encoder.getOrgId(AIEnforceActivity.this), TextUtils.isEmpty(searchBoxEt.getText()) ? null : searchBoxEt.getText().toString(), orgCode,type);
            }
        });
        SharedPreferences preferences = getSharedPreferences("userinfo", MODE_PRIVATE);
        // The organisation code is stored encoded under "orgcode" in the "userinfo" preferences.
        // It is decoded here, with "" as the stored value when the key is missing, and becomes the
        // default area filter.
        orgCode = Encoder.decode("DECODE_KEY_PLACEHOLDER", preferences.getString("orgcode", ""));
        // Initial load: page 1, no type filter, and a keyword only if the box already holds text.
        mPresenter.getEnforceListData(page, rows, Encoder.getOrgId(this), TextUtils.isEmpty(searchBoxEt.getText()) ? null : searchBoxEt.getText().toString(), orgCode,type);
    }

    private void initSelect() {
        select = (Spinner) findViewById(R.id.search_type_spinner);
        select.setVisibility(View.VISIBLE);
        final List<String> types = new ArrayList<>();
        types.add("全部");
        types.add("未戴口罩");
        types.add("未戴帽子");
        types.add("吸烟");
        types.add("活物");
        types.add("垃圾桶开合盖");
        types.add("佩戴配饰");
        ArrayAdapter<String> sortSpinnerAdapter = new ArrayAdapter<String>(this, R.layout.ai_item_spinner, types);
        select.setAdapter(sortSpinnerAdapter);
        select.setSelection(0);
        select.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 4) {
                    position = 1;
                } else if (position == 5) {
                    position = 2;
                } else if (position == 6) {
                    position = 3;
                }
                type = types.get(position).equals("全部") ? "" : types.get(position);
                mPresenter.getEnforceListData(page, rows, Encoder.getOrgId(AIEnforceActivity.this), TextUtils.isEmpty(searchBoxEt.getText()) ? null : searchBoxEt.getText().toString(), orgCode,type);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Finishes both the refresh and load-more animations, whichever one started the request.
        springView.onFinishFreshAndLoad();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Shows the presenter's message as a snackbar; the null check throws before anything is
        // shown.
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
        // A first-page result replaces the list, so a refresh or new search does not keep stale
        // rows. Any later page is appended below the rows already shown.
        if (page == 1) {
            mAdapter.setData(listItemEntities);
        } else {
            mAdapter.addData(listItemEntities);
        }
    }

    @Override
    public void dealWithNoData() {
        // Only an empty first page shows the empty view. An empty later page just leaves the rows
        // already loaded.
        if (page == 1) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setFooterView(AIEnforceListEntity aiEnforceListEntity) {
        // Load-more stays enabled only when the last reply filled a whole page. With rows = 10, a
        // reply of 10 items keeps the footer on, while 7 items, a null entity or a null list turns
        // it off.
        springView.setEnableFooter(aiEnforceListEntity != null && aiEnforceListEntity.getListObject() != null && aiEnforceListEntity.getListObject().size() >= rows);
    }

    @Override
    public void onItemClick(AIEnforceListEntity.AIEnforceListItemEntity item) {
        // The tapped item travels to the detail screen as the "data" extra, so the item type must
        // be something Intent.putExtra accepts.
        Intent intent = new Intent(this, AIEnforeDetailActivity.class);
        intent.putExtra("data", item);
        startActivity(intent);
    }

    @Override
    public void onAreaSelected(String orgValue, String orgcode, String orgLevle) {
        // Updates the area label, stores the new code in orgCode so later refresh and load-more
        // requests keep the filter, and restarts from page 1.
        areaTv.setText(orgValue);
        emptyView.setVisibility(View.GONE);
        page=1;
        orgCode=orgcode;
        mPresenter.getEnforceListData(page, rows, Encoder.getOrgId(this), TextUtils.isEmpty(searchBoxEt.getText()) ? null : searchBoxEt.getText().toString(), orgcode,type);
    }
}
