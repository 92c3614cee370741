/*
 * Shows one person's records as a single list, either online training entries or exam entries,
 * chosen by the "type" intent extra: "study" picks training and any other value picks exams.
 * initData reads the extras, sets the title, builds only the matching adapter and makes its
 * RecyclerView visible, then posts the "idcard" extra with more=1 to the employee detail endpoint.
 * On success the raw response is parsed into CertificateEntity, and bindView appends the matching
 * list into the adapter's backing list. That adapter must already exist at that point, which the
 * call order in initData provides. An empty list or a failed request shows the placeholder layout
 * instead.
 */
package com.jalvevo.enforcement.mvp.ui.activity2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.model.CertificateEntity;
import com.jalvevo.enforcement.mvp.ui.adapter.BaseCommonAdapter;
import com.jalvevo.enforcement.utils.DateUtils;
import com.jalvevo.enforcement.utils.JSONHelper;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.gallerix.base.BaseActivity;
import com.gallerix.exam.activity.ExamResultActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MoreRecordActivity extends BaseActivity {

    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    private Context mContext;
    private BaseCommonAdapter courseAdapter;
    private BaseCommonAdapter examAdapter;
    /**
     * Both lists start empty and are handed to the adapters by reference, so bindView fills them
     * in place and then notifies the adapter instead of replacing them.
     */
    private List<CertificateEntity.CourseBean> courseItems = new ArrayList<>(); //在线培训列表
    private List<CertificateEntity.ExamBean> examItems = new ArrayList<>();     //考试列表

    @BindView(R.id.employee_study_recycler)
    RecyclerView employee_study_recycler;
    @BindView(R.id.employee_exam_recycler)
    RecyclerView employee_exam_recycler;
    @BindView(R.id.ll_view_default1)
    LinearLayout ll_view_default1;
    private int page = 1;
    private String title;
    private String idcard;
    private String type;
    /**
     * Holds the response parsed in the success callback; bindView reads its course or exam list.
     */
    private CertificateEntity certificateEntity;

    @Override
    protected int initView() {
        return R.layout.activity_record_cy_more;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mContext = this;
        // The three extras are read once here; type decides both which list is built and which
        // part of the response bindView uses.
        type = getIntent().getStringExtra("type");
        title = getIntent().getStringExtra("title");
        idcard = getIntent().getStringExtra("idcard");
        includeTitle.setText(title);
        initAdapterView();
        getEmployeeInfoData();
    }

    private void initAdapterView() {
        if (type.equals("study")){
            employee_study_recycler.setVisibility(View.VISIBLE);
            courseAdapter = new BaseCommonAdapter<CertificateEntity.CourseBean>(courseItems,
                    R.layout.layout_item_emp_study_list) {
                @Override
                public void setViews(MyViewHolder holder, final int position) {
                    // Each row reuses the shared list item layout; the certificate number and
                    // institution rows are hidden, so only the title, training time and hours are
                    // visible.
                    final CertificateEntity.CourseBean certificate = courseItems.get(position);
                    holder.setText(R.id.food_name, "在线培训");
                    holder.getView(R.id.food_no).setVisibility(View.GONE);
                    holder.setText(R.id.food_no, "证书编号：" + "1234567890");
                    holder.setText(R.id.food_time, "培训时间：" + DateUtils.cutTime(certificate.getBuytime()));
                    // Hours are shown as the raw value followed by the hour unit, e.g. a value of
                    // 2 becomes 培训时长：2小时.
                    holder.setText(R.id.food_state, "培训时长：" + certificate.getHour() + "小时");

                    holder.getView(R.id.food_manager).setVisibility(View.GONE);
                    holder.setText(R.id.food_manager, "培训机构：食安学培训平台");

                    holder.setItemClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                }
            };
            // Nested scrolling is turned off so this list does not take part in nested scrolling
            // with its parent.
            employee_study_recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            employee_study_recycler.setAdapter(courseAdapter);
            employee_study_recycler.setNestedScrollingEnabled(false);

        }else{
            employee_exam_recycler.setVisibility(View.VISIBLE);
            examAdapter = new BaseCommonAdapter<CertificateEntity.ExamBean>(examItems,
                    R.layout.layout_item_emp_study_list) {
                @Override
                public void setViews(MyViewHolder holder, final int position) {
                    final CertificateEntity.ExamBean bean = examItems.get(position);
                    // Exam type maps to a label: empty gives the generic exam label, "1", "2" and
                    // "3" each give their own specific label, and any other value gives the "other
                    // exam" label, e.g. "3" shows 解锁考试.
                    if (StringUtils.isEmpty(bean.getExamtype())) {
                        holder.setText(R.id.food_name, "考试");
                    } else {
                        if (bean.getExamtype().equals("1")) {
                            holder.setText(R.id.food_name, "抽查考试");
                        } else if (bean.getExamtype().equals("2")) {
                            holder.setText(R.id.food_name, "销分考试");
                        } else if (bean.getExamtype().equals("3")) {
                            holder.setText(R.id.food_name, "解锁考试");
                        } else {
                            holder.setText(R.id.food_name, "其他考试");
                        }
                    }
                    holder.setText(R.id.food_no, "考试编号：" + bean.getPaperid());
                    // An empty submit time shows "--" rather than being passed to cutTime.
                    holder.setText(R.id.food_time, "考试时间：" + (StringUtils.isEmpty(bean.getSubmittime()) ? "--" : DateUtils.cutTime(bean.getSubmittime())));
                    // Pass state has three outcomes: empty shows "--", "1" shows pass, and any
                    // other non-empty value, such as "0", shows fail.
                    if (StringUtils.isEmpty(bean.getIspass())) {
                        holder.setText(R.id.food_state, "考试结果：--");
                    } else {
                        holder.setText(R.id.food_state, "考试结果：" + (bean.getIspass().equals("1") ? "合格" : "不合格"));
                    }
                    ((TextView) holder.getView(R.id.food_manager)).setVisibility(View.GONE);
                    // Tapping an exam row opens ExamResultActivity with the exam's id as "examid"
                    // and the examiner name as "entname".
                    holder.setItemClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(mContext, ExamResultActivity.class);
                            intent.putExtra("examid", bean.getId());
                            intent.putExtra("entname", bean.getExamername());
                            startActivity(intent);
                        }
                    });
                }
            };
            employee_exam_recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            employee_exam_recycler.setAdapter(examAdapter);
            employee_exam_recycler.setNestedScrollingEnabled(false);
        }
    }

    @OnClick({R.id.include_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
        }
    }

    /**
     * 获取证书信息
     *
     */
    private void getEmployeeInfoData() {
        // The request carries the person's idcard and more=1; the parameters are also written to
        // the log.
        HashMap<String, String> item = new HashMap<>();
        item.put("idcard", idcard);
        item.put("more", "1");
        Log.e("params", item.toString());

        OKHttp3Task.newInstance(item, getMainLooper())
                .test().responseBean(com.jalvevo.enforcement.utils.Constant.MAIN + "billyex-gs-sh/api/v1/re/employee/detail", new IBeanCallBack<CertificateEntity>() {
            @Override
            public void success(String ret, CertificateEntity bean) {
                // Entries are bound only when the response flag is true; when it is false nothing
                // is bound and the placeholder is not shown either.
                if (bean.isTerminalExistFlag()) {
                    // The raw response text is parsed again into a fresh CertificateEntity, and a
                    // null parse result skips binding.
                    certificateEntity = JSONHelper.getObject(ret, CertificateEntity.class);
                    if (certificateEntity != null) {
                        bindView();
                    }
                }
            }

            @Override
            public void fail(String ret) {
                // Any failure just reveals the placeholder; the lists stay empty.
                ll_view_default1.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Appends rather than replaces: the backing list is never cleared, so each successful call
     * adds its entries, e.g. three course entries take courseItems from 0 to 3 before the adapter
     * is notified. The adapter for the current type must already exist, since initAdapterView
     * creates only that one.
     */
    private void bindView() {
        if (type.equals("study")){
            if (certificateEntity.getCourse()!=null&&certificateEntity.getCourse().size()>0){
                courseItems.addAll(certificateEntity.getCourse());
                courseAdapter.notifyDataSetChanged();
            }else{
                ll_view_default1.setVisibility(View.VISIBLE);
            }
        }else{
            if (certificateEntity.getExam()!=null&&certificateEntity.getExam().size()>0){
                examItems.addAll(certificateEntity.getExam());
                examAdapter.notifyDataSetChanged();
            }else{
                ll_view_default1.setVisibility(View.VISIBLE);
            }
        }
    }
}
