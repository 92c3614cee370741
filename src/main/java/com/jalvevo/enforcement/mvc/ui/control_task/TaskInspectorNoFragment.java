/*
 * Shows a paged, pull-to-refresh list of supervision tasks loaded from ControlAPI, with per-row
 * buttons that open detail, edit or start screens or delete a task after confirmation. newInstance
 * stores its arguments in static fields, onCreateView binds the views, builds the adapter and then
 * calls initRecycler, which starts the first load. pullLoadMoreListener sets currentPage and calls
 * requestEnterInfo, which replaces or extends dataList and reports the total to the host
 * TaskInspectorActivity through setTabData. EventBus messages, setParam and successful deletes
 * trigger reloads, and the EventBus registration lasts from onCreate to onDestroy.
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
import com.jalvevo.enforcement.mvc.ui.control.TaskSupervisionStartActivity;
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
public class TaskInspectorNoFragment extends Fragment {
    private View view;
    Unbinder unbinder;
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
    private List<ControlPersonBean.ListObjectBean> dataList = new ArrayList<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private int currentPage = 1;
    /**
     * Passed to setTabData so the host activity knows which tab's count to update.
     */
    private static int position;
    private String entname = "";
    private CommonAdapter<ControlPersonBean.ListObjectBean> adapter;
    /**
     * These static fields are query parameters and intent extras; being static, they hold the
     * values of the latest newInstance call for every instance of this class.
     */
    private static String type;
    static String orgcode;
    static String orgid;
    static String userid;
    static String rolecode;

    /**
     * Arguments go into static fields, not a Bundle, so they must be set here before the
     * fragment's view is created and its first request runs.
     */
    public static TaskInspectorNoFragment newInstance(int pos, String orgcode, String controlfrom, String orgid, String userid,String rolecode) {
        position = pos;
        TaskInspectorNoFragment.orgcode = orgcode;
        TaskInspectorNoFragment.type = controlfrom;
        TaskInspectorNoFragment.orgid = orgid;
        TaskInspectorNoFragment.userid = userid;
        TaskInspectorNoFragment.rolecode = rolecode;
        return new TaskInspectorNoFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; both subscriber methods below run on the main
        // thread.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_binding_main, container, false);
        // Binding must come first because initRecycler uses the bound views.
        unbinder = ButterKnife.bind(this, view);
        // The adapter must exist before initRecycler hands it to the recycler view.
        initAdapter();
        initRecycler();
        return view;
    }

    private void initAdapter() {
        // The adapter is given dataList itself, so the clear and addAll calls in requestEnterInfo
        // show up after notifyDataSetChanged.
        adapter = new CommonAdapter<ControlPersonBean.ListObjectBean>(getActivity(), R.layout.item_control_list, dataList) {
            @Override
            protected void convert(ViewHolder holder, final ControlPersonBean.ListObjectBean bean, int position) {
                // Name and dates go through StringUtils.valueOf, while leader, position and phone
                // are concatenated directly.
                holder.setText(R.id.item_recordlist_qymc_tv, "督查名称：" + StringUtils.valueOf(bean.getSupervisename()));
                holder.setText(R.id.item_recordlist_zch_tv, "督查时间：" + StringUtils.valueOf(bean.getSupervisedate()) + " 至 " + StringUtils.valueOf(bean.getSuperviseenddate()));
                holder.setText(R.id.item_recordlist_fzr_tv, "组长：" + bean.getLeadname());
                holder.getView(R.id.item_recordlist_fzr_layout).setVisibility(View.VISIBLE);
                holder.setText(R.id.item_recordlist_level_tv, "职务：" + bean.getPosition());
                holder.setText(R.id.item_recordlist_dz_tv, "联系方式：" + bean.getPhone());
                holder.setOnClickListener(R.id.item_recordlist_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A row tap and the detail button start the same activity with the same
                        // extras and request code 1000.
                        Intent intent = new Intent(mContext, TaskSupervisionDetailActivity.class);
                        intent.putExtra("bean", bean);
                        intent.putExtra("teamId", bean.id);
                        intent.putExtra("userid", userid);
                        intent.putExtra("orgid", orgid);
                        intent.putExtra("orgcode", orgcode);
                        startActivityForResult(intent, 1000);
                    }
                });
                TextView look = (TextView) holder.getView(R.id.btn_look);
                look.setText("查看详情");
                TextView tvEdit = (TextView) holder.getView(R.id.btn_edit);
                TextView tvCheck = (TextView) holder.getView(R.id.btn_check);
                TextView del = (TextView) holder.getView(R.id.btn_del);

                tvEdit.setText("修改");
                tvCheck.setBackgroundResource(R.drawable.audit_selector_red);
                tvCheck.setText("去督查");
                look.setVisibility(View.VISIBLE);
                // Only the manager role sets edit and delete visible, and it ends with the start
                // button visible; cadre and the five listed roles set only the start button
                // visible; any other role hides the whole button layout.
                if ("GS_JG_BB_MANAGER".equals(rolecode)){
                    tvEdit.setVisibility(View.VISIBLE);
                    tvCheck.setVisibility(View.GONE);
                    del.setVisibility(View.VISIBLE);
                    tvCheck.setVisibility(View.VISIBLE);
                } else if ("GS_JG_BB_CADRE".equals(rolecode)){
                    tvCheck.setVisibility(View.VISIBLE);
                }else if("sjld".equals(rolecode) || "sjksry".equals(rolecode) || "sjadmin".equals(rolecode) || "xjadmin".equals(rolecode) || "SY".equals(rolecode)){
                    tvCheck.setVisibility(View.VISIBLE);
                }else {
                    holder.getView(R.id.layout_btn).setVisibility(View.GONE);
                }
                holder.getView(R.id.btn_book).setVisibility(View.GONE);
                holder.getView(R.id.btn_book_look).setVisibility(View.GONE);

                look.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, TaskSupervisionDetailActivity.class);
                        intent.putExtra("bean", bean);
                        intent.putExtra("teamId", bean.id);
                        intent.putExtra("userid", userid);
                        intent.putExtra("orgid", orgid);
                        intent.putExtra("orgcode", orgcode);
                        startActivityForResult(intent, 1000);
                    }
                });

                tvEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Editing reuses the add screen, flagged with edit set to true, and passes
                        // only the bean.
                        Intent intent = new Intent(mContext, AddSupervisionNewActivity.class);
                        intent.putExtra("edit", true);
                        intent.putExtra("bean", bean);
                        startActivityForResult(intent, 1000);
                    }
                });

                tvCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Starting a supervision uses request code 2000 and passes no orgcode,
                        // unlike the detail screen.
                        Intent intent = new Intent(mContext, TaskSupervisionStartActivity.class);
                        intent.putExtra("bean", bean);
                        intent.putExtra("userid", userid);
                        intent.putExtra("orgid", orgid);
                        startActivityForResult(intent, 2000);
                    }
                });

                // Only the positive button deletes, calling deleteGroup with the row's id; cancel
                // just closes the dialog.
                del.setOnClickListener(v -> {
                    new AlertDialog.Builder(mContext).setTitle("确定删除该任务吗？").setView(null)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    deleteGroup(bean.getId());
                                }
                            }).setNegativeButton("取消", null).show();
                });

                ImageView img = holder.getView(R.id.enter_type_img);
                img.setVisibility(View.GONE);
            }
        };
    }

    private void initRecycler() {
        view.findViewById(R.id.recycler_line).setVisibility(View.VISIBLE);
        btn_binding_layout.setVisibility(View.GONE);
        // The list is configured before the first refresh so that the load has an adapter and
        // listener in place.
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setAdapter(adapter);
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(pullLoadMoreListener);
        pullLoadMoreRecyclerView.setIsLoadMore(true);
        pullLoadMoreRecyclerView.setPushRefreshEnable(true);
        pullLoadMoreRecyclerView.setFooterViewText("加载中");
        // The initial load is a refresh, so it requests page 1.
        pullLoadMoreListener.onRefresh();

        // Tapping the empty-state view retries with a fresh page 1 load.
        llViewDefault.setOnClickListener(view -> pullLoadMoreListener.onRefresh());
    }

    /**
     * A refresh resets currentPage to 1; a load-more increments it before requesting, and
     * requestEnterInfo's onError undoes that increment.
     */
    private final PullLoadMoreRecyclerView.PullLoadMoreListener pullLoadMoreListener =
            new PullLoadMoreRecyclerView.PullLoadMoreListener() {
                @Override
                public void onRefresh() {
                    currentPage = 1;
                    requestEnterInfo(false);
                }

                @Override
                public void onLoadMore() {
                    currentPage += 1;
                    requestEnterInfo(true);
                }
            };

    private void requestEnterInfo(boolean loadmore) {
        // view is null after onDestroyView, so refresh calls arriving later, such as from
        // EventBus, do nothing.
        if (view == null) return;
        ControlAPI controlAPI = NetworkManager.getAPI2(ControlAPI.class);
        // Requests pages of 10 rows, filtered by the entname set through setParam.
        controlAPI.getControlCheckPersonList(orgcode, entname, orgid, userid, type, currentPage, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ControlPersonBean>() {
            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                // Adding the disposable lets onDestroyView cancel a request still in flight.
                disposables.add(d);
            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull ControlPersonBean controlTaskSupervisionVoBean) {
                // A false terminal-exists flag is handled like an empty result: empty view shown,
                // tab count 0.
                if (controlTaskSupervisionVoBean.isTerminalExistFlag()) {
                    // On refresh the list is cleared before the first page is appended, and the
                    // total picks between the list and the empty view.
                    if (!loadmore) {
                        dataList.clear();
                        if (controlTaskSupervisionVoBean.getTotal() == 0) {
                            pullLoadMoreRecyclerView.setVisibility(View.GONE);
                            llViewDefault.setVisibility(View.VISIBLE);
                            ((TaskInspectorActivity) Objects.requireNonNull(getActivity())).setTabData(position, 0);
                        } else {
                            pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                            llViewDefault.setVisibility(View.GONE);
                            ((TaskInspectorActivity) Objects.requireNonNull(getActivity())).setTabData(position, controlTaskSupervisionVoBean.getTotal());
                        }
                    }
                    // Load-more stays on only while fewer rows are shown than the total.
                    // For example, a total of 7 turns load-more off after page 1.
                    dataList.addAll(controlTaskSupervisionVoBean.getListObject());
                    // For a total of 25, pages 1 and 2 leave 10 and 20 rows with more to load, and
                    // page 3 reaches 25 and stops load-more.
                    pullLoadMoreRecyclerView.setHasMore(dataList.size() < controlTaskSupervisionVoBean.getTotal());
                    adapter.notifyDataSetChanged();
                    // Ends the pull or load-more indicator whether or not rows arrived.
                    pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                } else {
                    pullLoadMoreRecyclerView.setVisibility(View.GONE);
                    llViewDefault.setVisibility(View.VISIBLE);
                    ((TaskInspectorActivity) Objects.requireNonNull(getActivity())).setTabData(position, 0);
                    ToastUtils.showShort("无数据");
                }
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                // A failed refresh shows the empty view; a failed load-more steps back the page,
                // so if page 3 fails the next load-more asks for page 3 again.
                if (!loadmore) {
                    pullLoadMoreRecyclerView.setVisibility(View.GONE);
                    llViewDefault.setVisibility(View.VISIBLE);
                } else {
                    currentPage -= 1;
                }
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                ToastUtils.showShort("网络请求失败");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Deletes a task by id; on success it asks the recycler view to refresh and shows the server's
     * errMessage text, and on failure it shows the error message.
     */
    final void deleteGroup(String id) {
        ControlAPI API = NetworkManager.getAPI2(ControlAPI.class);
        API.getGroupDeleteUser(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<LayeredUpdateBean>() {
            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull LayeredUpdateBean middleBean) {
                pullLoadMoreRecyclerView.refresh();
                ToastUtils.showShort(middleBean.errMessage);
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void queryByEventBusPassParam(String msg) {
        // Only this exact string reloads the list; other String events are ignored.
        if ("刷新".equals(msg)) {
            pullLoadMoreListener.onRefresh();
        }
    }

    /**
     * Resets to page 1 and, when a map is given, replaces the name filter with its "entname"
     * entry, which is null if the key is absent; then reloads.
     */
    public void setParam(HashMap<String, String> queryMap) {
        currentPage = 1;
        if (queryMap != null) {
            entname = queryMap.get("entname");
        }
        pullLoadMoreListener.onRefresh();
    }

    @Override
    public void onDestroyView() {
        // Requests are disposed before the views are unbound, so no callback reaches the nulled
        // view fields.
        disposables.clear();
        unbinder.unbind();
        unbinder = null;
        // Clearing view makes requestEnterInfo return early until the view is created again.
        view = null;
        entname = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(MessageEvent event) {
        if (event == null) return;
        // Only events whose data is "1" or "2" reload the list.
        if (event.data.equals("1") || event.data.equals("2")) {
            pullLoadMoreListener.onRefresh();
        }
    }
}
