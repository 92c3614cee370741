/*
 * Shows a paged list of supervision tasks, filtered by organisation, user, type and an optional
 * company-name filter, inside a host TaskInspectorActivity tab. newInstance stores the query
 * context in static fields, and onCreateView builds the adapter and recycler and then starts the
 * first load. Pull-to-refresh, load-more, setParam and EventBus messages all go through
 * pullLoadMoreListener into requestEnterInfo, which fetches pages of 10 and reports the total back
 * to the host tab. Row buttons open detail, edit, start, feedback or result screens, passing the
 * row bean and the shared context values.
 */
package com.jalvevo.enforcement.mvc.ui.control_task;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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
import com.jalvevo.enforcement.mvc.api.ControlAPI;
import com.jalvevo.enforcement.mvc.bean.LayeredUpdateBean;
import com.jalvevo.enforcement.mvc.bean.control.ControlPersonBean;
import com.jalvevo.enforcement.mvc.ui.control.AddSupervisionNewActivity;
import com.jalvevo.enforcement.mvc.ui.control.TaskSupervisionDetailActivity;
import com.jalvevo.enforcement.mvc.ui.control.TaskSupervisionFeedbackActivity;
import com.jalvevo.enforcement.mvc.ui.control.TaskSupervisionStartActivity;
import com.jalvevo.enforcement.mvc.ui.control.TaskSupervisorResultActivity;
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
 * Row buttons shown depend on the static rolecode, and the host activity must be a
 * TaskInspectorActivity because the load results are cast to it.
 */
@SuppressLint("NonConstantResourceId")
public class TaskInspectorYesFragment extends Fragment {

    /**
     * Root of the inflated layout; set to null in onDestroyView so that late network callbacks see
     * the view as gone.
     */
    private View view;
    /**
     * Tab index in the host, passed to setTabData so the host can show this list's total count.
     */
    private static int position;
    /**
     * These fields are static, so every instance reads the values from the most recent newInstance
     * call, not values of its own.
     */
    static String orgcode;
    private static String type;
    static String orgid;
    static String userid;
    static String rolecode;
    @BindView(R.id.recyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default_info)
    TextView tvDefaultInfo;
    @BindView(R.id.ll_view_default)
    AutoLinearLayout llViewDefault;
    /**
     * Set in onCreateView and released in onDestroyView; it must be unbound only once per bind.
     */
    Unbinder unbinder;
    @BindView(R.id.btn_binding_layout)
    LinearLayout btn_binding_layout;
    private CommonAdapter<ControlPersonBean.ListObjectBean> adapter;
    /**
     * Rows shown by the adapter, handed to it in initAdapter; the fragment changes this list and
     * then calls notifyDataSetChanged.
     */
    private List<ControlPersonBean.ListObjectBean> dataList = new ArrayList<>();
    /**
     * 1-based page number read by requestEnterInfo; refresh resets it to 1 and load-more
     * increments it before the request.
     */
    private int currentPage = 1;
    /**
     * Company-name filter sent with each request; starts empty, is replaced by setParam and is
     * nulled in onDestroyView.
     */
    private String entname = "";

    /**
     * Writes all arguments into the static fields before creating the instance, so they are in
     * place before onCreateView triggers the first load.
     */
    public static TaskInspectorYesFragment newInstance(int position, String orgcode,String type,String orgid, String userid, String rolecode) {
        TaskInspectorYesFragment.position = position;
        TaskInspectorYesFragment.orgcode = orgcode;
        TaskInspectorYesFragment.type = type;
        TaskInspectorYesFragment.orgid = orgid;
        TaskInspectorYesFragment.userid = userid;
        TaskInspectorYesFragment.rolecode = rolecode;
        return new TaskInspectorYesFragment();
    }


