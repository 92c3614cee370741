/*
 * Lists the inspection projects of one enterprise, identified by the entId and regNo extras it was
 * started with, and opens NewMobileCheckEntActivity for a tapped project. Every
 * getMobileCheckProList request sends the shared page counter, a page size of 10 and those two
 * identifiers, and no keyword. Refresh, the search button, area selection and a SuccessBean event
 * reset page to 1, while load-more advances it. The View callbacks replace the adapter data on
 * page 1 and append on later pages.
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
import com.meltavan.jxfun.mvp.adapter.MobileCheckProListAdapter;
import com.meltavan.jxfun.mvp.contract.MobileCheckProListContract;
import com.meltavan.jxfun.mvp.model.beans.MobileCheckProListBean;
import com.meltavan.jxfun.mvp.model.beans.SuccessBean;
import com.meltavan.jxfun.mvp.presenter.MobileCheckProListPresenter;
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
 * @describe 巡检项目列表Activity
 */
public class MobileCheckProListActivity extends BaseActivity<MobileCheckProListPresenter> implements MobileCheckProListContract.View, MobileCheckProListAdapter.OnItemClickListener, AreaFilterLayout.OnAreaSelectedListener {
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
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.module_ai_empty_layout)
    View emptyView;
    @BindView(R.id.search_layout)
    View searchLayout;
    @BindView(R.id.query_register_search_edt)
    EditText searchBoxEt;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    /**
     * Enterprise id from the launching intent, or 0 if the extra is absent.
     */
    private Long entId;
    /**
     * Registration number from the intent, or null if the extra is absent.
     */
    private String regNo;
    private AreaFilterLayout areaFilterLayout;

    private MobileCheckProListAdapter mAdapter;
    private MobileCheckProListPresenter mPresenter;
    private int page = 1;
    private int rows = 10;
    private String orgCode;
    private int evn;


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_common_list_layout;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        mPresenter = new MobileCheckProListPresenter(null, this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.initStatusBar(this);
        // Read before the first request below, because every request passes entId and regNo.
        entId = getIntent().getLongExtra("entId", 0);
        regNo = getIntent().getStringExtra("regNo");
        searchBoxEt.setHint("企业名称");
        query_register_zxing_img.setVisibility(View.GONE);
        // Hides the search bar. The hint and the button handler are still set up below.
        searchLayout.setVisibility(View.GONE);
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.hideKeyboard(v);
                emptyView.setVisibility(View.GONE);
                page = 1;
                // Reloads page 1 for the same enterprise. The text in the box is not sent.
                mPresenter.getMobileCheckProList(page, rows, entId, regNo);
            }
        });
        includeTitle.setText("巡检项目列表");
        includeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
//        设置recyclerview
        LinearLayoutManager verticalLinearLayoutManager = new LinearLayoutManager(this);
        verticalLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(verticalLinearLayoutManager);
        mAdapter = new MobileCheckProListAdapter(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setListener(this);
//        设置SpringView
        springView.setHeader(new AliHeader(this));
        springView.setFooter(new AliFooter(this));

        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                emptyView.setVisibility(View.GONE);
                page = 1;
                mPresenter.getMobileCheckProList(page, rows, entId, regNo);
            }

            @Override
            public void onLoadmore() {
                // Advanced before the request so that showListWithGetedData appends. For example,
                // the first load-more asks for page 2.
                page++;
                mPresenter.getMobileCheckProList(page, rows, entId, regNo);
            }
        });

        // First load: page 1 for the enterprise from the intent.
        mPresenter.getMobileCheckProList(page, rows, entId, regNo);


        EventBus.getDefault().register(this);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Ends whichever header or footer animation is running.
        springView.onFinishFreshAndLoad();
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
    public void showListWithGetedData(ArrayList<MobileCheckProListBean.MobileCheckProBean> data) {
        LogUtils.debugInfo("MobileCheckEntBean", data.size() + "--------s");
        // Page 1 replaces the adapter contents, and later pages are appended.
        if (page == 1) {
            mAdapter.setData(data);
        } else {
            mAdapter.addData(data);
        }
    }

    @Override
    public void dealWithNoData() {
        // The empty view appears only when the first page is empty. Rows that are already shown
        // stay visible.
        if (page == 1) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setFooterView(MobileCheckProListBean info) {
        // With rows = 10, a reply of ten items keeps load-more enabled. Fewer items, a null info
        // or a null row list disable it.
        if (info != null && info.getRows() != null && info.getRows().size() >= rows) {
            springView.setEnableFooter(true);
        } else {
            springView.setEnableFooter(false);
        }
    }


    @Override
    public void onItemClick(MobileCheckProListBean.MobileCheckProBean bean) {
        Intent intent = new Intent(this, NewMobileCheckEntActivity.class);
        // The whole bean travels as the "data" extra, so it must be Serializable or Parcelable for
        // putExtra to accept it.
        intent.putExtra("data", bean);
        startActivity(intent);
    }

    @Override
    public void onAreaSelected(String areaName, String orgCode, String areaCode) {
        areaTv.setText(areaName);
        emptyView.setVisibility(View.GONE);
        // The area changes only the label and the stored orgCode. The reload still asks for page 1
        // of the same enterprise.
        page = 1;
        this.orgCode = orgCode;
        mPresenter.getMobileCheckProList(page, rows, entId, regNo);
    }


    /**
     * Any SuccessBean posted on the default EventBus reloads page 1 on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(SuccessBean info) {
        page = 1;
        this.orgCode = orgCode;
        mPresenter.getMobileCheckProList(page, rows, entId, regNo);
    }


    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so that no event is delivered after the activity is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


}
