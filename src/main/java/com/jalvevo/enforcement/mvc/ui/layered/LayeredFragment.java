/*
 * Shows one tab of a paged list of enterprises with their tier level, plus a header of per-level
 * counts, inside LayeredGradeActivity. onCreateView binds the views, builds the adapter and starts
 * the first refresh. Pull-to-refresh, load-more, a tap on the empty view, an EventBus string
 * event, setParam and setOrgCode all lead to loadData, which sends parameters from getParams; the
 * org code there comes from LayeredGradeActivity.getCurrentCode(). currentPage, isLoadMore and
 * totalCounts are shared by these calls: a refresh resets to page 1 and clears the old rows on
 * success, while load-more appends. Each list success reports totalCounts to the host tab at
 * tabIndex().
 */
package com.jalvevo.enforcement.mvc.ui.layered;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.bean.LayeredCountBean;
import com.jalvevo.enforcement.mvc.bean.LayeredResultBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.Constant;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.blankj.utilcode.util.ToastUtils;
import com.gallerix.base.beans.OrgListEntity;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The host must be LayeredGradeActivity, because the list callback casts getActivity() to it and
 * getParams reads its static current code.
 */
@SuppressLint("NonConstantResourceId")
public class LayeredFragment extends Fragment {
    @BindView(R.id.recyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;//下拉加载更多的RecyclerView
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default_info)
    TextView tvDefaultInfo;
    @BindView(R.id.ll_view_default)
    AutoLinearLayout llViewDefault;
    @BindView(R.id.tv_a)
    TextView tv_a;
    @BindView(R.id.tv_b)
    TextView tv_b;
    @BindView(R.id.tv_c)
    TextView tv_c;
    @BindView(R.id.tv_d)
    TextView tv_d;
    @BindView(R.id.tv_f)
    TextView tv_f;
    @BindView(R.id.liHeader)
    LinearLayout liHeader;
    /**
     * Set in onCreateView and released in onDestroyView, after which every bound view field is
     * null; the network callbacks check for that before touching views.
     */
    Unbinder unbinder;
    /**
     * The inflated root, kept so the list callback can look up the recycler view again by id.
     */
    private View view;

    private List<LayeredResultBean.ListObjectBean> dataList = new ArrayList<>();//adapter中展示的list数据
    private CommonAdapter<LayeredResultBean.ListObjectBean> adapter;
    private int currentPage = 1;//当前页
    private boolean isLoadMore;//是否加载更多，或者刷新
    private String entname, enttype;
    private static String orgCode;
    private static int position;
    private int totalPages;
    /**
     * Total row count reported by the server for the current query. It is compared with
     * dataList.size() to decide whether load-more is allowed, and it stays 0 until the first
     * successful page.
     */
    private int totalCounts;

    /**
     * Writes the arguments into static fields, so creating a second page changes orgCode for
     * pages created earlier. position also goes into the arguments, where tabIndex reads it.
     */
    public static LayeredFragment newInstance(String orgCodes, int positions) {
        orgCode = orgCodes;
        position = positions;
        LayeredFragment fragment = new LayeredFragment();
        Bundle args = new Bundle();
        args.putInt("position", positions);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so an event can arrive after
        // onDestroyView; the refresh it starts reaches callbacks that guard against unbound views.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_layered, container, false);
        // Binding must happen before initAdapter and initRecycler, which use the bound views.
        unbinder = ButterKnife.bind(this, view);
        initAdapter();
        initRecycler();
        // Header counts are requested here and again by the refresh that initRecycler starts.
        loadHeardData(null);
        return view;
    }

