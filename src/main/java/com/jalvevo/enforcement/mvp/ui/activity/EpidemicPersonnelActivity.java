/*
 * Shows a paged list of check records (name, check items, temperature, ID number, enterprise,
 * date) for the organisation id passed in the intent and today's date, filtered by the name typed
 * in the search box. onCreate binds views, reads the date and organisation id, builds the adapter
 * over the shared list, hooks pull-refresh and load-more, then requests the first page. Refresh,
 * load-more and search all call requestEnterInfo with the current page, which refresh and search
 * reset to 1 and load-more increments. The success callback clears the list unless loading more,
 * appends the results, and switches between the list and the empty view.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.model.bean.EpidemicPersonnelBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.Constant;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class EpidemicPersonnelActivity extends AppCompatActivity {

    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.query_register_search_edt)
    EditText queryRegisterSearchEdt;
    @BindView(R.id.query_register_zxing_img)
    ImageView queryRegisterZxingImg;
    @BindView(R.id.epidemicPersonnel_rv)
    PullLoadMoreRecyclerView epidemicPersonnelRv;
    @BindView(R.id.epidemicPersonnel_iv)
    LinearLayout epidemicPersonnelIv;

    private String TAG = "EpidemicPersonnelActivity";
    private CommonAdapter<EpidemicPersonnelBean.DataBean> mAdapter;
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    /**
     * One-based page number sent with each request; a failed load-more decrements it again.
     */
    private int page = 1;
    /**
     * Cleared and appended in place rather than reassigned, then the adapter is notified.
     */
    List<EpidemicPersonnelBean.DataBean> list = new ArrayList<>();
    /**
     * Today's date as yyyy-MM-dd, computed once in initToolBar, so every request from this screen
     * sends the same date.
     */
    private String time;
    /**
     * Sent as orgcode; getStringExtra returns null when the intent has no "ORGID" extra.
     */
    private String orgid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_epidemic_personnel);
        // Must follow setContentView and come before any bound field is used.
        ButterKnife.bind(this);
        // initToolBar must run before the first request because it sets time and orgid.
        // initAdapter must run before initRecycler, which attaches mAdapter.
        initToolBar();
        initAdapter();
        initRecycler();
        // The first load uses page 1 and whatever text the search box holds at start.
        requestEnterInfo(false, queryRegisterSearchEdt.getText().toString());

    }


    private void initToolBar() {
        queryRegisterZxingImg.setVisibility(View.GONE);
        queryRegisterSearchEdt.setHint("人员姓名");
        // Formats with the device's default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        time = sdf.format(new Date(System.currentTimeMillis()));
        orgid = getIntent().getStringExtra("ORGID");
        includeTitle.setText("人员列表");
    }


    private void initAdapter() {

        mAdapter = new CommonAdapter<EpidemicPersonnelBean.DataBean>(EpidemicPersonnelActivity.this, R.layout.epidemicpersonnel_item, list) {
            @Override
            protected void convert(ViewHolder holder, EpidemicPersonnelBean.DataBean dataBean, int position) {
                holder.setText(R.id.epidemicpersonnel_tv1, "姓名: " + dataBean.getChkname());
                holder.setText(R.id.epidemicpersonnel_tv2, "晨检记录: " + dataBean.getChkitems());
                holder.setText(R.id.epidemicpersonnel_tv3, "温度: " + dataBean.getTemperature() + "℃");
                holder.setText(R.id.epidemicpersonnel_tv4, "证件号码: " + dataBean.getIdcard());
                holder.setText(R.id.epidemicpersonnel_tv5, "所属企业: " + dataBean.getEntname());
                // Keeps the first 10 characters, the yyyy-MM-dd part of a value like "yyyy-MM-dd
                // HH:mm:ss". A null createtime, or one shorter than 10 characters, throws here.
                holder.setText(R.id.epidemicpersonnel_tv6, dataBean.getCreatetime().substring(0, 10));


            }
        };


    }

    private void initRecycler() {
        epidemicPersonnelRv.setLinearLayout();
        epidemicPersonnelRv.setAdapter(mAdapter);
        epidemicPersonnelRv.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // A refresh starts over from the first page and replaces the list.
                page = 1;
                requestEnterInfo(false, queryRegisterSearchEdt.getText().toString());

            }

            @Override
            public void onLoadMore() {
                // Incremented before the call so the request asks for the next page.
                page++;
                requestEnterInfo(true, queryRegisterSearchEdt.getText().toString());
            }
        });
    }

    /**
     * 接口请求
     *
     * @param loadmore
     */
    private void requestEnterInfo(final boolean loadmore, String var) {
        // Query sent for each page: name filter, empty ID number, organisation, today's date, page
        // and a fixed size of 10 rows.
        HashMap<String, String> param = new HashMap<>();
        param.put("chkname", var);
        param.put("idcard", "");
        param.put("orgcode", orgid);
        param.put("nowdate", time);
        param.put("page", page + "");
        param.put("rows", "10");
        Log.e(TAG, "requestEnterInfo: " + Constant.EPIDEMIC_ANIMAL_HEAT);
        OKHttp3Task.newInstance(param, getMainLooper()).test().responseBean(Constant.EPIDEMIC_ANIMAL_HEAT, new IBeanCallBack<EpidemicPersonnelBean>() {

            @Override
            public void success(String s, EpidemicPersonnelBean body) {
                if (!loadmore) {
                    list.clear();
                }
                // When the flag is false, the empty view replaces the list. A later response with
                // the flag true shows the list again.
                if (body != null && body.isTerminalExistFlag()) {
                    epidemicPersonnelIv.setVisibility(View.GONE);
                    epidemicPersonnelRv.setVisibility(View.VISIBLE);
                    // With the flag true but no rows, the toast shows and the list keeps what it
                    // has. After a load-more that is the earlier pages; after a refresh or search
                    // it is empty.
                    if (body.getData() != null && body.getData().size() > 0) {
                        list.addAll(body.getData());
                    } else {
                        Toast.makeText(EpidemicPersonnelActivity.this, "没有数据啦!!!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    epidemicPersonnelIv.setVisibility(View.VISIBLE);
                    epidemicPersonnelRv.setVisibility(View.GONE);
                    Toast.makeText(EpidemicPersonnelActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                }
                // Runs on both branches, so a list cleared before the empty view appears is also
                // reflected.
                mAdapter.notifyDataSetChanged();
                epidemicPersonnelRv.setPullLoadMoreCompleted();

            }


            // A toast is shown, the pull state ends and a failed load-more page is requested again next time.
            @Override
            public void fail(String s) {
                // For example, if loading page 3 fails, page drops back to 2, so the next
                // load-more asks for 3 again. A failed refresh or search leaves the list
                // unchanged.
                if (loadmore) {
                    page--;
                }
                epidemicPersonnelRv.setPullLoadMoreCompleted();
                Toast.makeText(EpidemicPersonnelActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
            }
        });


    }

    /**
     * Search sends loadmore false, so results replace the list. The page number is reset to 1
     * first.
     */
    @OnClick({R.id.search_btn, R.id.include_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_btn:
                //点击搜索
                page = 1;
                requestEnterInfo(false, queryRegisterSearchEdt.getText().toString());
                break;
            // Back closes the screen.
            case R.id.include_back:
                finish();
                break;
        }
    }
}
