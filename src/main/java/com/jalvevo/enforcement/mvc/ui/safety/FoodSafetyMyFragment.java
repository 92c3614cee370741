/*
 * Shows a paged, pull-to-refresh list of food-safety enterprises for one query (orgcode, type,
 * cadre id, name filter) inside a tab of FoodSafetyMainListActivity. newInstance stores the query
 * in arguments, and onCreate reads it and registers with EventBus. onCreateView binds the views,
 * builds the adapter and starts the first refresh. Refresh and load-more both go through
 * requestEnterInfo, which fetches one page of 10 rows into dataList, the list the adapter draws.
 * currentPage is the shared page cursor; setParam and the two EventBus handlers restart the list
 * at page 1.
 */
package com.jalvevo.enforcement.mvc.ui.safety;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.MessageEvent;
import com.jalvevo.enforcement.mvc.api.ControlAPI;
import com.jalvevo.enforcement.mvc.bean.safety.FoodSafetyListBean;
import com.jalvevo.enforcement.mvc.ui.safety_calendar.FoodSafetyMainCalendarActivity;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gallerix.base.network.NetworkManager;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 我的用户
 */
@SuppressLint("NonConstantResourceId")
public class FoodSafetyMyFragment extends Fragment {
    /**
     * Paged list. When a refresh finds nothing or fails, it is hidden and llViewDefault is shown
     * in its place.
     */
    @BindView(R.id.recyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    /**
     * Empty-state view. initRecycler makes a tap on it start a new refresh.
     */
    @BindView(R.id.ll_view_default)
    AutoLinearLayout llViewDefault;
    /**
     * Not used by this list; initRecycler hides it.
     */
    @BindView(R.id.btn_binding_layout)
    LinearLayout btn_binding_layout;

    /**
     * Inflated root view. onDestroyView sets it to null, and the network callbacks check it so
     * they skip UI work once the view is gone.
     */
    private View view;
    /**
     * Holds the bindings made in onCreateView; onDestroyView unbinds it.
     */
    Unbinder unbinder;
    private CommonAdapter<FoodSafetyListBean.ListObjectEntity> adapter;
    /**
     * Rows drawn by the adapter. A refresh clears it before adding page 1, while load-more
     * appends, so it grows by up to 10 rows per page.
     */
    private List<FoodSafetyListBean.ListObjectEntity> dataList = new ArrayList<>();
    /**
     * 1-based page number sent with each request. onRefresh and setParam reset it to 1 and
     * onLoadMore raises it. A failed load-more lowers it again, so the same page is retried.
     */
    private int currentPage = 1;
    /**
     * Name filter sent with each request. It starts empty and setParam replaces it.
     */
    private String entname = "";
    /**
     * These four are read from the fragment's arguments in onCreate, so each instance keeps its
     * own values.
     */
    private int position;
    private String orgcode;
    private String type;
    private String cadreId;

    /**
     * Public no-argument constructor, so Android can recreate the fragment. The query arrives only
     * through the arguments set in newInstance.
     */
    public FoodSafetyMyFragment() {
    }

    /**
     * Parameters go into the fragment's arguments. Each instance reads its own arguments in
     * onCreate, so every instance keeps the query it was created with.
     */
    public static FoodSafetyMyFragment newInstance(int pos, String content, String type, String cadreId) {
        FoodSafetyMyFragment fragment = new FoodSafetyMyFragment();
        Bundle args = new Bundle();
        args.putInt("position", pos);
        args.putString("orgcode", content);
        args.putString("type", type);
        args.putString("cadreId", cadreId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the four query fields keep their defaults: position 0 and null
        // strings.
        Bundle args = getArguments();
        if (args != null) {
            position = args.getInt("position");
            orgcode = args.getString("orgcode");
            type = args.getString("type");
            cadreId = args.getString("cadreId");
        }
        // Registered for the whole fragment life, not just the view's, and onDestroy unregisters.
        // An event that arrives while the view is gone still starts a request, and onNext then
        // drops its result.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_binding_main, container, false);
        // Binding must follow inflation, because the bound fields are looked up in the inflated
        // view.
        unbinder = ButterKnife.bind(this, view);

        // initAdapter must run before initRecycler, which hands the adapter to the list and starts
        // loading.
        initAdapter();
        initRecycler();

        return view;
    }

    private void initAdapter() {
        // Binds one enterprise per row: its contact lines, its grade, and three buttons that open
        // the day, week and month record lists for that enterprise's regno and entname.
        adapter = new CommonAdapter<FoodSafetyListBean.ListObjectEntity>(getActivity(), R.layout.item_control_task_list, dataList) {
            @Override
            protected void convert(ViewHolder holder, FoodSafetyListBean.ListObjectEntity bean, int position) {
                //企业名称
                holder.setText(R.id.item_recordlist_qymc_tv, bean.entname + "");
                //包保干部
                holder.setText(R.id.item_recordlist_zch_tv, "包保干部姓名：" + StringUtils.valueOf(bean.belongname) + " " +
                        StringUtils.valueOf(bean.belongphone));
                holder.setText(R.id.item_recordlist_level_tv, "食品安全总监：" + StringUtils.valueOf(bean.director)
                        + " " + StringUtils.valueOf(bean.directorcontact));
                holder.setText(R.id.item_recordlist_company_tv, "食品安全管理员：" + StringUtils.valueOf(bean.safemanagename));
                holder.setText(R.id.item_recordlist_phone_tv, "联系电话：" + StringUtils.valueOf(bean.safemanagephone));
                TextView item_recordlist_fzr_tv = ((TextView) holder.getView(R.id.item_recordlist_fzr_tv));
                item_recordlist_fzr_tv.setText("分级：" + bean.getLevel());

                // Both "异常分级" and "未分级" turn the grade red, and every other value is black. equals
                // is called on the literal, so a null level does not throw.
                if ("异常分级".equals(bean.getLevel())) {
                    item_recordlist_fzr_tv.setTextColor(mContext.getResources().getColor(R.color.red));
                } else if ("未分级".equals(bean.getLevel())) {
                    item_recordlist_fzr_tv.setTextColor(mContext.getResources().getColor(R.color.red));
                } else {
                    item_recordlist_fzr_tv.setTextColor(mContext.getResources().getColor(R.color.black));
                }

                // Rows are recycled, so the visibility and text of every view are set on each bind
                // instead of being left over from an earlier row.
                holder.getView(R.id.item_recordlist_phone_layout).setVisibility(View.VISIBLE);

                TextView dayBtn = (TextView) holder.getView(R.id.btn_look);
                dayBtn.setText("日管控");
                TextView weekBtn = (TextView) holder.getView(R.id.btn_book);
                weekBtn.setText("周排查");
                TextView monthBtn = (TextView) holder.getView(R.id.btn_book_look);
                monthBtn.setText("月调度");

                dayBtn.setBackground(mContext.getResources().getDrawable(R.drawable.audit_selector_day));
                weekBtn.setBackground(mContext.getResources().getDrawable(R.drawable.audit_selector_week));
                monthBtn.setBackground(mContext.getResources().getDrawable(R.drawable.audit_selector_month));

                // The edit, check and delete buttons are hidden in every row of this list.
                holder.getView(R.id.btn_edit).setVisibility(View.GONE);
                holder.getView(R.id.btn_check).setVisibility(View.GONE);
                holder.getView(R.id.btn_del).setVisibility(View.GONE);


                ((RelativeLayout) holder.getView(R.id.item_recordlist_ll)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the row body opens the calendar screen with type fixed at 1.
                        Intent intent = new Intent(mContext, FoodSafetyMainCalendarActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("regno", bean.regno);
                        intent.putExtra("entname", bean.entname);
                        startActivity(intent);
                    }
                });

                //日管控

                dayBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, FoodSafetyDayRecordListActivity.class);
                        intent.putExtra("entname", bean.entname);
                        intent.putExtra("regno", bean.regno);
                        startActivity(intent);

                    }
                });

