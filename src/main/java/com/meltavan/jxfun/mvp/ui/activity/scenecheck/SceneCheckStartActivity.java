/*
 * First step of an on-site inspection: reads an enterprise record and a management-range string
 * from the launching intent and fills the form with the enterprise's name, address and a heading
 * chosen by its type. The user picks a check type, a check table, a check time and fills in
 * inspector rows. Pressing start requires a name and certificate number on every row, joins them
 * into one comma string and passes it on to SceneCheckSecondStepActivity. The chosen indices, the
 * time and the intent extras it received are passed along too. initData looks up every view first
 * and then calls the setup helpers, which read and write the shared fields below.
 */
package com.meltavan.jxfun.mvp.ui.activity.scenecheck;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.afollestad.materialdialogs.MaterialDialog;
import com.meltavan.jxfun.R;
import com.meltavan.jxfun.mvp.adapter.AddSceneCheckerListAdapter;
import com.meltavan.jxfun.mvp.model.beans.EnterInfo;
import com.meltavan.jxfun.mvp.model.beans.SceneCheckerBean;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.utils.DateUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class SceneCheckStartActivity extends BaseActivity {

    private Context mContext;
    private Disposable disposable;
    private MaterialDialog mDialog;
    /**
     * Inspector rows. initRecyclerview creates this list with two blank entries and hands it to
     * the adapter with setData. The add button's three-row cap and startCheck's validation both
     * read this field.
     */
    private ArrayList<SceneCheckerBean> list;
    private AddSceneCheckerListAdapter adapter;
    public static final int CAPTURE_COMPANY = 222;

    private static int REQUEST_CODE = 1;
    private static int SELECT_PICTURE_CODE = 10001;
    private final int MAX_SELECT_IMG = 3;
    private final int REQUEST_CODE_SCAN_ONE = 100;

    //1.日常监督选项
    private NestedScrollView svContainer;
    private TextView includeTitle;
    private ImageView includeBack, includeRight;
    private TextView tvTypetitle;
    private EditText titleMc, titleDz;
    private LinearLayout llCheckType;
    private TextView tvCheckType;
    /**
     * Index into checkTypeArray, starting at 0 and updated by the type dialog. It is sent on as
     * the int extra "CheckType", not as the label text.
     */
    private int checkTypeIndex;
    private String[] checkTypeArray;

    private LinearLayout llCheckFormLayout;
    private LinearLayout llCheckForm;
    private TextView tvCheckForm;
    /**
     * Index into checkFormArray, sent as "CheckForm". It is sent even when the form row is hidden
     * for enterprise types "1" and "2", in which case it stays 0.
     */
    private int checkFormIndex;
    private String[] checkFormArray;

    private LinearLayout llCheckTime;
    private TextView tvCheckTime;
    /**
     * Full "yyyy-MM-dd HH:mm:ss"-style string passed to the next step; the on-screen label shows
     * only its date part.
     */
    private String checkTime;

    private EditText dalyformCheckAddrTv;
    private RelativeLayout rlAddChecker;
    private ImageView ivAddChecker;
    private EditText dalyformJcryEdit;

    private RecyclerView recyclerView;

    private RelativeLayout rlStartCheck;

    private EnterInfo data;
    private String entManagerange;

    private String manageRange;

    private String checkerNameAndNo;

    @Override
    protected int initView() {
        return R.layout.activity_scene_check_first_step;
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initData(Bundle savedInstanceState) {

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

        // May be null when the extra is absent. initUIItem skips all enterprise fields in that
        // case, and startCheck forwards it unchanged.
        data = (EnterInfo) getIntent().getSerializableExtra("EnterInfo");
        entManagerange = getIntent().getStringExtra("EntManage");

        includeBack = (ImageView) findViewById(R.id.include_back);
        includeTitle = (TextView) findViewById(R.id.include_title);
        includeRight = (ImageView) findViewById(R.id.include_right);
        svContainer = findViewById(R.id.svContainer);
        tvTypetitle = findViewById(R.id.tv_typetitle);
        titleMc = findViewById(R.id.title_mc);
        titleDz = findViewById(R.id.title_dz);
        llCheckType = findViewById(R.id.ll_check_type);
        tvCheckType = findViewById(R.id.tv_check_type);
        llCheckFormLayout = findViewById(R.id.ll_check_form_layout);
        llCheckForm = findViewById(R.id.ll_check_form);
        tvCheckForm = findViewById(R.id.tv_check_form);
        llCheckTime = findViewById(R.id.ll_check_time);
        tvCheckTime = findViewById(R.id.tv_check_time);
        dalyformCheckAddrTv = findViewById(R.id.dalyform_check_addr_tv);
        rlAddChecker = findViewById(R.id.rlAddChecker);
        ivAddChecker = findViewById(R.id.ivAddChecker);
        dalyformJcryEdit = findViewById(R.id.dalyform_jcry_edit);
        recyclerView = findViewById(R.id.recycler_view);
        rlStartCheck = findViewById(R.id.rlStartCheck);

        includeTitle.setText("开始现场检查");

        //返回按钮处理
        includeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //内容初始化
        initUIItem();
        initCheckTypeSelect();
        initCheckTimeSelect();
        initCheckFormSelect();
        initRecyclerview();
        addChecker();

        rlStartCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startCheck();
            }
        });

    }

    /**
     * 初始化选项
     */
    public void initUIItem() {
        //初始化检查类型
        checkTypeIndex = 0;
        // Default selection is index 0, so the label shows the first type before any dialog is
        // opened.
        checkTypeArray = new String[]{"现场检查", "飞行检查", "双随机", "其他检查"};
        tvCheckType.setText(checkTypeArray[checkTypeIndex]);

        //检查表Index
        checkFormIndex = 0;
        checkFormArray = new String[]{"日常检查表", "学校食堂检查表", "中央厨房检查表"};

        // Types "1" and "2" hide the check-table row. Type "3" shows it with the first table
        // preselected. Any other or empty type leaves the heading and row as the layout defines
        // them.
        if (data != null) {
            if (!TextUtils.isEmpty(data.getEnttype())) {
                if (data.getEnttype().equals("1")) {
                    tvTypetitle.setText("食品生产企业日常监督检查结果要点表");
                    llCheckFormLayout.setVisibility(View.GONE);
                }
                if (data.getEnttype().equals("2")) {
                    tvTypetitle.setText("食品销售企业日常监督检查结果要点表");
                    llCheckFormLayout.setVisibility(View.GONE);
                }
                if (data.getEnttype().equals("3")) {
                    tvTypetitle.setText("餐饮企业日常监督检查结果要点表");
                    llCheckFormLayout.setVisibility(View.VISIBLE);
                    tvCheckForm.setText(checkFormArray[checkFormIndex]);
                }
            }
            if (!TextUtils.isEmpty(data.getEntname())) {
                titleMc.setText(data.getEntname());
            }
            if (!TextUtils.isEmpty(data.getAddress())) {
                titleDz.setText(data.getAddress());
                // The check address is prefilled with the enterprise address but stays editable.
                dalyformCheckAddrTv.setText(data.getAddress());
            }
        }

        // Defaults the check time to now. formatDateStr re-reads it with the same full pattern and
        // outputs only the "yyyy-MM-dd" part for the label.
        checkTime = DateUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss");
        tvCheckTime.setText(DateUtil.formatDateStr(checkTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));

    }

    /**
     * 选择时间
     */
    public void initCheckTimeSelect() {
        llCheckTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateTimePicker picker = new DateTimePicker(SceneCheckStartActivity.this, 3);
                picker.setDateRangeStart(2021, 1, 1);
                // The range ends at today, with the month value shifted by one exactly as in
                // setSelectedItem below, so no later day is offered.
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
                        // Builds "year-month-day hour:minute:0" from the picker's strings, for
                        // example hour "09" and minute "30" give "09:30:0". The same full pattern
                        // is then used to reformat it to a date-only label.
                        StringBuffer buffer = new StringBuffer().append(year).append("-").append(month).append("-").append(day)
                                .append(" ").append(hour).append(":").append(minute).append(":").append("0");
                        checkTime = buffer.toString();
                        tvCheckTime.setText(DateUtil.formatDateStr(checkTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
                    }
                });
                picker.show();
            }
        });
    }

    /**
     * 选择检查类型
     */
    public void initCheckTypeSelect() {
        llCheckType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MaterialDialog.Builder(SceneCheckStartActivity.this)
                        .title("选择检查类型")
                        .items(checkTypeArray)
                        .itemsCallbackSingleChoice(checkTypeIndex, new MaterialDialog.ListCallbackSingleChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                // No confirm button is set, so the dialog is dismissed here on the
                                // first tap. The stored index makes the next opening preselect
                                // this choice.
                                dialog.dismiss();
                                tvCheckType.setText(text);
                                checkTypeIndex = which;
                                // The dialog is already dismissed, so the returned value has no
                                // visible effect.
                                return false;
                            }
                        })
                        .show();
            }
        });
    }

    /**
     * 选择检查表
     */
    public void initCheckFormSelect() {
        llCheckForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MaterialDialog.Builder(SceneCheckStartActivity.this)
                        .title("选择检查表")
                        .items(checkFormArray)
                        .itemsCallbackSingleChoice(checkFormIndex, new MaterialDialog.ListCallbackSingleChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                // Same pattern as the check-type dialog. The chosen index becomes
                                // checkFormIndex, which is preselected next time and sent as
                                // "CheckForm".
                                dialog.dismiss();
                                tvCheckForm.setText(text);
                                checkFormIndex = which;
                                return false;
                            }
                        })
                        .show();
            }
        });
    }

    /**
     * 添加执法人员
     */
    public void addChecker() {
        rlAddChecker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refuses a fourth row. The limit is checked against the size of list, which
                // starts at two from initRecyclerview.
                if (list != null && list.size() == 3) {
                    ArmsUtils.makeText(getApplicationContext(), "最多添加三个执法人员");
                    return;
                }
                // New rows start with empty name and number, so startCheck will reject them until
                // the user fills them in.
                SceneCheckerBean bean0 = new SceneCheckerBean();
                bean0.checkerName = "";
                bean0.checkerNo = "";
                adapter.addData(bean0);
                adapter.notifyDataSetChanged();

                // Scrolls the outer NestedScrollView to its bottom so the newly appended row is in
                // view.
                svContainer.fullScroll(View.FOCUS_DOWN);
                ArmsUtils.makeText(getApplicationContext(), "增加一名执法人员");
            }
        });
    }

    /**
     * 初始化检查人员Recyclerview
     */
    public void initRecyclerview() {
        list = new ArrayList<>();
        adapter = new AddSceneCheckerListAdapter(this);
        // Two blank rows are present from the start, so at least two inspectors must be entered
        // before startCheck will proceed.
        SceneCheckerBean bean0 = new SceneCheckerBean();
        bean0.checkerName = "";
        bean0.checkerNo = "";
        SceneCheckerBean bean1 = new SceneCheckerBean();
        bean1.checkerName = "";
        bean1.checkerNo = "";

        list.add(bean0);
        list.add(bean1);

        adapter.setData(list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Nested scrolling is turned off so the list scrolls together with the surrounding
        // NestedScrollView instead of on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 开始现场检查
     */
    public void startCheck() {
        // Reset on every press so a failed earlier attempt leaves no partial text behind.
        checkerNameAndNo = "";
        // Stops at the first row missing a name or number, showing a toast and not navigating. If
        // the list were empty, the loop would leave checkerNameAndNo as "" and still continue.
        for (int i = 0; i < list.size(); i++) {
            SceneCheckerBean bean = list.get(i);
            if (TextUtils.isEmpty(bean.checkerName)) {
                ArmsUtils.makeText(getApplicationContext(), "未输入执法人员姓名");
                return;
            }
            if (TextUtils.isEmpty(bean.checkerNo)) {
                ArmsUtils.makeText(getApplicationContext(), "未输入执法人员证件编号");
                return;
            }
            // Produces a flat sequence of pairs. Rows ("A","1") and ("B","2") give "A,1,B,2"; the
            // first row takes the else branch so no leading comma appears.
            if (!TextUtils.isEmpty(checkerNameAndNo)) {
                checkerNameAndNo = new StringBuffer().append(checkerNameAndNo).append(",").append(bean.checkerName).append(",").append(bean.checkerNo).toString();
            } else {
                checkerNameAndNo = new StringBuffer().append(bean.checkerName).append(",").append(bean.checkerNo).toString();
            }
        }

        LogUtils.debugInfo("CheckerNameAndNo", checkerNameAndNo);

        // Only reached after every row passed validation. The extras carry the two received values
        // unchanged plus the chosen indices, time and joined inspector string.
        Intent intent = new Intent(mContext, SceneCheckSecondStepActivity.class);
        intent.putExtra("EnterInfo", data);
        intent.putExtra("EntManage", entManagerange);
        // Both choice extras are ints, so the next step must map them back through the same array
        // order used here.
        intent.putExtra("CheckType", checkTypeIndex);
        intent.putExtra("CheckTime", checkTime);
        intent.putExtra("CheckForm", checkFormIndex);
        intent.putExtra("CheckerNameAndNo", checkerNameAndNo);
        startActivity(intent);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
