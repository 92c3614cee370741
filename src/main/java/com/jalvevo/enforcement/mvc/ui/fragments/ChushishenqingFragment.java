/*
 * Shows a paged list of chef records fetched from the server, filtered by organisation and by a
 * mode taken from the fragment's "type" argument, and opens each record in ChushiDengjiActivity.
 * onCreateView reads that argument and the organisation id and code from the "userinfo"
 * preferences, then builds the adapter and the recycler view. Loads from onStart, pull-to-refresh,
 * load-more and EventBus filter events all go through loadData, using a map from getParams. The
 * shared fields currentPage, isLoadMore, totalCounts and dataList decide whether a reply replaces
 * or extends the rows and whether load-more stays enabled.
 */
package com.jalvevo.enforcement.mvc.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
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
import com.jalvevo.enforcement.utils.Constant;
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

public class ChushishenqingFragment extends Fragment {
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    Unbinder unbinder;
    @BindView(R.id.btn_add)
    FloatingActionButton btnAdd;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default_info)
    TextView tvDefaultInfo;
    @BindView(R.id.ll_view_default)
    AutoLinearLayout llViewDefault;
    private View view;
    /**
     * The adapter was built around this same list object, and loadData clears or extends it in
     * place before notifying the adapter. If the field pointed to a new list, the adapter would
     * not see its rows.
     */
    private List<CookerBean> dataList = new ArrayList<>();
    private CommonAdapter<CookerBean> adapter;
    /**
     * The page sent as "page", starting at 1. It is reset to 1 on start, refresh and filter,
     * raised before each load-more, and lowered again when a load-more fails.
     */
    private int currentPage = 1;
    /**
     * The total reported by the last successful non-empty reply, compared with dataList.size() in
     * setLoadMoreEnable. It is 0 until such a reply arrives.
     */
    private int totalCounts;
    /**
     * True only while a load-more request is pending. A successful reply then appends rows instead
     * of clearing them, and a failure rolls currentPage back.
     */
    private boolean isLoadMore;
    private int totalPages;
    private static final String TAG = "ChushishenqingFragment";
    private Gson mGson = new Gson();
    SharedPreferences preferences;
    Intent intent = null;

    private String ORGID;

    private String orgCode;
    /**
     * The value of the "type" argument. It is sent as "cssqsftg", only 1 shows the add button, and
     * 1, 2 or 3 choose the extras used when a record is opened.
     */
    private int Type;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_chushi, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A missing "type" key reads as 0, which hides the add button like every value other than
        // 1.
        Type = getArguments().getInt("type");
        preferences = getContext().getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        // 获取解密后的企业ID

        ORGID = Encoder.decode("ENCODER_KEY_PLACEHOLDER", preferences.getString("userorgid", ""));

        // This value replaces any code set earlier through setOrgCode, each time the view is
        // created.
        orgCode = Encoder.decode("ENCODER_KEY_PLACEHOLDER", getActivity().getSharedPreferences("userinfo", Context.MODE_PRIVATE).getString("orgcode", ""));
        if (Type != 1) {
            btnAdd.setVisibility(View.GONE);
        }

        initAdapter();
        initRecycler();
        // Shows the refresh indicator before the first load. onStart starts that load, and
        // setPullLoadMoreCompleted in either callback hides the indicator.
        pullLoadMoreRecyclerView.setRefreshing(true);
        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment becomes visible again, for example on return from
        // ChushiDengjiActivity. The list is then reloaded from page 1, and those rows replace the
        // current ones.
        currentPage = 1;
        isLoadMore = false;
        loadData(getParams());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Takes filter values posted on the EventBus, on the main thread. A null map reloads with
     * the base parameters only; otherwise the chef flag and name are added. Clearing isLoadMore
     * makes the reply replace the current rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void queryByEventBusPassParam(HashMap<String, String> map) {
        HashMap<String, String> params = getParams();
        if (map != null) {
            // HashMap.get returns null for a missing key, so a filter map without one of these
            // keys still adds that key with a null value.
            params.put("whetherthechefisachef", map.get("whetherthechefisachef"));
            params.put("name", map.get("name"));
        }
        currentPage = 1;
        isLoadMore = false;
        loadData(params);
    }

    private void initAdapter() {
        adapter = new CommonAdapter<CookerBean>(getContext(), R.layout.item_onsite_check_list, dataList) {
            @Override
            protected void convert(ViewHolder holder, CookerBean t, final int position) {
                // Fills one row. The status and chef-flag texts are coloured green when the value
                // is 1 and red for any other value.
                holder.setText(R.id.item_onsite_check_title_tv, "姓名：" + StringUtils.valueOf(t.getName()));
                holder.setText(R.id.item_onsite_check_ztyt_tv, "家庭住址：" + StringUtils.valueOf(t.getHomeaddress()));
                holder.setText(R.id.item_onsite_check_jycs_tv, "是否清真厨师：" + StringUtils.valueOf(getQinghzhen(t.getWhetherthechefisachef())));
                holder.setText(R.id.item_onsite_check_xkzzt_tv, "处理状态：" + StringUtils.valueOf(t.getCssqsftgStatus()));
                holder.setText(R.id.item_onsite_check_clzt_tv, "联系电话：" + StringUtils.valueOf(t.getPhone()));
                holder.setText(R.id.item_onsite_check_fddbr_tv, "身份证号：" + StringUtils.valueOf(t.getIdcardno()));
                holder.setText(R.id.item_onsite_check_rq_tv, "申请时间：" + t.getCreationtime());

                // The status, ID-number and application-time rows are filled but then hidden, so
                // only the name, address, chef-type and phone rows are visible.
                holder.setVisible(R.id.item_onsite_check_xkzzt_layout, false);
                holder.setVisible(R.id.item_onsite_check_fddbr_layout, false);
                holder.setVisible(R.id.item_onsite_check_rq_layout, false);

                if (t.getCssqsftg() == 1) {
                    holder.setTextColorRes(R.id.item_onsite_check_xkzzt_tv, R.color.green);
                } else {
                    holder.setTextColorRes(R.id.item_onsite_check_xkzzt_tv, R.color.red);
                }
                if (t.getWhetherthechefisachef() == 1) {
                    holder.setTextColorRes(R.id.item_onsite_check_jycs_tv,  R.color.green);
                } else {
                    holder.setTextColorRes(R.id.item_onsite_check_jycs_tv,  R.color.red);
                }
                // Every type opens the record with isAdd false. Type 2 adds isShenhe and type 3
                // adds isGuidang.
                switch (Type) {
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
                }
                holder.setOnClickListener(R.id.item_onsite_check_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Gson turns the row's record into JSON, passed as "detail". The position
                        // used is the one captured when the row was bound.
                        intent.putExtra("detail", mGson.toJson(dataList.get(position)));
                        startActivity(intent);
                    }
                });

            }
        };
    }

    private void initRecycler() {
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setAdapter(adapter);
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(pullLoadMoreListener);
    }

    /**
     * The value is read by the next getParams call. onCreateView overwrites it from preferences
     * whenever the view is created.
     */
    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public HashMap<String, String> getParams() {
        // Builds a new map on each call from the current field values, so currentPage must be set
        // before calling it. The row count is fixed at 10 per page.
        HashMap<String, String> params = new HashMap<>();
        params.put("page", StringUtils.valueOf(currentPage));
        params.put("rows", StringUtils.valueOf(10));
        params.put("orgid", ORGID);
        params.put("orgcode", orgCode);
        params.put("cssqsftg", StringUtils.valueOf(Type));
        return params;
    }

    public void loadData(HashMap<String, String> params) {
        // Sends params to GET_COOKER_LIST_URL. The reply is parsed into ChushiThreeInOneBean and
        // passed to success; otherwise fail receives the raw response text.
        OKHttp3Task.newInstance(params, Looper.getMainLooper()).test()
                .responseBean(Constant.GET_COOKER_LIST_URL, new IBeanCallBack<ChushiThreeInOneBean>() {
                    @Override
                    public void success(String responseStr, final ChushiThreeInOneBean result) {
                        Log.e(TAG, "success: " + responseStr);
                        // llViewDefault is null after unbind, so a reply that arrives after the
                        // view is destroyed skips these visibility changes.
                        if (llViewDefault != null) {
                            pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                            llViewDefault.setVisibility(View.GONE);
                        }
                        // A false flag is handled like an empty reply: a toast is shown and the
                        // rows are left as they were, even on a refresh.
                        if (result.isTerminalExistFlag()) {
                            if (!isLoadMore) {
                                dataList.clear();
                            }
                            if (result.getListObject().getList() != null && result.getListObject().getList().size() > 0) {
                                dataList.addAll(result.getListObject().getList());
                                adapter.notifyDataSetChanged();
                                // totalCounts only changes on a non-empty page. Example: with a
                                // total of 25 and 10 rows per page, after pages 1 to 3 dataList
                                // holds 25 rows, and setLoadMoreEnable turns load-more off.
                                totalCounts = result.getListObject().getTotal();
                                if (pullLoadMoreRecyclerView == null) {
                                    pullLoadMoreRecyclerView = view.findViewById(R.id.pullLoadMoreRecyclerView);
                                }
                                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                                setLoadMoreEnable();
                            } else {
                                adapter.notifyDataSetChanged();
                                Toast.makeText(getContext(), "未请求到数据", Toast.LENGTH_SHORT).show();
                                if (pullLoadMoreRecyclerView != null) {
                                    pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                                }
                            }

                        } else {
                            Toast.makeText(getContext(), "未请求到数据", Toast.LENGTH_SHORT).show();
                            if (pullLoadMoreRecyclerView != null) {
                                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                            }
                        }
                    }


                    @Override
                    public void fail(String responseStr) {
                        Log.e(TAG, "fail: " + responseStr);
                        // Every step below except the toast touches bound views, so nothing is
                        // done once the view has been unbound.
                        if (llViewDefault == null) {
                            return;
                        }
                        pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                        // A failed load-more keeps the rows shown and takes its page back, so the
                        // next load-more asks for the same page again. Any other failure swaps the
                        // list for the placeholder view until a later successful reply makes the
                        // list visible again.
                        if (isLoadMore) {
                            currentPage--;
                        } else {
                            pullLoadMoreRecyclerView.setVisibility(View.GONE);
                            llViewDefault.setVisibility(View.VISIBLE);
                            tvDefaultInfo.setText("暂无数据");
                        }
                        Toast.makeText(getContext(), "数据请求失败", Toast.LENGTH_SHORT).show();
                    }

                });
    }

    private PullLoadMoreRecyclerView.PullLoadMoreListener pullLoadMoreListener = new PullLoadMoreRecyclerView.PullLoadMoreListener() {
        @Override
        public void onRefresh() {
            // Resets to page 1 and clears isLoadMore, so the reply replaces the rows instead of
            // adding to them.
            currentPage = 1;
            isLoadMore = false;
            loadData(getParams());
        }

        @Override
        public void onLoadMore() {
            // Checks totalCounts before asking for another page. When every row is loaded, it only
            // stops the load-more indicator and leaves currentPage unchanged.
            if (setLoadMoreEnable()) {
                currentPage++;
                isLoadMore = true;
                loadData(getParams());
            } else {
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            }
        }
    };


    private boolean setLoadMoreEnable() {
        // Also turns the push-to-load gesture on or off as a side effect. Before any non-empty
        // reply, totalCounts is 0, so 0 >= 0 returns false and load-more stays off.
        if (dataList.size() >= totalCounts) {
            pullLoadMoreRecyclerView.setPushRefreshEnable(false);
            return false;
        } else {
            pullLoadMoreRecyclerView.setPushRefreshEnable(true);
            return true;
        }
    }

    @OnClick(R.id.btn_add)
    public void onViewClicked(View view) {
        // Opens ChushiDengjiActivity with isAdd true to create a record. The button is only
        // visible when Type is 1.
        switch (view.getId()) {
            case R.id.btn_add:
                Intent intent = new Intent(getActivity(), ChushiDengjiActivity.class);
                intent.putExtra("isAdd", true);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null, which the null checks in the loadData
        // callbacks depend on.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // Matches the register call in onCreate, so filter events reach the fragment for its whole
        // lifetime, even while its view is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private String getQinghzhen(int flag) {
        // Only 1 gives the first label; 0 and every other value give the second.
        if (flag == 1) {
            return "清真厨师";
        } else {
            return "非清真厨师";
        }
    }
}
