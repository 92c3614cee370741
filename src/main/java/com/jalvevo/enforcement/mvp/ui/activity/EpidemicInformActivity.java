/*
 * Displays paged warning notices for the organization code in the "ORGID" extra, fetched from
 * Constant.EPIDEMIC_INFORM ten rows at a time. The first load and load-more append to the shared
 * list. Refresh first empties the list and resets the page counter, and only then requests. A
 * response with a false terminal flag shows the empty-state layout; otherwise any rows are added
 * and the adapter is notified.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.model.bean.EpidemicInformBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.Constant;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EpidemicInformActivity extends AppCompatActivity {

    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.EpidemicInform_rv)
    PullLoadMoreRecyclerView EpidemicInformRv;
    @BindView(R.id.EpidemicInform_iv)
    LinearLayout EpidemicInformIv;
    private String orgid;
    private CommonAdapter<EpidemicInformBean.RowsBean> mAdapter;

    /**
     * The same list object the adapter reads; success only appends to it, so onRefresh is the only
     * place that empties it.
     */
    private List<EpidemicInformBean.RowsBean> list = new ArrayList<>();
    /**
     * One-based page counter read by requestEnterInfo when it runs; refresh sets it to 1 and
     * load-more increments it.
     */
    private int page = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_epidemic_inform);
        ButterKnife.bind(this);
        initToolBar();
        initAdapter();
        initRecycler();
        // The list is still empty here, so the append in success fills page 1.
        requestEnterInfo();
    }

    private void initToolBar() {
        includeTitle.setText("预警信息");
        Intent data = getIntent();
        orgid = data.getStringExtra("ORGID");
    }

    private void requestEnterInfo() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("orgcode", orgid);
        hashMap.put("page", "" + page);
        hashMap.put("rows", "10");
        OKHttp3Task
                .newInstance(hashMap, getMainLooper())
                .test()
                .responseBean(Constant.EPIDEMIC_INFORM, new IBeanCallBack<EpidemicInformBean>() {
                    @Override
                    public void fail(String errorString) {
                        Toast.makeText(EpidemicInformActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
                        // A failure steps back only above page 1: a failed load-more from 1 to 2
                        // returns to 1, while a failed refresh or first load stays at 1.
                        if (page > 1) {
                            page--;
                        }
                        EpidemicInformRv.setPullLoadMoreCompleted();
                    }

                    @Override
                    public void success(String string, EpidemicInformBean epidemicInformBean) {
                        // A false flag hides the list and shows the empty-state view. A true flag
                        // with null or empty rows only shows a toast, so a load-more past the last
                        // page keeps what is loaded.
                        if (epidemicInformBean.isTerminalExistFlag()) {
                            if (epidemicInformBean.getRows() != null && epidemicInformBean.getRows().size() > 0) {
                                EpidemicInformRv.setVisibility(View.VISIBLE);
                                EpidemicInformIv.setVisibility(View.GONE);
                                // Always appends, with no loadmore flag; correct replacement on
                                // refresh depends on onRefresh clearing the list before it
                                // requests.
                                list.addAll(epidemicInformBean.getRows());
                            } else {
                                Toast.makeText(EpidemicInformActivity.this, "没有数据啦!!!", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(EpidemicInformActivity.this, "暂无此数据", Toast.LENGTH_SHORT).show();
                            EpidemicInformIv.setVisibility(View.VISIBLE);
                            EpidemicInformRv.setVisibility(View.GONE);
                        }
                        mAdapter.notifyDataSetChanged();
                        EpidemicInformRv.setPullLoadMoreCompleted();
                    }
                });
    }

    private void initAdapter() {
        mAdapter = new CommonAdapter<EpidemicInformBean.RowsBean>(EpidemicInformActivity.this, R.layout.epidemicinform_item, list) {
            @Override
            protected void convert(ViewHolder holder, EpidemicInformBean.RowsBean data, int position) {
                holder.setText(R.id.epidemicinform_tv1, data.getContent());
                // Keeps the first ten characters of sendtime; a value shorter than ten characters
                // makes substring throw StringIndexOutOfBoundsException.
                holder.setText(R.id.epidemicinform_tv2, data.getSendtime().substring(0,10));
            }
        };
    }

    private void initRecycler() {
        EpidemicInformRv.setLinearLayout();
        EpidemicInformRv.setAdapter(mAdapter);
        EpidemicInformRv.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // Clearing and notifying before the request makes the old rows disappear at once,
                // and it leaves the list empty if the refresh then fails.
                list.clear();
                mAdapter.notifyDataSetChanged();
                requestEnterInfo();
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request so requestEnterInfo sends the next page; fail
                // undoes it.
                page++;
                requestEnterInfo();

            }
        });
    }

    @OnClick(R.id.include_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
        }
    }
}
