/*
 * Lists enterprise self-check records for the user's organization in a paged RecyclerView and
 * opens VerifyEntCheckListActivity for a tapped record. Every reload goes through getData, which
 * sends the page, page size 10, the decoded organization id, the spinner label and the search text
 * to the presenter. The page field is shared state: search, spinner change, pull-down refresh and
 * a Success2Bean event reset it to 1, so showListWithGetedData replaces the rows, while load-more
 * increments it so rows are appended. EventBus registration in initData is undone in onDestroy.
 */
package com.meltavan.jxfun.mvp.ui.activity;

import android.content.Context;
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
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.meltavan.jxfun.R;
import com.meltavan.jxfun.mvp.adapter.EntCheckSelfListAdapter;
import com.meltavan.jxfun.mvp.contract.EntCheckSelfListContract;
import com.meltavan.jxfun.mvp.model.beans.EntCheckSelfListBean;
import com.meltavan.jxfun.mvp.model.beans.Success2Bean;
import com.meltavan.jxfun.mvp.presenter.EntCheckSelfListPresenter;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 企业自查及二次核查
 */

public class EntCheckSelfListActivity extends BaseActivity<EntCheckSelfListPresenter> implements EntCheckSelfListContract.View, EntCheckSelfListAdapter.OnItemClickListener, AreaFilterLayout.OnAreaSelectedListener {

    @BindView(R.id.include_back)
    ImageView includeBack;

    @BindView(R.id.include_title)
    TextView includeTitle;

    @BindView(R.id.include_right)
    ImageView includeRight;

    @BindView(R.id.area_tv)
    TextView areaTv;

    @BindView(R.id.empty_view)
    View emptyView;

    @BindView(R.id.query_register_zxing_img)
    ImageView query_register_zxing_img;


    @BindView(R.id.search_et)
    EditText searchBoxEt;

    @BindView(R.id.search_btn)
    TextView searchBtn;

    @BindView(R.id.spring_view)
    SpringView springView;

    @BindView(R.id.rv_tile)
    RecyclerView recyclerView;
    /**
     * page starts at 1 and decides replace versus append; rows is both the page size and the
     * full-page test in setFooterView.
     */
    private EntCheckSelfListAdapter mAdapter;
    private int page = 1;
    private int rows = 10;
    private Spinner select;
    /**
     * Holds the selected spinner label itself, sent as the filter, and is "" until the spinner
     * reports a selection.
     */
    private String type = "";
    private String orgId;
    private EntCheckSelfListPresenter mPresenter;
    private int evn;
    private AreaFilterLayout areaFilterLayout;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_common_list_layout;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The presenter is built here and kept in this class's own field, which is why onDestroy
        // destroys it.
        mPresenter = new EntCheckSelfListPresenter(null, this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.initStatusBar(this);
        EventBus.getDefault().register(this);
        searchBoxEt.setHint("企业名称");
        query_register_zxing_img.setVisibility(View.GONE);

        // getData always reads the current search text, so an empty box reloads from page 1 with
        // an empty search string.
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.hideKeyboard(v);
                emptyView.setVisibility(View.GONE);
                page = 1;
                if (!TextUtils.isEmpty(searchBoxEt.getText().toString())) {
                    getData();
                } else {
                    getData();
                }
            }
        });

        includeTitle.setText("核查企业列表");
        includeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        mAdapter = new EntCheckSelfListAdapter(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setListener(this);

        springView.setHeader(new AliHeader(this));
        springView.setFooter(new AliFooter(this));
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getData();
            }

            @Override
            public void onLoadmore() {
                // Incremented before the request, so the reply for page 2 and later goes through
                // addData.
                page++;
                getData();
            }
        });

        // The spinner reports its initial selection to onItemSelected after layout, so a
        // first-page request can follow the one at the end of initData; orgId is already set by
        // then.
        initSelect();
        SharedPreferences preferences = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        String organizeID = preferences.getString("userorgid", "");
        orgId = Encoder.decode("YOUR_ENCODER_KEY", organizeID);
        getData();
    }

    private void initSelect() {
        select = (Spinner) findViewById(R.id.search_type_spinner);
        select.setVisibility(View.VISIBLE);

        final List<String> types = new ArrayList<>();
        types.add("全部");
        types.add("已核查");
        types.add("未核查");

        // The three labels are sent to the server unchanged as the type filter.
        ArrayAdapter adapter = new ArrayAdapter(this, com.gallerix.base.R.layout.ai_item_spinner, types);
        select.setAdapter(adapter);
        select.setSelection(0);
        select.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                type = types.get(position);
                page = 1;
                getData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void getData() {
        mPresenter.getEntCheckSelfList(this, page, rows, orgId, type, searchBoxEt.getText().toString());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Stops the refresh header or load-more footer animation started by SpringView.
        springView.onFinishFreshAndLoad();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws NullPointerException on null before snackbarText is called.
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
    public void showListWithGetedData(ArrayList<EntCheckSelfListBean.EntCheckSelfBean> records) {
        // Page 1 hides the empty view and replaces the list; later pages append to it.
        if (page == 1) {
            emptyView.setVisibility(View.GONE);
            mAdapter.setData(records);
        } else {
            mAdapter.addData(records);
        }
    }

    @Override
    public void dealWithNoData() {
        // The empty view is shown only for page 1, so an empty later page keeps the rows already
        // loaded.
        if (page == 1) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setFooterView(EntCheckSelfListBean data) {
        // Load-more stays enabled only after a full page: 10 rows enable it, while 7 rows or a
        // null reply disable it.
        if (data == null || data.getRows() == null || data.getRows().size() < rows) {
            springView.setEnableFooter(false);
        } else {
            springView.setEnableFooter(true);
        }
    }


    /**
     * 点击item的事件
     *
     * @param data
     */
    @Override
    public void onItemClick(EntCheckSelfListBean.EntCheckSelfBean data) {
        // split is called on the check result, so a record with a null checkresult throws here
        // before the next screen opens.
        String checkresult = data.getCheckresult();
        String[] divName = checkresult.split(",");

        // Passes the enterprise type and the whole serializable record to the review screen.
        Intent intent = new Intent(EntCheckSelfListActivity.this, VerifyEntCheckListActivity.class);
        intent.putExtra("entType", data.getEnttype());
        intent.putExtra("data", data);
        startActivity(intent);
    }

    @Override
    public void onAreaSelected(String areaName, String parentId, String adCode) {
        areaTv.setText(areaName);
        emptyView.setVisibility(View.GONE);
        page = 1;
        // Uses the presenter overload that takes only page, rows and adCode, so orgId, type and
        // the search text are not sent for this query.
        mPresenter.getEntCheckSelfList(page, rows, adCode);
    }

    /**
     * 核查完刷新页面
     *
     * @param checkStatusEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(Success2Bean checkStatusEvent) {
        //刷新本页页面
        page = 1;
        // Posted by EntCheckResultVerifyActivity after a successful submit; with page reset to 1,
        // the reply replaces the list.
        getData();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before destruction so later Success2Bean posts do not reach a finished
        // activity.
        EventBus.getDefault().unregister(this);
        // super destroys only the injected presenter, so this one is destroyed here: a reply that
        // comes after the views are unbound then finds no view.
        mPresenter.onDestroy();
        super.onDestroy();
    }

}
