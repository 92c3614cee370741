/*
 * Shows a vertical list of exam statistics records loaded through a presenter, with
 * pull-to-refresh. initData builds the request URL, reads and decodes the stored org code, and
 * computes an MD5 signature over a fixed key, the park key, the org code, a random value and the
 * current date. It then asks the presenter for data with these values. The presenter reports back
 * through the contract's View methods: showLoading and hideLoading, showListWithGetedData,
 * dealWithNoData and setFooterView. The page field decides whether results replace or extend the
 * list, and rows decides when the load-more footer is offered.
 */
package com.meltavan.jxfun.mvp.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.meltavan.jxfun.JxFunModuleApplication;
import com.meltavan.jxfun.R;
import com.meltavan.jxfun.R2;
import com.meltavan.jxfun.mvp.adapter.EntUserExamDataListAdapter;
import com.meltavan.jxfun.mvp.contract.EntUserDataListContract;
import com.meltavan.jxfun.mvp.model.beans.EntDataListBean;
import com.meltavan.jxfun.mvp.presenter.EntUserDataListPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.liaoinstan.springview.aliheader.AliFooter;
import com.liaoinstan.springview.aliheader.AliHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.base.utils.DateUtil;
import com.gallerix.base.utils.Encoder;
import com.gallerix.base.utils.StatusBarUtil;
import com.gallerix.base.view.AreaFilterLayout;

import java.security.SecureRandom;
import java.util.ArrayList;

/**
 * Implements the contract view so the presenter can drive the screen, and the adapter's click
 * listener so row taps come back to onItemClick.
 */
public class EntUserExamDataListActivity extends BaseActivity<EntUserDataListPresenter> implements EntUserDataListContract.View, EntUserExamDataListAdapter.OnItemClickListener{

    @BindView(R2.id.include_back)
    ImageView includeBack;
    @BindView(R2.id.include_title)
    TextView includeTitle;
    @BindView(R2.id.include_right)
    ImageView includeRight;
    @BindView(R2.id.search_layout)
    View search_layout;
    @BindView(R2.id.sv)
    SpringView springView;
    @BindView(R2.id.module_ai_empty_layout)
    View emptyView;
    @BindView(R2.id.query_register_zxing_img)
    ImageView query_register_zxing_img;
    @BindView(R2.id.area_all)
    TextView areaTv;
    @BindView(R2.id.query_register_search_edt)
    EditText searchBoxEt;
    @BindView(R2.id.search_btn)
    TextView searchBtn;
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    private EntUserExamDataListAdapter mAdapter;
    private EntUserDataListPresenter mPresenter;
    private ProgressDialog progressDialog;
    /**
     * page 1 means results replace the adapter contents and any other value appends them; rows is
     * the full-page size that setFooterView compares against.
     */
    private int page = 1, rows = 10;
    private String url;
    /**
     * Lowercase hex MD5 signature computed once in initData and sent with every request.
     */
    private String code;
    private String orgCode;
    /**
     * Decimal string of a random float, sent with the request and also hashed into code, so both
     * must come from the same value.
     */
    private String random;
    private int evn;
    private AreaFilterLayout areaFilterLayout;