                //周排查
                weekBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(mContext, FoodSafetyWeekRecordListActivity.class);
                        intent.putExtra("entname", bean.entname);
                        intent.putExtra("regno", bean.regno);
                        startActivity(intent);
                    }
                });

                monthBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, FoodSafetyMonthRecordListActivity.class);
                        intent.putExtra("entname", bean.entname);
                        intent.putExtra("regno", bean.regno);
                        startActivity(intent);
                    }
                });

            }
        };
    }

    private void initRecycler() {
        btn_binding_layout.setVisibility(View.GONE);
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setAdapter(adapter);
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(pullLoadMoreListener);
        pullLoadMoreRecyclerView.setIsLoadMore(true);
        pullLoadMoreRecyclerView.setPushRefreshEnable(true);
        pullLoadMoreRecyclerView.setFooterViewText("加载中");
        // The first page is requested as soon as the list is set up.
        pullLoadMoreListener.onRefresh();
        // The empty view doubles as a retry button.
        llViewDefault.setOnClickListener(view -> pullLoadMoreListener.onRefresh());
    }

    /**
     * Shared by the list's pull and push gestures, the empty view, setParam and both EventBus
     * handlers. It is an instance field, so it already exists when initRecycler runs from
     * onCreateView.
     */
    private final PullLoadMoreRecyclerView.PullLoadMoreListener pullLoadMoreListener = new PullLoadMoreRecyclerView.PullLoadMoreListener() {

        @Override
        public void onRefresh() {
            currentPage = 1;
            requestEnterInfo(false);
        }

        @Override
        public void onLoadMore() {
            // The page is raised before the request is sent; onError lowers it again if that
            // request fails.
            currentPage++;
            requestEnterInfo(true);
        }
    };

    /**
     * 网络请求 企业信息列表
     *
     * @param type true:加载 false:刷新
     */
    private void requestEnterInfo(boolean type) {
        // The page size of 10 here must match the page size used in onNext.
        NetworkManager.getAPI2(ControlAPI.class)
                .getFoodSafetyList(orgcode, entname, this.cadreId, this.type + "", currentPage, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FoodSafetyListBean>() {

                    // The Disposable is not kept. The callbacks below check view and the activity
                    // themselves.
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    // Inside this observer, type is the boolean parameter (true for load-more).
                    // The query type sent above is the field, read as this.type.
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull FoodSafetyListBean bean) {
                        // Results that arrive after the host activity is gone or finishing, or
                        // after the view is destroyed, are dropped.
                        if (getActivity() == null || getActivity().isFinishing() || view == null)
                            return;

                        if (bean.terminalExistFlag) {
                            if (!type) {
                                // Only a refresh clears the list, just before page 1 is appended
                                // below.
                                dataList.clear();
                                // The total is shown on the host's tab at position. The cast means
                                // this fragment works only inside FoodSafetyMainListActivity.
                                if (bean.total == 0) {
                                    pullLoadMoreRecyclerView.setVisibility(View.GONE);
                                    llViewDefault.setVisibility(View.VISIBLE);
                                    ((FoodSafetyMainListActivity) Objects.requireNonNull(getActivity())).setTabData(position, 0);
                                } else {
                                    pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                                    llViewDefault.setVisibility(View.GONE);
                                    ((FoodSafetyMainListActivity) Objects.requireNonNull(getActivity())).setTabData(position, bean.total);
                                }
                            }
                            // Load more stays on while the pages requested so far cover fewer rows
                            // than the total. For example, a total of 7 gives one page of 7 rows
                            // and no further requests.
                            pullLoadMoreRecyclerView.setHasMore(currentPage * 10 < bean.total);
                            // On load-more the new page goes after the existing rows. For example,
                            // page 2 of a 25-row result adds rows 11 to 20.
                            dataList.addAll(bean.listObject);
                            adapter.notifyDataSetChanged();
                            // Ends the refresh or load-more spinner.
                            pullLoadMoreRecyclerView.setPullLoadMoreCompleted();

                        } else {
                            // When terminalExistFlag is false a refresh treats the screen as empty,
                            // but dataList is left as it was.
                            if (!type) {
                                pullLoadMoreRecyclerView.setVisibility(View.GONE);
                                llViewDefault.setVisibility(View.VISIBLE);
                                ((FoodSafetyMainListActivity) Objects.requireNonNull(getActivity())).setTabData(position, 0);
                            }
                            pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                            ToastUtils.showShort("无数据");
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        // A failed load-more undoes its page increment. If the request for page 3
                        // fails, currentPage goes back to 2, so the next load-more asks for page 3
                        // again.
                        if (type) {
                            currentPage--;
                        }
                        // The spinner is stopped only while the view still exists.
                        if (view != null) {
                            pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                        }
                        // Only a failed refresh shows the empty view; a failed load-more keeps the
                        // rows already shown.
                        if (getActivity() != null && !getActivity().isFinishing() && !type && view != null) {
                            pullLoadMoreRecyclerView.setVisibility(View.GONE);
                            llViewDefault.setVisibility(View.VISIBLE);

                        }
                        ToastUtils.showShort("网络请求失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * MAIN delivery runs this on the main thread. Only the network call switches threads;
     * currentPage is written on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void queryByEventBusPassParam(String msg) {
        // Any other string posted on the bus is ignored.
        if ("刷新".equals(msg)) {
            pullLoadMoreListener.onRefresh();
        }
    }


    /**
     * 设置查询参数 orgcode和entName
     */
    public void setParam(HashMap<String, String> map) {
        // A key missing from the map sets that value to null. The change affects this instance
        // only.
        currentPage = 1;
        // With a null map the previous filters stay, but the list still refreshes. onRefresh
        // resets currentPage to 1 again.
        if (map != null) {
            this.entname = map.get("entname");
            orgcode = map.get("orgcode");
        }
        pullLoadMoreListener.onRefresh();
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls the bound views. view is nulled too, so network results that arrive
        // later skip UI updates.
        unbinder.unbind();
        unbinder = null;
        view = null;
        entname = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // 取消订阅EventBus事件
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(MessageEvent messageEvent) {
        // Only data values "1" and "2" trigger a refresh; other values are ignored.
        if (messageEvent != null) {
            if (messageEvent.data.equals("1") ||
                    messageEvent.data.equals("2")) {
                pullLoadMoreListener.onRefresh();
            }
        }
    }
}
