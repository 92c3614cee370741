/*
 * Sets up and dispatches an exam for one enterprise. initData reads the enterprise row, exam type
 * and province from the launching intent and fills the creator and organization from stored
 * preferences. It then wires the pickers, spinners and submit button. The enterprise choice comes
 * back through onActivityResult, while both enforcer choices arrive as EventBus events in
 * onMoonEvent, which uses enforcerCheck to pick the slot. On submit, the inputs are checked and
 * one of three ExamAPI calls is made according to examtype, each showing a loading popup and then
 * a result dialog. EventBus registration in initData is paired with unregistration in onDestroy.
 */
package com.gallerix.exam.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.gallerix.base.BaseActivity;
import com.gallerix.base.RxHelper;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.exam.R;
import com.gallerix.exam.api.ExamAPI;
import com.gallerix.exam.bean.ExamDetailBean;
import com.gallerix.exam.bean.ExamDetailBean2;
import com.gallerix.exam.bean.LawPersonBean;
import com.gallerix.exam.bean.PersonBean;
import com.gallerix.exam.bean.RecordListBean;
import com.gallerix.exam.utils.DateUtil;
import com.gallerix.exam.utils.Encoder;
import com.gallerix.exam.utils.ExamCodeDialog;
import com.gallerix.exam.utils.UIHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发起考试
 */
@SuppressLint("NonConstantResourceId")
public class NewExamActivity extends BaseActivity {