    @Override
    public int initView(Bundle savedInstanceState) {
        // The returned layout id is what the base activity inflates for this screen.
        return R.layout.activity_common_list_layout;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The presenter must exist before initData runs, because initData issues the first request
        // through it.
        mPresenter = new EntUserDataListPresenter(null, this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //修改状态栏颜色
        StatusBarUtil.initStatusBar(this);
        //初始化网络链接信息
        StringBuffer urlBuffer = new StringBuffer();
        // The endpoint is the shared base URL with this API path appended.
        urlBuffer.append(NetworkManager.BASE_URL);
        urlBuffer.append("api/v1/ggcx/queryQyptyyqk");
        url = urlBuffer.toString();
        //获取机构代码
        SharedPreferences sp = getSharedPreferences("userinfo", MODE_PRIVATE);
        // The org code is stored encoded under "orgcode" in the "userinfo" preferences and is
        // decoded with a fixed key before use.
        String orgcode = Encoder.decode("2016petecc2017$%2018@#2019", sp.getString("orgcode", ""));
        orgCode = orgcode;
        SecureRandom r = new SecureRandom();
        // nextFloat yields a value in [0.0, 1.0), so the string looks like "0.5" or "0.73125".
        random = String.valueOf(r.nextFloat());
        StringBuffer buffer = new StringBuffer();
        // The signature input is concatenated in a fixed order: key, park key, org code, random,
        // date. Changing any part or the order changes the resulting hash.
        buffer.append("YOUR_SIGN_SECRET").append(JxFunModuleApplication.PARKKEY).append(orgCode).append(random).append(DateUtil.getCurrentDate());
        // Lowercasing keeps the hex digest in one case whatever case the MD5 helper returns.
        code = ArmsUtils.encodeToMD5(buffer.toString()).toLowerCase();
        includeTitle.setText("考试统计分析");
        includeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg) {
                finish();
            }
        });
        // This screen has no search row, so the search layout is hidden.
        search_layout.setVisibility(View.GONE);
        setProgressDialog();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Row change and move animations each run for 300 ms.
        recyclerView.getItemAnimator().setChangeDuration(300);
        recyclerView.getItemAnimator().setMoveDuration(300);
        mAdapter = new EntUserExamDataListAdapter(this);
        recyclerView.setAdapter(mAdapter);
        // Row taps from the adapter are routed to onItemClick below.
        mAdapter.setListener(this);
        //初始化SpringView刷新头部尾部
        springView.setHeader(new AliHeader(this));
        springView.setFooter(new AliFooter(this));
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reuses the url, org code, random value and signature computed once in
                // initData, so the signed date stays the one from when the screen opened.
                mPresenter.getEntUserDataListData(url, orgCode, random, code);
            }
            @Override
            public void onLoadmore() {
            }
        });
        // Starts the first load as soon as the screen is set up.
        mPresenter.getEntUserDataListData(url, orgCode, random, code);
    }

    private void setProgressDialog() {
        // The dialog is cancelable, so the user can dismiss it with back while a request is
        // running.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("系统提示");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("获取详细信息中....");
        progressDialog.setCancelable(true);
    }

    @Override
    public void showLoading() {
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        // Returns early if the dialog was never created, so an early call does nothing instead of
        // throwing.
        if (progressDialog == null) return;
        progressDialog.cancel();
        if (springView != null) {
            // Ends both the pull-to-refresh header and the load-more footer animation, whichever
            // one started the request.
            springView.onFinishFreshAndLoad();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before it reaches the snackbar.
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
    public void showListWithGetedData(ArrayList<EntDataListBean.Data> listData) {
        // listData must not be null, because size() is read for the log.
        LogUtils.debugInfo("EntDataList", listData.size() + "--------s");
        // The placeholder is hidden only when rows arrived; an empty list leaves its visibility
        // unchanged.
        if (!listData.isEmpty() && emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        // For example, with page 1 a result of 10 rows replaces the current list; with page 2 the
        // same 10 rows are appended after it.
        if (page == 1) {
            mAdapter.setData(listData);
        } else {
            mAdapter.addData(listData);
        }
    }

    @Override
    public void dealWithNoData() {
        // The empty placeholder is shown only on the first page, so an empty later page keeps the
        // rows already shown.
        if (page == 1 && emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setFooterView(EntDataListBean dataBean) {
        if (springView != null) {
            // The footer is enabled only for a full page: with rows = 10, 10 or more items enable
            // it, while 7 items, a null bean or null data disable it.
            springView.setEnableFooter(dataBean != null && dataBean.getData() != null && dataBean.getData().size() >= rows);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(EntDataListBean.Data data) {

    }
}
