/*
 * Shows one employee's certificate detail page: the ID card number comes in as an intent extra,
 * initData wires the click handlers and the two record lists, and a single server request then
 * fills the page. On success the raw response is parsed into certificateEntity and bindView copies
 * its fields into two parallel sets of profile views, loads the photo and QR code with Picasso,
 * shows up to two training and two exam rows, and rates the employee by passed exams. The adapters
 * render courseItems and examItems directly, so initAdapterView must run before the request,
 * because bindView fills those lists and then calls notifyDataSetChanged on the adapters.
 */
package com.jalvevo.enforcement.mvp.ui.activity2;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.model.CertificateEntity;
import com.jalvevo.enforcement.mvp.ui.adapter.BaseCommonAdapter;
import com.jalvevo.enforcement.utils.Constant;
import com.jalvevo.enforcement.utils.DateUtils;
import com.jalvevo.enforcement.utils.JSONHelper;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.jalvevo.enforcement.widget.CommonCodeDialog;
import com.gallerix.base.BaseActivity2;
import com.gallerix.exam.activity.ExamResultActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 执法证书详情页面
 *
 */

@SuppressLint("NonConstantResourceId")
public class CertificateDetailActivity extends BaseActivity2 {


    /**
     * Back control; its click listener finishes the activity.
     */
    @BindView(R.id.iv_me_back)
    TextView iv_me_back;
    private Context mContext;

    @BindView(R.id.employee_qr_code)
    ImageView employee_qr_code;
    TextView employee_qr_code_empty;
    @BindView(R.id.employee_name)
    TextView employee_name;
    @BindView(R.id.employee_no)
    TextView employee_no;

    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    @BindView(R.id.study_more)
    TextView study_more;
    private ProgressDialog progressDialog;

    private CertificateEntity certificateEntity;
    private BaseCommonAdapter courseAdapter;
    /**
     * Backing list of the training adapter; bindView adds at most two entries from the response,
     * and the full history is reached through MoreRecordActivity.
     */
    private List<CertificateEntity.CourseBean> courseItems = new ArrayList<>();
    @BindView(R.id.employee_study_recycler)
    RecyclerView employee_study_recycler;

    @BindView(R.id.employee_exam_recycler)
    RecyclerView employee_exam_recycler;

    @BindView(R.id.employee_no2)
    TextView employee_no2;
    @BindView(R.id.employee_no22)
    TextView employee_no22;
    @BindView(R.id.e_user_name)
    TextView e_user_name;
    @BindView(R.id.e_user_card_id)
    TextView e_user_card_id;
    @BindView(R.id.e_user_sex)
    TextView e_user_sex;
    @BindView(R.id.e_user_state)
    TextView e_user_state;
    @BindView(R.id.e_user_time)
    TextView e_user_time;
    @BindView(R.id.e_user_stop)
    TextView e_user_stop;
    @BindView(R.id.e_user_manager)
    TextView e_user_manager;
    @BindView(R.id.e_user_head)
    ImageView e_user_head;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;


    @BindView(R.id.ll_view_default1)
    LinearLayout ll_view_default1;
    @BindView(R.id.ll_view_default2)
    LinearLayout ll_view_default2;
    @BindView(R.id.exam_more)
    TextView exam_more;


    @BindView(R.id.e_user_name2)
    TextView e_user_name2;
    @BindView(R.id.e_user_card_id2)
    TextView e_user_card_id2;
    @BindView(R.id.e_user_sex2)
    TextView e_user_sex2;
    @BindView(R.id.e_user_state2)
    TextView e_user_state2;
    @BindView(R.id.e_user_time2)
    TextView e_user_time2;
    @BindView(R.id.e_user_manager2)
    TextView e_user_manager2;
    @BindView(R.id.e_user_head2)
    ImageView e_user_head2;
    @BindView(R.id.e_user_certificate_id2)
    TextView e_user_certificate_id2;
    @BindView(R.id.e_user_certificate_id)
    TextView e_user_certificate_id;


    private BaseCommonAdapter examAdapter;
    /**
     * Backing list of the exam adapter, filled the same way as courseItems with at most two
     * entries.
     */
    private List<CertificateEntity.ExamBean> examItems = new ArrayList<>();

