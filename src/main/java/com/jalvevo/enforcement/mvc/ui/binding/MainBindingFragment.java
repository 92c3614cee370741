/*
 * Shows a paged, pull-to-refresh list of enterprises with their grading, loaded from the layered
 * company list endpoint inside a MainBindingActivity host. Arguments from newInstance are read in
 * onCreate. onCreateView then binds the views, builds the adapter over the shared dataList and
 * triggers the first refresh. Every load goes through pullLoadMoreListener, which sets currentPage
 * and isLoadMore before getParams fills the reused map and loadData sends it; the callback then
 * replaces or appends dataList and updates totalCounts, which decides whether more pages may be
 * pulled. EventBus messages and setParam from the host also restart from page one.
 */
package com.jalvevo.enforcement.mvc.ui.binding;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.MessageEvent;
import com.jalvevo.enforcement.mvc.bean.LayeredResultBean;
import com.jalvevo.enforcement.mvc.ui.control.TaskCheckRecordActivity;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.Constant;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.blankj.utilcode.util.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页面
 */
@SuppressLint("NonConstantResourceId")
public class MainBindingFragment extends Fragment {
    @BindView(R.id.recyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default_info)
    TextView tvDefaultInfo;
    @BindView(R.id.ll_view_default)
    AutoLinearLayout llViewDefault;
    @BindView(R.id.btn_binding_layout)
    LinearLayout btn_binding_layout;

    private String orgCode;
    /**
     * When true, tapping a row hands it to the host through chooseItem; when false, each row shows
     * a record button instead.
     */
    private boolean fromChoose;
    private String supervisetype;
    /**
     * Backs the adapter: it is cleared on refresh and appended on load more, so its size can be
     * compared with totalCounts.
     */
    private List<LayeredResultBean.ListObjectBean> dataList = new ArrayList<>();
    private CommonAdapter<LayeredResultBean.ListObjectBean> adapter;
    Unbinder unbinder;
    private View view;
    /**
     * One-based page number sent as page. It is advanced before a load-more request and stepped
     * back if that request fails.
     */
    private int currentPage = 1;
    private boolean isLoadMore;
    /**
     * Taken from total in each non-empty response and used as the row count at which paging stops.
     */
    private int totalCounts;
    /**
     * Filters set by setParam and sent with each request; they are null until then and cleared
     * when the view is destroyed.
     */
    private String entname, enttype;
    /**
     * Reused for every request; getParams rewrites all eight keys on each call.
     */
    private HashMap<String, String> map = new HashMap<>();
    private int totalPages;

    public MainBindingFragment() {
        // Required empty public constructor
    }

