/*
 * Shows a paged list of records for the user's organisation, loaded from the server and filtered
 * by the fragment's "type" argument. Each row shows an applicant name, a status, a halal-cook
 * flag, a place, a phone and a time. onCreateView reads the org id and org code from the
 * "userinfo" preferences and sets up the adapter and the pull-to-refresh list, and onStart then
 * loads page 1. Pull-to-refresh, load-more and EventBus search strings all rebuild the request
 * through getParams and call loadData. currentPage, isLoadMore and queryStr are the shared state
 * that decides which page is asked for and whether the response replaces beanList or extends it.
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
import butterknife.Unbinder;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.bean.JucanListBean;
import com.jalvevo.enforcement.mvc.ui.JucanDengjiActivity;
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

public class JucanDengjiFragment extends Fragment {

    private static final String TAG = "JucanDengjiFragment";

    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    Unbinder unbinder;
    private Gson mGson;
    private CommonAdapter<JucanListBean.ListObjectBean.ListBean> adapter;
    /**
     * 1-based page number sent as "page". It is reset to 1 by onStart, pull-to-refresh and a
     * search, raised by load-more, and taken back when a load-more fails.
     */
    private int currentPage;
    /**
     * True only while the pending request is a load-more. A success then appends to beanList
     * instead of clearing it.
     */
    private boolean isLoadMore;
    /**
     * Page count from the last successful response; load-more stops asking once currentPage
     * reaches it.
     */
    private int totalPages;
    /**
     * Record total from the last response, compared with beanList's size to switch load-more on or
     * off.
     */
    private int totalCounts;
    private String ORGID;
    private SharedPreferences preferences;
    @BindView(R.id.btn_add)
    FloatingActionButton btnAdd;
    private Context mContext;
    /**
     * Read from the "type" argument, or 0 when it is absent. Values 1, 2 and 3 choose the
     * dinneraudit filter and the extras sent to the detail screen, and only 1 keeps the add
     * button.
     */
    private int TYPE;
    private String orgCode;
    /**
     * Detail-screen intent, rebuilt on each row bind and read when a row is tapped.
     */
    private Intent intent;
    /**
     * Backing list handed to the adapter, so it is changed in place and each change is followed by
     * notifyDataSetChanged.
     */
    private List<JucanListBean.ListObjectBean.ListBean> beanList;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default_info)
    TextView tvDefaultInfo;
    @BindView(R.id.ll_view_default)
    AutoLinearLayout llViewDefault;
    /**
     * Search term sent as "name". It starts empty, is cleared by pull-to-refresh, and is kept
     * across onStart reloads.
     */
    private String queryStr;
    private boolean dataEmpty;
    private View view;

    public JucanDengjiFragment() {
        beanList = new ArrayList<>();
        isLoadMore = false;// 是否加载更多标志
        mGson = new Gson();
        currentPage = 1;// 当前 页码
        intent = null;
        queryStr = "";// 模糊搜索查询参数
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so search posts reach the fragment for
        // its whole lifetime, even while its view is gone.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_chushi, container, false);
        unbinder = ButterKnife.bind(this, view);
        preferences = getContext().getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        // Both org values are stored encoded in the "userinfo" preferences and go through
        // Encoder.decode before being sent with every request.
        ORGID = Encoder.decode("YOUR_ENCODER_KEY", preferences.getString("userorgid", ""));
        // Replaces any value given earlier through setOrgCode.
        orgCode = Encoder.decode("YOUR_ENCODER_KEY", getActivity().getSharedPreferences("userinfo", Context.MODE_PRIVATE).getString("orgcode",""));

        mContext = getContext();
        // getArguments() must not be null, so the fragment has to be created with a Bundle.
        TYPE = getArguments().getInt("type", 0);

        if (TYPE != 1) {
            btnAdd.setVisibility(View.GONE);
        }

        initAdapter();//设置适配器
        initRecyview();//设置RecyclerView

        // 显示刷新状态
        pullLoadMoreRecyclerView.setRefreshing(true);

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), JucanDengjiActivity.class);
                // isAdd true marks a new record, and no "detail" extra is sent.
                intent.putExtra("isAdd", true);
                startActivity(intent);
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the fragment becomes visible again, so coming back from the detail screen
        // reloads the list from page 1.
        currentPage = 1;
        isLoadMore = false;
        loadData(getParams());
    }

    /** 
     * 设置适配器
     */
    private void initAdapter() {
        // Each bind fills one row from its bean. The position captured here indexes beanList when
        // that row is tapped.
        adapter = new CommonAdapter<JucanListBean.ListObjectBean.ListBean>(mContext, R.layout.item_onsite_check_list, beanList) {
            @Override
            protected void convert(ViewHolder holder, JucanListBean.ListObjectBean.ListBean bean, final int position) {
                holder.setText(R.id.item_onsite_check_title_tv, bean.getThenameofthewhistleblower() + "");
                holder.setText(R.id.item_onsite_check_xkzzt_tv, "处理状态：" + bean.getDinnerauditStatus());
                // The halal flag string is parsed as an integer and mapped by getQinghzhen, so "1"
                // gives the halal-cook label and "0" the other one.
                holder.setText(R.id.item_onsite_check_jycs_tv, "是否清真厨师：" + getQinghzhen(Integer.valueOf(bean.getWhetherornotahalalmeal()).intValue()));
                holder.setText(R.id.item_onsite_check_ztyt_tv, "聚餐地点：" + bean.getDinnerplace());
                holder.setText(R.id.item_onsite_check_clzt_tv, "联系电话：" + bean.getCookphone());
                holder.setText(R.id.item_onsite_check_rq_tv, "申请时间：" + bean.getCreatetime());

                // These three rows are hidden for every item.
                holder.setVisible(R.id.item_onsite_check_fddbr_layout, false);
                holder.setVisible(R.id.item_onsite_check_xkzzt_layout, false);
                holder.setVisible(R.id.item_onsite_check_jycs_layout, false);

                // Status text turns green when dinneraudit is "1" and red for any other value. The
                // halal text below follows the same rule with its own flag.
                if (bean.getDinneraudit().equals("1"))
                    holder.setTextColorRes(R.id.item_onsite_check_xkzzt_tv, R.color.green);
                else
                    holder.setTextColorRes(R.id.item_onsite_check_xkzzt_tv, R.color.red);

                if (bean.getWhetherornotahalalmeal().equals("1"))
                    holder.setTextColorRes(R.id.item_onsite_check_jycs_tv, R.color.green);
                else
                    holder.setTextColorRes(R.id.item_onsite_check_jycs_tv, R.color.red);

                // Type 2 adds isShenhe and type 3 adds isGuidang to the detail intent. Type 1
                // sends only isAdd false.
                switch (TYPE) {
                    case 1:
                        intent = new Intent(getContext(), JucanDengjiActivity.class);
                        intent.putExtra("isAdd", false);
                        break;
                    case 2:
                        intent = new Intent(getContext(), JucanDengjiActivity.class);
                        intent.putExtra("isAdd", false);
                        intent.putExtra("isShenhe", true);
                        break;
                    case 3:
                        intent = new Intent(getContext(), JucanDengjiActivity.class);
                        intent.putExtra("isAdd", false);
                        intent.putExtra("isGuidang", true);
                        break;
                    default:
                        break;
                }

                holder.setOnClickListener(R.id.item_onsite_check_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // At tap time, the tapped row is serialised with Gson and added as
                        // "detail".
                        intent.putExtra("detail", mGson.toJson(beanList.get(position)));
                        startActivity(intent);
                    }
                });
            }
        };
    }

    /**
     * 设置RecyclerView
     */
    private void initRecyview() {
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setAdapter(adapter);
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh drops the search term as well as resetting the page, unlike
                // onStart.
                currentPage = 1;
                isLoadMore = false;
                queryStr = "";
                loadData(getParams());
            }

            @Override
            public void onLoadMore() {
                // For example, with totalPages 3, a load-more from page 2 loads page 3. At page 3
                // it only ends the loading state.
                if (currentPage < totalPages) {
                    currentPage++;
                    isLoadMore = true;
                    loadData(getParams());
                } else {
                    pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                }
            }
        });
    }

    /**
     * 获取请求参数
     */
    private HashMap<String, String> getParams() {
        HashMap<String, String> map = new HashMap<>();
        map.put("orgid", ORGID);
        map.put("orgcode",orgCode);
        map.put("page", StringUtils.valueOf(currentPage));
        // Page size is fixed at 10 rows.
        map.put("rows", StringUtils.valueOf(10));

        // dinneraudit equals TYPE for types 1 to 3 and is left out for any other type.
        switch (TYPE) {
            case 1:
                map.put("dinneraudit", StringUtils.valueOf(TYPE));
                break;
            case 2:
                map.put("dinneraudit", StringUtils.valueOf(TYPE));
                break;
            case 3:
                map.put("dinneraudit", StringUtils.valueOf(TYPE));
                break;
            default:
                break;
        }

        map.put("name", queryStr);
        return map;
    }

    /**
     * 加载数据
     *
     * @param params 请求参数
     */
    private void loadData(HashMap<String, String> params) {
        // Hands the main Looper to the task, because the callbacks below touch views directly.
        OKHttp3Task.newInstance(params, Looper.getMainLooper())
                .test()
                .responseBean(Constant.JUCAN_LIST_URL, new IBeanCallBack<JucanListBean>() {
                    @Override
                    public void success(String url, JucanListBean jucanListBean) {
                        // The view may have been unbound by onDestroyView before the response
                        // arrives. The bound fields are then null, and the response is dropped.
                        if (pullLoadMoreRecyclerView == null) {
                            return;
                        }
                        //刷新和加载更多判断
                        if (!isLoadMore)
                            beanList.clear();

                        // A null body or a false isTerminalExistFlag counts as no data: the empty
                        // view and a toast are shown. On a refresh, the list has already been
                        // cleared above.
                        if (jucanListBean != null && jucanListBean.isTerminalExistFlag()) {
                            dataEmpty = false;
                            viewChange(dataEmpty);

                            beanList.addAll(jucanListBean.getListObject().getList());//list addAll
                            totalPages = jucanListBean.getListObject().getTotalPage();//获取总页数
                            totalCounts = jucanListBean.getListObject().getTotal();

                            setLoadMoreEnable();//根据totalCounts设置pullLoadMoreRecyclerview加载更多事件是否生效

                        } else {
                            dataEmpty = true;
                            viewChange(dataEmpty);
                            Toast.makeText(mContext, "未请求到数据", Toast.LENGTH_SHORT).show();
                        }

                        adapter.notifyDataSetChanged();
                        // Ends the refresh or load-more indicator whatever the outcome.
                        pullLoadMoreRecyclerView.setPullLoadMoreCompleted();//结束
                    }

                    @Override
                    public void fail(String errorMsg) {
                        Log.e(TAG, "fail: " + errorMsg);
                        // Same guard as in success: a response that arrives after the view is
                        // unbound is ignored.
                        if (pullLoadMoreRecyclerView == null) {
                            return;
                        }
                        pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                        // A failed load-more keeps the rows shown and takes its page back, so the
                        // next load-more asks for the same page again.
                        if (isLoadMore) {
                            currentPage--;
                        } else {
                            // A failed refresh or search shows the empty view instead of the list.
                            dataEmpty = true;
                            viewChange(dataEmpty);
                        }
                        Toast.makeText(mContext, "数据请求失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void viewChange(boolean dataEmpty) {
        // Shows the default layout when there is nothing to show, and the list otherwise.
        pullLoadMoreRecyclerView.setVisibility(dataEmpty ? View.GONE : View.VISIBLE);
        llViewDefault.setVisibility(dataEmpty ? View.VISIBLE : View.GONE);
        tvDefaultInfo.setText("暂无数据");
    }

    /**
     * 根据totalCounts设置pullLoadMoreRecyclerview加载更多事件生效状态
     */
    private void setLoadMoreEnable() {
        // For example, with totalCounts 23, load-more stays on after page 1 (10 rows) and is
        // turned off after page 3 (23 rows).
        if (beanList.size() >= totalCounts)
            pullLoadMoreRecyclerView.setPushRefreshEnable(false);
        else
            pullLoadMoreRecyclerView.setPushRefreshEnable(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views, so later responses see a null list view and return early.
        unbinder.unbind();
    }

    /**
     * Delivered on the main thread. A null query keeps the previous search term, any other
     * value (including "") replaces it, and the list restarts at page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusPost(String query) {
        currentPage = 1;// 重置页数
        if (query != null)
            queryStr = query;// 搜索词
        isLoadMore = false;
        loadData(getParams());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * onCreateView overwrites this field from preferences, so a value set before the view is
     * created does not reach requests.
     */
    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    /**
     * Only 1 maps to the halal label. Every other value, including 0, gives the non-halal label.
     */
    private String getQinghzhen(int halalFlag) {
        if (halalFlag == 1)
            return "清真厨师";
        else
            return "非清真厨师";
    }
}
