/*
 * Shows a paged, pull-to-refresh list of cook records from the dpchefinfo list endpoint, and opens
 * ChushiDengjiActivity either on a tapped row or in add mode. onCreateView binds the views, reads
 * the organisation code from the "userinfo" preferences and wires the adapter to the recycler; the
 * first load happens in onStart. A refresh, onStart or an EventBus query resets to page 1, while
 * load-more advances currentPage; all of them build the request with getParams and pass it to
 * loadData. The loadData callback either replaces or appends to dataList, depending on isLoadMore,
 * and then checks whether more pages remain. The fragment registers on EventBus in onCreate and
 * unregisters in onDestroy.
 */
package com.jalvevo.enforcement.mvc.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.bean.ChushiThreeInOneBean;
import com.jalvevo.enforcement.mvc.bean.CookerBean;
import com.jalvevo.enforcement.mvc.ui.ChushiDengjiActivity;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.google.gson.Gson;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RuralDinnerFragment extends Fragment {


    private static final String TAG = "RuralDinnerFragment";

    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;

    /**
     * Renders dataList itself, so any change to that list shows up once notifyDataSetChanged runs.
     */
    private CommonAdapter<CookerBean> adapter;

    SharedPreferences preferences;
    /**
     * Status filter sent with every request. It starts at "0" and is replaced by each EventBus
     * query, so later refreshes and page loads keep the last queried status.
     */
    private String status = "0";

    private List<CookerBean> dataList = new ArrayList<>();
    /**
     * Chosen just before each loadData call: true makes a successful response append to dataList,
     * false makes it clear the list first.
     */
    private boolean isLoadMore;
    /**
     * One-based page number sent as pageNo.
     */
    private int currentPage = 1;
    /**
     * Total record count reported by the server; setLoadMoreEnable compares it with
     * dataList.size() to decide whether another page exists.
     */
    private int totalCounts;
    private int totalPages;
    private Gson mGson = new Gson();
    private String ORGID;
    /**
     * Read from the "type" argument. The values 1, 2 and 3 choose which extras the row-click
     * intent carries; any other value leaves the intent field unchanged.
     */
    private int type;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default_info)
    TextView tvDefaultInfo;
    @BindView(R.id.ll_view_default)
    AutoLinearLayout llViewDefault;
    private String orgCode;
    Unbinder unbinder;
    private View view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_rural_dinner, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Requires the fragment to have been created with an arguments bundle.
        type = getArguments().getInt("type");
        preferences = getContext().getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        ORGID = Encoder.decode("ENCODE_KEY_PLACEHOLDER", preferences.getString("userorgid", ""));
        // Sent as "orgcode" by getParams; setOrgCode can replace it after this point.
        orgCode = Encoder.decode("ENCODE_KEY_PLACEHOLDER", getActivity().getSharedPreferences("userinfo", Context.MODE_PRIVATE).getString("orgcode", ""));
        initAdapter();
        initRecycler();
        // Only shows the refresh indicator; the request itself is sent from onStart.
        pullLoadMoreRecyclerView.setRefreshing(true);
        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Restarts from page 1 every time the fragment starts, so coming back from the detail
        // screen reloads the list.
        currentPage = 1;
        isLoadMore = false;
        loadData(getParams());

    }

    @Override
    public void onResume() {
        super.onResume();

    }


    private void initAdapter() {
        adapter = new CommonAdapter<CookerBean>(getContext(), R.layout.item_rural_dinner_list, dataList) {
            @Override
            protected void convert(ViewHolder holder, final CookerBean m, final int position) {

                holder.setText(R.id.item_onsite_check_title_tv, "姓名：" + StringUtils.valueOf(m.getName()));
                holder.setText(R.id.item_onsite_check_ztyt_tv, "家庭住址：" + StringUtils.valueOf(m.getHomeaddress()));
                holder.setText(R.id.item_onsite_check_jycs_tv, "是否清真厨师：" + StringUtils.valueOf(getQinghzhen(m.getWhetherthechefisachef())));
                holder.setText(R.id.item_onsite_check_xkzzt_tv, "处理状态：" + StringUtils.valueOf(m.getCssqsftgStatus()));
                holder.setText(R.id.item_onsite_check_clzt_tv, "联系电话：" + StringUtils.valueOf(m.getPhone()));
                holder.setText(R.id.item_onsite_check_fddbr_tv, "身份证号：" + StringUtils.valueOf(m.getIdcardno()));
                holder.setText(R.id.item_onsite_check_rq_tv, "申请时间：" + m.getCreationtime());
                // The address, ID-number and time views are filled but then hidden.
                holder.setVisible(R.id.item_onsite_check_ztyt_tv, false);
                holder.setVisible(R.id.item_onsite_check_fddbr_layout, false);
                holder.setVisible(R.id.item_onsite_check_rq_layout, false);

                // A cssqsftg value of 1 colours the status green; every other value colours it
                // red.
                if (m.getCssqsftg() == 1) {
                    holder.setTextColorRes(R.id.item_onsite_check_xkzzt_tv, R.color.green);
                } else {
                    holder.setTextColorRes(R.id.item_onsite_check_xkzzt_tv, R.color.red);
                }

                if (m.getWhetherthechefisachef() == 1) {
                    holder.setTextColorRes(R.id.item_onsite_check_jycs_tv, R.color.green);
                } else {
                    holder.setTextColorRes(R.id.item_onsite_check_jycs_tv, R.color.red);
                }

                // Rebuilt on every row bind, so the shared intent field always holds the intent
                // made by the most recent bind.
                switch (type) {
                    case 1:
                        intent = new Intent(getContext(), ChushiDengjiActivity.class);
                        intent.putExtra("isAdd", false);
                        break;
                    case 2:
                        intent = new Intent(getContext(), ChushiDengjiActivity.class);
                        intent.putExtra("isAdd", false);
                        intent.putExtra("isShenhe", true);
                        break;
                    case 3:
                        intent = new Intent(getContext(), ChushiDengjiActivity.class);
                        intent.putExtra("isAdd", false);
                        intent.putExtra("isGuidang", true);
                        break;
                    default:
                        break;
                }


                holder.setOnClickListener(R.id.item_onsite_check_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row is serialised at click time, using the position captured when
                        // the row was bound, and passed as JSON under "detail".
                        intent.putExtra("detail", mGson.toJson(dataList.get(position)));
                        startActivity(intent);
                    }
                });

            }
        };
    }

    /**
     * Shared by all rows and reassigned in convert.
     */
    Intent intent = null;

    private void initRecycler() {
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setAdapter(adapter);
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(pullLoadMoreListener);
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    /**
     * Builds a new map from the current fields on each call. For example, with currentPage 3 and
     * status "0" it sends pageNo "3", pageSize "10" and name "". Only the EventBus query sends a
     * non-empty name.
     */
    public HashMap<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNo", currentPage + "");
        params.put("pageSize", "10");
        params.put("orgcode", orgCode);
        params.put("name", "");
        params.put("status", status);

        return params;
    }

    public void loadData(HashMap<String, String> params) {
        // The task is given the main looper, and the callbacks below update views directly.
        OKHttp3Task.newInstance(params, Looper.getMainLooper()).test()

                .responseBean(com.jalvevo.enforcement.utils.Constant.MAIN + "gsdinnermgr/api/dpchefinfo/list", new IBeanCallBack<ChushiThreeInOneBean>() {


            @Override
            public void success(String requestData, ChushiThreeInOneBean requestBean) {
                Log.e(TAG, "success: " + requestData);
                // Once the view has been destroyed and unbound, the response is dropped rather
                // than applied to views that are no longer bound.
                if (getView() == null) {
                    return;
                }
                if (requestBean.isTerminalExistFlag()) {
                    // A refresh replaces the rows; a load-more keeps them and appends the new
                    // page.
                    if (!isLoadMore) {
                        dataList.clear();
                    }
                    // A null or empty page leaves dataList as it was before this response. After a
                    // refresh that means the list is now empty.
                    if (requestBean.getListObject().getList() != null && requestBean.getListObject().getList().size() > 0) {
                        dataList.addAll(requestBean.getListObject().getList());
                        adapter.notifyDataSetChanged();
                        // For example, with a total of 23, pages of 10, 10 and 3 bring
                        // dataList.size() to 23, and setLoadMoreEnable then turns load-more off.
                        totalCounts = requestBean.getListObject().getTotal();
                        // Falls back to a direct lookup in the inflated view if the bound field
                        // has been cleared.
                        if (pullLoadMoreRecyclerView == null) {
                            pullLoadMoreRecyclerView = (PullLoadMoreRecyclerView) view.findViewById(R.id.pullLoadMoreRecyclerView);
                        }
                        llViewDefault.setVisibility(View.GONE);
                        pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                        pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                        setLoadMoreEnable();
                    } else {
                        adapter.notifyDataSetChanged();
                        llViewDefault.setVisibility(View.VISIBLE);
                        tvDefaultInfo.setText("暂无数据");
                        Toast.makeText(getContext(), "未请求到数据", Toast.LENGTH_SHORT).show();
                        pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                    }
                } else {
                    // When the terminal flag is false, dataList is left untouched and only the
                    // empty-state panel is shown.
                    llViewDefault.setVisibility(View.VISIBLE);
                    tvDefaultInfo.setText("暂无数据");
                    Toast.makeText(getContext(), "未请求到数据", Toast.LENGTH_SHORT).show();
                    pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                }

            }

            @Override
            public void fail(String message) {
                Log.e(TAG, "fail: " + message);
                if (getView() == null) {
                    return;
                }
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                // A failed load-more keeps the rows shown and takes its page back, so the next
                // load-more asks for the same page again.
                if (isLoadMore) {
                    currentPage--;
                } else {
                    // A failed refresh hides the list entirely and shows the empty-state panel
                    // instead.
                    pullLoadMoreRecyclerView.setVisibility(View.GONE);
                    llViewDefault.setVisibility(View.VISIBLE);
                    tvDefaultInfo.setText("暂无数据");
                }
                Toast.makeText(RuralDinnerFragment.this.getContext(), "数据请求失败", Toast.LENGTH_SHORT).show();
            }

        });


    }

    private PullLoadMoreRecyclerView.PullLoadMoreListener pullLoadMoreListener = new PullLoadMoreRecyclerView.PullLoadMoreListener() {
        @Override
        public void onRefresh() {

            currentPage = 1;
            isLoadMore = false;
            loadData(getParams());

        }

        @Override
        public void onLoadMore() {

            // Checks for remaining pages before advancing. When none remain, it only stops the
            // loading indicator and does not change currentPage.
            if (setLoadMoreEnable()) {
                currentPage++;
                isLoadMore = true;
                loadData(getParams());
            } else {
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            }

        }
    };


    /**
     * Posts the total as a String event on EventBus, then enables push-to-load only while fewer
     * rows are held than the total. For example, 10 rows of 10 returns false, and 10 rows of 23
     * returns true.
     */
    private boolean setLoadMoreEnable() {

        EventBus.getDefault().post(totalCounts + "");

        if (dataList.size() >= totalCounts) {
            pullLoadMoreRecyclerView.setPushRefreshEnable(false);
            return false;
        } else {
            pullLoadMoreRecyclerView.setPushRefreshEnable(true);
            return true;
        }
    }

    /**
     * Opens the registration screen in add mode, without a "detail" extra.
     */
    @OnClick(R.id.btn_add)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                Intent intent = new Intent(getContext(), ChushiDengjiActivity.class);
                intent.putExtra("isAdd", true);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    //收到通过EventBus传来的查询条件时，从第一页重新查询列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void queryByEventBusPassParam(HashMap<String, String> taskType) {
        currentPage = 1;
        isLoadMore = false;
        HashMap<String, String> params = getParams();
        if (taskType != null) {
            // Status is stored in the field so later refreshes keep it. The name is only put into
            // this request's map, so a later refresh sends an empty name again. A null taskType
            // sends the plain getParams map.
            status = taskType.get("status");
            params.put("name", taskType.get("name"));
            params.put("pageNo", StringUtils.valueOf(currentPage));
            params.put("pageSize", StringUtils.valueOf(10));
            params.put("orgcode", orgCode);
            params.put("status", status);
        }


        loadData(params);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. Responses that arrive afterwards are stopped by the
        // getView() checks.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; without it the bus would keep delivering
        // queries to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns "清真厨师" only for 1 and "非清真厨师" for every other value.
     */
    private String getQinghzhen(int isQinghzhen) {
        String qingzhen = "清真厨师";
        if (isQinghzhen == 1) {
            return qingzhen;
        } else {
            return "非清真厨师";
        }
    }
}
