/*
 * Shows a paged list of exam records that can be filtered by exam status, enterprise name and
 * area, and opens the detail screen for a tapped row. The filter state lives in fields. Every
 * filter change, search or pull-to-refresh resets page to 1 and calls requestComments. Load-more
 * increments page before calling it. requestComments fetches one page through ExamAPI and either
 * replaces or extends mList, which backs mAdapter. A sequence counter makes sure only the newest
 * request's result reaches the list.
 */
package com.gallerix.y_19_exam_control.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.RxHelper;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.base.view.AreaFilterLayout;
import com.gallerix.y_19_exam_control.R;
import com.gallerix.y_19_exam_control.api.ExamAPI;
import com.gallerix.y_19_exam_control.bean.ExamHistoryBean;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import recyclerview_adapter.CommonAdapter;
import recyclerview_adapter.base.ViewHolder;

public class ExamHistoryActivity extends BaseActivity implements AreaFilterLayout.OnAreaSelectedListener {
    @BindView(R.id.common_title_bar_tv_title)
    TextView titleBar;
    @BindView(R.id.toolbar_right_btn)
    TextView rightBtn;
    @BindView(R.id.query_register_search_edt)
    EditText searchEdt;
    @BindView(R.id.btn_all)
    RadioButton btnAll;
    @BindView(R.id.btn_backlog)
    RadioButton btnBacklog;
    @BindView(R.id.btn_qualified)
    RadioButton btnQualified;
    @BindView(R.id.btn_fail)
    RadioButton btnFail;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.exam_history_recycler)
    PullLoadMoreRecyclerView examHistoryRecycler;
    @BindView(R.id.common_title_bar_layout_left)
    LinearLayout ll_back;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.ll_msg)
    LinearLayout llMsg;
    /**
     * Not annotated for binding; it is looked up in initData and shows the name of the chosen
     * area.
     */
    TextView areaTv;

    private List<ExamHistoryBean.DataBean> mList = new ArrayList<>();
    private CommonAdapter<ExamHistoryBean.DataBean> mAdapter;
    private Context mContext;
    /**
     * Together with ispass, this holds the filter sent to the server; -1 in either field means
     * that parameter is sent as null, so it does not filter.
     */
    private int examstatus = EXAM_ALL;//-1:全部，0:待考查，1:已考查
    private int ispass = ISPASS_ALL;//0:不合格，1:合格
    /**
     * The 1-based page to request. Filter changes, search and refresh set it to 1, load-more
     * increments it, and a failed later page steps it back.
     */
    private int page = 1;
    /**
     * Counts issued requests. Each request captures its own number, and its callbacks act only
     * while that number is still the latest.
     */
    private int requestSeq;
    private ExamHistoryActivity activity;
    /**
     * The area code from the area picker; null until an area is picked. It is passed both to the
     * list request and to the picker so it can preselect it.
     */
    private String orgCode;
    private static final int ISPASS_ALL = -1;//全部
    private static final int ISPASS_NOT = 0;//不合格
    private static final int ISPASS_OK = 1;//合格

    private static final int EXAM_ALL = -1;//全部
    private static final int EXAM_WAIT = 0;//待考查
    private static final int EXAM_HAVE = 1;//已考查

    AreaFilterLayout areaFilterLayout;
    /**
     * The enterprise name last submitted with the search button; null before the first search,
     * while the first load sends "".
     */
    private String editEntName;

    @Override
    protected int initView() {
        return R.layout.activity_exam_history;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mContext = this;
        activity = this;
        areaFilterLayout = new AreaFilterLayout(this);
        // Routes area picks to onAreaSelected.
        areaFilterLayout.setListener(this);

        areaTv = findViewById(R.id.area_all);
        areaTv.setOnClickListener(v -> areaFilterLayout.showAreaWithCode(orgCode));
        initAdapter();
        initRecycleView();
        // Runs after the adapter and recycler are set up, because the response handler notifies
        // mAdapter.
        initDate();
        titleBar.setText("考试查询");
        searchEdt.setHint("企业名称");
        ll_back.setOnClickListener(v -> onClickBack(ll_back));
        searchBtn.setOnClickListener(v -> {
            editEntName = searchEdt.getText().toString();
            page = 1;
            requestComments(editEntName, false);
        });
        // Checked before the group listener is attached, so it does not trigger a second request
        // alongside the one initDate already sent.
        btnAll.setChecked(true);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps each tab to a status pair. For example, 待考 sends examstatus "0" and no
                // ispass, while 不合格 sends examstatus "1" and ispass "0".
                if (checkedId == R.id.btn_all) {
                    examstatus = EXAM_ALL;
                    ispass = ISPASS_ALL;
                } else if (checkedId == R.id.btn_backlog) {
                    examstatus = EXAM_WAIT;
                    ispass = ISPASS_ALL;

                } else if (checkedId == R.id.btn_qualified) {
                    examstatus = EXAM_HAVE;
                    ispass = ISPASS_OK;

                } else if (checkedId == R.id.btn_fail) {
                    examstatus = EXAM_HAVE;
                    ispass = ISPASS_NOT;
                }
                page = 1;
                requestComments(editEntName, false);
            }
        });
    }

    private void initRecycleView() {
        examHistoryRecycler.setLinearLayout();
        examHistoryRecycler.setAdapter(mAdapter);
        examHistoryRecycler.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads from the first page, and onNext then replaces the list instead
                // of appending to it.
                page = 1;
                requestComments(editEntName, false);
            }

            @Override
            public void onLoadMore() {
                // Moves to the next page before the request; if it fails, onError steps page back
                // so the next load-more asks for the same page again.
                page++;
                requestComments(editEntName, false);
            }
        });
    }

    public void onClickBack(View view) {
        finish();
        overridePendingTransition(R.anim.food_right_in, R.anim.food_right_out);
    }

    /**
     * 考试查询列表
     *
     * @param entName 企业名称
     * @param isShowProgress 展示加载框
     */
    private void requestComments(String entName, boolean isShowProgress) {
        // Tags this request. If a tab is tapped twice quickly, the requests get seq 1 and 2; a
        // response for 1 that arrives after 2 is ignored.
        final int seq = ++requestSeq;
        // Status filters equal to -1 become null and the rest become strings; e.g. examstatus 1
        // and ispass -1 send "1" and null.
        NetworkManager.getAPI2(ExamAPI.class)
                .getSpexampaperList(page, orgCode, entName, (examstatus == -1 ? null : examstatus + ""), (ispass == -1 ? null : ispass + ""))
                .compose(RxHelper.observableIO2Main(ExamHistoryActivity.this))
                .doOnSubscribe(disposable -> {
                    // Only the initial load shows the progress dialog; every other caller passes
                    // false.
                    if (isShowProgress) activity.showProgress();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (isShowProgress) activity.hideProgress();
                }).subscribe(new Observer<ExamHistoryBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ExamHistoryBean examHistoryBean) {
                // Drops stale results. The newer request's own callback ends the pull/load
                // indicator.
                if (seq != requestSeq) return;
                Log.i("examlog","考试查询结果："+new Gson().toJson(examHistoryBean).toString());
                if (null != examHistoryBean && null != examHistoryBean.data) {
                    llMsg.setVisibility(View.GONE);
                    // The first page replaces the list, and an empty first page shows the no-data
                    // view. Later pages append, so an empty later page leaves the list unchanged.
                    if (page == 1) {
                        mList.clear();
                        if (examHistoryBean.data.size() == 0) {
                            llMsg.setVisibility(View.VISIBLE);
                        }
                    }
                    mList.addAll(examHistoryBean.data);
                    mAdapter.notifyDataSetChanged();
                } else if (null != examHistoryBean) {
                    llMsg.setVisibility(View.VISIBLE);
                    Toast.makeText(ExamHistoryActivity.this, examHistoryBean.msg, Toast.LENGTH_SHORT).show();
                }
                // Ends whichever refresh or load-more indicator is running.
                examHistoryRecycler.setPullLoadMoreCompleted();
            }

            @Override
            public void onError(Throwable e) {
                if (seq != requestSeq) return;
                // For example, if page 3 fails, page becomes 2 again, and the next load-more
                // requests 3 once more. Page 1 is never decremented.
                if (page > 1) page--;
                examHistoryRecycler.setPullLoadMoreCompleted();
                Toast.makeText(ExamHistoryActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
            }
        });
    }
    /**
     * 处理时间，只要年月日
     */
    String sub(String string, int start, int over) {
        // Returns placeholder text instead of throwing on null or short input. For example, a
        // 19-character timestamp with (0, 10) keeps its first 10 characters.
        if (string == null) return "未获取到";
        if (string.length() < over) return "格式不正确";
        return string.substring(start, over);
    }

    private void initAdapter() {
        mAdapter = new CommonAdapter<ExamHistoryBean.DataBean>(mContext, R.layout.item_exam_history_list, mList) {

            @Override
            protected void convert(ViewHolder holder, final ExamHistoryBean.DataBean itemExamInfo, int position) {
                //1:抽查 2：销分 3：解锁
                switch (itemExamInfo.examtype) {
                    // The exam type picks the title prefix and the date shown. Pending spot checks
                    // show createdate, pending 销分 exams show endtime, finished exams show
                    // exametime, and type 3 and unknown types always show createdate.
                    case "1":
                        holder.setText(R.id.tv_exam_title,  "(抽查)" + (null == itemExamInfo.examtitle ? "" : itemExamInfo.examtitle));
                        if (itemExamInfo.examstatus.equals("0")) {//待考试
                            holder.setText(R.id.tv_exam_time, "发起时间：" + sub(itemExamInfo.createdate,0,10));
                        } else {//已结束
                            holder.setText(R.id.tv_exam_time, "考试时间：" + sub(itemExamInfo.exametime,0,10));
                        }
                        break;
                    case "2":
                        holder.setText(R.id.tv_exam_title, "(销分)" + (null == itemExamInfo.examtitle ? "" : itemExamInfo.examtitle));
                        if (itemExamInfo.examstatus.equals("0")) {//待考试
                            holder.setText(R.id.tv_exam_time, "截止时间：" + sub(itemExamInfo.endtime,0,10));
                        } else {//已结束
                            holder.setText(R.id.tv_exam_time, "考试时间：" + sub(itemExamInfo.exametime,0,10));
                        }
                        break;
                    case "3":
                        holder.setText(R.id.tv_exam_title, "(解锁)" + (null == itemExamInfo.examtitle ? "" : itemExamInfo.examtitle));
                        holder.setText(R.id.tv_exam_time, "发起时间：" + sub(itemExamInfo.createdate,0,10));
                        break;
                    default:
                        holder.setText(R.id.tv_exam_title, "" + (null == itemExamInfo.examtitle ? "" : itemExamInfo.examtitle));
                        holder.setText(R.id.tv_exam_time, "发起时间：" + sub(itemExamInfo.createdate,0,10));
                        break;
                }
                holder.setText(R.id.tv_exam_regno, "注册号：" + (null == itemExamInfo.regno ? "" : itemExamInfo.regno));
                holder.setText(R.id.tv_exam_ent_name, "企业名称：" + (null == itemExamInfo.entname ? "" : itemExamInfo.entname));
                holder.setText(R.id.tv_exam_addr, "发起机构：" + (null == itemExamInfo.orgname ? "" : itemExamInfo.orgname));

                TextView tvExamIscomplete = holder.getView(R.id.tv_exam_iscomplete);
                // Status "0" shows 待考 in orange. Status "1" shows a result from ispass. Any other
                // status or ispass value sets nothing in this column.
                switch (itemExamInfo.examstatus) {
                    case "0"://待考试
                        tvExamIscomplete.setTextColor(getResources().getColor(R.color.color_ff990b));
                        holder.setText(R.id.tv_exam_iscomplete, "待考");
                        holder.setVisible(R.id.tv_exam_summary, true);
                        holder.setText(R.id.tv_exam_summary, null == itemExamInfo.examername ? "考试人员：无" : "考试人员：" + itemExamInfo.examername);
                        break;
                    case "1"://已结束
                        holder.setText(R.id.tv_exam_summary, null == itemExamInfo.examername ? "考试人员：无" : "考试人员：" + itemExamInfo.examername);
                        holder.setVisible(R.id.tv_exam_summary, true);
                        switch (itemExamInfo.ispass) {
                            case "0"://不合格
                                holder.setText(R.id.tv_exam_iscomplete, "不合格");
                                tvExamIscomplete.setTextColor(getResources().getColor(R.color.color_ff4562));
                                break;
                            case "1"://合格
                                holder.setText(R.id.tv_exam_iscomplete, "合格");
                                tvExamIscomplete.setTextColor(getResources().getColor(R.color.color_00cc00));
                                break;
                        }
                        break;
                }

                holder.setOnClickListener(R.id.item_exam_history_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes examid as a string; string concatenation turns a null id into the
                        // text "null".
                        Intent intent = new Intent(mContext, SpexampaperDetailActivity.class)
                                .putExtra("examid", itemExamInfo.examid + "");
                        startActivity(intent);
                    }
                });
            }
        };
    }

    private void initDate() {
        // The initial load sends an empty name and shows the progress dialog.
        requestComments("", true);
    }

    @Override
    public void onAreaSelected(String areaName, String orgCode) {
        areaTv.setText(areaName);
        llMsg.setVisibility(View.GONE);
        page = 1;
        // Clears the rows right away so the previous area's records are not shown while the new
        // request is pending.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        // Stored before the request because requestComments reads orgCode from the field.
        this.orgCode = orgCode;
        requestComments(editEntName, false);
    }
}