    /**
     * Read from the "idcard" intent extra; it is the key for the detail request and is passed on
     * to both "more records" screens.
     */
    private String idcard = "";
    private String more = "";

    private final boolean loadLocalData = false;//是否加载本地测试数据

    /**
     * QR image path from the last bound response; it stays empty until bindView runs, so the QR
     * click handler treats empty as "no code available".
     */
    private String qrCode = "";

    /**
     * Number of passed exams across the whole exam list, not only the two rows shown; it becomes
     * the rating bar value.
     */
    private int star = 0;


    @Override
    protected int initView() {
        // ADJUST_PAN makes the window shift to keep the focused field visible instead of resizing
        // the layout when the soft keyboard opens.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.food_certificate_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The dialog is only prepared here and is not shown.
        setProgressDialog();

        idcard = getIntent().getStringExtra("idcard");
        more = getIntent().getStringExtra("more");

        mContext = CertificateDetailActivity.this;
        iv_me_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_get_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCode();
            }
        });
        employee_qr_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the empty case reacts; a tap before the response arrives also gets the
                // toast, since qrCode is still empty then.
                if (StringUtils.isEmpty(qrCode)) {
                    Toast.makeText(mContext, "二维码获取失败，请通知商户重新生成二维码", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Both "more" buttons open MoreRecordActivity with the same idcard, differing only in the
        // "type" ("study" or "exam") and "title" extras.
        study_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, MoreRecordActivity.class);
                intent.putExtra("type", "study");
                intent.putExtra("title", "培训记录");
                intent.putExtra("idcard", idcard);
                startActivity(intent);
            }
        });
        exam_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, MoreRecordActivity.class);
                intent.putExtra("type", "exam");
                intent.putExtra("title", "考试记录");
                intent.putExtra("idcard", idcard);
                startActivity(intent);
            }
        });

        // Order matters: the adapters must exist before getEmployeeInfoData's callback reaches
        // bindView, which notifies them.
        initAdapterView();

        getEmployeeInfoData();

    }


    private void initAdapterView() {
        // Each training row shows a fixed "online training" label, the purchase time and the hour
        // count; the number and organisation rows are set to GONE, so their text is not visible.
        courseAdapter = new BaseCommonAdapter<CertificateEntity.CourseBean>(courseItems, R.layout.layout_item_emp_study_list) {
            @Override
            public void setViews(MyViewHolder holder, int position) {
                final CertificateEntity.CourseBean bean = courseItems.get(position);
                holder.setText(R.id.food_name, "在线培训");
                holder.getView(R.id.food_no).setVisibility(View.GONE);
                holder.setText(R.id.food_no, "证书编号：" + "1234567890");
                holder.setText(R.id.food_time, "培训时间：" + DateUtils.cutTime(bean.getBuytime()));
                holder.setText(R.id.food_state, "培训时长：" + bean.getHour() + "小时");
                holder.getView(R.id.food_manager).setVisibility(View.GONE);
                holder.setText(R.id.food_manager, "培训机构：" + "食安学培训平台");
                holder.setItemClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        };
        // Vertical, non-reversed list; nested scrolling is switched off so the list does not take
        // part in nested scrolling with an enclosing scroll parent.
        employee_study_recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        employee_study_recycler.setAdapter(courseAdapter);

        employee_study_recycler.setNestedScrollingEnabled(false);

        examAdapter = new BaseCommonAdapter<CertificateEntity.ExamBean>(examItems, R.layout.layout_item_emp_study_list) {
            @Override
            public void setViews(MyViewHolder holder, final int position) {
                final CertificateEntity.ExamBean bean = examItems.get(position);
                // Exam type codes map to labels: "1" spot-check, "2" point-clearing, "3" unlock;
                // any other non-empty code shows "other", and an empty code shows the generic
                // "exam" label.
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
                holder.setText(R.id.food_time, "考试时间：" + (StringUtils.isEmpty(bean.getSubmittime()) ? "--" : DateUtils.cutTime(bean.getSubmittime())));
                // An empty pass flag shows "--"; "1" shows pass, and any other non-empty value
                // shows fail.
                if (StringUtils.isEmpty(bean.getIspass())) {
                    holder.setText(R.id.food_state, "考试结果：" + "--");
                } else {
                    holder.setText(R.id.food_state, "考试结果：" + (bean.getIspass().equals("1") ? "合格" : "不合格"));
                }
                ((TextView) holder.getView(R.id.food_manager)).setVisibility(View.GONE);
                holder.setItemClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping an exam row opens ExamResultActivity with that exam's id and
                        // examiner name as extras.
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

    /**
     * Every profile value is written to two view sets (plain ids and the ones suffixed "2"); both
     * sets always receive the same text.
     */
    private void bindView() {
        employee_name.setText("姓名：" + certificateEntity.getReemployee().getName());
        employee_no.setText("资格证号：" + certificateEntity.getReemployee().getId());
        employee_no2.setText("编号" + certificateEntity.getReemployee().getId());
        employee_no22.setText("编号" + certificateEntity.getReemployee().getHealthno());

        e_user_name.setText(certificateEntity.getReemployee().getName());
        e_user_name2.setText(certificateEntity.getReemployee().getName());
        e_user_card_id.setText(certificateEntity.getReemployee().getIdcard());
        e_user_card_id2.setText(certificateEntity.getReemployee().getIdcard());

        // Sex code "M" shows male and "F" female; empty or any other code shows "unknown" in both
        // views.
        String sex = certificateEntity.getReemployee().getSex();
        if (StringUtils.isEmpty(sex)) {
            e_user_sex.setText("未知");
            e_user_sex2.setText("未知");
        } else {
            if (sex.equals("M")) {
                e_user_sex.setText("男");
                e_user_sex2.setText("男");
            } else if (sex.equals("F")) {
                e_user_sex.setText("女");
                e_user_sex2.setText("女");
            } else {
                e_user_sex.setText("未知");
                e_user_sex2.setText("未知");
            }
        }


        // Health result "1" shows pass, any other non-empty value fail, and an empty value "--".
        if (StringUtils.isEmpty(certificateEntity.getReemployee().getPhyiresult())) {
            e_user_state.setText("--");
            e_user_state2.setText("--");
        } else {
            e_user_state.setText(certificateEntity.getReemployee().getPhyiresult().equals("1") ? "合格" : "不合格");
            e_user_state2.setText(certificateEntity.getReemployee().getPhyiresult().equals("1") ? "合格" : "不合格");
        }
        // An empty issue date shows "--"; otherwise the text is formatted through
        // DateUtils.cutTime.
        if (StringUtils.isEmpty(certificateEntity.getReemployee().getSendlicdate())) {
            e_user_time.setText("--");
            e_user_time2.setText("--");
        } else {
            e_user_time.setText(DateUtils.cutTime(certificateEntity.getReemployee().getSendlicdate()));
            e_user_time2.setText(DateUtils.cutTime(certificateEntity.getReemployee().getSendlicdate()));
        }

        e_user_manager.setText(certificateEntity.getReemployee().getSendorg());
        e_user_manager2.setText(certificateEntity.getReemployee().getSendorg());
        // The licence term number is shown with a "year" unit suffix.
        e_user_stop.setText(certificateEntity.getReemployee().getLicey() + "年");


        // Image URLs are Constant.MAIN plus the path built by transPicpath; the placeholder
        // drawable stays visible until Picasso finishes loading, and with an empty path no load is
        // started, so the layout's default image remains.
        String facepic = certificateEntity.getReemployee().getFacepic();
        if (!StringUtils.isEmpty(facepic)) {
            Picasso.with(mContext).load(Constant.MAIN + transPicpath(facepic)).placeholder(R.drawable.head).into(e_user_head);
            Picasso.with(mContext).load(Constant.MAIN + transPicpath(facepic)).placeholder(R.drawable.head).into(e_user_head2);
        }

        qrCode = certificateEntity.getReemployee().getQrcode();
        if (!StringUtils.isEmpty(qrCode)) {
            Picasso.with(mContext).load(Constant.MAIN + transPicpath(qrCode)).placeholder(R.mipmap.qr_code_empty).into(employee_qr_code);
        }


        // More than two courses: only indices 0 and 1 are shown; one or two: all are shown; null
        // or empty: the empty-state layout is made visible instead.
        if (certificateEntity.getCourse() != null && certificateEntity.getCourse().size() > 0) {
            if (certificateEntity.getCourse().size() > 2) {
                courseItems.add(certificateEntity.getCourse().get(0));
                courseItems.add(certificateEntity.getCourse().get(1));
            } else {
                courseItems.addAll(certificateEntity.getCourse());
            }
            courseAdapter.notifyDataSetChanged();
        } else {
            ll_view_default1.setVisibility(View.VISIBLE);
        }


        // Same two-row rule as for courses; the star count below still walks every exam in the
        // response.
        if (certificateEntity.getExam() != null && certificateEntity.getExam().size() > 0) {
            if (certificateEntity.getExam().size() > 2) {
                examItems.add(certificateEntity.getExam().get(0));
                examItems.add(certificateEntity.getExam().get(1));
            } else {
                examItems.addAll(certificateEntity.getExam());
            }
            examAdapter.notifyDataSetChanged();
            //计算成绩的星级
            for (int i = 0; i < certificateEntity.getExam().size(); i++) {
                String ispass = certificateEntity.getExam().get(i).getIspass();
                if (!StringUtils.isEmpty(ispass)) {
                    if (ispass.equals("1")) {
                        star++;
                    }
                }
            }
            ratingBar.setRating(star);

        } else {
            ll_view_default2.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Builds a cancelable spinner dialog without showing it; openProgressDialog later replaces the
     * field with a fresh non-cancelable instance and shows it.
     */
    private void setProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("系统提示");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("获取详细信息中....");
        progressDialog.setCancelable(true);
    }

    /**
     * Builds a server-relative image path from a stored file name. If character 8 is "_", the
     * first six characters and the next two become folder levels: "20110305_a.jpg" becomes
     * "/upload/licpic/201103/05/20110305_a.jpg". A name of nine or more characters without "_"
     * there goes under a fixed folder, and null or shorter names map to the noPic.jpg path.
     */
    public static String transPicpath(String bfilepath) {
        if (bfilepath != null && bfilepath.length() >= 9) {
            if ("_".equals(bfilepath.substring(8, 9))) {
                return "/upload/licpic" + "/" + bfilepath.substring(0, 6) + "/" + bfilepath.substring(6, 8)
                        + "/" + bfilepath;
            } else {
                return "/upload/licpic/2011XX" + "/" + bfilepath;
            }
        } else {
            return "/upload/licpic/noPic.jpg";
        }
    }

    /**
     * Sends idcard with "more" set to "1"; the main looper is handed to the task, and both
     * callbacks touch views directly.
     */
    private void getEmployeeInfoData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("idcard", idcard);
        params.put("more", "1");
        Log.e("params", params.toString());

        OKHttp3Task.newInstance(params, this.getMainLooper()).test().responseBean(Constant.MAIN + "billyex-gs-sh/api/v1/re/employee/detail", new IBeanCallBack<CertificateEntity>() {

            @Override
            public void success(String value, CertificateEntity entity) {
                // The typed entity is only checked for its flag; the raw response text is then
                // parsed again into certificateEntity, and the page is bound only if that parse
                // returns non-null. A false flag leaves the page unfilled without any message.
                if (entity.isTerminalExistFlag()) {
                    certificateEntity = JSONHelper.getObject(value, CertificateEntity.class);

                    if (certificateEntity != null) {
                        bindView();
                    }
                }
            }

            @Override
            public void fail(String error) {
                // Only the fail callback shows a toast; a success without data shows nothing.
                Toast.makeText(mContext, "获取详细信息失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    void openProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("系统提示");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("获取详细信息中....");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Cancels whichever dialog the field currently holds; the null check covers calls made before
     * any dialog was created.
     */
    void closeProgressDialog() {
        if (progressDialog == null) return;
        progressDialog.cancel();
    }


    private CommonCodeDialog codeDialog;

    private void getCode() {
    }


}