    /**
     * Registers for EventBus here and unregisters in onDestroy, so events reach this fragment for
     * its whole lifetime, including while its view is destroyed.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding must come before initAdapter and initRecycler, since initRecycler uses the bound
        // recycler, layout and default view.
        view = inflater.inflate(R.layout.fragment_binding_main, container, false);
        unbinder = ButterKnife.bind(this, view);
        initAdapter();
        initRecycler();
        return view;
    }

    private void initAdapter() {
        // Creates the adapter over dataList; convert fills one task row and wires its buttons each
        // time a row is bound.
        adapter = new CommonAdapter<ControlPersonBean.ListObjectBean>(getActivity(), R.layout.item_control_task_list, dataList) {


            // Each button listener captures this row's bean, so clicks act on the row as it was
            // when last bound.
            @Override
            protected void convert(ViewHolder holder, ControlPersonBean.ListObjectBean bean, int position) {
                holder.setText(R.id.item_recordlist_qymc_tv, "督查名称：" + StringUtils.valueOf(bean.getSupervisename()));
                holder.setText(R.id.item_recordlist_fzr_tv, "督查组组长：" + bean.getLeadname());
                holder.setText(R.id.item_recordlist_zch_tv, "督查时间：" + StringUtils.valueOf(bean.getSupervisedate()) + " 至 " + StringUtils.valueOf(bean.getSuperviseenddate()));
                holder.setText(R.id.item_recordlist_level_tv, "督查包保干部数：" + bean.getEntcount());
                holder.setText(R.id.item_recordlist_company_tv, "涉及企业数：" + bean.getEntcount());
                TextView btnLook = holder.getView(R.id.btn_look);
                TextView btnEdit = holder.getView(R.id.btn_edit);
                TextView btnCheck = holder.getView(R.id.btn_check);
                TextView btnBook = holder.getView(R.id.btn_book);
                TextView btnBookLook = holder.getView(R.id.btn_book_look);
                TextView btnDel = holder.getView(R.id.btn_del);
                // The delete button is hidden on every row, and the edit and check labels are
                // reset on every bind.
                btnDel.setVisibility(View.GONE);
                btnEdit.setText("修改");
                btnCheck.setBackgroundResource(R.drawable.audit_selector_red);
                btnCheck.setText("去督查");
                btnLook.setVisibility(View.VISIBLE);
                // For each listed role the check button ends up visible; for any other role the
                // whole button row layout_btn is hidden.
                if ("GS_JG_BB_MANAGER".equals(rolecode)) {
                    btnCheck.setVisibility(View.GONE);
                    btnCheck.setVisibility(View.VISIBLE);
                } else if ("GS_JG_BB_CADRE".equals(rolecode)) {
                    btnCheck.setVisibility(View.VISIBLE);
                } else if ("sjld".equals(rolecode)||"sjksry".equals(rolecode)
                        ||"sjadmin".equals(rolecode)||"xjadmin".equals(rolecode)||"SY".equals(rolecode)) {
                    btnCheck.setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.layout_btn).setVisibility(View.GONE);
                }


                // Opens the task detail with request code 1000, passing the bean, its id as teamId
                // and the static context values.
                btnLook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, TaskSupervisionDetailActivity.class);
                        intent.putExtra("bean", bean);
                        intent.putExtra("userid", userid);
                        intent.putExtra("orgid", orgid);
                        intent.putExtra("teamId", bean.id);
                        intent.putExtra("orgcode",orgcode);

                        startActivityForResult(intent, 1000);
                    }
                });

                // Tapping anywhere on the row opens the same detail screen with the same extras as
                // the look button.
                holder.setOnClickListener(R.id.item_recordlist_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, TaskSupervisionDetailActivity.class);
                        intent.putExtra("bean", bean);
                        intent.putExtra("teamId", bean.id);
                        intent.putExtra("userid", userid);
                        intent.putExtra("orgid", orgid);
                        intent.putExtra("orgcode",orgcode);
                        startActivityForResult(intent, 1000);
                    }
                });
                // Opens the add screen in edit mode with the row bean; no user or org values are
                // passed.
                btnEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, AddSupervisionNewActivity.class);
                        intent.putExtra("edit", true);
                        intent.putExtra("bean", bean);
                        startActivityForResult(intent, 1000);
                    }
                });
                // Starts the supervision for this task without waiting for a result.
                btnCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, TaskSupervisionStartActivity.class);
                        intent.putExtra("bean", bean);
                        intent.putExtra("userid", userid);
                        intent.putExtra("orgid", orgid);
                        startActivity(intent);

                    }
                });
                // Opens the feedback screen, passing the task id under the key "id" rather than
                // "teamId".
                btnBook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, TaskSupervisionFeedbackActivity.class);
                        intent.putExtra("bean", bean);
                        intent.putExtra("id", bean.id);
                        intent.putExtra("orgid", orgid);
                        intent.putExtra("userid", userid);
                        intent.putExtra("orgcode",orgcode);
                        startActivity(intent);
                    }
                });

                // Opens the result screen with type 1 and from "task", passing the task name and
                // leader name instead of the whole bean.
                btnBookLook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, TaskSupervisorResultActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("userid", userid);
                        intent.putExtra("taskName", bean.supervisename);
                        intent.putExtra("leadname", bean.leadname);
                        intent.putExtra("teamId", bean.id);
                        intent.putExtra("orgid", orgid);
                        intent.putExtra("orgcode", orgcode);
                        intent.putExtra("from", "task");
                        startActivity(intent);
                    }
                });
                // Asks for confirmation, then deletes through deleteGroup with this row's id;
                // cancel just closes the dialog.
                btnDel.setOnClickListener(v -> new AlertDialog.Builder(mContext).setTitle("确定删除该任务吗？")
                        .setView(null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                deleteGroup(bean.getId());
                            }
                        })
                        .setNegativeButton("取消", null).show());
            }
        };
    }

    /**
     * Shows the divider line, hides the binding button bar, and enables both pull-to-refresh and
     * load-more before the first request.
     */
    private void initRecycler() {
        view.findViewById(R.id.recycler_line).setVisibility(View.VISIBLE);
        btn_binding_layout.setVisibility(View.GONE);
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setAdapter(adapter);
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(pullLoadMoreListener);
        pullLoadMoreRecyclerView.setIsLoadMore(true);
        pullLoadMoreRecyclerView.setPushRefreshEnable(true);
        pullLoadMoreRecyclerView.setFooterViewText("加载中");
        // The first page is requested as soon as the recycler is set up, so the list loads on view
        // creation.
        pullLoadMoreListener.onRefresh();
        // Tapping the empty or error placeholder retries with a fresh first-page load.
        llViewDefault.setOnClickListener(v -> pullLoadMoreListener.onRefresh());
    }

