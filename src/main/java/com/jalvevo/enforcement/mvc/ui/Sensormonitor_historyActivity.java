/*
 * Shows the paged reading history for one entry chosen on the sensor-monitor list, with a switch
 * between all readings and abnormal ones. initData reads the userid, attr and entname extras,
 * fills the header, builds the adapter, sets up the recycler and loads page 1 with no filter.
 * checkRegno sends userid, page, an optional warnstate and a page size of 14, and its callback
 * either replaces or extends list before redrawing. Tapping tv_all or tv_abnormal resets page to
 * 1, sets warnstate and reloads.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.bean.DeviceHistoryBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.gallerix.base.BaseActivity;
import com.gallerix.enforcement.patrolandscore.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Sensormonitor_historyActivity extends BaseActivity {

    @BindView(R.id.sensor_ll)
    LinearLayout sensorLl;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_abnormal)
    TextView tvAbnormal;
    @BindView(R.id.recycler_view)
    PullLoadMoreRecyclerView recyclerView;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.tv_attr)
    TextView tvAttr;
    /**
     * Set to -1 when the intent has no int "userid" extra; the value is still sent with each
     * request.
     */
    private int userid;
    private String attr;
    private String entname;
    /**
     * A value of -1 means no filter, and checkRegno then leaves out the warnstate parameter; the
     * abnormal tab sets it to 1.
     */
    private int warnstate = -1;
    private int page = 1;
    private CommonAdapter<DeviceHistoryBean.ListObjectBean> mAdapter;
    List<DeviceHistoryBean.ListObjectBean> list = new ArrayList<>();

    @Override
    protected int initView() {
        return R.layout.activity_sensormonitor_history;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        userid = intent.getIntExtra("userid", -1);
        Log.e("aaaaaaaaaaa", userid + "");
        attr = intent.getStringExtra("attr");
        entname = intent.getStringExtra("entname");
        includeTitle.setText(entname);
        tvAttr.setText(attr + "次");
        initAdapter();
        initRecycler();
        checkRegno(false, warnstate);
    }

    private void initRecycler() {
        recyclerView.setLinearLayout();
        // The adapter must already exist here, which is why initData calls initAdapter before
        // initRecycler.
        recyclerView.setAdapter(mAdapter);
        recyclerView.setPushRefreshEnable(true);
        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                page = 1;
                checkRegno(false, warnstate);
            }

            @Override
            public void onLoadMore() {
                // page is advanced before the request, and fail steps it back if that request
                // fails.
                page++;
                recyclerView.setPullLoadMoreCompleted();
                checkRegno(true, warnstate);
            }
        });
    }

    private void initAdapter() {
        mAdapter = new CommonAdapter<DeviceHistoryBean.ListObjectBean>(this, R.layout.item_decice_history, list) {
            @Override
            protected void convert(ViewHolder holder, DeviceHistoryBean.ListObjectBean bean, int position) {
                holder.setText(R.id.tv_time, bean.createtime);
                holder.setText(R.id.tv_site, bean.addr);
                TextView view1 = holder.getView(R.id.tv_status);
                // This local warnstate shadows the field. "0" gets one label and any other value
                // gets the other, while a null value throws on equals.
                String warnstate = bean.warnstate;
                view1.setText(warnstate.equals("0") ? "正常" : "异常");
                ImageView view = holder.getView(R.id.img_type);
                // Types "1" to "3" pick an icon. Any other type clears the image, and a null type
                // throws.
                switch (bean.type) {
                    case "1":
                        view.setImageResource(R.drawable.wendu);
                        break;
                    case "2":
                        view.setImageResource(R.drawable.shidu);
                        break;
                    case "3":
                        view.setImageResource(R.drawable.wasidu);
                        break;
                    default:
                        view.setImageDrawable(null);
                        break;
                }

            }
        };
    }


    private void checkRegno(final boolean loadmore, int warnState) {

        HashMap<String, String> maps = new HashMap<String, String>();
        maps.put("userid", String.valueOf(userid));
        maps.put("page", page + "");
        // For example, warnState 1 sends "warnstate"="1", while -1 leaves the key out, so the
        // query is unfiltered.
        if (warnState != -1) {
            maps.put("warnstate", warnState + "");
        }
        // Each request asks for 14 rows.
        maps.put("rows", "14");
        OKHttp3Task.newInstance(maps, getMainLooper())
                .test()
                .responseBean(Constant.QUERY_DEVUCEHISTYRY, new IBeanCallBack<DeviceHistoryBean>() {
                    @Override
                    public void success(String message, DeviceHistoryBean o) {
                        // A refresh or tab switch clears the old rows first, so rows from the
                        // previous filter are not mixed with the new ones.
                        if (!loadmore) {
                            list.clear();
                        }

                        // When terminalExistFlag is false, list is not extended and the recycler
                        // is hidden.
                        if (o.terminalExistFlag) {
                            list.addAll(o.listObject);
                            // On load-more, list already holds the earlier pages, so this toast
                            // appears only when the whole list is empty.
                            if (list.size() == 0) {
                                ToastUtils.showToast(Sensormonitor_historyActivity.this, "未查询到相关数据");
                            }
                            recyclerView.setPullLoadMoreCompleted();
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void fail(String message) {
                        // A failed load-more keeps the loaded rows and steps the page back. A
                        // failed refresh empties and hides the list. recyclerView is null once the
                        // bindings are cleared.
                        if (loadmore) {
                            page--;
                            if (recyclerView != null) {
                                recyclerView.setPullLoadMoreCompleted();
                            }
                            return;
                        }
                        if (list != null) {
                            list.clear();
                        }
                        if (recyclerView != null && mAdapter != null) {
                            recyclerView.setVisibility(View.GONE);
                            recyclerView.setPullLoadMoreCompleted();
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });

    }



    @OnClick({R.id.tv_all, R.id.tv_abnormal, R.id.include_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
            case R.id.tv_all:
                // The tab handlers swap the two backgrounds, so the chosen tab gets
                // btn_bg_tv_abnormal and the other gets btn_bg_tv_all.
                warnstate = -1;
                // checkRegno reads the page field, so page must be reset before the call;
                // otherwise the filtered query would start at the current page.
                page = 1;
                checkRegno(false, warnstate);
                tvAbnormal.setBackgroundResource(R.drawable.btn_bg_tv_all);
                tvAll.setBackgroundResource(R.drawable.btn_bg_tv_abnormal);

                break;
            case R.id.tv_abnormal:
                warnstate = 1;
                page = 1;
                checkRegno(false, warnstate);
                tvAll.setBackgroundResource(R.drawable.btn_bg_tv_all);
                tvAbnormal.setBackgroundResource(R.drawable.btn_bg_tv_abnormal);

                break;
        }
    }
}