    private void initAdapter() {
        // The adapter holds dataList itself, so loadData changes the rows by mutating that list
        // and calling notifyDataSetChanged instead of replacing it.
        adapter = new CommonAdapter<LayeredResultBean.ListObjectBean>(getContext(), R.layout.item_layered_list, dataList) {
            @SuppressLint("SetTextI18n")
            @Override
            protected void convert(ViewHolder holder, LayeredResultBean.ListObjectBean listBean, int i) {
                holder.setText(R.id.item_onsite_check_title_tv, StringUtils.valueOf(listBean.entname) + "");
                holder.setText(R.id.item_onsite_check_address_tv, "地址：" + StringUtils.valueOf(listBean.addr));
                TextView item_onsite_check_xkzzt_tv = holder.getView(R.id.item_onsite_check_xkzzt_tv);
                TextView item_onsite_check_jycs_tv = holder.getView(R.id.item_onsite_check_jycs_tv);

                // Level "0" or empty shows 未分级. Codes "1" to "4" map to the letters A to D and
                // show the leader's name. "5" shows 异常分级 in red with the abnormal reason. Any
                // other code leaves the label as just 分层分级：.
                if ("0".equals(listBean.level) || StringUtils.isEmpty(listBean.level)) {
                    item_onsite_check_jycs_tv.setText("分层分级：未分级");
                } else {
                    String level ="";
                    switch (listBean.level) {
                        case "1":
                             level ="A";
                            item_onsite_check_jycs_tv.setTextColor(mContext.getResources().getColor(R.color.black_5a626d));
                            item_onsite_check_xkzzt_tv.setText("包保领导：" + StringUtils.valueOf(listBean.belongname));
                            break;
                        case "2":
                             level ="B";
                            item_onsite_check_jycs_tv.setTextColor(mContext.getResources().getColor(R.color.black_5a626d));
                            item_onsite_check_xkzzt_tv.setText("包保领导：" + StringUtils.valueOf(listBean.belongname));
                            break;
                        case "3":
                             level ="C";
                            item_onsite_check_jycs_tv.setTextColor(mContext.getResources().getColor(R.color.black_5a626d));
                            item_onsite_check_xkzzt_tv.setText("包保领导：" + StringUtils.valueOf(listBean.belongname));
                            break;
                        case "4":
                             level ="D";
                            item_onsite_check_jycs_tv.setTextColor(mContext.getResources().getColor(R.color.black_5a626d));
                            item_onsite_check_xkzzt_tv.setText("包保领导：" + StringUtils.valueOf(listBean.belongname));
                            break;
                        case "5":
                             level ="异常分级";
                            item_onsite_check_jycs_tv.setTextColor(mContext.getResources().getColor(R.color.red));
                            item_onsite_check_xkzzt_tv.setText("异常原因：" + listBean.getAbnormalmsg() );
                            break;
                    }
                    item_onsite_check_jycs_tv.setText("分层分级："+level);
                }
                // enttype picks the icon: 1, 2, 3, 4 and 5 each have their own drawable, and other
                // values leave the image view as it is.
                String typeImg = String.valueOf(listBean.enttype);
                ImageView item_onsite_check_xzf_imgView = holder.getView(R.id.type_img);
                switch (typeImg) {
                    case "1":
                        item_onsite_check_xzf_imgView.setImageDrawable(getResources().getDrawable(R.drawable.sc));
                        break;
                    case "2":
                        item_onsite_check_xzf_imgView.setImageDrawable(getResources().getDrawable(R.drawable.lt));
                        break;
                    case "5":
                        item_onsite_check_xzf_imgView.setImageDrawable(getResources().getDrawable(R.drawable.xzf));
                        break;
                    case "3":
                        item_onsite_check_xzf_imgView.setImageDrawable(getResources().getDrawable(R.drawable.cy));
                        break;
                    case "4":
                        item_onsite_check_xzf_imgView.setImageDrawable(getResources().getDrawable(R.drawable.xjy));
                        break;
                    default:
                        break;
                }
                // The status view opens LayeredUpdateActivity for this row, passing the row's
                // name, type, fzr, id and level as extras.
                holder.setOnClickListener(R.id.item_onsite_check_status_tv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), LayeredUpdateActivity.class);
                        intent.putExtra("entname", listBean.entname);
                        intent.putExtra("enttype", listBean.enttype);
                        intent.putExtra("fzr", listBean.fzr);
                        intent.putExtra("id", listBean.id);
                        intent.putExtra("level", listBean.level);
                        startActivity(intent);
                    }
                });
            }
        };
    }

    /**
     * A single map reused by every getParams call, so each call overwrites the previous values,
     * and any caller still holding the map sees the new ones.
     */
    private final HashMap<String, String> map = new HashMap<>();

    /**
     * Fills in the page, a fixed page size of 10, the host's current org code, islevel 1 and the
     * current name and type filters. entname and enttype are null until setParam supplies them,
     * and HashMap stores those nulls as values. Example: after a refresh and two load-mores, page
     * is "3".
     */
    public HashMap<String, String> getParams() {
        map.put("page", currentPage + "");
        map.put("rows", "10");
        map.put("orgcode", LayeredGradeActivity.getCurrentCode());
        map.put("islevel", "1");
        map.put("entname", entname);
        map.put("enttype", enttype);
        return map;
    }

    /**
     * Ends by running a refresh, which fires the first list and header requests; a tap on the
     * empty view runs the same refresh as a retry.
     */
    private void initRecycler() {
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setAdapter(adapter);
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(pullLoadMoreListener);
        pullLoadMoreRecyclerView.setIsLoadMore(true);
        pullLoadMoreRecyclerView.setPushRefreshEnable(true);
        pullLoadMoreRecyclerView.setFooterViewText("加载中");
        pullLoadMoreListener.onRefresh();
        LayeredFragment fragment = LayeredFragment.this;
        llViewDefault.setOnClickListener(view -> fragment.pullLoadMoreListener.onRefresh());
    }


    /**
     * 下拉刷新，上拉加载更多
     */
    private final PullLoadMoreRecyclerView.PullLoadMoreListener pullLoadMoreListener = new PullLoadMoreRecyclerView.PullLoadMoreListener() {
        @Override
        public void onRefresh() {
            //刷新数据
            currentPage = 1;
            // Page 1 with isLoadMore false makes the success callback clear the old rows before
            // adding; the header counts are reloaded as well.
            isLoadMore = false;
            loadData(getParams());
            loadHeardData(null);
        }

        @Override
        public void onLoadMore() {
            // setLoadMoreEnable both checks for and updates the push-to-load switch. When every
            // row is already loaded, only the spinner is stopped and the page number stays
            // unchanged.
            if (setLoadMoreEnable()) {
                //加载更多
                currentPage++;
                isLoadMore = true;
                loadData(getParams());
            } else {
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            }
        }
    };

    /**
     * Sends the given parameters to the list endpoint. A non-empty listObject is shown, and an
     * empty or missing one switches to the 暂无数据 view with a total of 0. A null map sends nothing.
     */
    public void loadData(final HashMap<String, String> map) {
        if (map == null)
            return;
        OKHttp3Task.newInstance(map, Looper.getMainLooper()).test().responseBeanGet(map, Constant.LAYERED_COMPANY_LIST,
                new IBeanCallBack<LayeredResultBean>() {
                    @Override
                    public void success(String json, LayeredResultBean bean) {
                        Log.e("TAG", "success: " + json);
                        // The view may have been unbound before the response arrived, so the
                        // callback stops without touching any view.
                        if (pullLoadMoreRecyclerView == null) {
                            return;
                        }
                        if (bean.listObject != null) {
                            if (!isLoadMore)//刷新时清空旧数据
                                dataList.clear();
                            if (bean.listObject != null && bean.listObject.size() > 0) {
                                dataList.addAll(bean.listObject);
                                adapter.notifyDataSetChanged();
                                // total replaces totalCounts on every non-empty page. Example:
                                // with total 25, load-more stays on after 10 and 20 rows and turns
                                // off at 25.
                                totalCounts = bean.total;
                                //设置recycler
                                if (pullLoadMoreRecyclerView == null) {
                                    pullLoadMoreRecyclerView = view.findViewById(R.id.recyclerView);
                                }
                                llViewDefault.setVisibility(View.GONE);
                                pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                                //判断是否能加载更多
                                setLoadMoreEnable();
                            } else {
                                // An empty list, whether from a refresh or a load-more, hides the
                                // recycler and reports a total of 0.
                                adapter.notifyDataSetChanged();
                                llViewDefault.setVisibility(View.VISIBLE);
                                pullLoadMoreRecyclerView.setVisibility(View.GONE);
                                totalCounts = 0;
                                tvDefaultInfo.setText("暂无数据");
                                ToastUtils.showShort(bean.errMessage.toString());
                                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                            }
                        } else {
                            llViewDefault.setVisibility(View.VISIBLE);
                            pullLoadMoreRecyclerView.setVisibility(View.GONE);
                            totalCounts = 0;
                            tvDefaultInfo.setText("暂无数据");
                            ToastUtils.showShort(bean.errMessage.toString());
                            pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                        }
                        // The count goes to the host tab even after an empty or missing list,
                        // where it is 0.
                        if (getActivity() != null) {
                            ((LayeredGradeActivity) getActivity()).setTabData(tabIndex(), totalCounts);
                        }

                    }

                    @Override
                    public void fail(String msg) {
                        // A failed load-more returns to the last loaded page and keeps the rows shown.
                        if (isLoadMore) {
                            currentPage--;
                            if (pullLoadMoreRecyclerView != null) {
                                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                            }
                            ToastUtils.showShort("数据请求失败");
                            return;
                        }
                        // A failed refresh swaps to the empty view but leaves dataList and the
                        // host tab count as they were. Each view is checked because the fragment's
                        // view may already be unbound.
                        if (pullLoadMoreRecyclerView != null) {
                            pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                            pullLoadMoreRecyclerView.setVisibility(View.GONE);
                        }
                        if (llViewDefault != null) {
                            llViewDefault.setVisibility(View.VISIBLE);
                        }
                        if (tvDefaultInfo != null) {
                            tvDefaultInfo.setText("暂无数据");
                        }
                        ToastUtils.showShort("数据请求失败");
                    }
                });

    }

    /**
     * Fetches per-level counts for the header, sending islevel, the current enttype filter and the
     * org code, which is left out only when the current code equals "620000". A map passed in is
     * changed in place; null gets a new map.
     */
    public void loadHeardData(final HashMap<String, String> map) {
        HashMap<String, String> data = map;
        if (data == null) {
            data = new HashMap<>();
        }
        data.put("islevel", "1");
        data.put("enttype", enttype);
        if (!"620000".equals(LayeredGradeActivity.getCurrentCode())) {
            data.put("orgcode", LayeredGradeActivity.getCurrentCode());
        }
        OKHttp3Task.newInstance(data, Looper.getMainLooper()).test().responseBeanGet(data, Constant.LAYERED_COMPANY_COUNT_LEVEL,
                new IBeanCallBack<LayeredCountBean>() {
                    @Override
                    public void success(String json, LayeredCountBean bean) {
                        // Only a response that has listObject, with the header still bound,
                        // updates the texts; F falls back to "--" when it is empty.
                        if (bean != null && bean.listObject != null && liHeader != null) {
                            liHeader.setVisibility(View.VISIBLE);
                            tv_a.setText(StringUtils.valueOf(bean.listObject.A));
                            tv_b.setText(StringUtils.valueOf(bean.listObject.B));
                            tv_c.setText(StringUtils.valueOf(bean.listObject.C));
                            tv_d.setText(StringUtils.valueOf(bean.listObject.D));
                            if (StringUtils.isEmpty(bean.listObject.F)) {
                                tv_f.setText("--");
                            } else {
                                tv_f.setText(StringUtils.valueOf(bean.listObject.F));
                            }
                        }
                    }

                    @Override
                    public void fail(String msg) {
                        // A failed count request hides the whole header row.
                        if (liHeader != null)
                            liHeader.setVisibility(View.GONE);
                    }
                });

    }

    /**
     * Returns whether more rows remain by comparing the loaded rows with totalCounts, and switches
     * push-to-load to match. With totalCounts at 0, as before the first success, it returns false.
     */
    private boolean setLoadMoreEnable() {
        if (dataList.size() >= totalCounts) {
            pullLoadMoreRecyclerView.setPushRefreshEnable(false);
            return false;
        } else {
            pullLoadMoreRecyclerView.setPushRefreshEnable(true);
            return true;
        }
    }

    /**
     * MAIN runs this on the main thread. Only the exact string "刷新已分级"
     * triggers a refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void queryByEventBusPassParam(String param) {
        // Only the exact string "刷新已分级" triggers a refresh.
        if ("刷新已分级".equals(param)) {
            pullLoadMoreListener.onRefresh();
        }
    }


    /**
     * Takes new entname and enttype filters and refreshes from page 1. A null map keeps the
     * previous filters, while a map missing a key sets that filter to null.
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
        super.onDestroyView();
        // Nulls every bound view field, so later network callbacks find null views; the binding
        // shown throws if unbind is called twice.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reloads page 1 with isLoadMore false, so the next success replaces the rows; unlike
     * onRefresh, it does not reload the header counts.
     */
    public void setOrgCode(OrgListEntity entity) {
        currentPage = 1;
        isLoadMore = false;
        orgCode = entity.oegcode;
        loadData(getParams());
    }

    /** Host tab whose title shows this page's total. */
    protected int tabIndex() {
        // The stored argument wins; the static position, overwritten by each newInstance call, is
        // only a fallback.
        return getArguments() != null ? getArguments().getInt("position", position) : position;
    }
}
