/*
 * Shows a paged, pull-to-refresh list of sensor-monitoring entries fetched from the server, and
 * opens a history screen for the entry the user taps. initData sets the title, builds the adapter
 * over mAgentList and attaches it to the recycler, then requests page 1. Refresh resets page to 1
 * and replaces the list, while load-more advances page and appends to it. The request is created
 * with the main looper, and its callbacks update mAgentList and the views.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.bean.SensormonitorBean;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.gallerix.base.BaseActivity;
import com.gallerix.enforcement.patrolandscore.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import recyclerview_adapter.CommonAdapter;
import recyclerview_adapter.base.ViewHolder;

public class SensormonitorActivity extends BaseActivity {
    @BindView(R.id.sensormonitor_rv)
    PullLoadMoreRecyclerView recyclerView;
    @BindView(R.id.include_title)
    TextView mCommonTitleBarTvTitle;
    @BindView(R.id.ll_view_default)
    LinearLayout llViewDefault;
    /**
     * The adapter reads mAgentList directly, so every change to that list is followed by
     * notifyDataSetChanged.
     */
    private CommonAdapter<SensormonitorBean.ListObjectBean> mAgentAdapter;
    /**
     * The next page to request, starting at 1; it is incremented before a load-more request and
     * stepped back if that request fails.
     */
    private int page = 1;
    private List<SensormonitorBean.ListObjectBean> mAgentList = new ArrayList<>();

    @Override
    protected int initView() {
        return R.layout.activity_sensormonitor;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initToolBar();
        okAdapter();
        initOkHttp(false);
    }




    private void initToolBar() {
        mCommonTitleBarTvTitle.setText(getResources().getString(R.string.monitor));

    }

    private void okAdapter() {
        // Each row shows entname and attr1 with a count label. Tapping the row's sensor_ll starts
        // the history screen with the extras "userid", "attr" and "entname", which that screen
        // reads back.
        mAgentAdapter = new CommonAdapter<SensormonitorBean.ListObjectBean>(this, R.layout.item_sensor_monitor, mAgentList) {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            protected void convert(ViewHolder holder, SensormonitorBean.ListObjectBean listObjectBean, int position) {
                holder.setText(R.id.tv_ent_name, listObjectBean.entname);
                holder.setText(R.id.tv_attr, "每月预警次数: " + listObjectBean.attr1 + "次");
                holder.setOnClickListener(R.id.sensor_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent1 = new Intent(SensormonitorActivity.this, Sensormonitor_historyActivity.class);
                        intent1.putExtra("userid", listObjectBean.userid);
                        intent1.putExtra("attr", listObjectBean.attr1);
                        intent1.putExtra("entname", listObjectBean.entname);
                        startActivity(intent1);
                    }
                });
            }
        };
        // The recycler setup attaches mAgentAdapter, so it runs only after the adapter has been
        // built.
        initRecycler();
    }

    private void initRecycler() {
        recyclerView.setLinearLayout();
        recyclerView.setAdapter(mAgentAdapter);

        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 and passes loadmore false, so the success handler
                // clears the old rows.
                page = 1;
                initOkHttp(false);
            }

            @Override
            public void onLoadMore() {
                page++;
                // The loading indicator is ended before the request is sent, and it is ended again
                // when the callback arrives.
                recyclerView.setPullLoadMoreCompleted();
                initOkHttp(true);
            }
        });
    }

    @SuppressLint("WrongConstant")
    private void initOkHttp(final boolean loadmore) {
        HashMap<String, String> maps = new HashMap<String, String>();
        // orgcode comes from the "userinfo" preferences and is passed through Encoder.decode with
        // a fixed key; a missing value reaches decode as "".
        String orgcode = Encoder.decode("ENCODER_KEY_PLACEHOLDER",
                getSharedPreferences("userinfo",MODE_APPEND).getString("orgcode", ""));
        // The page is sent as text, for example page 3 becomes "3".
        maps.put("page",page+"");
        maps.put("orgcode",orgcode);
        OKHttp3Task.newInstance(maps, getMainLooper())
                .test()
                .responseBean(Constant.SENSOR_MONITOR, new IBeanCallBack<SensormonitorBean>() {
                    @Override
                    public void success(String message, SensormonitorBean o) {

                        // A non-load-more response replaces the list, so the old rows are cleared
                        // even if this response adds nothing.
                        if(!loadmore){
                            mAgentList.clear();
                            mAgentAdapter.notifyDataSetChanged();
                        }
                        // When terminalExistFlag is false, the list is left as it is (already
                        // empty after a refresh) and neither the toast nor the empty view appears.
                        if(o.terminalExistFlag) {
                           List<SensormonitorBean.ListObjectBean> listObject1 = o.listObject;
                            if(listObject1!=null && listObject1.size()>0){
                                mAgentList.addAll(listObject1);
                                mAgentAdapter.notifyDataSetChanged();
                            }else {
                                // On load-more, an empty page only shows a toast and keeps the
                                // loaded rows. On the first load or a refresh, it hides the list
                                // and shows the ll_view_default placeholder.
                                if(loadmore){
                                    ToastUtils.showToast( SensormonitorActivity.this, "没有更多数据" );
                                }else {
                                    llViewDefault.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                }
                            }

                        }

                        recyclerView.setPullLoadMoreCompleted();

                    }

                    @Override
                    public void fail(String message) {
                        // For example, onLoadMore moves page from 2 to 3, and a failure here sets
                        // it back to 2, so the next pull asks for page 3 again.
                        if(loadmore){
                            page--;
                        }
                        recyclerView.setPullLoadMoreCompleted();
                    }
                });
    }


    /**
     * Both ids are bound to this method, but only include_back has a case, so a tap on
     * toolbar_right_btn does nothing.
     */
    @OnClick({R.id.include_back, R.id.toolbar_right_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
        }
    }
}
