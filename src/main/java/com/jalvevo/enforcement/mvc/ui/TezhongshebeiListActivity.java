/*
 * Lists the special equipment registered to one enterprise and opens the inspection form for a
 * tapped item. initData reads the enterprise and routing extras, builds the adapter, attaches it
 * to the pull-to-refresh list and fetches page 1. Pull-down and scroll-to-end then set currentPage
 * and isLoadMore before calling getData again. getData requests ten rows and, on the UI thread,
 * either replaces or extends dataList, which the adapter displays directly. Tapping a row passes
 * the enterprise, that row and its class code to DalyCheckFormActivity2.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.bean.Enterinfo;
import com.jalvevo.enforcement.mvc.bean.TezhongshebeiBean;
import com.jalvevo.enforcement.mvp.ui.activity.DalyCheckFormActivity2;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.OkhttpUtil;
import com.google.gson.Gson;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.network.NetworkManager;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

/**
 * 特种设备的列表管理
 */
public class TezhongshebeiListActivity extends BaseActivity {

    @BindView(R.id.include_title)
    TextView                           includeTitle;
    @BindView(R.id.activity_tezhongshebei_list2)
    LinearLayout                       activityTezhongshebeiList2;
    @BindView(R.id.listview)
    PullLoadMoreRecyclerView           listview;
    @BindView(R.id.include_back)
    ImageView                          includeBack;
    @BindView(R.id.include_right)
    ImageView                          includeRight;
    /**
     * The adapter is built over this same list instance, so it must be changed in place, never
     * reassigned, for notifyDataSetChanged to show the change.
     */
    private List<TezhongshebeiBean.RowsBean> dataList = new ArrayList<>();
    private CommonAdapter<TezhongshebeiBean.RowsBean> adapter;
    /**
     * One-based page requested next; isLoadMore decides whether a response replaces or extends
     * dataList.
     */
    private int     currentPage = 1;
    private boolean isLoadMore  = false;
    private Enterinfo enterinfo;
    private String    type;
    /**
     * Both default to 0, and a zero mSourcetype also means neither value is forwarded when a row
     * is opened.
     */
    private int       mSourcetype;
    private int       mYwid;

    @Override
    protected int initView() {
        return R.layout.activity_tezhongshebei_list2;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The enterprise must be present, because getData and every row click dereference it.
        enterinfo = (Enterinfo) getIntent().getSerializableExtra("bean");
        type = getIntent().getStringExtra("type");
        mSourcetype = getIntent().getIntExtra("sourcetype", 0);
        mYwid = getIntent().getIntExtra("ywid", 0);

        includeTitle.setText("特种设备");
        // Order matters: initRecycleView hands adapter to the list, so initAdapter must run first,
        // and getData relies on both.
        initAdapter();
        initRecycleView();
        getData();
    }

    /**
     * Initialised along with the instance, so it exists before the first response is parsed.
     */
    private Gson mGson = new Gson();

    private void getData() {
        String regno = enterinfo.getRegno();

        // When NetworkManager.ENV is 0 the registration number is sent encoded by Encoder;
        // otherwise it is sent as is.
        if (NetworkManager.ENV == 0) {
            regno = Encoder.encode("ENCODE_KEY_PLACEHOLDER", regno);
        }

        // For currentPage 3 the tail reads &page=3&rows=10&devicetype=&equipname=, with the last
        // two parameters sent empty.
        String url = Constant.TZSB_DEVICELIST + regno + "&page=" + currentPage + "&rows=" + 10 + "&devicetype=&equipname=";
        OkhttpUtil.getJsonByPost(url, null, new OkhttpUtil.OnUploadListener() {
            @Override
            public void onSuccess(Response response) {
                try {
                    // The body is read into a string before switching threads and captured by the
                    // runnable.
                    String finalResult = response.body().string();
                    Log.e("TAG", "特种设备类型列表==" + finalResult);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A refresh or the first load replaces the list; a load-more keeps the
                            // earlier pages and appends.
                            if (!isLoadMore) {
                                dataList.clear();
                            }
                            TezhongshebeiBean bean = mGson.fromJson(finalResult, TezhongshebeiBean.class);
                            if (bean.getRows() != null && bean.getRows().size() > 0) {
                                dataList.addAll(bean.getRows());
                            } else {
                                Toast.makeText(TezhongshebeiListActivity.this, R.string.str_default_info, Toast.LENGTH_SHORT).show();
                            }
                            adapter.notifyDataSetChanged();
                            // Stops the refresh or load-more indicator; the failure path calls
                            // this too, so the indicator stops on either outcome.
                            listview.setPullLoadMoreCompleted();
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                    // A failed body read goes through the same rollback and toast as a network
                    // failure.
                    onFail(e);
                }
            }

            @Override
            public void onFail(Exception e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Undoes the increment from onLoadMore: if loading page 2 fails,
                        // currentPage returns to 1 and the next load-more asks for page 2 again. A
                        // failed refresh keeps page 1.
                        if (isLoadMore && currentPage > 1) {
                            currentPage--;
                        }
                        Toast.makeText(TezhongshebeiListActivity.this, R.string.some_problem, Toast.LENGTH_SHORT).show();
                        listview.setPullLoadMoreCompleted();
                    }
                });
            }
        });
    }

    private void initRecycleView() {
        listview.setLinearLayout();
        listview.setAdapter(adapter);
        listview.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                isLoadMore = false;
                getData();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request, and onFail steps it back if the request
                // fails.
                currentPage++;
                isLoadMore = true;
                getData();
            }
        });
    }

    private void initAdapter() {
        adapter = new CommonAdapter<TezhongshebeiBean.RowsBean>(this, R.layout.item_tzsb, dataList) {
            @Override
            protected void convert(ViewHolder holder, TezhongshebeiBean.RowsBean rowsBean, int position) {
                holder.setText(R.id.tv_tzsbname, "设备名称：" + rowsBean.getEquipname());
                holder.setText(R.id.tv_tzsbcode, "设备注册代码：" + rowsBean.getEqulogcode());
                holder.setOnClickListener(R.id.holder, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A non-zero source type also forwards sourcetype and ywid; with 0 the
                        // form receives neither extra.
                        if (mSourcetype != 0) {
                            Intent intent = new Intent(TezhongshebeiListActivity.this, DalyCheckFormActivity2.class);
                            Log.e("ddsfec", "onClick: "+enterinfo.getEnttype() );
                            intent.putExtra("type", enterinfo.getEnttype());
                            intent.putExtra("bean", enterinfo);
                            intent.putExtra("sourcetype", mSourcetype);
                            intent.putExtra("ywid", mYwid);
                            intent.putExtra("tzsbtype", rowsBean.getEquclacode());//将设备类型值传递给下一个表单
                            // Takes the row at the position captured at bind time; the cast throws
                            // ClassCastException on tap if RowsBean is not Serializable.
                            intent.putExtra("tzsbean", (Serializable) dataList.get(position));
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(TezhongshebeiListActivity.this, DalyCheckFormActivity2.class);
                            intent.putExtra("type", enterinfo.getEnttype());//传递主体类型
                            intent.putExtra("bean", enterinfo);
                            intent.putExtra("tzsbean", (Serializable) dataList.get(position));//将设备信息传递给监管项目表单里面
                            intent.putExtra("tzsbtype", rowsBean.getEquclacode());//将设备类型值传递给下一个表单
                            startActivity(intent);
                        }
                    }
                });
            }
        };
    }

    /**
     * Reached through the binding class's debounced back-button listener.
     */
    @OnClick(R.id.include_back)
    public void onViewClicked() {
        finish();
    }
}
