/*
 * Shows a paged, filterable list of exam records fetched through ExamAPI.getSpexampaperList. The
 * search button, the status radio group, the area picker and pull-to-refresh each set page to 1
 * and call requestComments, while load-more increments page first. All of them share editEntName,
 * orgCode, examstatus, ispass and page as the query state. A page-1 response replaces mList and
 * later pages append to it. The CommonAdapter built in initAdapter renders mList and opens
 * SpexampaperDetailActivity when a row is tapped.
 */
package com.gallerix.exam.activity;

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
import com.gallerix.exam.R;
import com.gallerix.exam.api.ExamAPI;
import com.gallerix.exam.bean.ExamHistoryBean;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import recyclerview_adapter.CommonAdapter;
import recyclerview_adapter.base.ViewHolder;

public class ExamHistoryActivity extends BaseActivity implements AreaFilterLayout.OnAreaSelectedListener{
    @BindView(R.id.common_title_bar_tv_title)
    TextView titleBar;
    @BindView(R.id.toolbar_right_btn)
    TextView rightBtn;
    @BindView(R.id.common_title_bar_layout_left)
    LinearLayout ll_back;
    @BindView(R.id.search_btn)
    TextView searchBtn;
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
    @BindView(R.id.ll_msg)
    LinearLayout llMsg;

    /**
     * Area picker created in initData; it reports each choice back through onAreaSelected.
     */
    AreaFilterLayout areaFilterLayout;
    TextView areaTv;


    /**
     * Alias of this, set in initData; requestComments calls showProgress and hideProgress through
     * it.
     */
    private ExamHistoryActivity activity;
    /**
     * Handed to the adapter by reference, so requestComments changes it in place and then notifies
     * the adapter; assigning a new list object would detach it from the adapter.
     */
    private List<ExamHistoryBean.DataBean> mList = new ArrayList<>();
    private CommonAdapter<ExamHistoryBean.DataBean> mAdapter;
    private Context                            mContext;
    private String editEntName;
    /**
     * Filter codes set by the radio group; -1 means no filter and is sent to the API as null,
     * while any other value is sent as its decimal string.
     */
    private int  examstatus     = -1;
    private int  ispass         = -1;
    /**
     * Next page to request, starting at 1; requestComments reads it, and only its error path moves
     * it back.
     */
    private int page = 1;
    /**
     * Organization code from the last area choice; it is null until onAreaSelected runs and is
     * passed as is to the API and to showAreaWithCode.
     */
    private String orgCode;