    /**
     * Shared entry point for every reload; onRefresh always restarts from page 1 and replaces the
     * list, while onLoadMore appends.
     */
    private final PullLoadMoreRecyclerView.PullLoadMoreListener pullLoadMoreListener = new PullLoadMoreRecyclerView.PullLoadMoreListener() {
        @Override
        public void onRefresh() {
            currentPage = 1;
            requestEnterInfo(false);
        }

        @Override
        public void onLoadMore() {
            // The page is raised before the request because requestEnterInfo reads currentPage;
            // onError lowers it again on failure.
            currentPage++;
            requestEnterInfo(true);
        }
    };

    /**
     * Fetches page currentPage with page size 10 on an IO thread and handles the result on the
     * main thread. The subscription is not kept, so callbacks can arrive after the view is gone.
     */
    private void requestEnterInfo(boolean loadmore) {
        NetworkManager.getAPI2(ControlAPI.class)
                .getControlCheckPersonList(orgcode, entname, orgid, userid, type + "", currentPage, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ControlPersonBean>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull ControlPersonBean bean) {
                        // Results that arrive after the activity is finishing or the view is
                        // destroyed are dropped without touching the UI.
                        if (getActivity() != null && !getActivity().isFinishing() && view != null) {
                            // A false flag is handled as no data at all, whether this was a
                            // refresh or a load-more.
                            if (bean.isTerminalExistFlag()) {
                                // Only a refresh clears the list and updates the host tab count; a
                                // load-more keeps existing rows and the count.
                                if (!loadmore) {
                                    dataList.clear();
                                    if (bean.getTotal() == 0) {
                                        pullLoadMoreRecyclerView.setVisibility(View.GONE);
                                        llViewDefault.setVisibility(View.VISIBLE);
                                        ((TaskInspectorActivity) Objects.requireNonNull(getActivity()))
                                                .setTabData(position, 0);
                                    } else {
                                        pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                                        llViewDefault.setVisibility(View.GONE);
                                        ((TaskInspectorActivity) Objects.requireNonNull(getActivity()))
                                                .setTabData(position, bean.getTotal());
                                    }
                                }
                                // Load-more stays on only while rows shown are below the total
                                // and the page returned rows. For example, a total of 7 means one
                                // page and no footer.
                                pullLoadMoreRecyclerView.setHasMore(!bean.getListObject().isEmpty()
                                        && dataList.size() + bean.getListObject().size() < bean.getTotal());
                                // Rows are appended after hasMore is computed, because that check
                                // adds the new page size to the old list size. For example, with
                                // 20 rows shown, 5 returned and a total of 25, 25 < 25 is false
                                // and the footer turns off.
                                dataList.addAll(bean.getListObject());
                                adapter.notifyDataSetChanged();
                                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                            } else {
                                // Shows the placeholder, sets the host tab count to 0 and toasts
                                // that there is no data; dataList itself is left unchanged here.
                                pullLoadMoreRecyclerView.setVisibility(View.GONE);
                                llViewDefault.setVisibility(View.VISIBLE);
                                ((TaskInspectorActivity) Objects.requireNonNull(getActivity()))
                                        .setTabData(position, 0);
                                ToastUtils.showShort("无数据");
                            }
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        // Undoes the load-more increment so a retry asks for the same page, for
                        // example page 2 fails, currentPage goes back to 1 and the next load-more
                        // requests 2 again. This runs before the view guard so the page count
                        // stays right even if the view is gone.
                        if (loadmore) {
                            currentPage--;
                        }
                        if (getActivity() != null && !getActivity().isFinishing() && view != null) {
                            pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                            // A failed refresh hides the list and shows the clickable placeholder;
                            // a failed load-more keeps the rows already shown.
                            if (!loadmore) {
                                pullLoadMoreRecyclerView.setVisibility(View.GONE);
                                llViewDefault.setVisibility(View.VISIBLE);
                            }
                            ToastUtils.showShort("网络请求失败");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Sends a delete request for the given id, then reloads the list and shows the server message;
     * on failure only a toast is shown.
     */
    final void deleteGroup(String id) {
        NetworkManager.getAPI2(ControlAPI.class)
                .getGroupDeleteUser(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LayeredUpdateBean>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull LayeredUpdateBean bean) {

                        // Reloads through the recycler's own refresh, which is expected to call
                        // back into pullLoadMoreListener.onRefresh.
                        pullLoadMoreRecyclerView.refresh();
                        ToastUtils.showShort(bean.errMessage);
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        ToastUtils.showShort("网络请求失败" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Reloads the first page when any String event equal to "刷新" is posted; other strings are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void queryByEventBusPassParam(String msg) {
        if ("刷新".equals(msg)) {
            pullLoadMoreListener.onRefresh();
        }
    }

    /**
     * Applies a new company-name filter and reloads from page 1. A null map keeps the current
     * filter, and a map without an "entname" key sets the filter to null.
     */
    public void setParam(HashMap<String, String> map) {
        currentPage = 1;
        if (map != null) {
            entname = map.get("entname");
        }
        pullLoadMoreListener.onRefresh();
    }

    /**
     * Unbinds the views and clears view so pending network callbacks skip their UI work; entname
     * becomes null, so a recreated view searches with a null filter unless setParam runs again.
     */
    @Override
    public void onDestroyView() {

        unbinder.unbind();
        unbinder = null;
        view = null;
        entname = null;
        super.onDestroyView();
    }

    /**
     * Pairs with the registration in onCreate; without it EventBus would keep a reference to the
     * destroyed fragment.
     */
    @Override
    public void onDestroy() {
        //释放接口
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * MessageEvent data "1" and "2" both trigger a first-page reload; data is dereferenced
     * directly, so a null data field throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(MessageEvent event) {
        if (event != null) {
            if (event.data.equals("1")) {
                pullLoadMoreListener.onRefresh();
            } else if (event.data.equals("2")) {
                pullLoadMoreListener.onRefresh();
            }
        }
    }
}
