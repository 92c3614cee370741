/*
 * Drives a form for entering and submitting an enterprise's final yearly risk rating. The list
 * entry passed in the intent supplies the enterprise id, type and scores. initData wires the
 * views, then getEntInfo and getLastYearEnt load the saved record and last year's grade.
 * setShowHide copies a loaded record into the form, and text watchers re-grade the enterprise
 * through evaluateRiskGrade whenever a score changes. Checkbox, radio and dialog callbacks write
 * their choices into shared fields, and submitData validates those fields, packs them into a JSON
 * string and hands it to submitToServer.
 */
package com.meltavan.jxfun.mvp.ui.activity.entrisk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.meltavan.jxfun.R;
import com.meltavan.jxfun.mvp.event.DeleteImgRefreshEvent;
import com.meltavan.jxfun.mvp.model.api.IEntRiskInfoApi;
import com.meltavan.jxfun.mvp.model.beans.EntRiskFinalBean;
import com.meltavan.jxfun.mvp.model.beans.RiskEvaluateResultListBean;
import com.meltavan.jxfun.mvp.model.beans.Success2Bean;
import com.meltavan.jxfun.mvp.utils.BaseParam;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.RxHelper;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.base.utils.DateUtil;
import com.gallerix.base.utils.Encoder;
import com.gallerix.base.utils.okhttps.IOkCallBack;
import com.gallerix.base.utils.okhttps.OKHttp3Task;
import com.yuyh.library.imgsel.config.ISListConfig;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 企业最终评定
 */