    @Override
    protected int initView() {
        // Layout resource for this screen.
        return R.layout.activity_exam_history;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        mContext = ExamHistoryActivity.this;
        activity = this;
        areaFilterLayout = new AreaFilterLayout(this);
        areaFilterLayout.setListener(this);
        areaTv = findViewById(R.id.area_all);
        areaTv.setOnClickListener((view)-> {
            areaFilterLayout.showAreaWithCode(orgCode);
        });

        // The adapter must exist before initRecycleView hands it to the recycler, and the first
        // request runs only after both are wired.
        initAdapter();
        initRecycleView();
        initDate();
        titleBar.setText("考试查询");
        searchEdt.setHint("企业名称");

        ll_back.setOnClickListener((view) -> {
            onClickBack(ll_back);
        });

        searchBtn.setOnClickListener((view) -> {
            // The typed name is kept in editEntName, so refresh, load-more, filter and area
            // changes reuse it until the next search; before any search it is null.
            editEntName = searchEdt.getText().toString();
            page = 1;
            requestComments(editEntName,false);
        });


        // Checked before the listener is attached, so this default choice does not send a request
        // on top of the one from initDate.
        btnAll.setChecked(true);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps each button to the (examstatus, ispass) pair sent to the API: all gives
                // (-1,-1), pending gives (0,-1), passed gives (1,1) and failed gives (1,0); any
                // other id keeps the previous pair.
                if (checkedId == R.id.btn_all) {
                    examstatus = -1;
                    ispass = -1;
                } else if (checkedId == R.id.btn_backlog) {
                    examstatus = 0;
                    ispass = -1;
                } else if (checkedId == R.id.btn_qualified) {
                    examstatus = 1;
                    ispass = 1;
                } else if (checkedId == R.id.btn_fail) {
                    examstatus = 1;
                    ispass = 0;
                }

                // A filter change restarts from page 1, so the response replaces the list instead
                // of appending to it.
                page = 1;
                requestComments(editEntName,false);
            }
        });
    }

    private void initRecycleView() {
        examHistoryRecycler.setLinearLayout();
        examHistoryRecycler.setAdapter(mAdapter);
        examHistoryRecycler.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                page = 1;
                requestComments(editEntName,false);
            }

            @Override
            public void onLoadMore() {
                // Advances before requesting; if the request fails, onError steps page back so the
                // next load-more asks for the same page again.
                page++;
                requestComments(editEntName,false);
            }
        });
    }

    public void onClickBack(View view) {
        finish();
        // The slide animation applies to leaving this finished activity.
        overridePendingTransition(R.anim.food_right_in, R.anim.food_right_out);
    }

    /**
     * Builds one list request from the shared filter state and wires its callbacks; isProress only
     * decides whether the progress indicator is shown on subscribe and hidden when the stream
     * ends.
     */
    private void requestComments(String entName,boolean isProress) {
        ExamAPI examAPI = NetworkManager.getAPI2(ExamAPI.class);
        String examStatus = examstatus == -1 ? null : ""+examstatus;
        String isPass = ispass == -1 ? null : ""+ispass;
        // Snapshot of the page this request is for, because a refresh or another load-more can
        // change page before the response arrives.
        final int requestPage = page;
        examAPI.getSpexampaperList(page,orgCode,entName,examStatus,isPass)
                .compose(RxHelper.observableIO2Main(this))
                .doOnSubscribe(disposable -> {
                    if (isProress){
                        activity.showProgress();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    if (isProress){
                        activity.hideProgress();
                    }
                })
                .subscribe(new Observer<ExamHistoryBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ExamHistoryBean historyBean) {
                        Log.i("exam_dev","考试查询结果：" + new Gson().toJson(historyBean).toString());
                        if (historyBean != null && historyBean.data != null) {
                            llMsg.setVisibility(View.GONE);
                            // Only a first-page response clears the list: requestPage 1 with 0
                            // rows empties the list and shows the empty-message view, while
                            // requestPage 3 with 0 rows appends nothing.
                            if (requestPage == 1) {
                                mList.clear();
                                if (historyBean.data.size() == 0) {
                                    llMsg.setVisibility(View.VISIBLE);
                                }
                            }
                            mList.addAll(historyBean.data);
                            mAdapter.notifyDataSetChanged();
                        } else if (historyBean != null) {
                            llMsg.setVisibility(View.VISIBLE);
                            Toast.makeText(ExamHistoryActivity.this,historyBean.msg,Toast.LENGTH_SHORT).show();
                        }
                        // Ends the pull or load-more spinner after each response; onError does the
                        // same on failure.
                        examHistoryRecycler.setPullLoadMoreCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Rolls back a failed load-more: requesting page 3 and failing sets page
                        // to 2, so the next load-more asks for 3 again; if a refresh has meanwhile
                        // set page to 1, page no longer equals requestPage and is left alone.
                        if (requestPage > 1 && page == requestPage) {
                            page = requestPage - 1;
                        }
                        Toast.makeText(ExamHistoryActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                        examHistoryRecycler.setPullLoadMoreCompleted();

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
    /**
     * Returns data.substring(startIdx, endIdx), or one fixed message when data is null and another
     * when data is shorter than endIdx. With 0 and 10, a 19-character value yields its first 10
     * characters, and an 8-character value yields the format message.
     */
    String sub(String data,int startIdx, int endIdx){
        String retStr;
        if (data == null){
            retStr = "未获取到";
        }else if(data.length() < endIdx){
            retStr = "格式不正确";
        }else{
            retStr = data.substring(startIdx,endIdx);
        }
        return retStr;
    }

    private void initAdapter() {
        mAdapter = new CommonAdapter<ExamHistoryBean.DataBean>(mContext, R.layout.item_exam_history_list, mList) {
            @Override
            protected void convert(ViewHolder holder, ExamHistoryBean.DataBean itemExamInfo, int position) {
                // examtype picks the title prefix and the date shown: for types 1 and 2, a pending
                // exam (examstatus "0") shows createdate or endtime respectively, otherwise
                // exametime; type 3 and every other type show createdate.
                if ("1".equals(itemExamInfo.examtype)){
                    holder.setText(R.id.tv_exam_title, "(抽查)" + (itemExamInfo.examtitle == null?"":itemExamInfo.examtitle));
                    if (itemExamInfo.examstatus.equals("0")){
                        holder.setText(R.id.tv_exam_time, "发起时间：" + sub(itemExamInfo.createdate,0,10));
                    }else{
                        holder.setText(R.id.tv_exam_time, "考试时间：" + sub(itemExamInfo.exametime,0,10));
                    }
                }else if ("2".equals(itemExamInfo.examtype)){
                    holder.setText(R.id.tv_exam_title, "(销分)" + ((itemExamInfo.examtitle == null)?"":itemExamInfo.examtitle));
                    if (itemExamInfo.examstatus.equals("0")){
                        holder.setText(R.id.tv_exam_time, "截止时间：" + sub(itemExamInfo.endtime,0,10));
                    }else{
                        holder.setText(R.id.tv_exam_time, "考试时间：" + sub(itemExamInfo.exametime,0,10));
                    }
                }else if ("3".equals(itemExamInfo.examtype)){
                    holder.setText(R.id.tv_exam_title, "(解锁)" + ((itemExamInfo.examtitle == null)?"":itemExamInfo.examtitle));
                    holder.setText(R.id.tv_exam_time, "发起时间：" + sub(itemExamInfo.createdate,0,10));
                }else{
                    holder.setText(R.id.tv_exam_title, "" + (itemExamInfo.examtitle == null?"":itemExamInfo.examtitle));
                    holder.setText(R.id.tv_exam_time, "发起时间：" + sub(itemExamInfo.createdate,0,10));
                }

                holder.setText(R.id.tv_exam_regno,"注册号：" + (itemExamInfo.regno == null?"":itemExamInfo.regno));
                holder.setText(R.id.tv_exam_ent_name,"企业名称：" + (itemExamInfo.entname == null?"":itemExamInfo.entname));
                holder.setText(R.id.tv_exam_addr,"发起机构：" + (itemExamInfo.orgname == null?"":itemExamInfo.orgname));

                // Status badge: "0" is pending in orange, and "1" is finished, colored and labeled
                // by ispass ("0" failed, "1" passed); both show the examiner name, or a fallback
                // when it is null.
                TextView view = holder.getView(R.id.tv_exam_iscomplete);
                switch (itemExamInfo.examstatus){
                    case "0":
                        view.setTextColor(getResources().getColor(R.color.color_ff990b));
                        holder.setText(R.id.tv_exam_iscomplete, "待考");
                        holder.setVisible(R.id.tv_exam_summary,true);
                        holder.setText(R.id.tv_exam_summary,itemExamInfo.examername == null?"考试人员：无":"考试人员：" + itemExamInfo.examername);
                        break;
                    case "1":
                        holder.setText(R.id.tv_exam_summary,itemExamInfo.examername == null?"考试人员：无":"考试人员：" + itemExamInfo.examername);
                        holder.setVisible(R.id.tv_exam_summary,true);
                        switch (itemExamInfo.ispass){
                            case "0":
                                holder.setText(R.id.tv_exam_iscomplete, "不合格");
                                view.setTextColor(getResources().getColor(R.color.color_ff4562));
                                break;
                            case "1":
                                holder.setText(R.id.tv_exam_iscomplete, "合格");
                                view.setTextColor(getResources().getColor(R.color.color_00cc00));
                                break;
                        }
                        break;
                }
                holder.setOnClickListener(R.id.item_exam_history_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            // examid is turned into a string with "" +, so the detail screen
                            // receives it as a String extra named examid.
                            Intent i = new Intent(mContext, SpexampaperDetailActivity.class)
                                    .putExtra("examid",""+itemExamInfo.examid);
                            startActivity(i);
                    }
                });
            }
        };
    }

    private void initDate() {
        // First load uses an empty name and shows the progress indicator.
        requestComments("",true);
    }

    @Override
    public void onAreaSelected(String area, String orgCode, String regCode) {
        // Shows the chosen area and hides any empty-message view left from the previous query.
        areaTv.setText(area);
        llMsg.setVisibility(View.GONE);
        page = 1;
        // The list is cleared and paging is reset before orgCode is replaced. Like the refresh
        // paths, the name is the last searched one, so later pages match the first.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        // Set before requesting, so this request and all later ones filter by the new
        // organization.
        this.orgCode = orgCode;
        requestComments(editEntName,false);
    }
}
