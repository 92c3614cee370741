/*
 * Shows a paged, searchable list of enterprises for one organization and one category, both taken
 * from the launching Intent, fetched from Constant.EPIDEMIC_QUERY_ENTERPRISE for today's date.
 * onCreate must call initToolBar first, because it fills the orgid, type and time fields that
 * every request reads. The first load, pull-to-refresh and the search button each request page 1
 * and replace the list. Load-more advances the shared page counter and appends to it. The adapter
 * and the request callbacks share one list field, so the rows shown are whatever the latest
 * callback left there.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.content.Intent;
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
import com.jalvevo.enforcement.mvp.model.bean.EpidemicEnterpriseBean;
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

public class EpidemicEnterpriseActivity extends AppCompatActivity {

    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.query_register_search_edt)
    EditText queryRegisterSearchEdt;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.query_register_zxing_img)
    ImageView queryRegisterZxingImg;
    @BindView(R.id.epidemicEnterprise_rv)
    PullLoadMoreRecyclerView epidemicEnterpriseRv;
    @BindView(R.id.epidemicEnterprise_iv)
    LinearLayout epidemicEnterpriseIv;


    /**
     * Organization code from the "ORGID" extra, sent as "orgcode" with every request.
     */
    private String orgid;
    /**
     * Category code from the "type" extra, from "1" to "5"; it picks the toolbar title, and its
     * value is passed unchanged as the request's "type" parameter.
     */
    private String type;
    /**
     * Ten-character year-month-day string, set once in initToolBar and sent as "nowdate", so every
     * page in this activity queries the same day.
     */
    private String time;
    private CommonAdapter<EpidemicEnterpriseBean.DataBean> mAdapter;
    private String TAG = "EpidemicEnterpriseActivity";
    /**
     * One-based page number shared by refresh, load-more and search; requestEnterInfo reads it at
     * call time, so callers set it before calling.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_epidemic_enterprise);
        ButterKnife.bind(this);
        initToolBar();
        initAdapter();
        initRecycler();
        // Each branch forwards the same code it tested, so "1" to "5" start a first-page load with
        // the current search text (empty at this point); any other value sends no request and the
        // list stays empty.
        if (type.equals("1")) {
            requestEnterInfo("1", false, queryRegisterSearchEdt.getText().toString());
        } else if (type.equals("2")) {
            requestEnterInfo("2", false, queryRegisterSearchEdt.getText().toString());
        } else if (type.equals("3")) {
            requestEnterInfo("3", false, queryRegisterSearchEdt.getText().toString());
        } else if (type.equals("4")) {
            requestEnterInfo("4", false, queryRegisterSearchEdt.getText().toString());
        } else if (type.equals("5")) {
            requestEnterInfo("5", false, queryRegisterSearchEdt.getText().toString());
        }
    }


    private void initToolBar() {
        queryRegisterZxingImg.setVisibility(View.GONE);
        //获取当前日期
        time = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
        // Read here rather than in onCreate, so initToolBar has to run before initAdapter,
        // initRecycler and the first request, which all depend on type and orgid.
        Intent data = getIntent();
        orgid = data.getStringExtra("ORGID");
        type = data.getStringExtra("type");//1上报企业 2未上报企业 3异常企业
        // Codes 4 and 5 select the disinfection reported and disinfection not reported titles; any
        // other code keeps the title set by the layout.
        if (type.equals("1")) {
            includeTitle.setText("体温上报企业");
        } else if (type.equals("2")) {
            includeTitle.setText("体温未报企业");
        } else if (type.equals("3")) {
            includeTitle.setText("体温异常企业");
        } else if (type.equals("4")) {
            includeTitle.setText("消毒上报企业");
        } else if (type.equals("5")) {
            includeTitle.setText("消毒未报企业");
        }
    }

    private void initAdapter() {

        // list is declared further down, but as an instance field initializer it already holds an
        // empty ArrayList when onCreate runs, and the adapter keeps that same list so later addAll
        // and clear calls show up after notifyDataSetChanged.
        mAdapter = new CommonAdapter<EpidemicEnterpriseBean.DataBean>
                (this, R.layout.epidemicenterprise_item, list) {
            @Override
            protected void convert(com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder holder, EpidemicEnterpriseBean.DataBean bean, int position) {
                holder.setText(R.id.epidemicenterprise_tv1, bean.getEntname());
                // Name, phone and address come straight from the bean; registration number, person
                // in charge and address get a label prefix, and the phone is shown with no label.
                holder.setText(R.id.epidemicenterprise_tv2, "注册号: " + bean.getRegno());
                holder.setText(R.id.epidemicenterprise_tv3, "负责人: " + bean.getFzr());
                holder.setText(R.id.epidemicenterprise_tv4, bean.getPhone());
                holder.setText(R.id.epidemicenterprise_tv5, "地址: " + bean.getAddr());

            }
        };

    }
    private void initRecycler() {
        epidemicEnterpriseRv.setLinearLayout();
        epidemicEnterpriseRv.setAdapter(mAdapter);
        epidemicEnterpriseRv.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Reset before the request because requestEnterInfo sends the page field; loadmore
                // false makes the success callback clear the list, so the refresh replaces the
                // rows.
                page = 1;
                if (type.equals("1")) {
                    requestEnterInfo("1", false, queryRegisterSearchEdt.getText().toString());
                } else if (type.equals("2")) {
                    requestEnterInfo("2", false, queryRegisterSearchEdt.getText().toString());
                } else if (type.equals("3")) {
                    requestEnterInfo("3", false, queryRegisterSearchEdt.getText().toString());
                } else if (type.equals("4")) {
                    requestEnterInfo("4", false, queryRegisterSearchEdt.getText().toString());
                } else if (type.equals("5")) {
                    requestEnterInfo("5", false, queryRegisterSearchEdt.getText().toString());
                }

            }

            @Override
            public void onLoadMore() {
                // Incremented before the request and undone by fail when loadmore is true: at page
                // 2, load-more asks for 3, and a failure puts page back to 2 so the next pull asks
                // for 3 again.
                page++;
                if (type.equals("1")) {
                    requestEnterInfo("1", true, queryRegisterSearchEdt.getText().toString());
                } else if (type.equals("2")) {
                    requestEnterInfo("2", true, queryRegisterSearchEdt.getText().toString());
                } else if (type.equals("3")) {
                    requestEnterInfo("3", true, queryRegisterSearchEdt.getText().toString());
                } else if (type.equals("4")) {
                    requestEnterInfo("4", true, queryRegisterSearchEdt.getText().toString());
                } else if (type.equals("5")) {
                    requestEnterInfo("5", true, queryRegisterSearchEdt.getText().toString());
                }
            }
        });
    }

    List<EpidemicEnterpriseBean.DataBean> list = new ArrayList<>();

    /**
     * The type parameter shadows the field, and entname is the raw search text, which can be
     * empty; the request asks for ten rows of the page held in the page field.
     */
    private void requestEnterInfo(String type, final boolean loadmore, String entname) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("orgcode", orgid);
        hashMap.put("entname", entname);
        hashMap.put("nowdate", time);
        hashMap.put("type", type);
        hashMap.put("page", "" + page);
        hashMap.put("rows", "10");
        Log.e(TAG, "requestEnterInfo: " + Constant.EPIDEMIC_QUERY_ENTERPRISE);
        OKHttp3Task
                .newInstance(hashMap, getMainLooper())
                .test()
                .responseBean(Constant.EPIDEMIC_QUERY_ENTERPRISE, new IBeanCallBack<EpidemicEnterpriseBean>() {
                    @Override
                    public void fail(String errorString) {
                        // Only a load-more undoes its increment; a failed refresh or search leaves
                        // page at 1 and keeps the rows already shown.
                        if (loadmore) {
                            page--;
                        }
                        // Called on both outcomes so the pull or load indicator always stops, even
                        // when nothing changes.
                        epidemicEnterpriseRv.setPullLoadMoreCompleted();
                        Toast.makeText(EpidemicEnterpriseActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void success(String string, EpidemicEnterpriseBean epidemicEnterpriseBean) {
                        // Clearing happens before the flag is checked, so a refresh or search
                        // whose response has a false flag, or no rows, ends with an empty list.
                        if (!loadmore) {
                            list.clear();
                        }
                        // A false flag hides the list and shows the empty-state layout. A true
                        // flag with no rows only shows a toast and keeps the current visibility,
                        // so a load-more past the last page keeps the rows already loaded.
                        if (epidemicEnterpriseBean.isFlag()) {
                            if (epidemicEnterpriseBean != null && epidemicEnterpriseBean.getData().size() > 0) {
                                epidemicEnterpriseRv.setVisibility(View.VISIBLE);
                                epidemicEnterpriseIv.setVisibility(View.GONE);
                                list.addAll(epidemicEnterpriseBean.getData());
                            } else {
                                Toast.makeText(EpidemicEnterpriseActivity.this, "没有数据啦!!!", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            epidemicEnterpriseIv.setVisibility(View.VISIBLE);
                            epidemicEnterpriseRv.setVisibility(View.GONE);
                            Toast.makeText(EpidemicEnterpriseActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }
                        // Runs in every success branch so the adapter matches the list after any
                        // clear or append.
                        mAdapter.notifyDataSetChanged();
                        epidemicEnterpriseRv.setPullLoadMoreCompleted();
                    }


                });
    }

    @OnClick({R.id.search_btn, R.id.include_back})
    public void onClick(View view) {
        switch (view.getId()) {
            // A search replaces the list (loadmore false) with matches for the current edit text
            // starting again at page 1.
            case R.id.search_btn:
                page = 1;

                if (type.equals("1")) {
                    requestEnterInfo("1", false, queryRegisterSearchEdt.getText().toString());
                } else if (type.equals("2")) {
                    requestEnterInfo("2", false, queryRegisterSearchEdt.getText().toString());
                } else if (type.equals("3")) {
                    requestEnterInfo("3", false, queryRegisterSearchEdt.getText().toString());
                } else if (type.equals("4")) {
                    requestEnterInfo("4", false, queryRegisterSearchEdt.getText().toString());
                } else if (type.equals("5")) {
                    requestEnterInfo("5", false, queryRegisterSearchEdt.getText().toString());
                }
                break;
            case R.id.include_back:
                // The back icon closes the screen with no request.
                finish();
                break;
        }
    }
}
