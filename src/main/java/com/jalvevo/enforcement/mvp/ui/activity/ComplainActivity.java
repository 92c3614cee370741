/*
 * Shows a paged list of complaints for an organisation code and lets the user search by text, pick
 * an area, pull to refresh and load more. Tapping an item opens a detail screen. Requests go
 * through the injected presenter, and each reply comes back in getComplainResult. The page,
 * keyword and orgcode fields are the shared state that every request reads. Page 1 replaces the
 * list and switches between the list and the empty view, while later pages append.
 * setupActivityComponent must inject mPresenter before initData sends the first request.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.di.component.DaggerComplainListComponent;
import com.jalvevo.enforcement.di.module.ComplainListModule;
import com.jalvevo.enforcement.mvp.contract.ComplainListContract;
import com.jalvevo.enforcement.mvp.model.bean.version.ComplainBean;
import com.jalvevo.enforcement.mvp.presenter.ComplainListPresenter;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.gallerix.base.utils.StatusBarUtil;
import com.gallerix.base.view.AreaFilterLayout;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.net.URLDecoder;
import java.util.ArrayList;

public class ComplainActivity extends BaseActivity<ComplainListPresenter> implements ComplainListContract.View, AreaFilterLayout.OnAreaSelectedListener {
    @BindView(R.id.include_title)
    TextView mIncludeTitle;
    @BindView(R.id.query_register_search_edt)
    EditText mQueryRegisterSearchEdt;
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView mPullLoadMoreRecyclerView;
    @BindView(R.id.enterprise_audit_list_iv)
    LinearLayout mEnterpriseAuditListIv;
    @BindView(R.id.area_all)
    TextView areaTv;
    /**
     * Not bound from the layout: it is created in initData and reused for every area pick, which
     * reports back through onAreaSelected.
     */
    AreaFilterLayout areaFilterLayout;

    private CommonAdapter<ComplainBean.DataBean> mAdapter;
    private ArrayList<ComplainBean.DataBean> mList = new ArrayList<>();

    /**
     * 1-based page sent with each request. Refresh, search, area change and onResume reset it to
     * 1, and load-more increments it. getComplainResult reads it to choose between replacing and
     * appending.
     */
    private int page = 1;
    private SharedPreferences preferences;
    private String orgcode;
    /**
     * Empty means initData sends the request without a search term; only the search button sets
     * it.
     */
    private String keyword = "";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerComplainListComponent

                .builder()
                .appComponent(appComponent)
                .complainListModule(new ComplainListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_complain;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        preferences = getSharedPreferences("userinfo", MODE_PRIVATE);
        // The stored orgcode is encoded, so it is decoded here before it is sent with requests or
        // handed to the area picker.
        orgcode = Encoder.decode("ENCODER_KEY_PLACEHOLDER", preferences.getString("orgcode", ""));
        areaFilterLayout = new AreaFilterLayout(this);
        areaFilterLayout.setListener(this);
        // The lambda reads orgcode when clicked, so after an area is chosen the picker opens on
        // the new code.
        areaTv.setOnClickListener(v -> areaFilterLayout.showAreaWithCode(orgcode));
        initTitle();
        // The adapter must exist before initRecycler hands it to the recycler view, hence this
        // order.
        initAdapter();

        initRecycler();
        initData();
    }

    private void initTitle() {
        mIncludeTitle.setText("投诉举报");
    }


    private void initData() {
        initStatusBar();
        // Chooses the request by whether a search term is stored. For example, keyword "" on page
        // 1 sends (orgcode, "1"), while keyword "abc" on page 3 sends ("abc", orgcode, "3").
        if (TextUtils.isEmpty(keyword)) {
            mPresenter.requestComplainList(orgcode, String.valueOf(page));
        } else {
            mPresenter.requestComplainList(keyword, orgcode, String.valueOf(page));
        }
    }

    /**
     * 改变届面状态栏颜色和字体颜色
     */
    private void initStatusBar() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        //一般的手机的状态栏文字和图标都是白色的, 可如果你的应用也是纯白色的, 或导致状态栏文字看不清
        //所以如果你是这种情况,请使用以下代码, 设置状态使用深色文字图标风格
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            // Fallback for when dark status-bar text cannot be set: a darker status bar colour
            // keeps the white icons readable.
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
    }

    private void initRecycler() {
        mPullLoadMoreRecyclerView.setLinearLayout();
        //adapter就是个普通的adapter，不需要特殊的adapter
        mPullLoadMoreRecyclerView.setAdapter(mAdapter);
        mPullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // Incrementing before the request makes the reply for page 2 take the append
                // branch of getComplainResult.
                page++;
                initData();
            }
        });

    }

    private void initAdapter() {
        mAdapter = new CommonAdapter<ComplainBean.DataBean>(this, R.layout.complain_item, mList) {
            @Override
            protected void convert(ViewHolder holder, ComplainBean.DataBean o, int position) {
                // Status "1" gets the first label and any other value gets the second.
                holder.setText(R.id.state_tv, o.status.equals("1") ? "商户处理中" : "已归档");
                holder.setText(R.id.site_tv, StringUtils.valueOf(o.username) + "");
                String content = null;
                try {
                    // The question arrives URL-encoded. If decoding fails, the stack trace is
                    // printed and content stays null.
                    content = URLDecoder.decode(o.question, "UTF-8");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                holder.setText(R.id.production_tv, "投诉内容：" + StringUtils.valueOf(content) + "");
                // The complainant falls back to the phone number when name is null or empty.
                holder.setText(R.id.complainant_tv, "投诉人：" + (TextUtils.isEmpty(o.name) || null == o.name ? o.phone : StringUtils.valueOf(o.name)));
                holder.setText(R.id.time_tv, "投诉时间: " + StringUtils.valueOf(o.createtime));
                holder.setText(R.id.choice_tv, "投诉");

                // The handler reads the complainant from the bound item o and the other fields
                // from mList at the captured position. Each is passed as a string extra, with the
                // handling info under "dealinfo" and the decoded question under "detais".
                holder.setOnClickListener(R.id.item_complain_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String complainant = TextUtils.isEmpty(o.name) || null == o.name ? o.phone : StringUtils.valueOf(o.name);
                        String production = StringUtils.valueOf(mList.get(position).dealinfo) + "";
                        String phone = mList.get(position).phone;
                        String time = mList.get(position).createtime;
                        String site = mList.get(position).username;
                        String itemStatus = mList.get(position).status;
                        String enforcementreply = mList.get(position).enforcementreply;
                        String id = mList.get(position).id;
                        String detais = null;
                        try {
                            detais = URLDecoder.decode(mList.get(position).question, "UTF-8");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Intent intent = new Intent(ComplainActivity.this, Report_DetailsActivity.class);
                        intent.putExtra("complainant", complainant);
                        intent.putExtra("id", id);
                        intent.putExtra("phone", phone);
                        intent.putExtra("time", time);
                        intent.putExtra("dealinfo", production);
                        intent.putExtra("site", site);
                        intent.putExtra("status", itemStatus);
                        intent.putExtra("enforcementreply", enforcementreply);
                        intent.putExtra("detais", detais);
                        startActivity(intent);
                    }
                });

            }
        };
    }

    @OnClick({R.id.search_btn, R.id.include_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
            case R.id.search_btn:
                // Resetting to page 1 makes the reply replace the list instead of appending to it.
                page = 1;
                // Search sends the typed text with the three-argument request. Refresh and
                // load-more go through initData, which sends the last searched text as well.
                keyword = mQueryRegisterSearchEdt.getText().toString();
                mPresenter.requestComplainList(keyword, orgcode, String.valueOf(page));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to the screen reloads page 1 with the current keyword and orgcode, replacing
        // any pages loaded before.
        page = 1;
        initData();
    }

    /**
     * These view callbacks are empty, so the presenter's loading, message, launch and finish calls
     * have no effect on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void getComplainResult(ComplainBean beans) {
        // On page 1 a null data shows the empty view, while an empty but non-null list still shows
        // the recycler view.
        if (page == 1) {
            if (beans.data != null) {
                mList.clear();
                mList.addAll(beans.data);
                mPullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                mEnterpriseAuditListIv.setVisibility(View.GONE);
            } else {
                mPullLoadMoreRecyclerView.setVisibility(View.GONE);
                mEnterpriseAuditListIv.setVisibility(View.VISIBLE);
            }
        } else {
            if (beans.data != null) {
                mList.addAll(beans.data);
            } else {
                // A null data on a later page keeps the list and shows a toast. page keeps its
                // incremented value, so after a null page 3 the next load-more asks for page 4.
                Toast.makeText(this, "无更多数据", Toast.LENGTH_SHORT).show();
            }
        }
        mAdapter.notifyDataSetChanged();
        // Ends the refresh or load-more indicator whatever the result.
        mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
    }

    @Override
    public void onAreaSelected(String areaName, String orgcode, String areaId) {
        areaTv.setText(areaName);
        page = 1;
        this.orgcode = orgcode;
        initData();
    }
}
