/*
 * Screen that starts a dynamic risk evaluation for one enterprise, which arrives as the "data"
 * extra. It loads that enterprise's risk record for the requested year and, when the current year
 * has no evaluation yet, loads the previous year once instead. The response fills the contact
 * fields, pre-fills the evaluator fields and works out tableType from the enterprise type and
 * business type. The Next button forwards all of this to EntRiskDynEvaluateListActivity2. The user
 * can edit the evaluating unit, the evaluator and the date before going on.
 */
package com.meltavan.jxfun.mvp.ui.activity.entrisk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.afollestad.materialdialogs.MaterialDialog;
import com.meltavan.jxfun.R;
import com.meltavan.jxfun.mvp.event.DeleteImgRefreshEvent;
import com.meltavan.jxfun.mvp.model.api.IEntRiskInfoApi;
import com.meltavan.jxfun.mvp.model.beans.EntRiskInfoBean;
import com.meltavan.jxfun.mvp.model.beans.RiskEvaluateResultListBean;
import com.meltavan.jxfun.mvp.utils.StringUtils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.RxHelper;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.base.utils.DateUtil;
import com.gallerix.base.utils.Encoder;
import com.yuyh.library.imgsel.config.ISListConfig;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EntRiskDynInfoActivity extends BaseActivity {
    private static int REQUEST_CODE = 0x0001;
    private static int SELECT_PICTURE_CODE = 10001;
    public static final int CAPTURE_COMPANY = 222;

    private final int MAX_SELECT_IMG = 3;
    private final int REQUEST_CODE_SCAN_ONE = 100;

    private ISListConfig config;
    private String selectIndexStr;
    private String[] selectItems;
    private double staticScore;

    private String userId;

    private String orgName;
    private String userRealName;
    /**
     * Enterprise passed in by the caller. It is dereferenced without a null check at startup, when
     * the request is built and when the table type is chosen, so the extra is required.
     */
    private RiskEvaluateResultListBean.RiskEvaluateResultBean data;
    /**
     * Last successful record body from getEntInfo. It is forwarded as the "info" extra and stays
     * null if no request succeeded.
     */
    private EntRiskInfoBean.EntInfoBean infoBean;

    private String bossName = "";
    private String comAddr = "";
    private String phone = "";
    private String iscanteen = "0"; // 是否有食堂，默认 "0"
    private String managetype = "";
    /**
     * Stays empty until setShowHide picks a table. The Next button refuses to continue while it is
     * empty.
     */
    private String tableType = ""; // 表格类型

    /**
     * Set when the loaded record has a patrolresult. Nothing on this screen clears it again.
     */
    private boolean isEditData = false; // 是否已有评定数据
    private Context mContext;

    private String evaluateUnit;
    private String evaluater;
    private String evaluateTime;

    private String[] problems = {"是", "否"};
    private int problemIndex = 0;
    private MaterialDialog mDialog;
    private Disposable disposable;
    private ImageView includeBack;
    private TextView includeTitle;
    private ImageView includeRight;
    private TextView tvEntName;
    private TextView tvBossName;
    private TextView tvComAddr;
    private TextView tvPhone;
    private EditText etEvaluateUnit;
    private EditText etEvaluater;
    private RelativeLayout rlEvaluateTime;
    private TextView tvEvaluateTime;
    private RelativeLayout rlNext;

    /**
     * Captured once when the activity is created. setShowHide compares the loaded year with it and
     * derives the fallback year from it.
     */
    private final int currentYear = DateUtil.getCurrentYear();
    private int searchYear;
    /**
     * True only when the current year's own record already holds an evaluation.
     */
    private boolean isCurrentYearData = false;

    @Override
    protected int initView() {
        return R.layout.activity_ent_risk_evaluate_info;
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initData(Bundle savedInstanceState) {
        // One progress dialog is reused for every load. getEntInfo changes its title before
        // showing it.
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

        // The three profile values are stored encoded in the "userinfo" preferences and decoded
        // with the same key. Each is read with an empty default.
        userId = Encoder.decode("2016petecc2017$%2018@#2019",
                getSharedPreferences("userinfo", Context.MODE_APPEND)
                        .getString("userId", ""));
        orgName = Encoder.decode("2016petecc2017$%2018@#2019",
                getSharedPreferences("userinfo", Context.MODE_APPEND)
                        .getString("userorgname", ""));
        userRealName = Encoder.decode("2016petecc2017$%2018@#2019",
                getSharedPreferences("userinfo", Context.MODE_APPEND)
                        .getString("userrealname", ""));
        data = (RiskEvaluateResultListBean.RiskEvaluateResultBean) getIntent().getSerializableExtra("data");
        // When the caller gives no year, the current year is used.
        searchYear = getIntent().getIntExtra("searchYear", currentYear);
        includeBack = (ImageView) findViewById(R.id.include_back);
        includeTitle = (TextView) findViewById(R.id.include_title);
        includeRight = (ImageView) findViewById(R.id.include_right);
        tvEntName = (TextView) findViewById(R.id.tvEntName);
        tvBossName = (TextView) findViewById(R.id.tvBossName);
        tvComAddr = (TextView) findViewById(R.id.tvComAddr);
        tvPhone = (TextView) findViewById(R.id.tvPhone);
        etEvaluateUnit = (EditText) findViewById(R.id.etEvaluateUnit);
        etEvaluater = (EditText) findViewById(R.id.etEvaluater);
        rlEvaluateTime = (RelativeLayout) findViewById(R.id.rlEvaluateTime);
        tvEvaluateTime = (TextView) findViewById(R.id.tvEvaluateTime);
        rlNext = (RelativeLayout) findViewById(R.id.rlNext);

        includeTitle.setText("动态风险评定");
        includeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvEntName.setText(data.getEntname());
        etEvaluateUnit.setText(orgName);
        // Puts the cursor after the pre-filled text. The same is done for the evaluator field.
        etEvaluateUnit.setSelection(orgName.length());
        etEvaluater.setText(userRealName);
        etEvaluater.setSelection(userRealName.length());
        // Today's date is shown until the user picks another date or an earlier evaluation
        // replaces it.
        evaluateTime = DateUtil.getCurrentDate("yyyy-MM-dd");
        tvEvaluateTime.setText(evaluateTime);
        rlEvaluateTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateTimePicker picker = new DateTimePicker(EntRiskDynInfoActivity.this, 3);
                // The selectable range runs from the first day of 2021 up to today, and the picker
                // opens on the current date and time.
                picker.setDateRangeStart(2021, 1, 1);
                picker.setDateRangeEnd(DateUtil.getCurrentYear(), DateUtil.getCurrentMonth() + 1, DateUtil.getCurrentDay());
                picker.setTimeRangeStart(0, 0);
                picker.setTimeRangeEnd(23, 59);
                picker.setSelectedItem(DateUtil.getCurrentYear(), DateUtil.getCurrentMonth() + 1, DateUtil.getCurrentDay(), DateUtil.getCurrentHour(), DateUtil.getCurrentMinute());
                picker.setTopLineColor(0x99FF0000);
                picker.setLabelTextColor(0xFFFF0000);
                picker.setDividerColor(0xFFFF0000);
                picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
                    @Override
                    public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                        // Only the year, month and day are kept. The picked hour and minute are
                        // dropped, so evaluateTime keeps the same yyyy-MM-dd shape as the default.
                        evaluateTime = new StringBuffer().append(year).append("-").append(month).append("-").append(day).toString();
                        tvEvaluateTime.setText(evaluateTime);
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
        rlNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks navigation until a response has set a table type, including when the load
                // failed or the enterprise type matched no table.
                if (StringUtils.isEmpty(tableType)) {
                    Toast.makeText(mContext, "企业经营类型获取失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                evaluateUnit = etEvaluateUnit.getText().toString();
                evaluater = etEvaluater.getText().toString();
                if (TextUtils.isEmpty(evaluateUnit)) {
                    ArmsUtils.makeText(getApplicationContext(), "请输入评定单位");
                } else if (TextUtils.isEmpty(evaluater)) {
                    ArmsUtils.makeText(getApplicationContext(), "请输入评定人员");
                } else {
                    // Request code 200 is the code onActivityResult checks before closing this
                    // screen.
                    Intent intent = new Intent(EntRiskDynInfoActivity.this, EntRiskDynEvaluateListActivity2.class);
                    intent.putExtra("data", data);
                    intent.putExtra("info", infoBean);
                    intent.putExtra("evaluateUnit", evaluateUnit);
                    intent.putExtra("evaluater", evaluater);
                    intent.putExtra("evaluateTime", evaluateTime);
                    intent.putExtra("evaluateTime", evaluateTime);
                    intent.putExtra("bossName", bossName);
                    intent.putExtra("comAddr", comAddr);
                    intent.putExtra("phone", phone);
                    intent.putExtra("isCurrentYearData", isCurrentYearData);
                    intent.putExtra("iscanteen", iscanteen);
                    intent.putExtra("tableType", tableType);
                    intent.putExtra("isEditData", isEditData);
                    intent.putExtra("searchYear", searchYear);
                    startActivityForResult(intent, 200);
                }
            }
        });
        getEntInfo(searchYear);
    }

    /**
     * Only writes a debug log line when a DeleteImgRefreshEvent arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)  //mode设置线程
    public void onMoonEvent(DeleteImgRefreshEvent event) {
        LogUtils.debugInfo("EventBus");
    }

    /**
     * Loads the enterprise's dynamic risk record for the given year. A failed request shows a
     * message and an unsuccessful response is ignored, so the screen keeps its defaults and
     * tableType stays empty.
     */
    public void getEntInfo(int year) {
        IEntRiskInfoApi api = NetworkManager.getAPI2(IEntRiskInfoApi.class);
        // The enterprise is identified by the user id of the passed-in bean, and the year is sent
        // as a string.
        api.getEntDynRiskInfo(String.valueOf(data.getUserid()), year + "")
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
                        // Only the latest subscription is kept, so the fallback request replaces
                        // the first one. onDestroy disposes it.
                        disposable = d;
                    }

                    @Override
                    public void onNext(EntRiskInfoBean infoBean) {
                        if (null != infoBean) {
                            // The stored record and the form change only when status is true and
                            // the body is present.
                            if (infoBean.getStatus() && infoBean.getData() != null) {
                                EntRiskDynInfoActivity.this.infoBean = infoBean.getData();
                                setShowHide(EntRiskDynInfoActivity.this.infoBean, year);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(mContext, "数据请求失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 根据企业信息填充页面并确定表格类型
     */
    private void setShowHide(EntRiskInfoBean.EntInfoBean infoBean, int year) {
        // A non-null patrolresult is what counts as an existing evaluation for that year.
        if (infoBean.getPatrolresult() != null) {
            isEditData = true;
        }
        // Contact fields, the canteen flag and managetype are taken only from the current year's
        // record. A fallback or non-current search year leaves them at their defaults or at
        // earlier values.
        if (year == currentYear) {
            if (!TextUtils.isEmpty(infoBean.getEntperson())) {
                bossName = infoBean.getEntperson();
                tvBossName.setText(bossName);
            } else {
                bossName = "";
                tvBossName.setText("");
            }
            if (!TextUtils.isEmpty(infoBean.getEntaddr())) {
                comAddr = infoBean.getEntaddr();
                tvComAddr.setText(comAddr);
            } else {
                comAddr = "";
                tvComAddr.setText("");
            }
            if (!TextUtils.isEmpty(infoBean.getPhone())) {
                phone = infoBean.getPhone();
                tvPhone.setText(infoBean.getPhone());
            } else {
                phone = "";
                tvPhone.setText("");
            }
            if (!TextUtils.isEmpty(infoBean.getIscanteen())) {
                iscanteen = infoBean.getIscanteen();
            } else {
                iscanteen = "0";
            }
            managetype = infoBean.getManagetype();
            // Example: the current year is Y and Y's record has no patrolresult, so
            // getEntInfo(Y-1) runs. In that call year is not Y, so this block is skipped, and the
            // fallback happens at most once.
            if (!isEditData) {
                // 今年无评定数据时改查上一年
                getEntInfo(currentYear - 1);
                return;
            } else {
                isCurrentYearData = true;
            }
        }
        // Pre-fills the evaluator fields from whichever year's record supplied the evaluation.
        // Without one, they return to the logged-in user's unit and name and today's date.
        if (isEditData) {
            etEvaluateUnit.setText(infoBean.getOrgname());
            etEvaluateUnit.setSelection(infoBean.getOrgname().length());
            etEvaluater.setText(infoBean.getPatroller());
            etEvaluater.setSelection(infoBean.getPatroller().length());
            // The evaluation date comes from the record's patroltime after DateUtil.cutTime.
            evaluateTime = DateUtil.cutTime(infoBean.getPatroltime());
        } else {
            etEvaluateUnit.setText(orgName);
            etEvaluateUnit.setSelection(orgName.length());
            etEvaluater.setText(userRealName);
            etEvaluater.setSelection(userRealName.length());
            evaluateTime = DateUtil.getCurrentDate("yyyy-MM-dd");
        }
        tvEvaluateTime.setText(evaluateTime);
        // 按企业类型和经营类型确定表格类型
        String type = data.getEnttype();
        if (type.equals("2") || type.equals("6")) {
            tableType = "1";
        } else if (type.equals("3")) {
            if (managetype != null && !managetype.equals("")) {
                // Examples: managetype "10" gives table "2", "7" gives "3" and "101" gives "4". A
                // value in none of these lists leaves tableType as it was.
                if (managetype.equals("8") || managetype.equals("9") || managetype.equals("10") || managetype.equals("12")) {
                    tableType = "2";
                } else if (managetype.equals("6") || managetype.equals("7")) {
                    tableType = "3";
                } else if (managetype.equals("1") || managetype.equals("101") || managetype.equals("102") ||
                        managetype.equals("103") || managetype.equals("2") || managetype.equals("3") ||
                        managetype.equals("4") || managetype.equals("5") || managetype.equals("11")) {
                    tableType = "4";
                }
            } else {
                // Reached for enterprise type "3" when managetype is null or empty. This includes
                // a search that started with a non-current year, where managetype was never
                // filled.
                tableType = "";
                Toast.makeText(mContext, "企业经营类型获取失败", Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Unregisters from the default EventBus and disposes the pending request before the
        // activity is torn down.
        EventBus.getDefault().unregister(this);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The evaluation list returning result code 200 to request 200 closes this screen as well.
        if (requestCode == 200 && resultCode == 200) {
            finish();
        } else if (resultCode == RESULT_OK) {
            if (data != null) {

            }
        }
    }
}
