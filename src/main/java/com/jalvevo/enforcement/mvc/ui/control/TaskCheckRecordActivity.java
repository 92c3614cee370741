/*
 * Shows supervision records in one of two modes chosen by the "from" intent extra. For "check" or
 * "binding" it shows an enterprise header and a four-column grid of numbered check entries; for
 * any other value it shows a cadre header, four quarterly progress bars and a pull-to-refresh list
 * with load-more. initData reads the extras, fills the header and builds the adapter for the mode,
 * then calls requestEnterInfo. That method's callbacks fill the shared list field and notify
 * whichever adapter the mode created, while the page field pages through the records 10 at a time.
 * Tapping a record opens ControlCheckFormActivity through dalyCheck.
 */
package com.jalvevo.enforcement.mvc.ui.control;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.api.ControlAPI;
import com.jalvevo.enforcement.mvc.bean.LayeredResultBean;
import com.jalvevo.enforcement.mvc.bean.control.ControlBBGBBean;
import com.jalvevo.enforcement.mvc.bean.control.ControlCheckBean;
import com.jalvevo.enforcement.mvc.bean.control.ControlCheckListBean;
import com.jalvevo.enforcement.mvc.bean.control.ControlCheckPostBean;
import com.jalvevo.enforcement.mvc.bean.control.ControlQuarterBean;
import com.jalvevo.enforcement.mvc.bean.control.ControlSuperBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.widget.SpacesItemDecoration;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.utils.ArmsUtils;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.base.view.AreaFilterLayout;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class TaskCheckRecordActivity extends BaseActivity implements AreaFilterLayout.OnAreaSelectedListener {
    @BindView(R.id.check_entname)
    TextView check_entname;
    @BindView(R.id.check_level)
    TextView check_level;
    @BindView(R.id.check_leader)
    TextView check_leader;
    @BindView(R.id.check_job)
    TextView check_job;
    @BindView(R.id.check_phone)
    TextView check_phone;
    @BindView(R.id.include_back)
    ImageView includeBack;//返回键
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.query_register_search_edt)
    EditText queryRegisterSearchEdt;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.query_register_zxing_img)
    ImageView queryRegisterZxingImg;
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    @BindView(R.id.ll_view_default)
    AutoLinearLayout llViewDefault;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.check_year)
    TextView check_year;
    @BindView(R.id.check_all)
    TextView check_all;
    @BindView(R.id.liHeader)
    LinearLayout liHeader;
    @BindView(R.id.liHeader2)
    LinearLayout liHeader2;


    /**
     * Backing list shared by both adapters; in each mode only the adapter built for that mode is
     * notified when it changes.
     */
    private List<ControlCheckPostBean> list = new ArrayList<>();
    private CommonAdapter<ControlCheckPostBean> mAdapter;
    /**
     * Selects the mode: "check" and "binding" share the grid layout, and any other value,
     * including a missing extra, picks the cadre list.
     */
    private String from;
    private String userid;
    /**
     * Sent as the user argument of both record requests, getTaskrecord and getCadresTaskRecord.
     */
    private String fsuserid;
    private String orgcode;
    /**
     * Grid adapter, created only in check/binding mode by initGridViewAdapter.
     */
    private CommonAdapter<ControlCheckPostBean> mAdapterGrid;



    @Override
    protected int initView() {
        return R.layout.activity_record_check;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    @SuppressLint({"WrongConstant", "SetTextI18n"})
    protected void initData(Bundle savedInstanceState) {
        // All extras are read up front; userid, orgcode and cadreId are used only by getData, and
        // fsuserid only by requestEnterInfo.
        from = getIntent().getStringExtra("from");
        userid = getIntent().getStringExtra("userid");
        orgcode = getIntent().getStringExtra("orgcode");
        fsuserid = getIntent().getStringExtra("fsuserid");
        cadreId = getIntent().getStringExtra("cadreId");
        // The area filter search bar is hidden in both modes.
        findViewById(R.id.area_filter_search_layout).setVisibility(View.GONE);
        if ("check".equals(from) || "binding".equals(from)) {
            includeTitle.setText("督导记录");
            if ("check".equals(from)) {
                // In check mode the bean extra is a ControlCheckBean entry, and the leader's phone
                // is fetched with getBBInfo only when the bean carries none.
                ControlCheckBean.ListObjectBean bean = (ControlCheckBean.ListObjectBean) getIntent().getSerializableExtra("bean");
                if (bean != null) {
                    check_entname.setText("企业名称：" + bean.entname);
                    check_level.setText("分层分级：" + bean.getLevel());
                    check_leader.setText("包保领导：" + bean.belongname);
                    check_job.setText("职务：" + bean.position);
                    if (StringUtils.isEmpty(bean.belongphone)) {
                        getBBInfo(bean.belongto);
                    } else {
                        check_phone.setText("联系方式：" + StringUtils.valueOf(bean.belongphone));
                    }
                }
            } else {
                // In binding mode the bean is a LayeredResultBean entry, and getBBInfo is always
                // called, because the job and phone lines come only from that response.
                LayeredResultBean.ListObjectBean bean = (LayeredResultBean.ListObjectBean) getIntent().getSerializableExtra("bean");
                if (bean != null) {
                    check_entname.setText("企业名称：" + bean.entname);
                    check_level.setText("分层分级：" + bean.level);
                    check_leader.setText("包保领导：" + bean.belongname);
                    getBBInfo(bean.belongto);
                }
            }
            // The grid adapter must exist before requestEnterInfo runs, because its success
            // callback calls notifyDataSetChanged on mAdapterGrid.
            initGridViewAdapter();
        } else {
            includeTitle.setText("督导结果");
            ControlBBGBBean.ListObjectBean bean = (ControlBBGBBean.ListObjectBean) getIntent().getSerializableExtra("bean");
            // Swaps the enterprise header for the cadre header that holds the quarterly progress
            // bars.
            liHeader.setVisibility(View.GONE);
            liHeader2.setVisibility(View.VISIBLE);
            // Built before requestEnterInfo, whose cadre-mode callback notifies mAdapter.
            initRecyclerAdapter();
            if (bean != null) {
                check_entname.setText("包保干部：" + bean.username);
                check_level.setText("职务：" + bean.position);
                check_leader.setText("手机号：" + bean.phone);
                // The job and phone rows are hidden in this mode; their text is still filled with
                // the organisation and the layer name.
                check_job.setVisibility(View.GONE);
                check_phone.setVisibility(View.GONE);
                check_job.setText("所属机构：" + bean.orgname);
                check_phone.setText("分层：" + bean.getDutiesName());
            }
            // Loads the four quarterly progress bars; it runs alongside the record request, and
            // each callback hides the progress indicator on completion.
            getData();
        }
        // Loads the first page as a refresh, so the response clears the list before adding to it.
        requestEnterInfo(false);
    }

    /**
     * Builds the linear, pull-to-refresh list used in cadre mode and wires refresh and load-more
     * to page and requestEnterInfo.
     */
    private void initRecyclerAdapter() {
        mAdapter = new CommonAdapter<ControlCheckPostBean>(this, R.layout.item_recordlist, list) {
            @Override
            protected void convert(ViewHolder holder, ControlCheckPostBean bean, int position) {
                holder.setText(R.id.item_recordlist_qymc_tv, "" + bean.getEntname());
                holder.setText(R.id.item_recordlist_zch_tv, "检查单号：" + bean.getReviewno());
                if ("check".equals(from) || "binding".equals(from)) {
                    holder.setText(R.id.item_recordlist_dz_tv, "包保干部名称：" + StringUtils.valueOf(bean.getReviewer()));
                    holder.setText(R.id.item_recordlist_level_tv, "包保干部手机号：" + StringUtils.valueOf(bean.getReviewerphone()));
                    holder.getView(R.id.item_recordlist_level_layout).setVisibility(View.VISIBLE);
                } else {
                    // Cadre mode shows the record's yearly check count in place of the cadre name
                    // and phone.
                    holder.setText(R.id.item_recordlist_dz_tv, "本年度检查次数：" + StringUtils.valueOf(bean.getReviewnum()));
                }
                holder.setText(R.id.item_recordlist_num_tv, "检查时间：" + StringUtils.cutTime(bean.getReviewtime()));
                holder.getView(R.id.item_recordlist_num_layout).setVisibility(View.VISIBLE);
                holder.setOnClickListener(R.id.item_recordlist_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The form opens only when the record has a review type, since that value
                        // is passed on as the form's "level" extra.
                        if (!StringUtils.isEmpty(bean.getReviewtype())) {
                            dalyCheck(bean.getReviewtype(), bean);
                        }
                    }
                });
                ((ImageView) holder.getView(R.id.enter_type_img)).setVisibility(View.GONE);
            }
        };
        // Sets a vertical linear layout before the adapter is attached.
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setAdapter(mAdapter);
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1; requestEnterInfo(false) clears the list once the
                // response arrives.
                page = 1;
                requestEnterInfo(false);
            }

            @Override
            public void onLoadMore() {
                // Load-more asks for the next page; if the request fails, onError steps page back
                // so the next attempt asks for the same page.
                page++;
                requestEnterInfo(true);
            }
        });
    }

    /**
     * Opens the check form for one record with type 3, the review type as "level" and the record
     * itself as "bean", and waits for a result under request code 200.
     */
    private void dalyCheck(String reviewType, ControlCheckPostBean bean) {
        Intent intent = new Intent(getApplicationContext(), ControlCheckFormActivity.class);
        intent.putExtra("type", 3);
        intent.putExtra("level", reviewType);
        intent.putExtra("bean", bean);
        startActivityForResult(intent, 200);
    }

    /**
     * Builds the four-column grid used in check/binding mode; each cell is one record from the
     * shared list.
     */
    private void initGridViewAdapter() {
        GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 4);
        recyclerView.setLayoutManager(manager);
        // 10 dp is converted to pixels and used for both spacing arguments of the item decoration.
        int dimen = 10;
        recyclerView.addItemDecoration(new SpacesItemDecoration(ArmsUtils.dip2px(getApplicationContext(), dimen), ArmsUtils.dip2px(getApplicationContext(), dimen), getApplicationContext()));
        mAdapterGrid = new CommonAdapter<ControlCheckPostBean>(getApplicationContext(), R.layout.item_task_chek_gridview, list) {
            @Override
            protected void convert(ViewHolder holder, ControlCheckPostBean bean, int position) {
                // Cells are labelled by their 1-based place in the list, so position 0 reads 第1次
                // and position 3 reads 第4次.
                holder.setText(R.id.count, ("第" + (position + 1) + "次"));
                holder.setOnClickListener(R.id.rl_layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unlike the list adapter, the grid passes the review type on without an
                        // emptiness check.
                        dalyCheck(bean.getReviewtype(), bean);
                    }
                });
            }
        };
        recyclerView.setAdapter(mAdapterGrid);
    }

    @OnClick({R.id.include_back})
    public void onClick(View view) {
        if (view.getId() == R.id.include_back) finish();
    }

    /**
     * Fetches one page of 10 records for the current mode; loadmore false means a first page or a
     * refresh, which resets the view and clears the list, while true appends to it.
     */
    private void requestEnterInfo(final boolean loadmore) {
        if ("check".equals(from) || "binding".equals(from)) {
            // In check/binding mode only the grid is shown, so the pull-to-refresh list is hidden
            // and its listeners are never set.
            pullLoadMoreRecyclerView.setVisibility(View.GONE);
            NetworkManager.getAPI2(ControlAPI.class).getTaskrecord(fsuserid, page, 10).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ControlCheckListBean>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {

                }

                @Override
                public void onNext(@NonNull ControlCheckListBean bean) {
                    // The response can arrive after the screen has begun closing, in which case no
                    // view is touched.
                    if (isFinishing()) {
                        return;
                    }
                    // When terminalExistFlag is false, the empty view and a no-data toast are
                    // shown and the list is left as it is.
                    if (bean.isTerminalExistFlag()) {
                        // Only on a first page are the empty view, the grid visibility and the
                        // yearly and overall counts set, and the old records dropped.
                        if (!loadmore) {
                            if (bean.getTotal() == 0) {
                                llViewDefault.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            } else {
                                llViewDefault.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                            }
                            check_year.setText(bean.getYearnum());
                            check_all.setText(bean.getAllnum());
                            list.clear();
                        }
                        // With a total of 23, pages 1 to 3 bring the list to 10, 20 and 23
                        // records; a fourth request finds 23 >= 23 and shows the no-more toast
                        // without adding anything. A total of 0 also takes this branch on the
                        // first page, because the cleared list has size 0.
                        if (list.size() >= bean.getTotal()) {
                            ToastUtils.showShort("没有更多了");
                            pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                        } else {
                            list.addAll(bean.getListObject());
                            mAdapterGrid.notifyDataSetChanged();
                            pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                        }
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        llViewDefault.setVisibility(View.VISIBLE);
                        ToastUtils.showShort("无数据");
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    ToastUtils.showShort("网络请求失败");
                }

                @Override
                public void onComplete() {
                    hideProgress();
                }
            });
        } else {
            // In cadre mode only the pull-to-refresh list is used, so the grid is hidden; records
            // are requested in descending id order.
            recyclerView.setVisibility(View.GONE);
            NetworkManager.getAPI2(ControlAPI.class).getCadresTaskRecord("desc", "id", fsuserid, page, 10).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ControlCheckListBean>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {

                }

                @Override
                public void onNext(@NonNull ControlCheckListBean bean) {
                    if (isFinishing()) {
                        return;
                    }
                    if (bean.isTerminalExistFlag()) {
                        if (!loadmore) {
                            list.clear();
                            // A refresh turns load-more back on before the new records are
                            // counted.
                            pullLoadMoreRecyclerView.setHasMore(true);
                            if (bean.getTotal() == 0) {
                                pullLoadMoreRecyclerView.setVisibility(View.GONE);
                                llViewDefault.setVisibility(View.VISIBLE);
                            } else {
                                pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                                llViewDefault.setVisibility(View.GONE);
                            }
                        }
                        // Same paging check as the grid branch: records are appended only while
                        // the list holds fewer than the server's total.
                        if (list.size() >= bean.getTotal()) {
                            ToastUtils.showShort("没有更多了");
                            pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                        } else {
                            list.addAll(bean.getListObject());
                            mAdapter.notifyDataSetChanged();
                            pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                        }
                    } else {
                        pullLoadMoreRecyclerView.setVisibility(View.GONE);
                        llViewDefault.setVisibility(View.VISIBLE);
                        ToastUtils.showShort("无数据");
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    // Undoes the page++ from onLoadMore so a failed page is requested again; a
                    // failed refresh leaves page at 1.
                    if (loadmore) {
                        page--;
                    }
                    // Stops the refresh or load-more spinner even when the request fails.
                    pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                    ToastUtils.showShort("网络请求失败");
                }

                @Override
                public void onComplete() {
                    hideProgress();
                }
            });
        }
    }

    /**
     * 1-based page index sent with every record request; it is reset by refresh and area
     * selection, advanced by load-more, and stepped back by a failed load-more.
     */
    private int page = 1;

    @Override
    public void onAreaSelected(String areaName, String orgcode, String orgid) {
        page = 1;
        list.clear();
        requestEnterInfo(false);
    }

    @SuppressLint("SetTextI18n")
    private void getBBInfo(String belongto) {
        NetworkManager.getAPI2(ControlAPI.class).getBBInfo(belongto).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ControlSuperBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull ControlSuperBean bean) {
                if (isFinishing()) {
                    return;
                }
                // Both the flag and a non-null listObject are required before its fields are read.
                if (bean.isTerminalExistFlag() && bean.getListObject() != null) {
                    // Only binding mode takes the job from this response; check mode already set
                    // it from the intent bean.
                    if ("binding".equals(from)) {
                        check_job.setText("职务：" + bean.getListObject().position);
                    }
                    check_phone.setText("联系方式：" + StringUtils.valueOf(bean.getListObject().getPhone()));
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {
                hideProgress();
            }
        });
    }


    /**
     * Cadre id sent to the quarterly progress request in getData.
     */
    private String cadreId;

    /**
     * Requests the cadre's per-quarter completion counts and shows each as a bar percentage with a
     * "done/total" caption.
     */
    private void getData() {
        NetworkManager.getAPI2(ControlAPI.class).getControlQuarterNumber(cadreId, orgcode, userid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ControlQuarterBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onNext(@NonNull ControlQuarterBean bean) {
                if (isFinishing()) {
                    return;
                }
                // The response is used only when it holds exactly four entries, one per quarter;
                // any other size is treated as no data.
                if (bean.terminalExistFlag && bean.listObject != null && bean.listObject.size() == 4) {
                    ControlQuarterBean.ListObjectEntity item1 = bean.listObject.get(0);
                    ControlQuarterBean.ListObjectEntity item2 = bean.listObject.get(1);
                    ControlQuarterBean.ListObjectEntity item3 = bean.listObject.get(2);
                    ControlQuarterBean.ListObjectEntity item4 = bean.listObject.get(3);
                    // Each entry fills its bar only when its quarter label matches its position,
                    // so entries out of order leave that bar untouched.
                    if ("1".equals(item1.quarter)) {
                        if (item1.entnum == 0) {
                            // A quarter with no enterprises shows 0% rather than dividing by zero.
                            progressBar1.setProgress(0);
                        } else {
                            // Integer percentage, truncated: 3 tasks of 8 enterprises gives 300 /
                            // 8 = 37.
                            progressBar1.setProgress(item1.tasknum * 100 / item1.entnum);
                        }
                        progressBar1Text.setText("已完成督导" + item1.tasknum + "/" + item1.entnum);
                    }
                    if ("2".equals(item2.quarter)) {
                        if (item2.entnum == 0) {
                            progressBar2.setProgress(0);
                        } else {
                            progressBar2.setProgress(item2.tasknum * 100 / item2.entnum);
                        }
                        progressBar2Text.setText("已完成督导" + item2.tasknum + "/" + item2.entnum);
                    }
                    if ("3".equals(item3.quarter)) {
                        if (item3.entnum == 0) {
                            progressBar3.setProgress(0);
                        } else {
                            progressBar3.setProgress(item3.tasknum * 100 / item3.entnum);
                        }
                        progressBar3Text.setText("已完成督导" + item3.tasknum + "/" + item3.entnum);
                    }
                    if ("4".equals(item4.quarter)) {
                        if (item4.entnum == 0) {
                            progressBar4.setProgress(0);
                        } else {
                            progressBar4.setProgress(item4.tasknum * 100 / item4.entnum);
                        }
                        progressBar4Text.setText("已完成督导" + item4.tasknum + "/" + item4.entnum);
                    }
                    // The server's message is shown as a toast even when the data was applied.
                    ToastUtils.showShort(bean.errMessage);
                } else {
                    ToastUtils.showShort("无数据");
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                ToastUtils.showShort("网络请求失败");
            }

            @Override
            public void onComplete() {
                hideProgress();
            }
        });
    }

    /**
     * Progress bars and captions for quarters 1 to 4, filled by getData from the entries at
     * positions 0 to 3.
     */
    @BindView(R.id.progressBar1)
    ProgressBar progressBar1;
    @BindView(R.id.progressBar1Text)
    TextView progressBar1Text;
    @BindView(R.id.progressBar2)
    ProgressBar progressBar2;
    @BindView(R.id.progressBar2Text)
    TextView progressBar2Text;
    @BindView(R.id.progressBar3)
    ProgressBar progressBar3;
    @BindView(R.id.progressBar3Text)
    TextView progressBar3Text;
    @BindView(R.id.progressBar4)
    ProgressBar progressBar4;
    @BindView(R.id.progressBar4Text)
    TextView progressBar4Text;
}
