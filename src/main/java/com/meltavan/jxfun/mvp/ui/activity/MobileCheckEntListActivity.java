/*
 * Shows a paged, searchable list of inspected enterprises and opens the project list for a tapped
 * entry. Every load goes through the presenter's getMobileCheckEntList with the shared page
 * counter and a page size of 10. The View callbacks replace the adapter data when page is 1 and
 * append it otherwise. The search button, clearing the box, pull-to-refresh, area selection and a
 * SuccessBean event all reset page to 1 before requesting, while load-more advances it. The
 * activity registers on EventBus at the end of initData and unregisters in onDestroy.
 */
package com.meltavan.jxfun.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.meltavan.jxfun.R;
import com.meltavan.jxfun.mvp.adapter.MobileCheckEntListAdapter;
import com.meltavan.jxfun.mvp.contract.MobileCheckEntListContract;
import com.meltavan.jxfun.mvp.model.beans.MobileCheckEntListBean;
import com.meltavan.jxfun.mvp.model.beans.SuccessBean;
import com.meltavan.jxfun.mvp.presenter.MobileCheckEntListPresenter;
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
 * @describe 巡检企业列表Activity
 */
public class MobileCheckEntListActivity extends BaseActivity<MobileCheckEntListPresenter> implements MobileCheckEntListContract.View, MobileCheckEntListAdapter.OnItemClickListener, AreaFilterLayout.OnAreaSelectedListener {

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
    @BindView(R.id.query_register_search_edt)
    EditText searchBoxEt;
    @BindView(R.id.search_btn)
    TextView searchBtn;

    @BindView(R.id.module_ai_empty_layout)
    View emptyView;


    private AreaFilterLayout areaFilterLayout;

    private MobileCheckEntListAdapter mAdapter;
    private MobileCheckEntListPresenter mPresenter;
    /**
     * Shared 1-based page counter, read by every request and by the View callbacks to choose
     * between replacing and appending. It must be set before the request it belongs to is sent.
     */
    private int page = 1;
    /**
     * Page size sent with each request, and also the threshold setFooterView uses to decide
     * whether another page may exist.
     */
    private int rows = 10;
    private String orgCode;
    private int evn;


    @Override
    public int initView(Bundle savedInstanceState) {
        // The same layout id is returned by the project list screen, so every @BindView id above
        // must exist in it.
        return R.layout.activity_common_list_layout;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the presenter directly from a null first argument and this view. initData calls
        // mPresenter, so this must run before it.
        mPresenter = new MobileCheckEntListPresenter(null, this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.initStatusBar(this);
        searchBoxEt.setHint("企业名称");
        query_register_zxing_img.setVisibility(View.GONE);
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.hideKeyboard(v);
                emptyView.setVisibility(View.GONE);
                page = 1;
                // An empty box sends no request here, because clearing the box has already
                // reloaded the full list in afterTextChanged.
                if (!TextUtils.isEmpty(searchBoxEt.getText().toString())) {
                    mPresenter.getMobileCheckEntList(page, rows, searchBoxEt.getText().toString(), "");
                }
            }
        });
        searchBoxEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the box reloads the unfiltered list from page 1.
                if (TextUtils.isEmpty(editable.toString())) {
                    page = 1;
                    mPresenter.getMobileCheckEntList(page, rows, "", "");
                }
            }
        });
        includeTitle.setText("巡检企业列表");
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
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mAdapter = new MobileCheckEntListAdapter(this);
        recyclerView.setAdapter(mAdapter);
        // Taps on rows come back to onItemClick.
        mAdapter.setListener(this);
//        设置SpringView
        springView.setHeader(new AliHeader(this));
        springView.setFooter(new AliFooter(this));

        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Hides the empty view so an earlier empty result is not left over the refreshed
                // list.
                emptyView.setVisibility(View.GONE);
                page = 1;
                // The keyword is read from the box on each refresh, so a typed but unsubmitted
                // keyword is also applied.
                if (!TextUtils.isEmpty(searchBoxEt.getText().toString())) {
                    mPresenter.getMobileCheckEntList(page, rows, searchBoxEt.getText().toString(), "");
                } else {
                    mPresenter.getMobileCheckEntList(page, rows, "", "");
                }
            }

            @Override
            public void onLoadmore() {
                // Advanced before the request so that showListWithGetedData sees page > 1 and
                // appends. For example, the second load-more asks for page 3 with 10 rows.
                page++;
                if (!TextUtils.isEmpty(searchBoxEt.getText().toString())) {
                    mPresenter.getMobileCheckEntList(page, rows, searchBoxEt.getText().toString(), "");
                } else {
                    mPresenter.getMobileCheckEntList(page, rows, "", "");
                }
            }
        });


        // First load: page 1 with no keyword.
        mPresenter.getMobileCheckEntList(page, rows, "", "");


        // Registered last, after the views and presenter it uses are ready.
        EventBus.getDefault().register(this);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Ends the header refresh and the footer load animation, whichever one is running.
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
    public void showListWithGetedData(ArrayList<MobileCheckEntListBean.MobileCheckEntBean> data) {
        LogUtils.debugInfo("StuffHealthList", data.size() + "--------s");
        // Page 1 covers the first load, refresh, search and every reset, and replaces the adapter
        // contents. Any later page is appended.
        if (page == 1) {
            mAdapter.setData(data);
        } else {
            mAdapter.addData(data);
        }
    }

    @Override
    public void dealWithNoData() {
        // Only an empty first page shows the empty view. An empty later page keeps the rows
        // already shown.
        if (page == 1) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setFooterView(MobileCheckEntListBean info) {
        // A full page means more may follow. With rows = 10, ten returned items keep load-more on,
        // while seven items, a null info or a null row list turn it off.
        if (info != null && info.getRows() != null && info.getRows().size() >= rows) {
            springView.setEnableFooter(true);
        } else {
            springView.setEnableFooter(false);
        }
    }


    @Override
    public void onItemClick(MobileCheckEntListBean.MobileCheckEntBean info) {
        Intent intent = new Intent(this, MobileCheckProListActivity.class);
        // These extra keys must match the ones MobileCheckProListActivity reads in initData.
        intent.putExtra("entId", info.getEntid());
        intent.putExtra("regNo", info.getRegno());
        startActivity(intent);
    }

    @Override
    public void onAreaSelected(String areaName, String orgCode, String areaCode) {
        areaTv.setText(areaName);
        emptyView.setVisibility(View.GONE);
        // Resets paging and reloads the first page with an empty keyword. The selected orgCode is
        // kept in the field.
        page = 1;
        this.orgCode = orgCode;
        mPresenter.getMobileCheckEntList(page, rows, "", "");
    }


    /**
     * Any SuccessBean posted on the default EventBus reloads page 1 with an empty keyword,
     * delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(SuccessBean info) {
        page = 1;
        this.orgCode = orgCode;
        mPresenter.getMobileCheckEntList(page, rows, "", "");
    }


    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so that no event reaches the activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


}
