/*
 * Shows a paged, pull-to-refresh list of food-safety enterprise records for one tab of
 * FoodSafetyMainListActivity, and opens each enterprise's calendar and day, week and month record
 * screens. onCreateView binds the views, registers for EventBus, builds the adapter and starts the
 * first load. Every reload path (pull, empty-view tap, EventBus messages, setParam) goes through
 * pullLoadMoreListener, which sets currentPage and then calls requestEnterInfo. Responses fill the
 * shared dataList that the adapter renders, and a refresh reports the total back to the host
 * activity through setTabData. onDestroyView unregisters, cancels pending requests and unbinds the
 * views.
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
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class FoodSafetyAllFragment extends Fragment {


    @BindView(R.id.ll_view_default)
    AutoLinearLayout llViewDefault;
    @BindView(R.id.recyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    Unbinder unbinder;
    @BindView(R.id.btn_binding_layout)
    LinearLayout btn_binding_layout;
    private View view;

    // Position and type come from the fragment arguments; orgcode and cadreId are kept statically
    private int position;
    /**
     * Holds each request's subscription so onDestroyView can cancel in-flight calls before the
     * views they update are unbound.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private CommonAdapter<FoodSafetyListBean.ListObjectEntity> adapter;
    /**
     * The adapter gets this same list object, so it must be changed in place (clear, addAll) and
     * never reassigned, or the adapter would keep showing the old list.
     */
    private List<FoodSafetyListBean.ListObjectEntity> dataList = new ArrayList<>();
    /**
     * 1-based page number sent with each request; onRefresh resets it, onLoadMore increments it
     * before the request, and a failed load-more steps it back.
     */
    private int currentPage = 1;
    private static String orgcode, cadreId;
    /**
     * Tab filter from the arguments; requestEnterInfo sends it through string concatenation, so a
     * missing argument goes out as "null".
     */
    private String type;

    /**
     * Passes position and type in a Bundle; orgcode and cadreId are stored in static fields, so
     * any instance created later overwrites those two for earlier ones.
     */
    public static FoodSafetyAllFragment newInstance(int position, String orgcode, String type, String cadreId) {
        FoodSafetyAllFragment.orgcode = orgcode;
        FoodSafetyAllFragment.cadreId = cadreId;
        FoodSafetyAllFragment fragment = new FoodSafetyAllFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Enterprise-name filter sent with every request; it starts empty and only setParam replaces
     * it.
     */
    private String entname = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // position and type must be set before onCreateView, because initRecycler sends the first
        // request using them.
        Bundle args = getArguments();
        if (args != null) {
            position = args.getInt("position");
            type = args.getString("type");
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_binding_main, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so events arrive only while the
        // views exist.
        EventBus.getDefault().register(this);
        initAdapter();
        initRecycler();
        return view;
    }

    private void initAdapter() {
        adapter = new CommonAdapter<FoodSafetyListBean.ListObjectEntity>(getActivity(), R.layout.item_control_task_list, dataList) {
            @Override
            protected void convert(ViewHolder holder, FoodSafetyListBean.ListObjectEntity bean, int position) {
                // The empty-string prefix turns a null entname into the text "null" rather than
                // passing null to setText.
                holder.setText(R.id.item_recordlist_qymc_tv, "" + bean.entname);
                holder.setText(R.id.item_recordlist_zch_tv, "包保干部姓名：" + StringUtils.valueOf(bean.belongname) + " " + StringUtils.valueOf(bean.belongphone));
                holder.setText(R.id.item_recordlist_level_tv, "食品安全总监：" + StringUtils.valueOf(bean.director) + " " + StringUtils.valueOf(bean.directorcontact));
                holder.setText(R.id.item_recordlist_company_tv, "食品安全管理员：" + StringUtils.valueOf(bean.safemanagename));
                holder.setText(R.id.item_recordlist_phone_tv, "联系电话：" + StringUtils.valueOf(bean.safemanagephone));
                TextView tv_state = holder.getView(R.id.item_recordlist_fzr_tv);
                tv_state.setText("分级：" + bean.getLevel());
                // Both "异常分级" and "未分级" are drawn in red, any other level in black; the explicit
                // black branch matters because recycled rows keep the color set for their previous
                // item.
                if ("异常分级".equals(bean.getLevel())) {
                    tv_state.setTextColor(mContext.getResources().getColor(R.color.red));
                } else if ("未分级".equals(bean.getLevel())) {
                    tv_state.setTextColor(mContext.getResources().getColor(R.color.red));
                } else {
                    tv_state.setTextColor(mContext.getResources().getColor(R.color.black));
                }
                holder.getView(R.id.item_recordlist_phone_layout).setVisibility(View.VISIBLE);
                TextView btn_look = holder.getView(R.id.btn_look);
                btn_look.setText("日管控");
                TextView btn_book = holder.getView(R.id.btn_book);
                btn_book.setText("周排查");
                TextView btn_book_look = holder.getView(R.id.btn_book_look);
                btn_book_look.setText("月调度");
                btn_look.setBackground(mContext.getResources().getDrawable(R.drawable.audit_selector_day));
                btn_book.setBackground(mContext.getResources().getDrawable(R.drawable.audit_selector_week));
                btn_book_look.setBackground(mContext.getResources().getDrawable(R.drawable.audit_selector_month));
                // Edit, check and delete are hidden, so each row shows only the three record
                // buttons.
                holder.getView(R.id.btn_edit).setVisibility(View.GONE);
                holder.getView(R.id.btn_check).setVisibility(View.GONE);
                holder.getView(R.id.btn_del).setVisibility(View.GONE);
                RelativeLayout ll = holder.getView(R.id.item_recordlist_ll);
                // Tapping the row opens the calendar screen with type 1 plus the row's regno and
                // entname; the three buttons below open the day, week and month record lists with
                // those same two extras.
                ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, FoodSafetyMainCalendarActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("regno", bean.regno);
                        intent.putExtra("entname", bean.entname);
                        startActivity(intent);
                    }
                });
                btn_look.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, FoodSafetyDayRecordListActivity.class);
                        intent.putExtra("entname", bean.entname);
                        intent.putExtra("regno", bean.regno);
                        startActivity(intent);
                    }
                });

                btn_book.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, FoodSafetyWeekRecordListActivity.class);
                        intent.putExtra("entname", bean.entname);
                        intent.putExtra("regno", bean.regno);
                        startActivity(intent);
                    }
                });

                btn_book_look.setOnClickListener(new View.OnClickListener() {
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

        // The list gets both pull-to-refresh and load-more, and it uses the listener through which
        // every reload in this fragment is routed.
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setAdapter(adapter);
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(pullLoadMoreListener);
        pullLoadMoreRecyclerView.setIsLoadMore(true);
        pullLoadMoreRecyclerView.setPushRefreshEnable(true);
        pullLoadMoreRecyclerView.setFooterViewText("加载中");

        // The initial load goes through onRefresh like a manual pull, so currentPage starts at 1.
        pullLoadMoreListener.onRefresh();

        // Tapping the empty-state view retries a full refresh, which is the way back after a zero
        // total, a no-data response or a failed first page.
        llViewDefault.setOnClickListener(view -> pullLoadMoreListener.onRefresh());
    }

    /**
     * Fetches page currentPage with 10 rows, filtered by orgcode, entname, cadreId and type.
     * loadmore tells the callbacks whether to replace the list and update the tab count or only
     * append. Callers must set currentPage before calling.
     */
    private void requestEnterInfo(boolean loadmore) {

        // Subscribes on the io scheduler and observes on the main thread, so every callback below
        // runs on the main thread and may touch views and dataList.
        NetworkManager.getAPI2(ControlAPI.class)
                .getFoodSafetyList(orgcode, entname,
                        cadreId, "" + type, currentPage, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FoodSafetyListBean>() {

                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull FoodSafetyListBean bean) {

                        // terminalExistFlag decides the branch; when it is false, the response is
                        // treated as no data, whatever else it holds.
                        if (bean.terminalExistFlag) {
                            if (!loadmore) {
                                // The list is cleared only when the response arrives, so the old
                                // rows stay visible while a refresh is waiting.
                                dataList.clear();
                                // A zero total swaps the list for the empty view and reports 0 to
                                // the host; otherwise total becomes the tab count. The host
                                // activity must be a FoodSafetyMainListActivity, or the cast
                                // throws.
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
                            // With page size 10, more rows remain while the pages loaded so far
                            // hold fewer than total, e.g. total 7 means no load-more footer.
                            pullLoadMoreRecyclerView.setHasMore(currentPage * 10 < bean.total);

                            // Rows are appended on both paths: with total 23, pages 1 to 3 bring
                            // 10, 10 and 3 rows, and hasMore turns false only after page 3,
                            // because 30 is not below 23.
                            dataList.addAll(bean.listObject);
                            adapter.notifyDataSetChanged();
                            // Ends the refresh or load-more indicator; each branch of onNext calls
                            // it so the list does not stay in its loading state.
                            pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                        } else {
                            // An empty load-more keeps the rows already shown.
                            if (!loadmore) {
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
                        if (loadmore) {
                            // Undoes the increment made by onLoadMore, so the next pull-up asks
                            // for the same page again.
                            currentPage--;
                        }
                        // The rollback above runs first, so it applies even when the activity is
                        // gone; views are touched only while the host activity exists and is not
                        // finishing, while the toast shows in either case.
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                            if (!loadmore) {
                                pullLoadMoreRecyclerView.setVisibility(View.GONE);
                                llViewDefault.setVisibility(View.VISIBLE);
                            }
                        }
                        ToastUtils.showShort("网络请求失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private final PullLoadMoreRecyclerView.PullLoadMoreListener pullLoadMoreListener =
            new PullLoadMoreRecyclerView.PullLoadMoreListener() {
                @Override
                public void onRefresh() {
                    // currentPage is set before requestEnterInfo reads it, since the request
                    // builds its page argument from the field.
                    currentPage = 1;
                    requestEnterInfo(false);
                }

                @Override
                public void onLoadMore() {
                    currentPage++;
                    requestEnterInfo(true);
                }
            };

    /**
     * MAIN runs this on the main thread, where currentPage is also written; the request itself
     * runs on the io scheduler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void queryByEventBusPassParam(final String message) {
        // Only this exact string triggers a reload; any other String posted on the bus is ignored
        // here.
        if ("刷新".equals(message)) {
            pullLoadMoreListener.onRefresh();
        }
    }



    /**
     * Replaces the entname and orgcode filters from map and reloads from page 1; a key missing
     * from the map sets its field to null, and a null map reloads with the current filters.
     * orgcode is static, so the change reaches every instance.
     */
    public void setParam(HashMap<String, String> map) {
        currentPage = 1;
        if (map != null) {
            entname = map.get("entname");
            orgcode = map.get("orgcode");
        }
        pullLoadMoreListener.onRefresh();
    }

    @Override
    public void onDestroyView() {
        // Unregistering first stops events from starting new requests; clear then disposes pending
        // ones so no response touches views after unbind, and the container stays usable for a
        // recreated view.
        EventBus.getDefault().unregister(this);
        disposables.clear();
        unbinder.unbind();
        unbinder = null;
        view = null;
        entname = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reloads from page 1 when the event's data is "1" or "2"; a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(MessageEvent event) {
        if (event != null) {
            String sign = event.data;
            if (sign.equals("1") || sign.equals("2")) {
                pullLoadMoreListener.onRefresh();
            }
        }
    }
}