    public static MainBindingFragment newInstance(String orgCode,
                                                  boolean fromChoose, String supervisetype) {
        // Arguments are kept in the arguments bundle, so each instance keeps its own values.
        MainBindingFragment fragment = new MainBindingFragment();
        Bundle args = new Bundle();
        args.putString("orgCode", orgCode);
        args.putBoolean("fromChoose", fromChoose);
        args.putString("supervisetype", supervisetype);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            orgCode = getArguments().getString("orgCode");
            fromChoose = getArguments().getBoolean("fromChoose");
            supervisetype = getArguments().getString("supervisetype");
        }
        // Registered here and unregistered only in onDestroy, so events can arrive while no view
        // exists; loadData's callbacks then return early because view is null.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_binding_main, container, false);
        // Binding must come before initAdapter and initRecycler, which use the bound views; the
        // unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initAdapter();
        initRecycler();
        return view;
    }

    /**
     * 初始化recyclerView adapter
     */
    private void initAdapter() {
        adapter = new CommonAdapter<LayeredResultBean.ListObjectBean>(getContext(),
                R.layout.item_binding_list, dataList) {
            @Override
            protected void convert(ViewHolder holder, LayeredResultBean.ListObjectBean listBean, int position) {
                holder.setText(R.id.item_onsite_check_title_tv, "" +
                        StringUtils.valueOf(listBean.entname));
                holder.setText(R.id.item_onsite_check_jycs_tv, "法定代表人："
                        + StringUtils.valueOf(listBean.fzr));
                holder.setText(R.id.item_onsite_check_leader_tv, "包保领导："
                        + StringUtils.valueOf(listBean.belongname));
                final TextView view = (TextView) holder.getView(R.id.item_onsite_check_xkzzt_tv);
                // Grades: null, empty or "0" show as unrated; "1" to "4" map to A to D; "5" shows
                // in red as an abnormal grade. Any other value, e.g. "7", leaves the grade name
                // empty and sets no color, so only the label is shown.
                if ("0".equals(listBean.level) || TextUtils.isEmpty(listBean.level)) {
                    view.setText("分层分级：未分级");
                    view.setTextColor(mContext.getResources().getColor(R.color.black_5a626d));
                } else {
                    String levelName = "";
                    switch (listBean.level) {
                        case "1":
                            levelName = "A";
                            view.setTextColor(mContext.getResources().getColor(R.color.black_5a626d));
                            break;
                        case "2":
                            levelName = "B";
                            view.setTextColor(mContext.getResources().getColor(R.color.black_5a626d));
                            break;
                        case "3":
                            levelName = "C";
                            view.setTextColor(mContext.getResources().getColor(R.color.black_5a626d));
                            break;
                        case "4":
                            levelName = "D";
                            view.setTextColor(mContext.getResources().getColor(R.color.black_5a626d));
                            break;
                        case "5":
                            levelName = "异常分级";
                            view.setTextColor(mContext.getResources().getColor(R.color.red));
                            break;
                        default:
                            break;
                    }
                    view.setText("分层分级：" + levelName);
                }
                // Type codes "1" to "4" each choose an icon; "5" and any unmatched code set no
                // image.
                String enttype = String.valueOf(listBean.enttype);
                final ImageView typeImg = (ImageView) holder.getView(R.id.item_onsite_check_fddbr_tv);
                switch (enttype) {
                    case "1":
                        typeImg.setImageDrawable(getResources().getDrawable(R.drawable.sc));
                        //生产企业
                        break;
                    case "2":
                        typeImg.setImageDrawable(getResources().getDrawable(R.drawable.lt));
                        //批发市场
                        break;
                    case "3":
                        typeImg.setImageDrawable(getResources().getDrawable(R.drawable.cy));
                        //第三方餐饮单位
                        //餐饮
                        break;
                    case "4":
                        typeImg.setImageDrawable(getResources().getDrawable(R.drawable.bj));
                        //1 生产企业；2 批发市场；3 第三方餐饮；4 第三方保健品
                        //保健食品
                        break;
                    case "5":
                        //其他食品经营企业
                        break;
                }

                // In choose mode a tap passes the row to the host through chooseItem, which
                // requires the host to be MainBindingActivity, while rows graded "5" are refused
                // with a toast. Outside choose mode the tap does nothing.
                holder.setOnClickListener(R.id.item_onsite_check_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (fromChoose) {
                            if ("5".equals(listBean.level)) {
                                ToastUtils.showShort("异常分级，不能督查");
                            } else {
                                ((MainBindingActivity) getActivity()).chooseItem(listBean);
                            }
                        }
                    }
                });

                // Outside choose mode, the status view becomes a record button that opens
                // TaskCheckRecordActivity with request code 200, passing the row's id, belongid,
                // orgcode and the whole bean.
                if (!fromChoose) {
                    TextView recordBtn = (TextView) holder.getView(R.id.item_onsite_check_status_tv);
                    recordBtn.setText("督导记录");
                    recordBtn.setBackgroundResource(R.drawable.audit_selector);
                    recordBtn.setVisibility(View.VISIBLE);
                    recordBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, TaskCheckRecordActivity.class);
                            intent.putExtra("fsuserid", listBean.id);
                            intent.putExtra("from", "binding");
                            intent.putExtra("userid", listBean.belongid);
                            intent.putExtra("orgcode", listBean.orgcode);
                            intent.putExtra("bean", listBean);
                            startActivityForResult(intent, 200);
                        }
                    });
                }
            }
        };
    }

    /**
     * Fills the shared map from the current paging and filter fields, with a fixed page size of 10
     * and islevel and isbelongto both set to 1. Callers must set currentPage first, as the
     * listener does: after two pages, onLoadMore sets currentPage to 3 and the map carries page
     * "3".
     */
    public HashMap<String, String> getParams() {
        map.put("page", currentPage + "");
        map.put("rows", 10 + "");
        map.put("orgcode", orgCode);
        map.put("islevel", "1");
        map.put("isbelongto", "1");
        map.put("entname", entname);
        map.put("enttype", enttype);
        map.put("supervisetype", supervisetype);
        return map;
    }

    /**
     * 初始化 recycler view
     */
    private void initRecycler() {
        btn_binding_layout.setVisibility(View.GONE);
        pullLoadMoreRecyclerView.setLinearLayout();
        //配置适配器
        pullLoadMoreRecyclerView.setAdapter(adapter);
        //设置监听
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(pullLoadMoreListener);
        //显示加载更多
        pullLoadMoreRecyclerView.setIsLoadMore(true);
        //启用上拉加载
        pullLoadMoreRecyclerView.setPushRefreshEnable(true);
        //设置底部提示文字
        pullLoadMoreRecyclerView.setFooterViewText("加载中");
        //手动刷新一次，获取数据
        pullLoadMoreListener.onRefresh();
        // Tapping the empty-state placeholder retries from page one.
        llViewDefault.setOnClickListener((View.OnClickListener) v ->
                pullLoadMoreListener.onRefresh());
    }

    /**
     * 下拉刷新与上拉加载监听
     */
    private final PullLoadMoreRecyclerView.PullLoadMoreListener pullLoadMoreListener =
            new PullLoadMoreRecyclerView.PullLoadMoreListener() {
                // Restarts from page one; isLoadMore false makes the success callback clear
                // dataList before adding rows.
                @Override
                public void onRefresh() {
                    currentPage = 1;
                    isLoadMore = false;
                    loadData(getParams());
                }

                @Override
                public void onLoadMore() {
                    // Pulls the next page only while fewer rows are loaded than totalCounts. For
                    // example, with a total of 23, pages 1 and 2 give 20 rows, so page 3 is
                    // requested; after 23 rows the pull just completes and push loading is
                    // switched off.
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
     * 加载数据
     */
    public void loadData(HashMap<String, String> map) {
        // getParams never returns null, so this check only matters for other callers.
        if (map == null) {
            return;
        }
        //加载企业列表数据
        OKHttp3Task.newInstance(map,
                Looper.getMainLooper()).test().responseBeanGet(map, Constant.LAYERED_COMPANY_LIST,
                new IBeanCallBack<LayeredResultBean>() {
                    @Override
                    public void success(String data, LayeredResultBean baseBean) {
                        // The response can arrive after the host activity or the view has gone,
                        // so views are not touched then.
                        if (getActivity() == null || getActivity().isFinishing() || view == null) {
                            return;
                        }
                        // A null list and an empty list both show the placeholder with the
                        // server's errMessage; only a non-empty list updates totalCounts and the
                        // host's tab 2 count.
                        if (baseBean.listObject != null) {
                            // A load-more response is appended to the rows already shown.
                            if (!isLoadMore) {
                                dataList.clear();//如果不是加载更多，就清空集合数据
                            }
                            if (baseBean.listObject != null && baseBean.listObject.size() > 0) {
                                dataList.addAll(baseBean.listObject);
                                adapter.notifyDataSetChanged();
                                totalCounts = baseBean.total;
                                ((MainBindingActivity) getActivity()).setTabData(2, totalCounts);
                                if (pullLoadMoreRecyclerView == null) {
                                    pullLoadMoreRecyclerView = (PullLoadMoreRecyclerView) view.findViewById(R.id.pullLoadMoreRecyclerView);
                                }
                                llViewDefault.setVisibility(View.GONE);
                                pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                                //对加载更多结束之后的回调
                                setLoadMoreEnable();
                            } else {
                                adapter.notifyDataSetChanged();
                                llViewDefault.setVisibility(View.VISIBLE);
                                pullLoadMoreRecyclerView.setVisibility(View.GONE);
                                tvDefaultInfo.setText("暂无数据");
                                ToastUtils.showShort(baseBean.errMessage.toString());
                                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                            }
                        } else {
                            llViewDefault.setVisibility(View.VISIBLE);
                            pullLoadMoreRecyclerView.setVisibility(View.GONE);
                            tvDefaultInfo.setText("暂无数据");
                            ToastUtils.showShort(baseBean.errMessage.toString());
                            pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                        }
                    }

                    @Override
                    public void fail(String data) {
                        if (getActivity() == null || getActivity().isFinishing() || view == null) {
                            return;
                        }
                        Log.e("TAG", "fail: " + data);
                        // Undoes the page advanced by onLoadMore, so the next pull asks for the
                        // same page again. Rows already loaded stay on screen, and the placeholder
                        // appears only if nothing has been loaded.
                        if (isLoadMore) {
                            currentPage--;
                        }
                        pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                        if (dataList.isEmpty()) {
                            pullLoadMoreRecyclerView.setVisibility(View.GONE);
                            llViewDefault.setVisibility(View.VISIBLE);
                            tvDefaultInfo.setText("暂无数据");
                        }
                        ToastUtils.showShort("数据请求失败");
                    }
                });
    }

    /**
     * 加载更多
     */
    private boolean setLoadMoreEnable() {
        // Returns whether another page can be loaded and sets push loading to match. While
        // totalCounts is still 0, before any successful response, every list size disables it.
        if (dataList.size() >= totalCounts) {
            pullLoadMoreRecyclerView.setPushRefreshEnable(false);
            return false;
        } else {
            pullLoadMoreRecyclerView.setPushRefreshEnable(true);
            return true;
        }
    }

    /**
     * With MAIN mode EventBus calls this on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void queryByEventBusPassParam(String param) {
        // Only this exact text triggers a refresh; other String events are ignored.
        if ("刷新已分级".equals(param)) {
            pullLoadMoreListener.onRefresh();
        }
    }

    /**
     * Called with new filters. Keys missing from the map set that filter to null, while a null map
     * keeps the current filters; the refresh then runs from page one.
     */
    public void setParam(HashMap<String, String> map) {
        currentPage = 1;
        isLoadMore = false;
        if (map != null) {
            entname = map.get("entname");
            enttype = map.get("enttype");
        }
        pullLoadMoreListener.onRefresh();
    }


    @Override
    public void onDestroyView() {
        // Releases the bound views, so those fields are null afterwards, and clearing view makes
        // pending request callbacks return without touching them. Filters and the params map are
        // reset, so a recreated view starts unfiltered.
        unbinder.unbind();
        unbinder = null;
        view = null;
        entname = null;
        enttype = null;
        map.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate, so events are received for the fragment's whole
        // lifetime, not just while its view exists.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    //接收发布消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(MessageEvent event) {
        // Refreshes from page one when the event data is "1" or "2"; other values are ignored.
        if (event != null && (event.data.equals("1") || event.data.equals("2"))) {
            pullLoadMoreListener.onRefresh();
        }
    }
}
