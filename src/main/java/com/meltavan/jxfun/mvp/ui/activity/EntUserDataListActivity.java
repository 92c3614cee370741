/*
 * Shows a read-only list of enterprise user data fetched from one server endpoint. initData builds
 * the request URL, a random value and an MD5 signature once. The first load and every
 * pull-to-refresh send these same four values. The presenter answers through the View callbacks:
 * showListWithGetedData fills the adapter, dealWithNoData reveals the empty layout, setFooterView
 * decides whether the footer can be pulled, and hideLoading ends the refresh animation. The search
 * row is hidden, so the bound search and filter views are not shown.
 */
package com.meltavan.jxfun.mvp.ui.activity;

import android.content.Intent;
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
import com.meltavan.jxfun.mvp.adapter.EntUserDataListAdapter;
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

import java.util.ArrayList;
import java.security.SecureRandom;

public class EntUserDataListActivity extends BaseActivity<EntUserDataListPresenter> implements EntUserDataListContract.View
        , EntUserDataListAdapter.OnItemClickListener {


    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    ImageView includeRight;
    @BindView(R.id.search_layout)
    View search_layout;
    @BindView(R.id.sv)
    SpringView springView;
    @BindView(R.id.area_all)
    TextView areaTv;
    @BindView(R.id.query_register_zxing_img)
    ImageView query_register_zxing_img;
    @BindView(R.id.module_ai_empty_layout)
    View emptyView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.query_register_search_edt)
    EditText searchBoxEt;//检索框
    @BindView(R.id.search_btn)
    TextView searchBtn;//检索按钮

    private AreaFilterLayout areaFilterLayout;
    private EntUserDataListAdapter mAdapter;
    private EntUserDataListPresenter mPresenter;

    /**
     * Page number checked when results arrive. On page 1, results replace the list and may toggle
     * the empty layout.
     */
    private int page = 1;
    /**
     * Expected page size. A response with fewer items disables the footer.
     */
    private int rows = 10;
    private String url;
    private String orgCode;
    /**
     * The random value and signature are computed once and reused, so every refresh sends the same
     * pair.
     */
    private String random;
    private String code;
    private int evn;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_common_list_layout;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The presenter receives this activity as its view and reports back through the callback
        // methods below.
        mPresenter = new EntUserDataListPresenter(null, this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.initStatusBar(this);

        url = new StringBuffer().append(NetworkManager.BASE_URL)
                .append("api/v1/ggcx/queryQyptyyqk").toString();

        // A SecureRandom float in [0, 1), written as text, that feeds the signature and is sent
        // with the request.
        random = String.valueOf(new SecureRandom().nextFloat());

        // 解码本地保存的机构编码，并生成请求签名
        orgCode = Encoder.decode("ENCODER_KEY_PLACEHOLDER", getSharedPreferences("userinfo", 0).getString("orgcode", ""));
        // The signed text joins the secret, PARKKEY, the org code, the random value and today's
        // date in this exact order with no separators. Changing the order or any part changes the
        // digest.
        code = new StringBuffer().append("YOUR_SIGN_SECRET").append(JxFunModuleApplication.PARKKEY).append(orgCode).append(random).append(DateUtil.getCurrentDate()).toString();
        // Lower-casing yields a lower-case hex digest regardless of how encodeToMD5 formats it.
        code = ArmsUtils.encodeToMD5(code).toLowerCase();


        includeTitle.setText("企业用户统计");
        includeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EntUserDataListActivity.this.finish();
            }
        });
        //检索区域设置为不可见
        search_layout.setVisibility(View.GONE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        mAdapter = new EntUserDataListAdapter(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setListener(this);
        springView.setHeader(new AliHeader(this));
        springView.setFooter(new AliFooter(this));
        // Pull-down refresh repeats the first request with the same parameters. Pulling up does
        // nothing here.
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getEntUserDataListData(url, orgCode, random, code);
            }

            @Override
            public void onLoadmore() {
            }
        });
        mPresenter.getEntUserDataListData(url, orgCode, random, code);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Ends both the header and footer animations once a request finishes.
        springView.onFinishFreshAndLoad();
    }

    @Override
    public void showMessage(@NonNull String s) {
        // Fails fast on a null message before showing it as a snackbar.
        Preconditions.checkNotNull(s);
        ArmsUtils.snackbarText(s);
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
    public void showListWithGetedData(ArrayList<EntDataListBean.Data> list) {
        LogUtils.debugInfo("EntDataList", list.size() + "--------s");
        // On page 1 the list is replaced. The empty layout is hidden only when data came back; an
        // empty list leaves its visibility as it was.
        if (page == 1) {
            if (!list.isEmpty()) {
                emptyView.setVisibility(View.GONE);
            }
            mAdapter.setData(list);
        } else {
            mAdapter.addData(list);
        }
    }

    @Override
    public void dealWithNoData() {
        // Only the first page shows the empty layout. An empty later page keeps the rows already
        // shown.
        if (page == 1) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setFooterView(EntDataListBean dataBean) {
        // The footer is enabled only for a full page. With rows at 10, a response of 10 or more
        // items enables it and 7 disables it. A null bean or a null data list also disables it.
        springView.setEnableFooter(
                dataBean != null && dataBean.getData() != null && dataBean.getData().size() >= rows);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(EntDataListBean.Data data) {
    }
}