public class EntFinalRiskEvaluateActivity2 extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    private ImageView includeBack;
    private TextView includeTitle;
    private ImageView includeRight;
    /**
     * Holds the handle of whichever request subscribed most recently, since getEntInfo and
     * getLastYearEnt both write it; onDestroy disposes that handle if it is still active.
     */
    private Disposable disposable;

    public static final int CAPTURE_COMPANY = 222;
    private Context mContext;
    /**
     * One progress dialog is shared by loading and submitting; its title is changed before each
     * show.
     */
    private MaterialDialog mDialog;

    /**
     * These three mirror the contact fields: setShowHide fills them from a record of this year,
     * and submitData overwrites them from the edit texts before validating.
     */
    private String bossName = "";
    private String comAddr = "";
    private String phone = "";

    private TextView tvEntName;    //企业名称
    private EditText etComAddr;     //企业地址
    private EditText etBossName;    //企业联系人
    private EditText etPhone;   //联系电话
    private TextView tvLastYearRisk;//上年度风险等级
    private RelativeLayout rlBussinessType; //企业主体业态
    private TextView tvBussinessType;
    /**
     * Comma-joined zero-based indices into bussinessTypes, for example "0,5". It is sent as
     * businessform, and submitData refuses to send while it is null or empty.
     */
    private String bussinessType;
    private String riskGrade;   //风险等级
    private String bussinessTypes[];    //企业主体业态
    /**
     * Becomes true once a loaded record has a non-empty firstlevel and is never set back to false;
     * it selects the restore branch of setShowHide.
     */
    private boolean isEditData = false;
    /**
     * The indices last chosen in the dialog or parsed from a loaded record; they are passed back
     * to the dialog as its preselection.
     */
    private Integer bussinessTypeIndexM[];
    /**
     * The record from the last getEntInfo reply that carried data. While it is null, submitData
     * builds the enterprise fields from the intent's list entry instead.
     */
    private EntRiskFinalBean.DataBean infoBean;
    private String iscanteen = "0";
    private RadioGroup rgEnt100;    //是否中小学、幼儿园建有食堂
    private RadioButton rbYes100;    //是否在中小学、幼儿园建立食堂是
    private RadioButton rbNo100;
    /**
     * Stays -1 until one of the two radio buttons is picked, then 1 for yes and 0 for no; it is
     * sent as haspeers.
     */
    private int schoolEntIndex = -1;

    private EditText etStaticScore; //静态评分得分
    private EditText etDynScore;    //动态评分得分
    private EditText etFinalScore;  //风险评分
    /**
     * Cached scores: finalScore is normally staticScore plus dynScore, but typing into the total
     * field sets it directly until either part changes again.
     */
    private double staticScore;
    private double dynScore;
    private double finalScore;

    private RadioGroup rgRiskGrade; //风险等级单选
    private RadioButton rbGradeA;
    private RadioButton rbGradeB;
    private RadioButton rbGradeC;
    private RadioButton rbGradeD;
    private CheckBox cbEntRisk1;   //低风险问题
    private CheckBox cbEntRisk2;   //低风险问题
    private CheckBox cbEntRisk3;   //低风险问题
    private CheckBox cbEntRisk4;   //低风险问题
    private CheckBox cbEntRisk5;   //低风险问题
    private CheckBox cbEntRisk6;   //低风险问题
    private CheckBox cbEntRisk7;   //低风险问题
    private RadioGroup rgFinalRisk; //年度风险等级
    private RadioButton rbFinalA;
    private RadioButton rbFinalB;
    private RadioButton rbFinalC;
    private RadioButton rbFinalD;
    private RelativeLayout rlCheckTimes;
    private TextView tvCheckTimes;
    private EditText etRemark;      //其他问题
    private EditText etWritter;     //填写人
    private RelativeLayout rlWriteDate;
    private TextView tvWriteDate;   //填写日期
    private EditText etVerifyer;    //核验人
    private RelativeLayout rlVerifyDate;
    private TextView tvVerifyDate;  //核验日期
    private Switch swPublic;
    private TextView tvSave;
    private String[] selectItems = new String[13];
    private String verfier; //核验人
    private String remark;  //其他问题
    private String checkTimes;  //检查频次
    private String[] checkTimesStr;   //检查频次级别
    private String writter; //填写人
    /**
     * Index 0 to 3 into checkTimesStr, used as the preselected item of the frequency dialog.
     */
    private int checkTimesIndex;
    /**
     * The year being viewed; the save button is shown only when it equals currentYear.
     */
    private int searchYear;

    /**
     * Seven slots, one per checkbox, each holding "1" when ticked and "" otherwise; submitData
     * turns them into the 1-based list sent as patrolresult.
     */
    private String[] riskEvaluateIndexs = new String[7];   //低风险评定问题
    private String writeDate;
    private String verifyDate;
    private String selectIndexStr;
    /**
     * Holds 1 to 4 for grades A to D, set together with yearFinalRisk.
     */
    private int yearFinalRiskIndex; //最终年度等级
    private String yearFinalRisk;

    private int isPub;
    /**
     * The list entry passed in the intent under "data". It is read without null checks, so the
     * intent must carry it.
     */
    private RiskEvaluateResultListBean.RiskEvaluateResultBean data;
    private String userId;
    private String orgName;
    private String userRealName;
    private String riskEvaluateStr; //低风险评定问题
    private String[] problems = {"是", "否"};


    private int riskGradeIndex;
    private ISListConfig config;
    private String orgcode;
    private final int MAX_SELECT_IMG = 3;
    private final int REQUEST_CODE_SCAN_ONE = 100;
    private static int SELECT_PICTURE_CODE = 10001;
    private static int REQUEST_CODE = 0x01;
    /**
     * True only when this year's record has a firstlevel; it decides whether submitData sends the
     * record id and whether loaded dates replace today's.
     */
    private boolean isCurrentYearData;
    private int problemIndex = 0;
    /**
     * Captured once when the activity is constructed and compared against each requested year.
     */
    private final int currentYear = DateUtil.getCurrentYear();

    @Override
    protected int initView() {
        return R.layout.activity_final_risk_evaluate2;
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initData(Bundle savedInstanceState) {
        mDialog = new MaterialDialog.Builder(this)
                .title("正在提交数据")
                .content("请稍等...")
                .progress(true, 0)
                .build();
        // Touching outside cannot close the dialog, but the back key can; the cancel listener is
        // empty, so cancelling only hides the dialog while any running request continues.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });

        mContext = getApplicationContext();
        // The stored user values are passed through Encoder.decode before use; orgcode is the one
        // later sent with the submission.
        SharedPreferences sharedPreferences = this.getSharedPreferences("userinfo", Context.MODE_APPEND);
        userId = Encoder.decode("2016petecc2017$%2018@#2019", sharedPreferences.getString("userId", ""));
        orgName = Encoder.decode("2016petecc2017$%2018@#2019", sharedPreferences.getString("userorgname", ""));
        userRealName = Encoder.decode("2016petecc2017$%2018@#2019", sharedPreferences.getString("userrealname", ""));
        SharedPreferences sp = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        orgcode = Encoder.decode("2016petecc2017$%2018@#2019", sp.getString("orgcode", ""));

        // Every later use of data assumes this extra is present.
        data = (RiskEvaluateResultListBean.RiskEvaluateResultBean) getIntent().getSerializableExtra("data");
        // Falls back to the current year when the caller gives no year, which makes the form
        // editable.
        searchYear = getIntent().getIntExtra("searchYear", currentYear);
        // Registration needs at least one @Subscribe method, which onMoonEvent provides; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        // The order matters, because positions in this array are what get stored in businessform
        // and parsed back in setShowHide.
        bussinessTypes = new String[]{"食品销售者", "集中交易市场开办者", "零售市场", "食用农产品批发市场",
                "其他批发市场", "餐饮服务经营者", "单位食堂", "学校（托幼机构）食堂", "机关企事业单位食堂",
                "养老机构食堂", "建筑工地食堂", "其他食堂", "中央厨房", "集体用餐配送单位"
        };
        // Filling every slot with "" lets submitData and the logging loop call equals on each
        // entry without meeting a null.
        riskEvaluateIndexs=new String[7];
        Arrays.fill(riskEvaluateIndexs,"");
        checkTimesStr = new String[]{"A级（1次）", "B级（1-2次）", "C级（2-3次）", "D级（3-4次）"};
        // Keeps the frequency dialog preselected on the second entry until a grade is chosen or
        // loaded.
        checkTimesIndex = 1;    //默认B级（1-2次）
        // Must run before any view field is touched below, since those fields are null until
        // findViews assigns them.
        findViews();

        includeTitle.setText("最终风险评定");
        includeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The contact fields start empty and are filled only when a record for the current year is
        // loaded.
        tvEntName.setText(data.getEntname());
        etComAddr.setText("");
        etBossName.setText("");
        etPhone.setText("");

        // The score watchers are attached further down, so these setText calls do not fire them;
        // the grade is therefore computed once by hand on the next line.
        etStaticScore.setText(data.getStaticscore());
        etDynScore.setText(data.getSafescore());
        etFinalScore.setText(data.getTotalscore());//总分=静态分数+动态分数
        // totalscore must parse as a double here; the grade comes from the enterprise type and
        // that total.
        evaluateRiskGrade(data.getEnttype(), Double.parseDouble(data.getTotalscore()));

        rlBussinessType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MaterialDialog.Builder(EntFinalRiskEvaluateActivity2.this)
                        .title("选择企业主体业态")
                        .positiveText("确认")
                        .items(bussinessTypes)
                        .itemsCallbackMultiChoice(bussinessTypeIndexM, new MaterialDialog.ListCallbackMultiChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                                // Builds the stored index string, for example which {0, 5} gives
                                // "0,5"; an empty selection gives "", which submitData then
                                // refuses.
                                bussinessType = "";
                                bussinessTypeIndexM = which;
                                StringBuffer sb = new StringBuffer();
                                for (int i = 0; i < which.length; i++) {
                                    if (i == 0) {
                                        sb.append(which[i] + "");
                                    } else {
                                        sb.append(",");
                                        sb.append(which[i] + "");
                                    }
                                }
                                bussinessType = sb.toString();//选中的索引值

                                // The shown text joins the chosen names the same way, for example
                                // "食品销售者,餐饮服务经营者".
                                StringBuffer bufferString = new StringBuffer();
                                for (int i = 0; i < text.length; i++) {
                                    if (i == 0) {
                                        bufferString.append(text[i] + "");
                                    } else {
                                        bufferString.append(",");
                                        bufferString.append(text[i] + "");
                                    }
                                }
                                tvBussinessType.setText(bufferString.toString());
                                return true;
                            }
                        })
                        .show();

            }
        });

        // Only the two known ids change schoolEntIndex; any other id leaves the previous value.
        rgEnt100.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rbYes100) {
                    schoolEntIndex = 1;
                }
                if (i == R.id.rbNo100) {
                    schoolEntIndex = 0;
                }
            }
        });


        etStaticScore.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each score watcher re-reads both parts and writes the sum into the total field,
                // whatever order the user edits them in.
                if (!TextUtils.isEmpty(editable.toString())) {
                    // Text that is not a number, such as "-" or ".", counts as 0, as does empty
                    // text.
                    staticScore = parseScore(editable.toString());    //静态分数
                } else {
                    staticScore = 0.0;
                }

                if (!TextUtils.isEmpty(etDynScore.getText().toString())) {
                    dynScore = parseScore(etDynScore.getText().toString());   //动态分数
                } else {
                    dynScore = 0.0;
                }

                // Example: static "20" and dynamic "15" give 35.0, written as "35.0"; for enttype
                // "1" that selects grade B. Writing the total also fires the total field's
                // watcher, so the grade is computed a second time from the same value.
                finalScore = staticScore + dynScore;    //总分=静态分数+动态分数
                etFinalScore.setText(String.valueOf(finalScore));
                evaluateRiskGrade(data.getEnttype(), finalScore);
            }
        });

        etDynScore.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString())) {
                    dynScore = parseScore(editable.toString());    //动态分数
                } else {
                    dynScore = 0.0;
                }

                if (!TextUtils.isEmpty(etStaticScore.getText().toString())) {
                    staticScore = parseScore(etStaticScore.getText().toString());   //静态分数
                } else {
                    staticScore = 0.0;
                }

                // Same sum as in the static watcher; e.g. clearing this field leaves the total
                // equal to the static score alone.
                finalScore = staticScore + dynScore;    //总分=静态分数+动态分数
                etFinalScore.setText(String.valueOf(finalScore));
                evaluateRiskGrade(data.getEnttype(), finalScore);
            }
        });

        etFinalScore.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A direct edit of the total re-grades without touching the two parts; the next
                // change to either part overwrites it with their sum.
                if (!TextUtils.isEmpty(editable.toString())) {
                    finalScore = parseScore(editable.toString());    //风险分数
                } else {
                    finalScore = 0.0;
                }
                evaluateRiskGrade(data.getEnttype(), finalScore);
            }
        });

        // Mirrors checkRiskGrade for manual choices: a year grade also resets the frequency text,
        // index and code to the matching entry of checkTimesStr.
        rgFinalRisk.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rbFinalA) {
                    yearFinalRiskIndex = 1;
                    yearFinalRisk = "A";
                    tvCheckTimes.setText(checkTimesStr[0]);
                    checkTimesIndex = 0;
                    checkTimes = "A";
                } else if (i == R.id.rbFinalB) {
                    yearFinalRiskIndex = 2;
                    yearFinalRisk = "B";
                    tvCheckTimes.setText(checkTimesStr[1]);
                    checkTimesIndex = 1;
                    checkTimes = "B";
                } else if (i == R.id.rbFinalC) {
                    yearFinalRiskIndex = 3;
                    yearFinalRisk = "C";
                    tvCheckTimes.setText(checkTimesStr[2]);
                    checkTimesIndex = 2;
                    checkTimes = "C";
                } else if (i == R.id.rbFinalD) {
                    yearFinalRiskIndex = 4;
                    yearFinalRisk = "D";
                    tvCheckTimes.setText(checkTimesStr[3]);
                    checkTimesIndex = 3;
                    checkTimes = "D";
                }
            }
        });

        // The frequency can be chosen independently of the year grade, so checkTimes may differ
        // from yearFinalRisk after this dialog.
        rlCheckTimes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MaterialDialog.Builder(EntFinalRiskEvaluateActivity2.this)
                        .title("选择企业检查频次")
                        .items(checkTimesStr)
                        .itemsCallbackSingleChoice(checkTimesIndex, new MaterialDialog.ListCallbackSingleChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                                // The dialog is closed here by hand, since the callback returns
                                // false.
                                dialog.dismiss();
                                tvCheckTimes.setText(text);
                                checkTimesIndex = which;
                                // Position 0 to 3 maps to "A" to "D"; the dialog lists only the
                                // four entries of checkTimesStr, so no other value arrives.
                                switch (which) {
                                    case 0:
                                        checkTimes = "A";
                                        break;
                                    case 1:
                                        checkTimes = "B";
                                        break;
                                    case 2:
                                        checkTimes = "C";
                                        break;
                                    case 3:
                                        checkTimes = "D";
                                        break;
                                }
                                return false;
                            }
                        })
                        .show();
            }
        });

        // Both dates default to today in yyyy-MM-dd form; setShowHide replaces them only for this
        // year's saved record.
        writeDate = DateUtil.getCurrentDate("yyyy-MM-dd");
        verifyDate = DateUtil.getCurrentDate("yyyy-MM-dd");
        tvWriteDate.setText(writeDate);
        tvVerifyDate.setText(verifyDate);

        rlWriteDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Allows dates from 2021-01-01 up to today, starting on the current moment; the
                // chosen hour and minute are discarded in the callback.
                DateTimePicker picker = new DateTimePicker(EntFinalRiskEvaluateActivity2.this, 3);
                picker.setDateRangeStart(2021, 1, 1);
                picker.setDateRangeEnd(DateUtil.getCurrentYear(), DateUtil.getCurrentMonth() + 1, DateUtil.getCurrentDay());
                picker.setTimeRangeStart(9, 0);
                picker.setTimeRangeEnd(20, 30);
                picker.setSelectedItem(DateUtil.getCurrentYear(), DateUtil.getCurrentMonth() + 1, DateUtil.getCurrentDay(), DateUtil.getCurrentHour(), DateUtil.getCurrentMinute());
                picker.setTopLineColor(0x99FF0000);
                picker.setLabelTextColor(0xFFFF0000);
                picker.setDividerColor(0xFFFF0000);
                picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
                    @Override
                    public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                        // Joins the picked parts as "year-month-day" in whatever form the picker
                        // delivers them.
                        writeDate = new StringBuffer().append(year).append("-").append(month).append("-").append(day).toString();
                        tvWriteDate.setText(writeDate);
                    }
                });
                picker.show();
            }
        });

        rlVerifyDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same constraints as the writing-date picker, but the result goes into
                // verifyDate.
                DateTimePicker picker = new DateTimePicker(EntFinalRiskEvaluateActivity2.this, 3);
                picker.setDateRangeStart(2021, 1, 1);
                picker.setDateRangeEnd(DateUtil.getCurrentYear(), DateUtil.getCurrentMonth() + 1, DateUtil.getCurrentDay());
                picker.setTimeRangeStart(9, 0);
                picker.setTimeRangeEnd(20, 30);
                picker.setSelectedItem(DateUtil.getCurrentYear(), DateUtil.getCurrentMonth() + 1, DateUtil.getCurrentDay(), DateUtil.getCurrentHour(), DateUtil.getCurrentMinute());
                picker.setTopLineColor(0x99FF0000);
                picker.setLabelTextColor(0xFFFF0000);
                picker.setDividerColor(0xFFFF0000);
                picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
                    @Override
                    public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                        verifyDate = new StringBuffer().append(year).append("-").append(month).append("-").append(day).toString();
                        tvVerifyDate.setText(verifyDate);
                    }
                });
                picker.show();
            }
        });

        tvEntName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Sets isPub to 1 and the matching switch style before any toggling.
        initSwitch();

        // 提交数据
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submission happens only after the positive button of this confirmation;
                // dismissing it by other means sends nothing.
                new MaterialDialog.Builder(EntFinalRiskEvaluateActivity2.this)
                        .title("提示")
                        .titleColor(getResources().getColor(R.color.red))
                        .content("是否提交该企业风险最终评分?")
                        .positiveText("确定")
                        .positiveColor(getResources().getColor(R.color.red_E05D53))
                        .canceledOnTouchOutside(false)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                                submitData();

                            }
                        })
                        .show();
            }
        });

        //只有今年才可以修改
        if (searchYear == currentYear) {
            // The save button is made visible only for the current year, so older years are shown
            // read-only.
            tvSave.setVisibility(View.VISIBLE);
        }

        // Both requests start at once; the first fills the form, the second only the previous-year
        // grade label.
        getEntInfo(searchYear);
        getLastYearEnt(searchYear - 1);
    }

    /**
     * Receives DeleteImgRefreshEvent on the main thread and only writes a log line.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(DeleteImgRefreshEvent deleteImgRefreshEvent) {
        LogUtils.debugInfo("EventBus");
    }

    /**
     * Loads the saved record for the given year. A reply with status true and data goes to
     * setShowHide; a failed status for the current year retries once with the previous year, whose
     * own failure then stops there because its year no longer equals currentYear.
     */
    public void getEntInfo(int year) {
        NetworkManager.getAPI2(IEntRiskInfoApi.class).getEntFinalRiskInfo2(String.valueOf(data.getUserid()), year + "")

                .compose(RxHelper.observableIO2Main(this)).doOnSubscribe(disposable1 -> {
            // The shared dialog is retitled and shown when the request subscribes, and doFinally
            // closes it on success or error.
            mDialog.setTitle("正在请求数据...");
            mDialog.show();
        }).subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mDialog.dismiss();
                }).subscribe(new Observer<EntRiskFinalBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(@NotNull EntRiskFinalBean entRiskFinalBean) {
                // A successful status with null data leaves the form as initData set it.
                if (entRiskFinalBean.isStatus()) {

                    if (entRiskFinalBean.getData() != null) {
                        infoBean = entRiskFinalBean.getData();
                        setShowHide(infoBean, year);
                    }
                } else {
                    if (year == currentYear) {
                        getEntInfo(currentYear - 1);
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                // Only a failure for the current year hides the save button and warns; a failed
                // fallback for the previous year is silent.
                if (year == currentYear) {
                    tvSave.setVisibility(View.GONE);
                    Toast.makeText(EntFinalRiskEvaluateActivity2.this, "数据加载失败，请重试", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Applies a loaded record. For the current year it fills the contact fields, and if the record
     * has no firstlevel it asks for last year's record and stops. Otherwise it either restores the
     * saved choices (isEditData) or, with nothing to restore, derives the year grade from the
     * summed scores.
     */
    private void setShowHide(EntRiskFinalBean.DataBean data, int year) {
        // A record counts as already rated only when firstlevel is present.
        if (!TextUtils.isEmpty(data.getFirstlevel())) {
            isEditData = true;
        }
        if (year == currentYear) {
            //处理数据
            if (!TextUtils.isEmpty(data.getEntperson())) {
                bossName = data.getEntperson();
                etBossName.setText(bossName);
            } else {
                bossName = "";
                etBossName.setText("");
            }

            if (!TextUtils.isEmpty(data.getEntaddr())) {
                comAddr = data.getEntaddr();
                etComAddr.setText(comAddr);
            } else {
                comAddr = "";
                etComAddr.setText("");
            }

            if (!TextUtils.isEmpty(data.getPhone())) {
                phone = data.getPhone();
                etPhone.setText(data.getPhone());
            } else {
                phone = "";
                etPhone.setText("");
            }

            // This year's record exists but was never rated, so last year's record is used to
            // prefill the rating; the contact fields just filled stay as they are.
            if (!isEditData) {
                getEntInfo(currentYear - 1);
                return;
            }

            isCurrentYearData = true;
        }
        //数据处理
        staticScore = TextUtils.isEmpty(etStaticScore.getText().toString()) ? 0.0 : Double.parseDouble(etStaticScore.getText().toString());
        // The total is rebuilt as the sum of the two fields, dropping any direct edit of it; e.g.
        // 12.5 and 20 give 32.5.
        dynScore = TextUtils.isEmpty(etDynScore.getText().toString()) ? 0.0 : Double.parseDouble(etDynScore.getText().toString());
        finalScore = staticScore + dynScore;

        if (isEditData) {
            bussinessType = data.getBusinessform();//选中的索引值
            if (!TextUtils.isEmpty(bussinessType)) {
                StringBuffer sbfBussinessType = new StringBuffer();
                // Parses the stored indices back, for example "0,5" gives indices {0, 5} and the
                // text "食品销售者,餐饮服务经营者"; a single value such as "6" takes the else branch.
                if (bussinessType.contains(",")) {
                    String bussinessArray[] = bussinessType.split(",");
                    bussinessTypeIndexM = new Integer[bussinessArray.length];
                    for (int j = 0; j < bussinessArray.length; j++) {
                        bussinessTypeIndexM[j] = Integer.parseInt(bussinessArray[j]);
                    }
                    for (int i = 0; i < bussinessTypeIndexM.length; i++) {
                        sbfBussinessType.append(bussinessTypes[bussinessTypeIndexM[i]]);
                        if (i != bussinessTypeIndexM.length - 1) {
                            sbfBussinessType.append(",");
                        }
                    }
                } else {
                    bussinessTypeIndexM = new Integer[1];
                    bussinessTypeIndexM[0] = Integer.parseInt(data.getBusinessform());
                    sbfBussinessType.append(bussinessTypes[bussinessTypeIndexM[0]]);//就是选中的值
                }
                tvBussinessType.setText(sbfBussinessType.toString());
            }


            // riskGrade briefly holds the stored endlevel to apply the year grade, then gets back
            // the score-derived grade that rgRiskGrade shows, which submitData sends as firstlevel.
            String scoreGrade = riskGrade;
            riskGrade = data.endlevel;
            if (!TextUtils.isEmpty(riskGrade)) {
                checkRiskGrade();  //年度风险等级
            }
            riskGrade = scoreGrade;

            // Ticks each stored issue number, for example "2,5" ticks boxes 2 and 5; values
            // outside 1 to 7 are ignored by setIndex.
            riskEvaluateStr = data.getPatrolresult();
            if (!TextUtils.isEmpty(riskEvaluateStr)) {
                if(riskEvaluateStr.contains(",")){
                    String selectItems[] = riskEvaluateStr.split(",");
                    for (String index : selectItems) {
                        setIndex(index);
                    }
                }else{
                    setIndex(riskEvaluateStr);
                }
            }

            // Remarks and the two names are restored from any rated record, including last year's,
            // so they prefill the form.
            etRemark.setText(data.getRemarks());
            etWritter.setText(data.getWritrname());
            // For this year's record, the loaded writetime replaces today's date in the writeDate
            // field, so submitData sends it unless the picker is used. A record from last year
            // only fills the text view.
            String writeTime = TextUtils.isEmpty(data.getWritetime()) ? "" : DateUtil.cutTime(data.getWritetime());
            if (isCurrentYearData) {
                writeDate = writeTime;
            }

            tvWriteDate.setText(writeTime);
            etVerifyer.setText(data.getExaminename());
            // examineTime likewise replaces verifyDate for this year's record; the picker can
            // still change it.
            String examineTime = TextUtils.isEmpty(data.getExaminetime()) ? "" : DateUtil.cutTime(data.getExaminetime());
            if (isCurrentYearData) {
                verifyDate = examineTime;
            }
            tvVerifyDate.setText(examineTime);
        } else {
            // Fallback grading with fixed bands: 0 to 30 gives A, above 30 up to 45 gives B, above
            // 45 up to 60 gives C, above 60 gives D. Example: 45 gives B and 45.5 gives C; a
            // negative total matches no band and keeps the previous riskGrade.
            if (finalScore >= 0 && finalScore <= 30) {
                riskGrade = "A";
            } else if (finalScore > 30 && finalScore <= 45) {
                riskGrade = "B";
            } else if (finalScore > 45 && finalScore <= 60) {
                riskGrade = "C";
            } else if (finalScore > 60) {
                riskGrade = "D";
            }
            checkRiskGrade();
        }
    }

    /**
     * Applies riskGrade as the year grade, setting the year fields, the frequency and the radio
     * button. A letter other than A to D changes nothing. Checking the button also fires the
     * rgFinalRisk listener, which writes the same values again.
     */
    private void checkRiskGrade() {
        switch (riskGrade) {
            case "A":
                yearFinalRiskIndex = 1;
                yearFinalRisk = "A";
                tvCheckTimes.setText(checkTimesStr[0]);
                checkTimesIndex = 0;
                checkTimes = "A";
                rbFinalA.setChecked(true);
                break;
            case "B":
                yearFinalRiskIndex = 2;
                yearFinalRisk = "B";
                tvCheckTimes.setText(checkTimesStr[1]);
                checkTimesIndex = 1;
                checkTimes = "B";
                rbFinalB.setChecked(true);
                break;
            case "C":
                yearFinalRiskIndex = 3;
                yearFinalRisk = "C";
                tvCheckTimes.setText(checkTimesStr[2]);
                checkTimesIndex = 2;
                checkTimes = "C";
                rbFinalC.setChecked(true);
                break;
            case "D":
                yearFinalRiskIndex = 4;
                yearFinalRisk = "D";
                tvCheckTimes.setText(checkTimesStr[3]);
                checkTimesIndex = 3;
                checkTimes = "D";
                rbFinalD.setChecked(true);
                break;
        }
    }


    /**
     * Ticks the checkbox for a 1-based issue number from 1 to 7; other numbers do nothing.
     */
    private void setCheckbox(int index){
        if(index == 1){
            cbEntRisk1.setChecked(true);
        }else if(index == 2){
            cbEntRisk2.setChecked(true);
        }else if(index == 3){
            cbEntRisk3.setChecked(true);
        }else if(index == 4){
            cbEntRisk4.setChecked(true);
        }else if(index == 5){
            cbEntRisk5.setChecked(true);
        }else if(index == 6){
            cbEntRisk6.setChecked(true);
        }else if(index == 7){
            cbEntRisk7.setChecked(true);
        }
    }
    /**
     * Ticks the box and marks the slot for a 1-based issue number given as text; the checkbox
     * listener then writes the same slot again, so both paths agree.
     */
    private void setIndex(String index){
        if(index.equals("1")){
            riskEvaluateIndexs[0] = "1";
            cbEntRisk1.setChecked(true);
        } else if(index.equals("2")){
            cbEntRisk2.setChecked(true);
            riskEvaluateIndexs[1] = "1";
        }else if(index.equals("3")){
            cbEntRisk3.setChecked(true);
            riskEvaluateIndexs[2] = "1";
        }else if(index.equals("4")){
            cbEntRisk4.setChecked(true);
            riskEvaluateIndexs[3] = "1";
        }else if(index.equals("5")){
            cbEntRisk5.setChecked(true);
            riskEvaluateIndexs[4] = "1";
        }else if(index.equals("6")){
            cbEntRisk6.setChecked(true);
            riskEvaluateIndexs[5] = "1";
        }else if(index.equals("7")){
            cbEntRisk7.setChecked(true);
            riskEvaluateIndexs[6] = "1";
        }
    }

    /**
     * Keeps isPub in step with the switch: 1 when on, 0 when off, with the matching text style.
     */
    private void initSwitch() {
        isPub = 1;
        swPublic.setSwitchTextAppearance(this, R.style.switch_true);
        swPublic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    swPublic.setSwitchTextAppearance(EntFinalRiskEvaluateActivity2.this, R.style.switch_true);
                    isPub = 1;
                } else {
                    swPublic.setSwitchTextAppearance(EntFinalRiskEvaluateActivity2.this, R.style.switch_false);
                    isPub = 0;
                }
            }
        });
    }

    /**
     * Validates the form in a fixed order and stops at the first missing value with a toast,
     * before the dialog is shown. It then builds the JSON body and passes it to submitToServer.
     */
    private void submitData() {
        comAddr = etComAddr.getText().toString();
        if (TextUtils.isEmpty(comAddr)) {
            ArmsUtils.makeText(getApplicationContext(), "未输入企业地址");
            return;
        }
        bossName = etBossName.getText().toString();
        if (TextUtils.isEmpty(bossName)) {
            ArmsUtils.makeText(getApplicationContext(), "未输入企业联系人");
            return;
        }
        phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ArmsUtils.makeText(getApplicationContext(), "未输入联系电话");
            return;
        }
        // bussinessType is null until a type is chosen or loaded, and TextUtils.isEmpty treats
        // null like "".
        if(TextUtils.isEmpty(this.bussinessType)){
            ArmsUtils.makeText(getApplicationContext(), "未选择企业主体业态");
            return;
        }
        // yearFinalRisk stays null until a year grade is chosen in the radio group or applied by
        // checkRiskGrade.
        if (TextUtils.isEmpty(yearFinalRisk)) {
            ArmsUtils.makeText(getApplicationContext(), "未选择风险等级评定");
            return;
        }


        if (TextUtils.isEmpty(etRemark.getText().toString())) {
            remark = "";
        } else {
            remark = etRemark.getText().toString();
        }
        writter = etWritter.getText().toString();
        if (TextUtils.isEmpty(writter)) {
            ArmsUtils.makeText(getApplicationContext(), "未输入检测人");
            return;
        }
        verfier = etVerifyer.getText().toString();
        if (TextUtils.isEmpty(verfier)) {
            ArmsUtils.makeText(getApplicationContext(), "未输入审核人");
            return;
        }



        // Joins ticked slots as 1-based numbers, for example slots 0 and 2 give "1,3"; nothing
        // ticked gives "".
        riskEvaluateStr = "";
        for(int i=0;i<riskEvaluateIndexs.length;i++){
            String index = riskEvaluateIndexs[i];
            if(index.equals("1")){
                if(TextUtils.isEmpty(riskEvaluateStr)){
                    riskEvaluateStr = String.valueOf(i+1);
                }else{
                    riskEvaluateStr = new StringBuffer().append(riskEvaluateStr).append(",").append(i+1).toString();
                }
            }
        }

        LogUtils.debugInfo("patrolresult",riskEvaluateStr);


        // From here the dialog stays up until submitToServer reports success or failure.
        mDialog.setTitle("正在提交最终评分数据");
        mDialog.show();

        JSONObject jsonObject = new JSONObject();
        try {
        // Without a loaded record the enterprise fields come from the list entry and id is empty.
        if(infoBean==null){
            jsonObject.put("id", "");
            jsonObject.put("year", DateUtil.getCurrentYear());
            jsonObject.put("enttype", data.getEnttype());
            jsonObject.put("userid", data.getUserid());
            jsonObject.put("entid", data.getUserid());
            jsonObject.put("regno", data.getRegno());
            jsonObject.put("entname", data.getEntname());

        }else{
            // Only this year's rated record sends its id; a record from last year contributes its
            // other fields but no id.
            if(isCurrentYearData){
                //当前页面数据
                jsonObject.put("id", infoBean.getId());
            }
            // The year sent is always the current year, whichever year was loaded.
            jsonObject.put("year", DateUtil.getCurrentYear());
            jsonObject.put("enttype", infoBean.getEnttype());
            jsonObject.put("createtime", infoBean.getCreatetime());
            jsonObject.put("userid", infoBean.getUserid());
            jsonObject.put("entid", infoBean.getUserid());
            jsonObject.put("regno", infoBean.getRegno());
            jsonObject.put("entname", infoBean.getEntname());

        }
        jsonObject.put("patrolresult", riskEvaluateStr);
        jsonObject.put("lictype", "3");
        jsonObject.put("entperson", bossName);
        jsonObject.put("entaddr", comAddr);
        jsonObject.put("phone", phone);
        jsonObject.put("businessform", bussinessType);
        // Sends -1 when neither school radio button was picked.
        jsonObject.put("haspeers", schoolEntIndex);
        //确认评级数据
        jsonObject.put("staticriskscore",staticScore);
        jsonObject.put("dynamiscriskscore",dynScore);
        jsonObject.put("score",finalScore);

        // firstlevel carries the score-derived grade, endlevel the chosen year grade and endlevel1
        // the chosen frequency.
        jsonObject.put("firstlevel",riskGrade);
        jsonObject.put("endlevel", yearFinalRisk);
            jsonObject.put("endlevel1",checkTimes);
            jsonObject.put("remarks", remark);
            jsonObject.put("writrname", writter);
            jsonObject.put("writetime", writeDate);
            jsonObject.put("examinename", verfier);
            jsonObject.put("examinetime", verifyDate);






            // Builds a second string with one patrolresult1 entry per ticked issue, for example
            // ",\"patrolresult1\":3" for slot 2; it is only written to the debug log, while the
            // body submitted is jsonObject.toString().
            String dataJson = jsonObject.toString().replace("}","");


            for(int i=0;i<riskEvaluateIndexs.length;i++){
                String index = riskEvaluateIndexs[i];
                LogUtils.debugInfo(i+"->",index);
                if(index.equals("1")){
                    //说明该问题存在
                    dataJson = dataJson.concat(new StringBuffer().append(",\"patrolresult1\"").append(":").append(i+1).toString());
                }
            }

        LogUtils.debugInfo(dataJson.concat("}"));
        submitToServer(jsonObject.toString());


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Posts the JSON string as strObject, together with the enterprise id, orgcode and whatever
     * BaseParam.build() supplies, to the final-level endpoint.
     */
    public void submitToServer(String jsonObjStr) {
        HashMap map = BaseParam.build();
        map.put("strObject", jsonObjStr);
        map.put("userid", "" + data.getUserid());
        map.put("orgcode", orgcode);


        Log.i("params", map.toString());
        OKHttp3Task.newInstance(map, getMainLooper()).test().startTask(NetworkManager.BASE_URL + "api/v1/sp/spvfoodrisk/endLevelRiskGrade", new IOkCallBack() {
            @Override
            public void onSuccess(String responseData) {

                // The progress dialog is closed on both outcomes before the reply is handled.
                if (mDialog != null) {
                    if (mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                }

                LogUtils.debugInfo("Result",responseData);
                try {
                    JSONObject jsonObject = new JSONObject(responseData);

                    // optBoolean gives false when status is missing or not a boolean, which counts
                    // as a failed submission.
                    boolean isSuccess = jsonObject.optBoolean("status");
                    if (isSuccess) {
                        Toast.makeText(mContext, "最终评级提交成功", Toast.LENGTH_SHORT).show();
                        // On success the list screen is started and Success2Bean is posted so
                        // subscribers can react.
                        Intent intent = new Intent(EntFinalRiskEvaluateActivity2.this, EntRiskEvaluateListActivity.class);
                        startActivity(intent);
                        EventBus.getDefault().post(new Success2Bean());
                    } else {
                        Toast.makeText(EntFinalRiskEvaluateActivity2.this, "提交不成功！请重试！", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(EntFinalRiskEvaluateActivity2.this, "提交不成功！请重试！", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void fail() {
                if (mDialog != null) {
                    if (mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                }
                Toast.makeText(EntFinalRiskEvaluateActivity2.this, "提交不成功！请重试！", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Unregisters from EventBus and disposes the stored request handle before the base class tears
     * down.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK
                && data != null) {
            return;

        }

    }

    /**
     * Maps each of the seven checkbox ids to its slot, "1" when checked and "" when cleared; other
     * buttons are ignored.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (compoundButton.getId() == R.id.cbEntRisk_1) {
            if(b){
                riskEvaluateIndexs[0]="1";
            }else{
                riskEvaluateIndexs[0]="";
            }
        } else if (compoundButton.getId() == R.id.cbEntRisk_2) {
            if(b){
                riskEvaluateIndexs[1]="1";
            }else{
                riskEvaluateIndexs[1]="";
            }
        }else if (compoundButton.getId() == R.id.cbEntRisk_3) {
            if(b){
                riskEvaluateIndexs[2]="1";
            }else{
                riskEvaluateIndexs[2]="";
            }
        }else if (compoundButton.getId() == R.id.cbEntRisk_4) {
            if(b){
                riskEvaluateIndexs[3]="1";
            }else{
                riskEvaluateIndexs[3]="";
            }

        }else if (compoundButton.getId() == R.id.cbEntRisk_5) {
            if(b){
                riskEvaluateIndexs[4]="1";
            }else{
                riskEvaluateIndexs[4]="";
            }

        }else if (compoundButton.getId() == R.id.cbEntRisk_6) {
            if(b){
                riskEvaluateIndexs[5]="1";
            }else{
                riskEvaluateIndexs[5]="";
            }

        }else if (compoundButton.getId() == R.id.cbEntRisk_7) {
            if(b){
                riskEvaluateIndexs[6]="1";
            }else{
                riskEvaluateIndexs[6]="";
            }
        }
    }

    /**
     * Picks the score grade for enterprise type "1", "2" or "3"; the A band ends at 30, 31 or 32
     * respectively, and B, C and D share the bands up to 45, 60 and 100. Example: 31 gives A for
     * type "2" but B for type "1". A score that matches no band, such as above 100, or any other
     * type leaves the radio group and riskGrade unchanged.
     */
    private void evaluateRiskGrade(String enttype, double finalScore) {
        switch (enttype) {
            case "1":
                if (finalScore >= 0 && finalScore <= 30) {
                    rgRiskGrade.check(R.id.rbGradeA);
                    riskGradeIndex = 1;
                    riskGrade="A";
                } else if (finalScore >= 31 && finalScore <= 45) {
                    rgRiskGrade.check(R.id.rbGradeB);
                    riskGradeIndex = 2;
                    riskGrade="B";
                } else if (finalScore >= 46 && finalScore <= 60) {
                    rgRiskGrade.check(R.id.rbGradeC);
                    riskGradeIndex = 3;
                    riskGrade="C";
                } else if (finalScore >= 61 && finalScore <= 100) {
                    rgRiskGrade.check(R.id.rbGradeD);
                    riskGradeIndex = 4;
                    riskGrade="D";
                }
                break;
            case "2":
                if (finalScore >= 0 && finalScore <= 31) {
                    rgRiskGrade.check(R.id.rbGradeA);
                    riskGradeIndex = 1;
                    riskGrade="A";
                } else if (finalScore >= 32 && finalScore <= 45) {
                    rgRiskGrade.check(R.id.rbGradeB);
                    riskGradeIndex = 2;
                    riskGrade="B";
                } else if (finalScore >= 46 && finalScore <= 60) {
                    rgRiskGrade.check(R.id.rbGradeC);
                    riskGradeIndex = 3;
                    riskGrade="C";
                } else if (finalScore >= 61 && finalScore <= 100) {
                    rgRiskGrade.check(R.id.rbGradeD);
                    riskGradeIndex = 4;
                    riskGrade="D";
                }
                break;
            case "3":
                if (finalScore >= 0 && finalScore <= 32) {
                    rgRiskGrade.check(R.id.rbGradeA);
                    riskGradeIndex = 1;
                    riskGrade="A";
                } else if (finalScore >= 33 && finalScore <= 45) {
                    rgRiskGrade.check(R.id.rbGradeB);
                    riskGradeIndex = 2;
                    riskGrade="B";
                } else if (finalScore >= 46 && finalScore <= 60) {
                    rgRiskGrade.check(R.id.rbGradeC);
                    riskGradeIndex = 3;
                    riskGrade="C";
                } else if (finalScore >= 61 && finalScore <= 100) {
                    rgRiskGrade.check(R.id.rbGradeD);
                    riskGradeIndex = 4;
                    riskGrade="D";
                }
                break;
        }
    }

    /**
     * Returns 0 for any text Double.parseDouble rejects, so partial input never throws out of a
     * watcher.
     */
    private double parseScore(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Binds every view field by id; the activity itself becomes the listener of the seven
     * checkboxes, so their changes reach onCheckedChanged.
     */
    private void findViews() {
        includeBack = (ImageView) findViewById(R.id.include_back);
        includeTitle = (TextView) findViewById(R.id.include_title);
        includeRight = (ImageView) findViewById(R.id.include_right);
        tvEntName = (TextView) findViewById(R.id.tvEntName);
        etComAddr = (EditText) findViewById(R.id.etComAddr);
        etBossName = (EditText) findViewById(R.id.etBossName);
        etPhone = (EditText) findViewById(R.id.etPhone);
        tvLastYearRisk = (TextView) findViewById(R.id.tvLastYearRisk);
        rlBussinessType = (RelativeLayout) findViewById(R.id.rlBussinessType); //企业主体业态
        tvBussinessType = (TextView) findViewById(R.id.tvBussinessType);

        rgEnt100 = (RadioGroup) findViewById(R.id.rgEnt100);
        rbYes100 = (RadioButton) findViewById(R.id.rbYes100);
        rbNo100 = (RadioButton) findViewById(R.id.rbNo100);

        etStaticScore = (EditText) findViewById(R.id.etStaticScore);
        etDynScore = (EditText) findViewById(R.id.etDynScore);
        etFinalScore = (EditText) findViewById(R.id.etRiskScore);
        //风险等级
        rgRiskGrade = (RadioGroup) findViewById(R.id.rgRiskGrade);

        rbGradeA = (RadioButton) findViewById(R.id.rbGradeA);
        rbGradeB = (RadioButton) findViewById(R.id.rbGradeB);
        rbGradeC = (RadioButton) findViewById(R.id.rbGradeC);
        rbGradeD = (RadioButton) findViewById(R.id.rbGradeD);

        cbEntRisk1 = (CheckBox) findViewById(R.id.cbEntRisk_1);
        cbEntRisk2 = (CheckBox) findViewById(R.id.cbEntRisk_2);
        cbEntRisk3 = (CheckBox) findViewById(R.id.cbEntRisk_3);
        cbEntRisk4 = (CheckBox) findViewById(R.id.cbEntRisk_4);
        cbEntRisk5 = (CheckBox) findViewById(R.id.cbEntRisk_5);
        cbEntRisk6 = (CheckBox) findViewById(R.id.cbEntRisk_6);
        cbEntRisk7 = (CheckBox) findViewById(R.id.cbEntRisk_7);


        rgFinalRisk = (RadioGroup) findViewById(R.id.rgFinalRisk);
        rbFinalA = (RadioButton) findViewById(R.id.rbFinalA);
        rbFinalB = (RadioButton) findViewById(R.id.rbFinalB);
        rbFinalC = (RadioButton) findViewById(R.id.rbFinalC);
        rbFinalD = (RadioButton) findViewById(R.id.rbFinalD);

        rlCheckTimes = (RelativeLayout) findViewById(R.id.rlCheckTimes);
        tvCheckTimes = (TextView) findViewById(R.id.tvCheckTimes);

        etRemark = (EditText) findViewById(R.id.etRemark);
        etWritter = (EditText) findViewById(R.id.etWritter);
        rlWriteDate = (RelativeLayout) findViewById(R.id.rlWriteDate);
        tvWriteDate = (TextView) findViewById(R.id.tvWriteDate);
        etVerifyer = (EditText) findViewById(R.id.etVerifyer);


        rlVerifyDate = (RelativeLayout) findViewById(R.id.rlVerifyDate);
        tvVerifyDate = (TextView) findViewById(R.id.tvVerifyDate);
        swPublic = (Switch) findViewById(R.id.swPublic);
        tvSave = (TextView) findViewById(R.id.tvSave);

        cbEntRisk1.setOnCheckedChangeListener(this);
        cbEntRisk2.setOnCheckedChangeListener(this);
        cbEntRisk3.setOnCheckedChangeListener(this);
        cbEntRisk4.setOnCheckedChangeListener(this);
        cbEntRisk5.setOnCheckedChangeListener(this);
        cbEntRisk6.setOnCheckedChangeListener(this);
        cbEntRisk7.setOnCheckedChangeListener(this);

    }

    /**
     * Loads last year's record only to show its endlevel in the previous-year label; null data and
     * errors leave the label as it is.
     */
    public void getLastYearEnt(int year) {
        NetworkManager.getAPI2(IEntRiskInfoApi.class).findLastYearByEntId(String.valueOf(data.getUserid()), year + "")

                .compose(RxHelper.observableIO2Main(this)).doOnSubscribe(disposable -> {
        }).subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).subscribe(new Observer<EntRiskFinalBean.DataBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(EntRiskFinalBean.DataBean entRiskFinalBean) {
                if (entRiskFinalBean != null) {
                    tvLastYearRisk.setText(entRiskFinalBean.endlevel);
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {

            }
        });

    }
}