    @BindView(R.id.common_title_bar_tv_title)
    TextView commonTitleBarTvTitle;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.spinner_uset_proportion)
    Spinner spinnerProportion;
    @BindView(R.id.spinner_uset_type)
    Spinner spinnerUsetType;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.tv_enforcename1)
    TextView tvEnforcename1;
    @BindView(R.id.tv_enforcename2)
    TextView tvEnforcename2;
    @BindView(R.id.tv_add_person)
    TextView tvAddPerson;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.proportion_layout)
    LinearLayout proportion_layout;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_man)
    TextView tvMan;
    @BindView(R.id.tv_regon)
    TextView tvRegon;
    @BindView(R.id.tv_examtype)
    TextView tvExamtype;
    @BindView(R.id.exam_assign_tv)
    TextView examAssignTv;
    @BindView(R.id.start_exam_code)
    LinearLayout start_exam_code;
    @BindView(R.id.qr_code_radio)
    RadioGroup qr_code_radio;
    @BindView(R.id.qr_code_yes)
    RadioButton qr_code_yes;
    @BindView(R.id.qr_code_no)
    RadioButton qr_code_no;
    /**
     * Set only by the QR radio-group listener, which initData attaches only when examtype is 1 and
     * province is "1"; otherwise it stays false, so submit takes the plain spot-check call. It
     * also decides whether the proportion row reappears when the third examiner type is picked.
     */
    private boolean createQrCode = false;

    /**
     * The enterprise picker and both enforcer pickers share this request code. Enforcer choices
     * are applied in onMoonEvent, routed by enforcerCheck; the enterprise picker returns its row
     * as the entBean extra, applied in onActivityResult.
     */
    private static int REQUEST_CODE = 1;
    /**
     * 考试类型 1抽查，2销分、3解锁
     */
    private int examtype;
    /**
     * 考试人id
     */
    private long userid;
    /**
     * 考试人name
     */
    private String entname;
    /**
     * 考试人
     */
    private RecordListBean.DataBean entBean;
    /**
     * Decoded from the "userinfo" preferences in initData, shown in tvMan, and sent as the creator
     * name by all three submit calls.
     */
    private String username;
    /**
     * Decoded the same way as username and shown in tvRegon; only the QR-code submit call sends
     * it.
     */
    private String orgname;
    /**
     * Decoded the same way as username; only the QR-code submit call sends it.
     */
    private String orgcode;
    private Context mContext;
    private List<PersonBean.Person> mList = new ArrayList<>();
    /**
     * Enforcer names and numbers are set only in onMoonEvent; submit refuses to continue until all
     * four are non-null.
     */
    private String enforcename1;
    private String enforcename2;
    private String enforceno1;
    private String enforceno2;
    /**
     * Selects which enforcer slot the next picker event fills: 1 or 2, set just before the picker
     * opens. While it is -1, onMoonEvent ignores events.
     */
    private int enforcerCheck = -1;//1 / 2
    /**
     * Ids of the chosen enforcers, -1 while a slot is empty; each picker is handed the other
     * slot's id as the enforcerId extra.
     */
    private int enforcerId1 = -1;//1 / 2
    private int enforcerId2 = -1;//1 / 2
    /**
     * Holds the proportion spinner position plus one and is sent as a string; for example,
     * position 2 gives 3 and is sent as "3". Picking any examiner type other than the third resets
     * it to 5.
     */
    private int examerProp = 5;//抽查比例，默认5
    /**
     * 考试人员
     */
    private int examertype;
    private String province = "";

    @Override
    protected int initView() {
        // Layout resource that BaseActivity inflates for this screen.
        return R.layout.activity_exam_new_exam;
    }

    @Override
    @SuppressLint("WrongConstant")
    protected void initData(Bundle savedInstanceState) {
        mContext = this;
        // Registration must happen before an enforcer picker can post its result, or the event
        // would not reach onMoonEvent.
        EventBus.getDefault().register(this);
        // The row is dereferenced at once, so the launching intent must carry an entBean extra.
        entBean = (RecordListBean.DataBean) getIntent().getSerializableExtra("entBean");
        examtype = getIntent().getIntExtra("examtype", 0);
        province = getIntent().getStringExtra("province");
        userid = entBean.userid;
        entname = entBean.entname;
        tvPerson.setText(entBean.entname);
        // Type 1 keeps the layout's own visibility. Type 2 shows the date row and hides the
        // proportion row. Type 3 hides both. Any other value leaves the type label unset.
        switch (examtype) {
            case 1:
                tvExamtype.setText("抽查考试");
                break;
            case 2:
                tvExamtype.setText("销分考试");
                llTime.setVisibility(View.VISIBLE);
                proportion_layout.setVisibility(View.GONE);
                break;
            case 3:
                tvExamtype.setText("解锁考试");
                llTime.setVisibility(View.GONE);
                proportion_layout.setVisibility(View.GONE);
                break;
        }
        commonTitleBarTvTitle.setText("发起考试");
        // Each stored value is passed through Encoder.decode with the same fixed key. A missing
        // key passes "" to decode.
        SharedPreferences sp = getSharedPreferences("userinfo", MODE_APPEND);
        username = Encoder.decode("2016petecc2017$%2018@#2019", sp.getString("username", ""));
        orgname = Encoder.decode("2016petecc2017$%2018@#2019", sp.getString("userorgname", ""));
        orgcode = Encoder.decode("2016petecc2017$%2018@#2019", sp.getString("orgcode", ""));
        tvMan.setText(username);
        tvRegon.setText(orgname);
        // The QR option row is shown and wired only for spot-check exams when province is "1".
        if (examtype == 1 && province.equals("1")) {//抽查 只针对抽查，销分和解锁不管
            start_exam_code.setVisibility(View.VISIBLE);
            qr_code_radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.qr_code_yes) {
                        createQrCode = true;
                    } else if (checkedId == R.id.qr_code_no) {
                        createQrCode = false;
                    }
                }
            });
        }
        spinnerUsetType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> view, View selectedItemView, int position, long id) {
                // Examiner type is the spinner position plus one, so the first item sends "1".
                // Android also reports the spinner's initial selection, so this is set without
                // user action.
                examertype = position + 1;
                // The third item shows the proportion row unless a QR code was chosen. Every other
                // item hides the row and restores the default proportion of 5.
                if (position == 2) {
                    if (!createQrCode) {
                        proportion_layout.setVisibility(View.VISIBLE);//如果上面的二维码上勾了 就隐藏
                    }
                } else {
                    examerProp = 5;
                    proportion_layout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> view) {
            }
        });
        spinnerProportion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> view, View selectedItemView, int position, long id) {
                // Proportion is 1-based: position 0 sends "1".
                examerProp = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> view) {
            }
        });
        tvAddPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enterprise picker receives the province; its chosen row comes back as the
                // entBean extra in onActivityResult.
                Intent intent2 = new Intent(mContext, CheckEntActivity.class).putExtra("province", province);
                startActivityForResult(intent2, REQUEST_CODE);
            }
        });
        tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.showDatePicerDialog(mContext, tvStartTime);
            }
        });
        tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.showDatePicerDialog(mContext, tvEndTime);
            }
        });
        // Records slot 1 before opening the picker and passes slot 2's id, so onMoonEvent knows
        // which fields to fill.
        tvEnforcename1.setOnClickListener(v -> {
            enforcerCheck = 1;
            startActivityForResult(new Intent(mContext, CheckEnforceActivity.class).putExtra("enforcerId", enforcerId2), REQUEST_CODE);
        });
        // The mirror of slot 1: records slot 2 and passes slot 1's id.
        tvEnforcename2.setOnClickListener(v -> {
            enforcerCheck = 2;
            startActivityForResult(new Intent(mContext, CheckEnforceActivity.class).putExtra("enforcerId", enforcerId1), REQUEST_CODE);
        });
        examAssignTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: enterprise, enforcers, then title. The first failure shows
                // a toast and stops, so no request is sent.
                if (userid == 0 || entname == null) {
                    Toast.makeText(mContext, "请选择考试企业", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (enforcename1 == null || enforcename2 == null || enforceno1 == null || enforceno2 == null) {
                    Toast.makeText(mContext, "请选择执法人员", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (edName.getText() == null || TextUtils.isEmpty(edName.getText().toString())) {
                    Toast.makeText(mContext, "请输入考试标题", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Spot-check uses the current system time as the start and
                // DateUtil.getAfterDate(3) as the end, with the QR variant only for province "1".
                // Type 2 first needs both picked dates. Type 3 and any other value send nothing.
                switch (examtype) {
                    case 1://抽查
                        if (province.equals("1") && createQrCode)//二维码
                            addCcSpexampaperQrCode(edName.getText().toString(), examerProp + "", DateUtil.getSystemDateTime(), DateUtil.getAfterDate(3));
                        else addCcSpexampaper(edName.getText().toString(), examerProp + "", DateUtil.getSystemDateTime(), DateUtil.getAfterDate(3));
                        break;
                    case 2://销分
                        if (tvStartTime.getText() == null || TextUtils.isEmpty(tvStartTime.getText().toString()) || tvEndTime.getText() == null || TextUtils.isEmpty(tvEndTime.getText().toString())) {
                            Toast.makeText(mContext, "请选择时间", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        addXfSpexampaper(edName.getText().toString(), tvStartTime.getText().toString(), tvEndTime.getText().toString());
                        break;
                    case 3://解锁
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(LawPersonBean.DataBean dataBean) {
        switch (enforcerCheck) {
            case 1:
                enforcename1 = dataBean.name;
                enforceno1 = dataBean.empno;
                enforcerId1 = dataBean.id;
                tvEnforcename1.setText(dataBean.name);
                break;
            case 2:
                enforcename2 = dataBean.name;
                enforceno2 = dataBean.empno;
                enforcerId2 = dataBean.id;
                tvEnforcename2.setText(dataBean.name);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null && data.hasExtra("entBean")) {
            entBean = (RecordListBean.DataBean) data.getSerializableExtra("entBean");
            userid = entBean.userid;
            entname = entBean.entname;
            tvPerson.setText(entBean.entname);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Closes the screen with a slide-out animation.
     */
    public void onClickBack(View view) {
        finish();
        overridePendingTransition(R.anim.food_right_in, R.anim.food_right_out);
    }

    /**
     * Hides the submit button before sending. The seventh argument is passed as null. The loading
     * popup opens on subscribe and is dismissed in both doFinally and onComplete. A flag of 1
     * means success; any other flag shows the failure dialog and toasts the server's msg.
     */
    private void addCcSpexampaper(String title, String propType, String startTime, String endTime) {
        examAssignTv.setVisibility(View.GONE);
        NetworkManager.getAPI2(ExamAPI.class).addCcSpexampaper("" + examertype, title, username,
                propType, //抽查比例
                userid,
                entname,
                null,
                enforcename1,
                enforcename2,
                enforceno1,
                enforceno2,
                startTime,
                endTime).compose(RxHelper.observableIO2Main(this))
                .doOnSubscribe(disposable -> {
                    loadingPopup.setTitle("下发中...");
                    loadingPopup.show();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> loadingPopup.dismiss())
                .subscribe(new Observer<ExamDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ExamDetailBean bean) {
                        if (bean != null) {
                            if (bean.flag == 1)
                                showCustomDialogFinish("下发成功");
                            else {
                                showCustomDialogFinish("下发失败，请退出后重新发起");
                                Toast.makeText(mContext, bean.msg, Toast.LENGTH_SHORT).show();
                            }
                        } else showCustomDialogFinish("下发失败，请退出后重新发起");
                    }

                    @Override
                    public void onError(Throwable e) {
                        showCustomDialogFinish("下发失败，请退出后重新发起");
                    }

                    @Override
                    public void onComplete() {
                        loadingPopup.dismiss();
                    }
                });
    }

    /**
     * Same request as the plain spot-check, plus orgcode and orgname. The response type has a
     * boolean flag and a data object. On success a code dialog is shown instead of the finish
     * dialog; for example, a paperid of 42 shows "paperid=42".
     */
    private void addCcSpexampaperQrCode(String title, String propType, String startTime, String endTime) {
        examAssignTv.setVisibility(View.GONE);
        NetworkManager.getAPI2(ExamAPI.class).addCcSpexampaperQrCode("" + examertype, title, username,
                propType, //抽查比例
                userid,
                entname,
                null,
                enforcename1,
                enforcename2,
                enforceno1,
                enforceno2,
                startTime,
                endTime,
                orgcode,
                orgname).compose(RxHelper.observableIO2Main(this))
                .doOnSubscribe(disposable -> {
                    loadingPopup.setTitle("下发中...");
                    loadingPopup.show();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> loadingPopup.dismiss())
                .subscribe(new Observer<ExamDetailBean2>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ExamDetailBean2 bean) {
                        if (bean != null) {
                            if (bean.flag && bean.data != null)
                                showExamCodeDialog("paperid=" + bean.data.paperid);
                            else showCustomDialogFinish("下发失败，请退出后重新发起");
                        } else showCustomDialogFinish("下发失败，请退出后重新发起");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("e", String.valueOf(e.getMessage()));
                        showCustomDialogFinish("下发失败，请退出后重新发起");
                    }

                    @Override
                    public void onComplete() {
                        loadingPopup.dismiss();
                    }
                });
    }

    /**
     * 显示二维码弹窗
     */
    private void showExamCodeDialog(String content) {
        // Cancelling the dialog finishes the activity, so the screen closes after the code is
        // shown.
        ExamCodeDialog dialog = new ExamCodeDialog(this, content, false);
        dialog.setCancelOnclickListener(new ExamCodeDialog.onCancelOnclickListener() {
            @Override
            public void onCancelClick() {
                finish();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Sends no proportion, and the start and end are the strings picked into the two date views.
     * Unlike the spot-check calls, the submit button stays visible.
     */
    private void addXfSpexampaper(String title, String startTime, String endTime) {
        NetworkManager.getAPI2(ExamAPI.class).addXfSpexampaper(
                "" + examertype,
                title,  //试卷标题
                username, //考试包考试创建人姓名
                userid,
                entname,
                null,
                enforcename1,
                enforcename2,
                enforceno1,
                enforceno2,
                startTime,
                endTime).compose(RxHelper.observableIO2Main(this))
                .doOnSubscribe(disposable -> {
                    loadingPopup.setTitle("下发中...");
                    loadingPopup.show();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> loadingPopup.dismiss())
                .subscribe(new Observer<ExamDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ExamDetailBean o) {
                        // A flag of 1 means success. Failures show only the dialog, with no server
                        // msg toast.
                        if (o != null) {
                            if (o.flag == 1)
                                showCustomDialogFinish("下发成功");
                            else {
                                showCustomDialogFinish("下发失败，请退出后重新发起");
                            }
                        } else {
                            showCustomDialogFinish("下发失败，请退出后重新发起");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showCustomDialogFinish("下发失败，请退出后重新发起");
                    }

                    @Override
                    public void onComplete() {
                        loadingPopup.dismiss();
                    }
                });
    }
}
