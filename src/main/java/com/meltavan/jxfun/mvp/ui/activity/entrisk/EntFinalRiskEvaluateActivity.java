/*
 * Screen for entering and submitting a food business's final annual risk rating. It starts from a
 * RiskEvaluateResultBean passed in the intent under "data", shows its static, dynamic and total
 * scores, and fetches the business's contact details through Rx into infoBean, which must be
 * present before anything is sent. Editing either part score recomputes the total, and every
 * change to the total re-derives the preliminary A–D grade through evaluateRiskGrade according to
 * the business type. Radio groups, checkboxes, pickers and a switch write into plain fields.
 * submitData checks those fields in a fixed order, packs them into JSON and hands the JSON to
 * submitToServer, which posts it with OKHttp3Task. Both network paths show and dismiss the one
 * shared progress dialog, mDialog.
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
import com.meltavan.jxfun.mvp.model.beans.EntRiskInfoBean;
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
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnCheckedChangeListener so that one callback, onCheckedChanged below, serves all
 * seven risk checkboxes registered in findViews.
 */
public class EntFinalRiskEvaluateActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    private static int REQUEST_CODE = 1;
    private static int SELECT_PICTURE_CODE = 10001;
    private ISListConfig config;
    private String selectIndexStr;
    private ImageView includeBack;
    private TextView includeTitle;
    private ImageView includeRight;
    private TextView tvEntName;
    private EditText etComAddr;
    private EditText etBossName;
    private EditText etPhone;
    private TextView tvLastYearRisk;
    private RelativeLayout rlBussinessType;
    private TextView tvBussinessType;
    private RadioGroup rgEnt100;
    private RadioButton rbYes100;
    private RadioButton rbNo100;
    private EditText etStaticScore;
    private EditText etDynScore;
    private EditText etFinalScore;
    private RadioGroup rgRiskGrade;
    private RadioButton rbGradeA;
    private RadioButton rbGradeB;
    private RadioButton rbGradeC;
    private RadioButton rbGradeD;
    private CheckBox cbEntRisk1;
    private CheckBox cbEntRisk2;
    private CheckBox cbEntRisk3;
    private CheckBox cbEntRisk4;
    private CheckBox cbEntRisk5;
    private CheckBox cbEntRisk6;
    private CheckBox cbEntRisk7;
    private RadioGroup rgFinalRisk;
    private RadioButton rbFinalA;
    private RadioButton rbFinalB;
    private RadioButton rbFinalC;
    private RadioButton rbFinalD;
    private RelativeLayout rlCheckTimes;
    private TextView tvCheckTimes;
    private EditText etRemark;
    private EditText etWritter;
    private RelativeLayout rlWriteDate;
    private TextView tvWriteDate;
    private EditText etVerifyer;
    private RelativeLayout rlVerifyDate;
    private TextView tvVerifyDate;
    private Switch swPublic;
    private TextView tvSave;
    /**
     * Record passed in under the "data" extra. initData and the watchers dereference it without a
     * null check, so any caller must supply it.
     */
    private RiskEvaluateResultListBean.RiskEvaluateResultBean data;
    private String[] selectItems;
    private String bussinessType;
    private String[] bussinessTypes;
    private int bussinessTypeIndex;
    /**
     * Holds one slot per check item: "1" when the item is checked and "" otherwise. The seven
     * checkboxes write slots 0 to 6 through onCheckedChanged.
     */
    private String[] riskEvaluateIndexs;
    private String riskEvaluateStr;
    /**
     * Letter of the chosen final grade. It is null until a final-grade radio button is picked, and
     * submitData rejects a null or empty value.
     */
    private String yearFinalRisk;
    private int yearFinalRiskIndex;
    /**
     * Inspection-frequency letter A–D. Either the final-grade radio or the frequency dialog sets
     * it, and whichever ran last wins.
     */
    private String checkTimes;
    private String[] checkTimesStr;
    private int checkTimesIndex;
    /**
     * Preliminary grade letter, written only by evaluateRiskGrade. It stays null until a score
     * falls inside one of that method's ranges.
     */
    private String riskGrade;
    /**
     * Total score. The two part-score watchers recompute it as static plus dynamic, and the total
     * field's own watcher parses it directly when that field is edited.
     */
    private double finalScore;
    private double staticScore;
    private double dynScore;
    private String remark;
    private String writter;
    private String verfier;
    private String writeDate;
    private String verifyDate;
    /**
     * Set to 1 while the public switch is on and 0 when it is off; submitData sends it as ispub.
     */
    private int isPub;
    private String orgName;
    private int riskGradeIndex;
    private String userRealName;
    private String userId;
    private final int MAX_SELECT_IMG = 3;
    private String entAddr;
    private String entBossName;
    private String entPhone;
    private Context mContext;
    public static final int CAPTURE_COMPANY = 222;
    //扫一扫
    private final int REQUEST_CODE_SCAN_ONE = 100;
    /**
     * Single progress dialog reused for loading and for submitting. Its title is replaced before
     * each show, so the last setTitle call decides the text.
     */
    private MaterialDialog mDialog;
    /**
     * Business details returned by getEntInfo. It stays null if the request fails or returns a
     * false status, and submitData then refuses to send.
     */
    private EntRiskInfoBean.EntInfoBean infoBean;
    private String bossName = "";
    private String comAddr = "";
    private String phone = "";
    /**
     * Defaults to "0" and is replaced only by a non-empty value from the fetched business info.
     */
    private String iscanteen = "0";
    /**
     * Subscription of the business-info request. onDestroy disposes it so that the request's
     * callbacks stop reaching this screen's views.
     */
    private Disposable disposable;
    /**
     * -1 means the yes/no question has not been answered. The radio group sets 1 for yes and 0 for
     * no, and submitData blocks while the value is still -1.
     */
    private int schoolEntIndex = -1;

    private String[] problems = new String[]{"是", "否"};
    private int problemIndex = 0;

    @Override
    protected int initView() {
        return R.layout.activity_final_risk_evaluate;
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initData(Bundle savedInstanceState) {
        // Indeterminate progress dialog, built by progress(true, 0), shared by the fetch and the
        // submit. Touches outside it do not close it.
        mDialog = new MaterialDialog.Builder(this)
                .title("正在提交数据")
                .content("请稍等...")
                .progress(true, 0)
                .build();
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        mContext = getApplicationContext();
        // User id, organisation name and real name are stored encoded under "userinfo" and decoded
        // with Encoder using the same fixed key. A missing entry is read as an empty string before
        // it is decoded.
        SharedPreferences preferences = getSharedPreferences("userinfo", MODE_APPEND);
        String id = preferences.getString("userId", "");
        userId = Encoder.decode("2016petecc2017$%2018@#2019", id);

        String org = preferences.getString("userorgname", "");
        orgName = Encoder.decode("2016petecc2017$%2018@#2019", org);

        String userName = preferences.getString("userrealname", "");
        userRealName = Encoder.decode("2016petecc2017$%2018@#2019", userName);

        data = (RiskEvaluateResultListBean.RiskEvaluateResultBean) getIntent().getSerializableExtra("data");
        // Registered here and unregistered in onDestroy. EventBus refuses to register a subscriber
        // that has no @Subscribe method, which onMoonEvent provides.
        EventBus.getDefault().register(this);
        selectItems = new String[13];
        // The submitted value is the chosen item's text, not its index; the index is kept only to
        // preselect the choice when the dialog is reopened.
        bussinessTypes = new String[]{"食品销售者", "集中交易市场开办者", "零售市场",
                "食用农产品批发市场", "其他批发市场", "餐饮服务经营者",
                "单位食堂", "学校（托幼机构）食堂", "机关企事业单位食堂",
                "养老机构食堂", "建筑工地食堂", "其他食堂",};
        // Filling every slot with "" keeps the equals("1") checks in submitData from ever meeting
        // a null slot.
        riskEvaluateIndexs = new String[12];
        Arrays.fill(riskEvaluateIndexs, "");
        checkTimesStr = new String[]{"A级（1次）", "B级（1-2次）", "C级（2-3次）", "D级（3-4次）"};
        // checkTimesIndex starts at 1, so the frequency dialog preselects the B entry. checkTimes
        // itself stays null until a final grade or a dialog entry is chosen.
        checkTimesIndex = 1;
        // Must run before any view field is used below, because findViews is what assigns all of
        // them.
        findViews();
        includeTitle.setText("最终风险评定");
        includeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvEntName.setText(data.getEntname());
        // These "-" placeholders remain if the business-info request fails. They are not empty, so
        // they pass submitData's empty-text checks, but submitData still stops when infoBean is
        // null.
        etComAddr.setText("-");
        etBossName.setText("-");
        etPhone.setText("-");
        // The three score texts are set before the watchers below are attached, so they do not
        // trigger those watchers. The grade is instead derived once, directly from the record's
        // total.
        etStaticScore.setText(data.getStaticscore());
        etDynScore.setText(data.getSafescore());
        etFinalScore.setText(data.getTotalscore());
        evaluateRiskGrade(data.getEnttype(), Double.valueOf(data.getTotalscore()));
        rlBussinessType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preselects the last chosen index, which is 0 before any choice. Picking an item
                // updates the label, the index and the submitted text together.
                MaterialDialog dialog = new MaterialDialog.Builder(EntFinalRiskEvaluateActivity.this)
                        .title("选择企业主体业态")
                        .items(bussinessTypes)
                        .itemsCallbackSingleChoice(bussinessTypeIndex, new MaterialDialog.ListCallbackSingleChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                dialog.dismiss();
                                tvBussinessType.setText(text);
                                bussinessTypeIndex = which;
                                bussinessType = text.toString();
                                return false;
                            }
                        }).build();
                dialog.show();
            }
        });
        // Maps the two radio buttons to 1 (yes) and 0 (no). Any other checked id leaves
        // schoolEntIndex unchanged.
        rgEnt100.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbYes100) {
                    schoolEntIndex = 1;
                }
                if (checkedId == R.id.rbNo100) {
                    schoolEntIndex = 0;
                }
            }
        });
        // Recomputes the total from both fields whenever the static score changes. For example,
        // static 25 and dynamic 17 give finalScore 42.0, the total field shows "42.0", and type
        // "1" grades it B. Setting the total text also fires the total field's own watcher, which
        // parses "42.0" back to the same value and grades it again.
        etStaticScore.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text counts as 0. Text that does not parse, such as a lone ".", also gives
                // 0 through parseScore.
                if (!TextUtils.isEmpty(s.toString().toString())) {
                    staticScore = parseScore(s.toString());
                } else {
                    staticScore = 0;
                }
                // The other field is read again from its view, so the sum always reflects both
                // fields as currently shown.
                if (!TextUtils.isEmpty(etDynScore.getText().toString())) {
                    dynScore = parseScore(etDynScore.getText().toString());
                } else {
                    dynScore = 0;
                }
                finalScore = staticScore + dynScore;
                etFinalScore.setText(String.valueOf(finalScore));
                evaluateRiskGrade(data.getEnttype(), finalScore);
            }
        });
        // Same as the static watcher with the two fields' roles swapped, so an edit to either
        // field yields the same total.
        etDynScore.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString().toString())) {
                    dynScore = parseScore(s.toString());
                } else {
                    dynScore = 0;
                }
                if (!TextUtils.isEmpty(etStaticScore.getText().toString())) {
                    staticScore = parseScore(etStaticScore.getText().toString());
                } else {
                    staticScore = 0;
                }
                finalScore = staticScore + dynScore;
                etFinalScore.setText(String.valueOf(finalScore));
                evaluateRiskGrade(data.getEnttype(), finalScore);
            }
        });
        // Lets the total be edited by hand, and the grade follows it. The next edit to either part
        // score replaces a hand-entered total with the sum of the two parts.
        etFinalScore.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString().toString())) {
                    finalScore = parseScore(s.toString());
                } else {
                    finalScore = 0;
                }
                evaluateRiskGrade(data.getEnttype(), finalScore);
            }
        });
        // Choosing a final grade also sets the inspection frequency to the matching entry. For
        // example, C shows "C级（2-3次）" and sets index 2 and letter C. The frequency dialog can
        // still change it afterwards.
        rgFinalRisk.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbFinalA) {
                    yearFinalRiskIndex = 1;
                    yearFinalRisk = "A";
                    tvCheckTimes.setText(checkTimesStr[0]);
                    checkTimesIndex = 0;
                    checkTimes = "A";
                } else if (checkedId == R.id.rbFinalB) {
                    yearFinalRiskIndex = 2;
                    yearFinalRisk = "B";
                    tvCheckTimes.setText(checkTimesStr[1]);
                    checkTimesIndex = 1;
                    checkTimes = "B";
                } else if (checkedId == R.id.rbFinalC) {
                    yearFinalRiskIndex = 3;
                    yearFinalRisk = "C";
                    tvCheckTimes.setText(checkTimesStr[2]);
                    checkTimesIndex = 2;
                    checkTimes = "C";
                } else if (checkedId == R.id.rbFinalD) {
                    yearFinalRiskIndex = 4;
                    yearFinalRisk = "D";
                    tvCheckTimes.setText(checkTimesStr[3]);
                    checkTimesIndex = 3;
                    checkTimes = "D";
                }
            }
        });
        // Preselects checkTimesIndex and maps the chosen position 0 to 3 onto the letters A to D,
        // keeping the label, the index and the letter in step.
        rlCheckTimes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MaterialDialog dialog = new MaterialDialog.Builder(EntFinalRiskEvaluateActivity.this)
                        .title("选择企业检查频次")
                        .items(checkTimesStr)
                        .itemsCallbackSingleChoice(checkTimesIndex, new MaterialDialog.ListCallbackSingleChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                dialog.dismiss();
                                tvCheckTimes.setText(text);
                                checkTimesIndex = which;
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
                        }).build();
                dialog.show();
            }
        });
        // Both dates default to today in yyyy-MM-dd form until a picker changes them.
        writeDate = DateUtil.getCurrentDate("yyyy-MM-dd");
        verifyDate = DateUtil.getCurrentDate("yyyy-MM-dd");
        tvWriteDate.setText(writeDate);
        tvVerifyDate.setText(verifyDate);
        rlWriteDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dates can be picked from 2021-01-01 up to the current day reported by DateUtil.
                // The picker also asks for an hour and a minute, but they are discarded: the
                // stored date is the year, month and day strings joined by hyphens.
                DateTimePicker picker = new DateTimePicker(EntFinalRiskEvaluateActivity.this, 3);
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
                        writeDate = new StringBuffer().append(year).append("-").append(month).append("-").append(day).toString();
                        tvWriteDate.setText(writeDate);
                    }
                });
                picker.show();
            }
        });
        // Same picker setup as the fill-in date, except that the picked value is written to
        // verifyDate.
        rlVerifyDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateTimePicker picker = new DateTimePicker(EntFinalRiskEvaluateActivity.this, 3);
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
        initSwitch();
        // A submit always goes through a confirmation dialog; only its positive button calls
        // submitData.
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MaterialDialog.Builder(EntFinalRiskEvaluateActivity.this)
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
        // The record's user id is used as the business id for this lookup.
        getEntInfo(String.valueOf(data.getUserid()));
    }

    /**
     * 获取最终评级 *
     */
    public void getEntInfo(String thisEntid) {
        // Requests the business record, passing thisEntid and the record's user id. doOnSubscribe
        // shows the shared dialog, and doFinally dismisses it after success, after an error or on
        // disposal.
        NetworkManager.getAPI2(IEntRiskInfoApi.class)
                .getEntFinalRiskInfo(thisEntid, String.valueOf(data.getUserid()))
                .compose(RxHelper.observableIO2Main(this))
                .doOnSubscribe(disposable -> {
                    mDialog.setTitle("正在请求数据...");
                    mDialog.show();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mDialog.dismiss())
                .subscribe(new Observer<EntRiskInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that onDestroy can cancel a request still in flight.
                        disposable = d;
                    }

                    @Override
                    public void onNext(EntRiskInfoBean infoBean) {
                        // A false status or missing data leaves infoBean null, and the "-"
                        // placeholders stay in place.
                        if (infoBean != null && infoBean.getStatus() && infoBean.getData() != null) {
                            EntFinalRiskEvaluateActivity.this.infoBean = infoBean.getData();
                            // An empty field clears its placeholder to "", so submitData's
                            // empty-text checks stop the submit until the user types a value.
                            if (!TextUtils.isEmpty(infoBean.getData().getEntperson())) {
                                bossName = infoBean.getData().getEntperson();
                                etBossName.setText(bossName);
                            } else {
                                bossName = "";
                                etBossName.setText("");
                            }
                            if (!TextUtils.isEmpty(infoBean.getData().getEntaddr())) {
                                comAddr = infoBean.getData().getEntaddr();
                                etComAddr.setText(comAddr);
                            } else {
                                comAddr = "";
                                etComAddr.setText("");
                            }
                            if (!TextUtils.isEmpty(infoBean.getData().getPhone())) {
                                phone = infoBean.getData().getPhone();
                                etPhone.setText(infoBean.getData().getPhone());
                            } else {
                                phone = "";
                                etPhone.setText("");
                            }
                            // Only a non-empty value replaces iscanteen, which otherwise falls
                            // back to "0".
                            if (!TextUtils.isEmpty(infoBean.getData().getIscanteen())) {
                                iscanteen = infoBean.getData().getIscanteen();
                            } else {
                                iscanteen = "0";
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only shows a toast. infoBean stays null, so a later submit stops at its
                        // null check.
                        Toast.makeText(EntFinalRiskEvaluateActivity.this, "获取企业信息失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(DeleteImgRefreshEvent event) {

        // Only logs. The method's presence lets the register call in initData succeed, because
        // EventBus needs at least one @Subscribe method in the subscriber's class hierarchy.
        LogUtils.debugInfo("EventBus");
    }

    private void initSwitch() {
        // isPub starts at 1 with the matching text style. The listener keeps the style and the
        // flag in step on every toggle.
        isPub = 1;
        swPublic.setSwitchTextAppearance(this, R.style.switch_true);
        swPublic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    swPublic.setSwitchTextAppearance(EntFinalRiskEvaluateActivity.this, R.style.switch_true);
                    isPub = 1;
                } else {
                    swPublic.setSwitchTextAppearance(EntFinalRiskEvaluateActivity.this, R.style.switch_false);
                    isPub = 0;
                }
            }
        });
    }

    private void submitData() {
        // Checks run in a fixed order and stop at the first failure with a toast: address,
        // contact, phone, business type, school answer, final grade, frequency, filler, reviewer,
        // and last the fetched business info. The remark is the only optional text.
        entAddr = etComAddr.getText().toString();
        if (TextUtils.isEmpty(entAddr)) {
            ArmsUtils.makeText(EntFinalRiskEvaluateActivity.this.getApplicationContext(), "未输入企业地址");
            return;
        }
        entBossName = etBossName.getText().toString();
        if (TextUtils.isEmpty(entBossName)) {
            ArmsUtils.makeText(EntFinalRiskEvaluateActivity.this.getApplicationContext(), "未输入企业联系人");
            return;
        }
        entPhone = etPhone.getText().toString();
        if (TextUtils.isEmpty(entPhone)) {
            ArmsUtils.makeText(EntFinalRiskEvaluateActivity.this.getApplicationContext(), "未输入联系电话");
            return;
        }
        if (TextUtils.isEmpty(bussinessType)) {
            ArmsUtils.makeText(EntFinalRiskEvaluateActivity.this.getApplicationContext(), "未选择企业主体业态");
            return;
        }
        if (schoolEntIndex == -1) {
            ArmsUtils.makeText(EntFinalRiskEvaluateActivity.this.getApplicationContext(), "未选择是否在学校及周边");
            return;
        }
        if (TextUtils.isEmpty(yearFinalRisk)) {
            ArmsUtils.makeText(EntFinalRiskEvaluateActivity.this.getApplicationContext(), "未选择年度风险等级最终评级");
            return;
        }
        if (TextUtils.isEmpty(checkTimes)) {
            ArmsUtils.makeText(EntFinalRiskEvaluateActivity.this.getApplicationContext(), "未选择每年至少监督检查");
            return;
        }
        if (TextUtils.isEmpty(etRemark.getText().toString())) {
            remark = "";
        } else {
            remark = etRemark.getText().toString();
        }
        writter = etWritter.getText().toString();
        if (TextUtils.isEmpty(writter)) {
            ArmsUtils.makeText(EntFinalRiskEvaluateActivity.this.getApplicationContext(), "未输入填表人");
            return;
        }
        verfier = etVerifyer.getText().toString();
        if (TextUtils.isEmpty(verfier)) {
            ArmsUtils.makeText(EntFinalRiskEvaluateActivity.this.getApplicationContext(), "未输入审核人");
            return;
        }
        // Builds a comma list of 1-based item numbers from the checked slots. For example, boxes 1
        // and 3 checked give "1,3", and no checked box gives "".
        riskEvaluateStr = "";
        for (int i = 0; i < riskEvaluateIndexs.length; i++) {
            if (riskEvaluateIndexs[i].equals("1")) {
                if (TextUtils.isEmpty(riskEvaluateStr)) {
                    riskEvaluateStr = String.valueOf(i + 1);
                } else {
                    riskEvaluateStr = new StringBuffer().append(riskEvaluateStr).append(",").append(i + 1).toString();
                }
            }
        }
        LogUtils.debugInfo("patrolresult", riskEvaluateStr);
        // This check comes after all the form checks, so the user sees problems in their own input
        // first.
        if (infoBean == null) {
            ArmsUtils.makeText(EntFinalRiskEvaluateActivity.this.getApplicationContext(), "未获取到企业信息");
            return;
        }
        // The dialog is shown before the JSON is built and is dismissed only in submitToServer's
        // callbacks.
        mDialog.setTitle("正在提交动态评分数据");
        mDialog.show();
        // The id, type, user id, registration number, name and management type come from the
        // fetched business info. The contact fields come from the edited text, and the scores,
        // grades and dates come from the fields the listeners maintain.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", infoBean.getId());//主键
            jsonObject.put("patrolresult", riskEvaluateStr);//检查结果
            jsonObject.put("year", "");//年度
            jsonObject.put("enttype", infoBean.getEnttype());//企业类型
            jsonObject.put("iscanteen", iscanteen);//是否单位食堂
            jsonObject.put("state", "");//状态
            jsonObject.put("userid", infoBean.getUserid());//用户id
            jsonObject.put("lictype", "3");//许可证类型
            jsonObject.put("entid", infoBean.getUserid());//企业ID
            jsonObject.put("regno", infoBean.getRegno());//许可证号或者备案号
            jsonObject.put("entname", infoBean.getEntname());//企业名称
            jsonObject.put("entperson", entBossName);//联系人
            jsonObject.put("entaddr", entAddr);//企业地址
            jsonObject.put("phone", entPhone);//联系电话
            jsonObject.put("managetype", infoBean.getManagetype());//管辖类型
            jsonObject.put("businessform", bussinessType);//业务形态
            // Always 1 or 0 here, because the check above returns while schoolEntIndex is still
            // -1.
            jsonObject.put("haspeers", schoolEntIndex);//是否在学校周边
            jsonObject.put("staticriskscore", staticScore);//静态分数
            jsonObject.put("dynamiscriskscore", dynScore);//动态分数
            jsonObject.put("score", finalScore);//最终分数
            jsonObject.put("firstlevel", riskGrade);//风险评级A,B,C,D
            jsonObject.put("endlevel", yearFinalRisk);//年度风险等级最终评级
            jsonObject.put("endlevel1", checkTimes);//每年至少检查次级
            jsonObject.put("remarks", remark);//评级备注
            jsonObject.put("writrname", writter);//填表人姓名
            jsonObject.put("writetime", writeDate);//填表人日期
            jsonObject.put("examinename", verfier);//审核人姓名
            jsonObject.put("examinetime", verifyDate);//审核日期
            jsonObject.put("ispub", isPub);//是否是公示数据，默认1
            String strObject = jsonObject.toString().replace("}", "");
            for (int i = 0; i < riskEvaluateIndexs.length; i++) {
                LogUtils.debugInfo(i + "->", riskEvaluateIndexs[i]);
                if (riskEvaluateIndexs[i].equals("1")) {
                    strObject = strObject.concat(new StringBuffer().append(",").append("\"patrolresult1\":").append(i + 1).toString());
                }
            }
            strObject = strObject.concat("}");
            LogUtils.debugInfo(strObject);
            submitToServer(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the JSON string as the strObject parameter, together with BaseParam's common
     * parameters, to the endLevelRiskGrade endpoint. Both callbacks dismiss the shared dialog if
     * it is still showing.
     */
    public void submitToServer(String strObject) {
        HashMap<String, String> pMap = BaseParam.build();
        pMap.put("strObject", strObject);//请求接口参数（对象）
        Log.i("params", pMap.toString());
        OKHttp3Task.newInstance(pMap, EntFinalRiskEvaluateActivity.this.getMainLooper())
                .test()
                .startTask(NetworkManager.BASE_URL + "api/v1/sp/spvfoodrisk/endLevelRiskGrade", new IOkCallBack() {
                    @Override
                    public void onSuccess(String object) {
                        if (mDialog != null && mDialog.isShowing()) {
                            mDialog.dismiss();
                        }
                        LogUtils.debugInfo("Result", object);
                        JSONObject result = null;
                        try {
                            result = new JSONObject(object);
                            // On success it opens the list screen and posts Success2Bean; this
                            // screen itself is not finished. A body that is not JSON is caught and
                            // shows the same retry toast.
                            if (result.optBoolean("status")) {
                                Toast.makeText(mContext, "动态评分提交成功", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(EntFinalRiskEvaluateActivity.this, EntRiskEvaluateListActivity.class);
                                startActivity(intent);
                                EventBus.getDefault().post(new Success2Bean());
                            } else {
                                Toast.makeText(EntFinalRiskEvaluateActivity.this, "提交不成功！请重试！", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(EntFinalRiskEvaluateActivity.this, "提交不成功！请重试！", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void fail() {
                        // A failure at transport level shows the same retry toast as a response
                        // with a false status.
                        if (mDialog != null && mDialog.isShowing()) {
                            mDialog.dismiss();
                        }
                        Toast.makeText(EntFinalRiskEvaluateActivity.this, "提交不成功！请重试！", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Undoes the registration made in initData and stops any business-info request still in
        // flight before the views go away.
        EventBus.getDefault().unregister(this);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            return;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Maps checkbox n to slot n-1 of riskEvaluateIndexs, writing "1" when it is checked and ""
        // when it is cleared. submitData can then read the check state without touching the views.
        if (buttonView.getId() == R.id.cbEntRisk_1) {
            if (isChecked) {
                riskEvaluateIndexs[0] = "1";
            } else {
                riskEvaluateIndexs[0] = "";
            }
        } else if (buttonView.getId() == R.id.cbEntRisk_2) {
            if (isChecked) {
                riskEvaluateIndexs[1] = "1";
            } else {
                riskEvaluateIndexs[1] = "";
            }
        } else if (buttonView.getId() == R.id.cbEntRisk_3) {
            if (isChecked) {
                riskEvaluateIndexs[2] = "1";
            } else {
                riskEvaluateIndexs[2] = "";
            }
        } else if (buttonView.getId() == R.id.cbEntRisk_4) {
            if (isChecked) {
                riskEvaluateIndexs[3] = "1";
            } else {
                riskEvaluateIndexs[3] = "";
            }
        } else if (buttonView.getId() == R.id.cbEntRisk_5) {
            if (isChecked) {
                riskEvaluateIndexs[4] = "1";
            } else {
                riskEvaluateIndexs[4] = "";
            }
        } else if (buttonView.getId() == R.id.cbEntRisk_6) {
            if (isChecked) {
                riskEvaluateIndexs[5] = "1";
            } else {
                riskEvaluateIndexs[5] = "";
            }
        } else if (buttonView.getId() == R.id.cbEntRisk_7) {
            if (isChecked) {
                riskEvaluateIndexs[6] = "1";
            } else {
                riskEvaluateIndexs[6] = "";
            }
        }
    }

    /**
     * Maps a total to a preliminary grade according to the business type; types "1", "2" and "3"
     * differ only in where A ends (30, 31 or 32). For example, 31 is A for type "2" but B for type
     * "1". Any other type, or a score in no range, such as 30.5 for type "1" or a value above 100,
     * leaves the radio check and riskGrade unchanged.
     */
    private void evaluateRiskGrade(String entType, double score) {
        switch (entType) {
            case "1":
                if (score >= 0 && score <= 30) {
                    rgRiskGrade.check(R.id.rbGradeA);
                    riskGradeIndex = 1;
                    riskGrade = "A";
                } else if (score >= 31 && score <= 45) {
                    rgRiskGrade.check(R.id.rbGradeB);
                    riskGradeIndex = 2;
                    riskGrade = "B";
                } else if (score >= 46 && score <= 60) {
                    rgRiskGrade.check(R.id.rbGradeC);
                    riskGradeIndex = 3;
                    riskGrade = "C";
                } else if (score >= 61 && score <= 100) {
                    rgRiskGrade.check(R.id.rbGradeD);
                    riskGradeIndex = 4;
                    riskGrade = "D";
                }
                break;
            case "2":
                if (score >= 0 && score <= 31) {
                    rgRiskGrade.check(R.id.rbGradeA);
                    riskGradeIndex = 1;
                    riskGrade = "A";
                } else if (score >= 32 && score <= 45) {
                    rgRiskGrade.check(R.id.rbGradeB);
                    riskGradeIndex = 2;
                    riskGrade = "B";
                } else if (score >= 46 && score <= 60) {
                    rgRiskGrade.check(R.id.rbGradeC);
                    riskGradeIndex = 3;
                    riskGrade = "C";
                } else if (score >= 61 && score <= 100) {
                    rgRiskGrade.check(R.id.rbGradeD);
                    riskGradeIndex = 4;
                    riskGrade = "D";
                }
                break;
            case "3":
                if (score >= 0 && score <= 32) {
                    rgRiskGrade.check(R.id.rbGradeA);
                    riskGradeIndex = 1;
                    riskGrade = "A";
                } else if (score >= 33 && score <= 45) {
                    rgRiskGrade.check(R.id.rbGradeB);
                    riskGradeIndex = 2;
                    riskGrade = "B";
                } else if (score >= 46 && score <= 60) {
                    rgRiskGrade.check(R.id.rbGradeC);
                    riskGradeIndex = 3;
                    riskGrade = "C";
                } else if (score >= 61 && score <= 100) {
                    rgRiskGrade.check(R.id.rbGradeD);
                    riskGradeIndex = 4;
                    riskGrade = "D";
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns 0 for any text that Double.parseDouble rejects, such as "." or "-" typed part-way
     * through entry, so the watchers do not throw on partial input.
     */
    private double parseScore(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void findViews() {
        includeBack = (ImageView) findViewById(R.id.include_back);
        includeTitle = (TextView) findViewById(R.id.include_title);
        includeRight = (ImageView) findViewById(R.id.include_right);
        tvEntName = (TextView) findViewById(R.id.tvEntName);
        etComAddr = (EditText) findViewById(R.id.etComAddr);
        etBossName = (EditText) findViewById(R.id.etBossName);
        etPhone = (EditText) findViewById(R.id.etPhone);
        tvLastYearRisk = (TextView) findViewById(R.id.tvLastYearRisk);
        rlBussinessType = (RelativeLayout) findViewById(R.id.rlBussinessType);
        tvBussinessType = (TextView) findViewById(R.id.tvBussinessType);
        rgEnt100 = (RadioGroup) findViewById(R.id.rgEnt100);
        rbYes100 = (RadioButton) findViewById(R.id.rbYes100);
        rbNo100 = (RadioButton) findViewById(R.id.rbNo100);
        etStaticScore = (EditText) findViewById(R.id.etStaticScore);
        etDynScore = (EditText) findViewById(R.id.etDynScore);
        // The total field is bound to the etRiskScore id.
        etFinalScore = (EditText) findViewById(R.id.etRiskScore);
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
        // This activity is the listener for all seven checkboxes, so every toggle goes through
        // onCheckedChanged.
        cbEntRisk1.setOnCheckedChangeListener(this);
        cbEntRisk2.setOnCheckedChangeListener(this);
        cbEntRisk3.setOnCheckedChangeListener(this);
        cbEntRisk4.setOnCheckedChangeListener(this);
        cbEntRisk5.setOnCheckedChangeListener(this);
        cbEntRisk6.setOnCheckedChangeListener(this);
        cbEntRisk7.setOnCheckedChangeListener(this);
    }
}
