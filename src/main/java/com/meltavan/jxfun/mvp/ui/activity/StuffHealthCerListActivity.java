/*
 * Lists staff health certificate records page by page, filtered by trimmed search text and an
 * optional area code. Every load goes through getStuffHealthCerList on a presenter built here. The
 * shared page field decides whether the presenter's callbacks replace the list (page 1) or append
 * to it. Search, pull-to-refresh, area selection and a SuccessBean on the EventBus all reset page
 * to 1 before loading, while load-more raises it first. The footer stays enabled only while the
 * last reply filled a whole page, and tapping a row opens the detail screen with the tapped bean.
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

import com.meltavan.jxfun.R;
import com.meltavan.jxfun.mvp.adapter.StuffHealthCerListAdapter;
import com.meltavan.jxfun.mvp.contract.StuffHealthCerListContract;
import com.meltavan.jxfun.mvp.model.beans.StuffHealthCerListBean;
import com.meltavan.jxfun.mvp.model.beans.SuccessBean;
import com.meltavan.jxfun.mvp.presenter.StuffHealthCerListPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.liaoinstan.springview.aliheader.AliFooter;
import com.liaoinstan.springview.aliheader.AliHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.gallerix.base.utils.StatusBarUtil;
import com.gallerix.base.utils.Utils;
import com.gallerix.base.view.AreaFilterLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 从业人员健康证查询列表
 */
public class StuffHealthCerListActivity extends BaseActivity<StuffHealthCerListPresenter> implements StuffHealthCerListContract.View, StuffHealthCerListAdapter.OnItemClickListener,AreaFilterLayout.OnAreaSelectedListener {

    /**
     * Set in setupActivityComponent; every request here and the destroy in onDestroy go through
     * this field.
     */
    private StuffHealthCerListPresenter mPresenter;
    private StuffHealthCerListAdapter mAdapter;
    private int evn;
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    ImageView includeRight;
    @BindView(R.id.sv)
    SpringView springView;
    @BindView(R.id.area_all)
    TextView areaTv;
    @BindView(R.id.query_register_zxing_img)
    ImageView query_register_zxing_img;
    @BindView(R.id.query_register_search_edt)
    EditText searchBoxEt;
    @BindView(R.id.module_ai_empty_layout)
    View emptyView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    /**
     * Area code from onAreaSelected; it is sent with every later load until another area is
     * picked.
     */
    private String orgCode;
    /**
     * 1-based page index shared by the load triggers and the view callbacks. It must be set before
     * each request, because the callbacks read it when the reply arrives.
     */
    private int page = 1;
    /**
     * Page size, and also the threshold setFooterView uses to decide whether to offer another
     * page.
     */
    private int rows = 10;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_common_list_layout;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Built by hand with null as its first argument rather than through the component.
        mPresenter = new StuffHealthCerListPresenter(null, this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.initStatusBar(this);
        searchBoxEt.setHint("企业名称");
        // The scan icon of the shared search layout is hidden because this screen only searches by
        // text.
        query_register_zxing_img.setVisibility(View.GONE);
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.hideKeyboard(v);
                // A new search starts from page 1 so the reply replaces the list; the placeholder
                // stays hidden until a reply reports no data.
                emptyView.setVisibility(View.GONE);
                page = 1;
                mPresenter.getStuffHealthCerList(page, rows, "", searchBoxEt.getText().toString().trim(), orgCode);
            }
        });

        includeTitle.setText("健康证核查列表");
        includeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        includeRight.setImageResource(R.drawable.icon_add);
        includeRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.debugInfo(StuffHealthCerListActivity.class.getName().toString(),"添加");
                // Opens the new-check screen without waiting for a result.
                startActivity(new Intent(StuffHealthCerListActivity.this,NewHealthCerCheckActivity.class));
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new StuffHealthCerListAdapter(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setListener(this);
        springView.setHeader(new AliHeader(this));
        springView.setFooter(new AliFooter(this));
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Same reset as a search, keeping the current text and area.
                emptyView.setVisibility(View.GONE);
                page = 1;
                mPresenter.getStuffHealthCerList(page, rows, "", searchBoxEt.getText().toString().trim(), orgCode);
            }

            @Override
            public void onLoadmore() {
                // Raised before the request so the reply is appended; for example, after pages 1
                // and 2 the next pull asks for page 3 with 10 rows.
                page++;
                mPresenter.getStuffHealthCerList(page, rows, "", searchBoxEt.getText().toString().trim(), orgCode);
            }
        });
        // The first load runs with page 1 and no area (orgCode stays null until one is picked, and
        // a null one is not sent). The EventBus registration that follows is undone in onDestroy.
        mPresenter.getStuffHealthCerList(page, rows, "", "", orgCode);
        EventBus.getDefault().register(this);

    }

    @Override
    public void hideLoading() {
        // Ends the header or footer animation, whichever the refresh or load-more started.
        springView.onFinishFreshAndLoad();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws at once on a null message.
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
    public void showListWithGetedData(ArrayList<StuffHealthCerListBean.StuffHealthCerBean> data) {
        LogUtils.debugInfo("StuffHealthList",data.size()+"--------s");
        // The page of the request decides the outcome: page 1 replaces the rows so that a new
        // search or area never mixes with old results, and any later page appends.
        if (page == 1) {
            mAdapter.setData(data);
        } else {
            mAdapter.addData(data);
        }
    }

    @Override
    public void dealWithNoData() {
        // An empty later page keeps the rows already shown. Only an empty first page shows the
        // placeholder, and it empties the list: the rows shown were of the earlier search or area.
        if (page == 1) {
            mAdapter.setData(new ArrayList<StuffHealthCerListBean.StuffHealthCerBean>());
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setFooterView(StuffHealthCerListBean stuffHealthCerListBean) {
        // With rows at 10, a reply of 10 items keeps load-more on and one of 7 turns it off; a
        // null bean or list also turns it off. A full last page leads to one more request, and its
        // empty reply reaches dealWithNoData with page above 1.
        springView.setEnableFooter(stuffHealthCerListBean != null && stuffHealthCerListBean.getStuffHealthCerBeanList() != null && stuffHealthCerListBean.getStuffHealthCerBeanList().size() >= rows);
    }

    @Override
    public void onItemClick(StuffHealthCerListBean.StuffHealthCerBean bean) {
        Intent intent = new Intent(this, HealthCerCheckInfoActivity.class);
        // The bean travels as the "data" extra, which putExtra accepts only for a Serializable or
        // Parcelable type.
        intent.putExtra("data", bean);
        startActivity(intent);
    }

    @Override
    public void onAreaSelected(String name, String code, String parent) {
        // The parent argument is not used here.
        areaTv.setText(name);
        emptyView.setVisibility(View.GONE);
        page = 1;
        // Stored so that later refreshes, load-more requests and searches keep this area.
        orgCode = code;
        mPresenter.getStuffHealthCerList(page, rows, "", searchBoxEt.getText().toString().trim(), orgCode);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(SuccessBean bean) {
        emptyView.setVisibility(View.GONE);
        page = 1;
        orgCode = orgCode;
        mPresenter.getStuffHealthCerList(page, rows, "", searchBoxEt.getText().toString().trim(), orgCode);
    }
    @Override
    protected void onDestroy() {
        // Unregistered before the presenter is destroyed, so no SuccessBean can start a new
        // request during teardown.
        EventBus.getDefault().unregister(this);
        // super destroys only the injected presenter, so this one is destroyed here: a reply that
        // comes after the views are unbound then finds no view.
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void showLoading() {

    }
}
