/*
 * Records the outcome of an on-site inspection as the last screen of a multi-step flow, then
 * uploads photos, signatures and the form to the server. initData reads the figures passed by
 * earlier steps from the Intent, binds views, fetches a form number and pre-selects check and
 * handling results from problem counts. Signatures come back as SignImageEvent over EventBus and
 * are uploaded at once, and their server paths are kept in fields. On submit, submitData checks
 * that both results and all required signatures are present. It then runs postImg for any photos,
 * which chains into postCheckData, the single request that saves the record. The shared disposable
 * and the EventBus registration both end in onDestroy.
 */
package com.meltavan.jxfun.mvp.ui.activity.scenecheck;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.meltavan.jxfun.R;
import com.meltavan.jxfun.mvp.adapter.ImageInfoGridAdapter;
import com.meltavan.jxfun.mvp.event.DeleteImgRefreshEvent;
import com.meltavan.jxfun.mvp.event.SignImageEvent;
import com.meltavan.jxfun.mvp.model.beans.EnterInfo;
import com.meltavan.jxfun.mvp.model.beans.PhotoInfo;
import com.meltavan.jxfun.mvp.model.beans.SceneCheckDataBean;
import com.meltavan.jxfun.mvp.ui.activity.SignatureActivity;
import com.meltavan.jxfun.mvp.utils.BaseParam;
import com.meltavan.jxfun.mvp.utils.OkhttpUtil;
import com.meltavan.jxfun.mvp.widget.NoScrollGridView;
import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.base.utils.DateUtil;
import com.gallerix.base.utils.Encoder;
import com.gallerix.base.utils.okhttps.IOkCallBack;
import com.gallerix.base.utils.okhttps.OKHttp3Task;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.GlideForEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 现场检查：检查结果记录
 */
public class SceneCheckFifthStepActivity extends BaseActivity {


    /**
     * Application context, held so that toasts and other calls do not keep a reference to this
     * activity.
     */
    private Context   mContext;
    /**
     * One progress dialog reused for every network step; each step changes its title before
     * showing it, so only one blocking dialog appears at a time.
     */
    private MaterialDialog mDialog;
    /**
     * Holds the subscription of whichever upload started last; both postImg overloads dispose any
     * earlier one before they subscribe.
     */
    private Disposable     disposable;

    private ImageView includeBack, includeRight;
    private TextView  includeTitle, tvFormId, tvEntName, tvCheckTime;
    private EditText etEntName, etContacter, etRegNo, etCheckTimes, etPhone, etComAddr, etExplain, etUnitOpinion;
    private RadioButton       rbCheckFit, rbCheckBasicFit, rbCheckNotFit, rbPass, rbModify, rbStop;
    private NoScrollGridView  gvShowImage;
    private TextView          tvEnforcer, tvCheckerName1, tvCheckerName2, tvCheckerName3, tvBossName, tvOpinion, tvUnitDate;
    private LinearLayout      llCheckerSign1, llCheckerName1, llCheckerSign2, llCheckerName2, llCheckerSign3, llCheckerName3, llBossSign, llBossName;
    private RadioGroup        rgCheckResult, rgHandleResult;
    private ImageView         ivSign1, ivSign2, ivSign3, ivBossSign;
    private Switch            swPublic;
    // ## 监督检查汇总 ##
    private TextView tvImportantItems, tvImportantItemIndex, tvImportantProblems, tvImportantProblemIndex, tvCommonItems, tvCommonItemIndex, tvCommonProblems, tvCommonProblemIndex;
    private RelativeLayout rlSubmitData;

    // 传递进来的数据
    private EnterInfo   data;
    /**
     * signNamePath1..3 and bossSignName hold server paths returned by signature uploads, not local
     * files; submitData treats an empty value as "not signed". picPath collects the
     * comma-terminated photo paths built in postImg.
     */
    private String      fsUserId, entType, checkerNameAndNo, explain, entContacter, entName, regNo, entAddress, signNames, signNamePath1, signNamePath2, signNamePath3,
            bossSignName, entPhone, unitOpinion, picPath, orgName;
    private int         commonItems, commonItemsProNum, importantItems, importantItemsProNum, totalCheckItems, checkTimes, commonLossItemsNum, checkTypeIndex,
            checkFormIndex, opinionIndex, isPub;
    /**
     * -1 means nothing selected; submitData refuses to continue while either is -1. Otherwise 1, 2
     * and 3 follow the order of the radio buttons in each group.
     */
    private int         checkResultIndex = -1, handleResultIndex = -1;
    /**
     * nameAndNo is checkerNameAndNo split on commas into name, number pairs, so a name sits at
     * each even index; it is filled in initViewItem and read again in submitData.
     */
    private String[]    opinionArray, nameAndNo;
    // 选中检查项（一步步传下来）
    private String      importantItemsIndex, importantItemsProIndex, commonItemsIndex, commonItemsProIndex, otherProblem;
    /**
     * imgPathList holds local file paths of inspection photos; the picker appends to it, delete
     * events remove from it, and postImg uploads every entry.
     */
    private ArrayList<String> selectItemRemarks, imgPathList;

    /**
     * Grid adapter for the photo thumbnails, rebuilt from imgPathList whenever photos are picked.
     */
    private ImageInfoGridAdapter picAdapter;
    /**
     * Upper bound on photos, used both for the adapter and to work out how many more the picker
     * may return.
     */
    private final int MAX_SELECT_IMG = 30;

    /**
     * Request code that onActivityResult matches to recognise a result from the photo picker.
     */
    private static int SELECT_PICTURE_CODE = 10001;
    private static int REQUEST_CODE        = 1;
    public static final int    CAPTURE_COMPANY   = 222;

    /**
     * formId stays empty until the form-number request succeeds, and postCheckData sends whatever
     * value it has at that moment.
     */
    private String entManagerange, manageRange, checkTime, formId, selectItemIndex;

    /**
     * Supplies the layout resource that the base activity inflates.
     */
    @Override
    protected int initView() {
        return R.layout.activity_scene_check_fifth_step;
    }

    /**
     * The order of calls matters. mDialog is built before setFormId, which shows it. findViews
     * runs before any view is touched. initViewItem sets nameAndNo, which submitData needs.
     * initRadioButton attaches its listeners only after initViewItem has checked buttons from
     * code, so those automatic checks set the result indices directly rather than through the
     * listeners.
     */
    @SuppressLint("WrongConstant")
    @Override
    protected void initData(Bundle savedInstanceState) {
        mDialog = new MaterialDialog.Builder(this)
                .title("正在提交数据")
                .content("请稍等...")
                .progress(true, 0).build();
        mDialog.setCanceledOnTouchOutside(false);
        // The cancel listener is empty, so cancelling the progress dialog hides it without
        // stopping a request already in flight.
        mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        // Registers for SignImageEvent and DeleteImgRefreshEvent; onDestroy unregisters to balance
        // this call.
        EventBus.getDefault().register(this);
        mContext = getApplicationContext();
        // The organisation name is stored encoded in the "userinfo" preferences and decoded here
        // for the statement text; a missing entry gives an empty string to decode.
        orgName = Encoder.decode("ENCODER_KEY_PLACEHOLDER", getSharedPreferences("userinfo", Activity.MODE_PRIVATE).getString("userorgname", ""));

        entName = getIntent().getStringExtra("entName");
        entAddress = getIntent().getStringExtra("entAddress");
        entContacter = getIntent().getStringExtra("entContacter");
        entPhone = getIntent().getStringExtra("entPhone");
        regNo = getIntent().getStringExtra("regNo");
        fsUserId = getIntent().getStringExtra("fsUserId");
        entType = getIntent().getStringExtra("entType");
        // Missing extras fall back to these defaults. Counts default to 0, the inspection count to
        // 1 and the check type and form indices to 0, while string extras are simply null when
        // absent.
        checkTimes = getIntent().getIntExtra("checkTimes", 1);   // 已监督检查次数，默认为 1
        entManagerange = getIntent().getStringExtra("EntManage");    // 经营范围
        checkTypeIndex = getIntent().getIntExtra("CheckType", 0); // 监督检查类别
        checkTime = getIntent().getStringExtra("CheckTime"); // 检查时间
        checkFormIndex = getIntent().getIntExtra("CheckForm", 0); // 检查形式
        checkerNameAndNo = getIntent().getStringExtra("CheckerNameAndNo"); // 执法人员

        selectItemIndex = getIntent().getStringExtra("selectItemIndex"); // 选中的检查项序号
        // May be null when the earlier step did not pass the list; it is forwarded unchanged in
        // postCheckData.
        selectItemRemarks = getIntent().getStringArrayListExtra("selectItemRemarks");//选中的检查项
        // May be null; both the photo picker and submitData check for null before using it.
        imgPathList = getIntent().getStringArrayListExtra("ImagePathList");  // 现场检查图片


        // 监督检查汇总
        totalCheckItems = getIntent().getIntExtra("totalCheckItems", 0);      // 总的检查项
        importantItems = getIntent().getIntExtra("importantItems", 0);       // 重点项
        importantItemsIndex = getIntent().getStringExtra("importantItemsIndex");  // 重点项序号
        importantItemsProNum = getIntent().getIntExtra("importantItemsProNum", 0);// 重点项问题项
        importantItemsProIndex = getIntent().getStringExtra("importantItemsProIndex");// 重点项问题序号

        commonItems = getIntent().getIntExtra("commonItems", 0);          // 总的一般项
        commonItemsIndex = getIntent().getStringExtra("commonItemsIndex");           // 一般项序号
        commonItemsProNum = getIntent().getIntExtra("commonItemsProNum", 0);          // 一般项发现问题项
        commonItemsProIndex = getIntent().getStringExtra("commonItemsProIndex");          // 一般项问题序号

        commonLossItemsNum = getIntent().getIntExtra("commonLossItemsNum", 0);          // 一般项缺失项

        otherProblem = getIntent().getStringExtra("otherProblem");    // 现场发现问题


        // 初始化界面
        findViews();

        includeTitle.setText("检查结果记录");
        includeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Starts the form-number request right after the views are bound, so that tvFormId exists
        // when the response arrives.
        setFormId(entType);
        // Submitting always goes through a confirmation dialog, and submitData runs only on the
        // positive button.
        rlSubmitData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MaterialDialog.Builder(SceneCheckFifthStepActivity.this)
                        .title("提示")
                        .titleColor(getResources().getColor(R.color.red))
                        .content("是否提交该企业现场检查数据?")
                        .positiveText("确定")
                        .positiveColor(getResources().getColor(R.color.red_E05D53))
                        .canceledOnTouchOutside(false)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                                submitData();
                            }
                        }).show();
            }
        });
        // 初始化页面数据
        initViewItem();
        // 监听RadioButton
        initRadioButton();
        // 初始化图片选择器
        initPicSelector();
        // 初始化是否公示
        initSwitch();

    }

    /**
     * 提交数据
     */
    public void submitData() {
        // Validation order: check result, handling result, each checker's signature and then the
        // legal person or contact signature; the first gap shows a toast and stops.
        if (checkResultIndex == -1) {
            ArmsUtils.makeText(getApplicationContext(), "请选择检查结果");
            return;
        }
        if (handleResultIndex == -1) {
            ArmsUtils.makeText(getApplicationContext(), "请选择处理结果");
            return;
        }
        // 检查情况说明
        explain = etExplain.getText().toString();
        if (TextUtils.isEmpty(explain)) explain = "";
        // 签名
        signNames = "";
        // A split of "A,001,B,002" gives length 4, so two checkers must sign and signNames becomes
        // "path1,path2". Lengths other than 2, 4 or 6 match no case, so no checker signature is
        // demanded and signNames stays empty.
        if (nameAndNo.length > 0) {
            switch (nameAndNo.length) {
                case 2:
                    if (TextUtils.isEmpty(signNamePath1)) {
                        ArmsUtils.makeText(getApplicationContext(), nameAndNo[0] + "未签名");
                        return;
                    }
                    signNames = signNamePath1;
                    break;
                case 4:
                    if (TextUtils.isEmpty(signNamePath1)) {
                        ArmsUtils.makeText(getApplicationContext(), nameAndNo[0] + "未签名");
                        return;
                    }
                    if (TextUtils.isEmpty(signNamePath2)) {
                        ArmsUtils.makeText(getApplicationContext(), nameAndNo[2] + "未签名");
                        return;
                    }
                    signNames = new StringBuffer().append(signNamePath1).append(",")
                            .append(signNamePath2)
                            .toString();
                    break;
                case 6:
                    if (TextUtils.isEmpty(signNamePath1)) {
                        ArmsUtils.makeText(getApplicationContext(), nameAndNo[0] + "未签名");
                        return;
                    }
                    if (TextUtils.isEmpty(signNamePath2)) {
                        ArmsUtils.makeText(getApplicationContext(), nameAndNo[2] + "未签名");
                        return;
                    }
                    if (TextUtils.isEmpty(signNamePath3)) {
                        ArmsUtils.makeText(getApplicationContext(), nameAndNo[4] + "未签名");
                        return;
                    }
                    signNames = new StringBuffer().append(signNamePath1).append(",")
                            .append(signNamePath2).append(",")
                            .append(signNamePath3)
                            .toString();
                    break;
            }
        }
        LogUtils.debugInfo("SignName", signNames);
        LogUtils.debugInfo("BossSign", bossSignName);
        // The legal person or contact signature is required whatever the number of checkers.
        if (TextUtils.isEmpty(bossSignName)) {
            ArmsUtils.makeText(getApplicationContext(), "法人或联系人未签名");
            return;
        }
        unitOpinion = etUnitOpinion.getText().toString();
        if (TextUtils.isEmpty(unitOpinion)) unitOpinion = "";
        // With no photos the form is posted at once with an empty photo path; otherwise postImg
        // uploads them first and posts the form in its onComplete.
        if (imgPathList == null || imgPathList.size() == 0) {
            postCheckData("");
        } else {
            postImg(imgPathList);
        }
    }

    /**
     * Fills the page from the Intent data and pre-selects results. isPub starts at 1, meaning
     * "publish", to match the initial style set by initSwitch. The statement text reformats
     * checkTime from a date-time pattern to a date-only pattern and shows the org name and item
     * total in highlighted form.
     */
    private void initViewItem() {
        isPub = 1;
        // Top 监督检查基本信息
        etEntName.setText(entName);
        etContacter.setText(entContacter);
        etRegNo.setText(regNo);
        etCheckTimes.setText(String.valueOf(checkTimes));
        etPhone.setText(entPhone);
        etComAddr.setText(entAddress);
        tvCheckTime.setText(Html.fromHtml(formatHtmlText(orgName) + "检查人员根据《中华人民共和国食品安全法》及其实施条例、《食品生产经营日常监督检查管理办法》的规定，于<u><strong>"
                + "<font color=\"red\">&nbsp;&nbsp;" + DateUtil.formatDateStr(checkTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd") + "&nbsp;&nbsp;</font></strong></u>"
                + "对你单位进行了监督检查。本次监督检查按照表开展，共检查了<u><strong><font color=\"red\">&nbsp;&nbsp;"
                + totalCheckItems
                + "&nbsp;&nbsp;</font></strong></u>项内容；其中："));
        // 监管检查汇总
        tvImportantItems.setText(Html.fromHtml("重点项：<u><strong><font color=\"red\">&nbsp;&nbsp;" + importantItems + "&nbsp;&nbsp;</font></strong></u>项，序号分别是："));
        // Each index text shows "-" when the earlier step passed no numbers or an empty string.
        if (!TextUtils.isEmpty(importantItemsIndex)) {
            tvImportantItemIndex.setText(importantItemsIndex);
        } else {
            tvImportantItemIndex.setText("-");
        }

        tvImportantProblems.setText(Html.fromHtml("发现问题："
                + formatHtmlText(String.valueOf(importantItemsProNum))
                + "项，项目序号分别是："));
        if (!TextUtils.isEmpty(importantItemsProIndex)) tvImportantProblemIndex.setText(importantItemsProIndex);
        else tvImportantProblemIndex.setText("-");

        tvCommonItems.setText(Html.fromHtml("一般项：" + formatHtmlText(String.valueOf(commonItems)) + "项，序号分别是："));
        if (!TextUtils.isEmpty(commonItemsIndex)) tvCommonItemIndex.setText(commonItemsIndex);
        else tvCommonItemIndex.setText("-");
        tvCommonProblems.setText(Html.fromHtml("发现问题：" + formatHtmlText(String.valueOf(commonItemsProNum)) + "项，项目序号分别是："));
        if (!TextUtils.isEmpty(commonItemsProIndex)) tvCommonProblemIndex.setText(commonItemsProIndex);
        else tvCommonProblemIndex.setText("-");

        //根据结果判断直接勾选
        if (entType.equals("1") || entType.equals("2")) {
            if (importantItemsProNum == 0 && commonItemsProNum == 0) {
                rgCheckResult.check(R.id.rbCheckFit);
                checkResultIndex = 1;
            } else if (importantItemsProNum == 0 && commonItemsProNum <= 8) {
                rgCheckResult.check(R.id.rbCheckBasicFit);
                checkResultIndex = 2;
            } else {
                rgCheckResult.check(R.id.rbCheckNotFit);
                checkResultIndex = 3;
            }
        }
        if (entType.equals("3")) {
            // Rate is the share of applicable general items that passed, with missing items left
            // out of both sides. For 20 general items, 4 problems and 0 missing: (20-4-0)/(20-0) =
            // 0.8.
            double Rate = ((double) commonItems - (double) commonItemsProNum - (double) commonLossItemsNum) / ((double) commonItems - (double) commonLossItemsNum);
            LogUtils.debugInfo("CommonLoss", commonLossItemsNum + "");
            LogUtils.debugInfo("Rate", String.valueOf(Rate));
            // 检查结果综合判断
            if (importantItemsProNum == 0 && commonItemsProNum == 0) {
                rgCheckResult.check(R.id.rbCheckFit);
                checkResultIndex = 1;
            } else if (importantItemsProNum <= 1 && 0.7 <= Rate && Rate <= 1) {
                rgCheckResult.check(R.id.rbCheckBasicFit);
                checkResultIndex = 2;
            } else {
                rgCheckResult.check(R.id.rbCheckNotFit);
                checkResultIndex = 3;
            }
        }
        // 初始化处理结果
        switch (checkResultIndex) {
            case 1:
                rgHandleResult.check(R.id.rbPass);
                handleResultIndex = 1;
                break;
            case 2:
                rgHandleResult.check(R.id.rbModify);
                handleResultIndex = 2;
                break;
            case 3:
                rgHandleResult.check(R.id.rbStop);
                handleResultIndex = 3;
                break;
        }

        tvEnforcer.setText(checkerNameAndNo);
        // 执法人员 签名
        nameAndNo = checkerNameAndNo.split(","); // 分割每个执法人员姓名+编号
        if (nameAndNo.length > 0) {
            switch (nameAndNo.length) {
                case 2:
                    tvCheckerName1.setText(nameAndNo[0] + "签名");
                    break;
                case 4:
                    llCheckerSign2.setVisibility(View.VISIBLE);
                    tvCheckerName1.setText(nameAndNo[0] + "签名");
                    tvCheckerName2.setText(nameAndNo[2] + "签名");
                    break;
                case 6:
                    llCheckerSign2.setVisibility(View.VISIBLE);
                    llCheckerSign3.setVisibility(View.VISIBLE);
                    tvCheckerName1.setText(nameAndNo[0] + "签名");
                    tvCheckerName2.setText(nameAndNo[2] + "签名");
                    tvCheckerName3.setText(nameAndNo[4] + "签名");
                    break;
            }
        }

        tvUnitDate.setText(checkTime);
        // 单位意见
        opinionArray = new String[]{"无意见", "有意见"};
        opinionIndex = 0;
        tvOpinion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MaterialDialog.Builder(SceneCheckFifthStepActivity.this)
                        .title("是否对本次检查有意见？")
                        .items(opinionArray)
                        .itemsCallbackSingleChoice(opinionIndex, new MaterialDialog.ListCallbackSingleChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                dialog.dismiss();
                                tvOpinion.setText(text);
                                opinionIndex = which;
                                if (which == 0) {
                                    if (etUnitOpinion.getVisibility() == View.VISIBLE) {
                                        etUnitOpinion.setVisibility(View.GONE);
                                    }
                                } else if (which == 1) {
                                    if (etUnitOpinion.getVisibility() == View.GONE) {
                                        etUnitOpinion.setVisibility(View.VISIBLE);
                                    }
                                }
                                return false;
                            }
                        }).show();
            }
        });
        // 点击签名图片跳转手写签名界面
        llCheckerName1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSignActivity(llCheckerName1.getId());
            }
        });
        llCheckerName2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSignActivity(llCheckerName2.getId());
            }
        });
        llCheckerName3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSignActivity(llCheckerName3.getId());
            }
        });
        llBossName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSignActivity(llBossName.getId());
            }
        });
    }

    /**
     * Binds every view field; it must run before anything reads a view, and each id must exist in
     * the layout or the cast field stays null.
     */
    private void findViews() {
        includeBack = (ImageView) findViewById(R.id.include_back);
        includeTitle = (TextView) findViewById(R.id.include_title);
        includeRight = (ImageView) findViewById(R.id.include_right);
        tvFormId = (TextView) findViewById(R.id.tvFormId);
        etEntName = (EditText) findViewById(R.id.etEntName);
        etContacter = (EditText) findViewById(R.id.etContacter);
        etRegNo = (EditText) findViewById(R.id.etRegNo);
        etCheckTimes = (EditText) findViewById(R.id.etCheckTimes);
        etPhone = (EditText) findViewById(R.id.etPhone);
        etComAddr = (EditText) findViewById(R.id.etComAddr);
        tvEntName = (TextView) findViewById(R.id.tvEntName);
        tvCheckTime = (TextView) findViewById(R.id.tvCheckTime);
        // 监督检查汇总
        tvImportantItems = (TextView) findViewById(R.id.tvImportantItems);
        tvImportantItemIndex = (TextView) findViewById(R.id.tvImportantItemIndex);
        tvImportantProblems = (TextView) findViewById(R.id.tvImportantProblems);
        tvImportantProblemIndex = (TextView) findViewById(R.id.tvImportantProblemIndex);
        tvCommonItems = (TextView) findViewById(R.id.tvCommonItems);
        tvCommonItemIndex = (TextView) findViewById(R.id.tvCommonItemIndex);
        tvCommonProblems = (TextView) findViewById(R.id.tvCommonProblems);
        tvCommonProblemIndex = (TextView) findViewById(R.id.tvCommonProblemIndex);
        // 检查结果处理结果
        rgCheckResult = (RadioGroup) findViewById(R.id.rgCheckResult);
        rbCheckFit = (RadioButton) findViewById(R.id.rbCheckFit);
        rbCheckBasicFit = (RadioButton) findViewById(R.id.rbCheckBasicFit);
        rbCheckNotFit = (RadioButton) findViewById(R.id.rbCheckNotFit);
        // 处理结果
        rgHandleResult = (RadioGroup) findViewById(R.id.rgHandleResult);
        rbPass = (RadioButton) findViewById(R.id.rbPass);
        rbModify = (RadioButton) findViewById(R.id.rbModify);
        rbStop = (RadioButton) findViewById(R.id.rbStop);
        // 现场检查图片
        gvShowImage = (NoScrollGridView) findViewById(R.id.gvShowImage);
        etExplain = (EditText) findViewById(R.id.etExplain);
        // 现场检查签名
        tvEnforcer = (TextView) findViewById(R.id.tvEnforcer);
        llCheckerSign1 = (LinearLayout) findViewById(R.id.llCheckerSign1);
        tvCheckerName1 = (TextView) findViewById(R.id.tvCheckerName1);
        llCheckerName1 = (LinearLayout) findViewById(R.id.llCheckerName1);
        ivSign1 = (ImageView) findViewById(R.id.ivSign1);
        llCheckerSign2 = (LinearLayout) findViewById(R.id.llCheckerSign2);
        tvCheckerName2 = (TextView) findViewById(R.id.tvCheckerName2);
        llCheckerName2 = (LinearLayout) findViewById(R.id.llCheckerName2);
        ivSign2 = (ImageView) findViewById(R.id.ivSign2);
        llCheckerSign3 = (LinearLayout) findViewById(R.id.llCheckerSign3);
        tvCheckerName3 = (TextView) findViewById(R.id.tvCheckerName3);
        llCheckerName3 = (LinearLayout) findViewById(R.id.llCheckerName3);
        ivSign3 = (ImageView) findViewById(R.id.ivSign3);
        llBossSign = (LinearLayout) findViewById(R.id.llBossSign);
        tvBossName = (TextView) findViewById(R.id.tvBossName);
        llBossName = (LinearLayout) findViewById(R.id.llBossName);
        ivBossSign = (ImageView) findViewById(R.id.ivBossSign);
        // 单位意见
        tvOpinion = (TextView) findViewById(R.id.tvOpinion);
        etUnitOpinion = (EditText) findViewById(R.id.etUnitOpinion);
        tvUnitDate = (TextView) findViewById(R.id.tvUnitDate);
        swPublic = (Switch) findViewById(R.id.swPublic);
        rlSubmitData = (RelativeLayout) findViewById(R.id.rlSubmitData);
    }

    /**
     * Wraps a value as underlined, bold, red text with two non-breaking spaces on each side, e.g.
     * "5" becomes "&nbsp;&nbsp;5&nbsp;&nbsp;" inside the tags.
     */
    private String formatHtmlText(String text) {
        // Used wherever a number or name must stand out inside Html.fromHtml text.
        return new StringBuffer().append("<u><strong><font color=\"red\">&nbsp;&nbsp;")
                .append(text)
                .append("&nbsp;&nbsp;</font></strong></u>")
                .toString();
    }


    /**
     * isPub follows the switch: checked sends 1, unchecked sends 0, and the text style changes to
     * match.
     */
    private void initSwitch() {
        swPublic.setSwitchTextAppearance(this, R.style.switch_true); //应用样式
        swPublic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (isChecked) {
                    swPublic.setSwitchTextAppearance(SceneCheckFifthStepActivity.this, R.style.switch_true);
                    isPub = 1;
                } else {
                    swPublic.setSwitchTextAppearance(SceneCheckFifthStepActivity.this, R.style.switch_false);
                    isPub = 0;
                }
            }
        });
    }

    /**
     * Keeps the result indices in step with manual radio choices after initViewItem's
     * pre-selection; a checked id that matches none of the three buttons leaves the index as it
     * was.
     */
    private void initRadioButton() {
        rgCheckResult.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (rbCheckFit.getId() == checkedId) {
                    checkResultIndex = 1;
                    LogUtils.debugInfo("Radio", "符合");
                } else if (rbCheckBasicFit.getId() == checkedId) {
                    checkResultIndex = 2;
                    LogUtils.debugInfo("Radio", "基本符合");
                } else if (rbCheckNotFit.getId() == checkedId) {
                    checkResultIndex = 3;
                    LogUtils.debugInfo("Radio", "不符合");
                }
            }
        });
        rgHandleResult.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (rbPass.getId() == checkedId) {
                    handleResultIndex = 1;
                } else if (rbModify.getId() == checkedId) {
                    handleResultIndex = 2;
                } else if (rbStop.getId() == checkedId) {
                    handleResultIndex = 3;
                }
            }
        });
    }

    /**
     * Sets up the photo grid, the tap handling that opens the picker, and fills the adapter with
     * any photos passed from the earlier step.
     */
    private void initPicSelector() {
        picAdapter = new ImageInfoGridAdapter(this, MAX_SELECT_IMG);
        gvShowImage.setAdapter(picAdapter);
        gvShowImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @SuppressLint("NewApi")
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onGlobalLayout() {
                int width = gvShowImage.getWidth();
                // Columns fit by thumbnail size and items share the leftover width after the gaps:
                // width 1000, image_size 200 and space_size 10 give 5 columns and (1000-40)/5 =
                // 192 px per item.
                int columnCount = width / getResources().getDimensionPixelOffset(R.dimen.image_size); // 每行个数
                int itemWidth = (width - getResources().getDimensionPixelOffset(R.dimen.space_size) * (columnCount - 1)) / columnCount;
                picAdapter.setItemSize(itemWidth);
                // Removing the listener makes the sizing run once, after the first layout, when
                // the grid width is known.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    gvShowImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    gvShowImage.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });
        gvShowImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the picker only for the adapter's last position and only while fewer than
                // 30 photos are held. The limit left is 30 minus the current count, so 12 existing
                // photos allow 18 more, with the camera enabled.
                if (position == picAdapter.getCount() - 1 && picAdapter.getDatas().size() < MAX_SELECT_IMG) {
                    Matisse.from(SceneCheckFifthStepActivity.this)
                            .choose(MimeType.ofAll())
                            .countable(true)
                            .maxSelectable(MAX_SELECT_IMG - (imgPathList == null ? 0 : imgPathList.size()))
                            .capture(true)
                            .captureStrategy(new CaptureStrategy(true, "com.jalvevo.enforcement.jx.FileProvider"))
                            .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .thumbnailScale(0.85f)
                            .imageEngine(new GlideForEngine())
                            .originalEnable(true)
                            .forResult(SELECT_PICTURE_CODE);
                } else {
                    if (imgPathList != null && imgPathList.size() > 0) {
                        String[] imagePaths = new String[imgPathList.size()];
                        for (int i = 0; i < imgPathList.size(); i++) {
                            String path = imgPathList.get(i);
                            imagePaths[i] = path;
                        }
                    }
                }

            }
        });
        // Photos handed over by the earlier step are shown straight away as PhotoInfo items with
        // image type 1.
        if (imgPathList != null && imgPathList.size() > 0) {
            for (int i = 0; i < imgPathList.size(); i++) {
                PhotoInfo info = new PhotoInfo();
                info.setImagetype(1);
                info.setAbsolutePath(imgPathList.get(i));
                picAdapter.addData(info);
            }
            picAdapter.notifyDataSetChanged();
        }
    }

    // 执行于主线程(UI线程)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImgEventBus(SignImageEvent signImageEvent) {
        setSignImg(signImageEvent);
    }

    /**
     * Removes the path at the reported position when it is in range, so a later submit will not
     * upload it; only imgPathList is changed here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(DeleteImgRefreshEvent mEvent) {
        LogUtils.debugInfo("EventBus");
        if (mEvent != null) {
            if (imgPathList != null && imgPathList.size() > 0 && mEvent.getPosition() < imgPathList.size()) {
                imgPathList.remove(mEvent.getPosition());
            }
        }
    }

    /**
     * New picker paths are appended to imgPathList. The adapter is then cleared and refilled from
     * the whole list, so the grid matches the list in order and count.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_PICTURE_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                List<String> obtainPathResult = Matisse.obtainPathResult(data);
                for (String path : obtainPathResult) {
                    LogUtils.debugInfo("MobileCheckPic", path);
                }
                if (imgPathList == null) imgPathList = new ArrayList<>();
                imgPathList.addAll(obtainPathResult);
                if (picAdapter != null) {
                    picAdapter.getDatas().clear();
                    for (int i = 0; i < imgPathList.size(); i++) {
                        PhotoInfo info = new PhotoInfo();
                        info.setImagetype(1);
                        info.setAbsolutePath(imgPathList.get(i));
                        picAdapter.addData(info);
                    }
                    picAdapter.notifyDataSetChanged();
                }
            }
        }
    }


    /**
     * 获取检查记录编号
     *
     * @param entType
     */
    public void setFormId(String entType) {
        formId = "";
        mDialog.setTitle("正在获取检查表编号");
        mDialog.show();
        HashMap<String, String> map = new HashMap<>();
        map.put("reviewtype", entType);
        OKHttp3Task.newInstance(map, getMainLooper())
                .test()
                .startTask(new StringBuffer().append(NetworkManager.BASE_URL)
                        .append("api/v1/entreview/getReviewNo.do")
                        .toString(), new IOkCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        mDialog.dismiss();
                        try {
                            JSONObject object = new JSONObject(result);
                            String msg = object.getString("msg");
                            if (object.optBoolean("status")) {
                                String reviewno = object.getString("reviewno");
                                String status = object.getString("status");
                                formId = reviewno;
                                tvFormId.setText(reviewno);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void fail() {
                        mDialog.dismiss();
                    }
                });
    }

    /**
     * The parameter shadows the field, but submitData passes the field itself. Files upload one by
     * one on a new thread, and each returned path is emitted to the main thread. Two uploads
     * returning "a.jpg" and "b.jpg" give picPath "a.jpg,b.jpg,". Any exception ends the chain in
     * onError, and the form is not posted.
     */
    public void postImg(ArrayList<String> imgPathList) {
        mDialog.setTitle("正在提交现场检查图片...");
        mDialog.show();
        picPath = "";
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<String> e) throws Exception {

                for (int i = 0; i < imgPathList.size(); i++) {
                    File file = new File(imgPathList.get(i));
                    String picPath = OkhttpUtil.uploadFileExceute(new StringBuffer().append(NetworkManager.BASE_URL)
                            .append("pub/file/fileuploader.do")
                            .toString(), null, "file", file);
                    Log.e("ImageUpload", "run: " + picPath);
                    e.onNext(picPath);
                }
                e.onComplete();
            }
        });
        // Cancels a still-running earlier upload, of photos or a signature, before starting this
        // one.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        // Each server path is appended with a trailing comma, and this string is
                        // sent as the photo path.
                        if (TextUtils.isEmpty(picPath)) {
                            picPath = new StringBuffer().append(s).append(",").toString();
                        } else {
                            picPath = new StringBuffer().append(picPath).append(s).append(",").toString();
                        }
                        LogUtils.debugInfo("Next", picPath);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mDialog != null && mDialog.isShowing()) {
                            mDialog.dismiss();
                        }
                        ArmsUtils.makeText(getApplicationContext(), "现场图片提交失败");
                        disposable.dispose();
                    }

                    @Override
                    public void onComplete() {
                        // The form is posted only after every photo upload has succeeded.
                        mDialog.dismiss();
                        LogUtils.debugInfo("Image-结束了", picPath);
                        disposable.dispose();
                        postCheckData(picPath);
                    }
                });
    }

    /**
     * Copies the Intent data, the user's choices and the uploaded paths into a SceneCheckDataBean,
     * serialises it with Gson and posts it as "strObject", with "ispub" as a separate field. Only
     * a JSON "status" of true counts as saved. That case opens SceneCheckTabActivity; a false
     * status, unreadable JSON or a transport failure shows the retry toast instead.
     */
    private void postCheckData(String picPath) {
        mDialog.setTitle("正在提交现场检查表数据...");
        mDialog.show();

        SceneCheckDataBean dataBean = new SceneCheckDataBean();

        dataBean.setEntname(entName);
        dataBean.setAddr(entAddress);
        dataBean.setFzr(entContacter);
        dataBean.setPhone(entPhone);
        dataBean.setFsuserid(fsUserId);
        dataBean.setEnttype(entType);

        dataBean.setLicno(regNo);
        dataBean.setReviewnum(String.valueOf(checkTimes));       // 已监督检查次数
        dataBean.setReviewresult(selectItemIndex);
        dataBean.setRemarks(selectItemRemarks);
        dataBean.setReviewremark(otherProblem);
        dataBean.setReviewno(formId);
        dataBean.setReviewtime(checkTime);
        dataBean.setReviewer(checkerNameAndNo);
        dataBean.setFrpicht(bossSignName);
        dataBean.setZfpicth(signNames);
        dataBean.setEntopinion(unitOpinion);
        // The contact name is used both as the person in charge and as the legal representative
        // field.
        dataBean.setFddbr(entContacter);
        dataBean.setReportremark(explain);
        // 监管检查汇总数据
        dataBean.setLightfailnum(String.valueOf(commonItemsProNum));
        dataBean.setLightfailno(commonItemsProIndex);
        dataBean.setGravefailnum(String.valueOf(importantItemsProNum));
        dataBean.setGravefailno(importantItemsProIndex);
        dataBean.setLightnum(commonItems);
        dataBean.setLightlno(commonItemsIndex);
        dataBean.setGravenum(importantItems);
        dataBean.setGraveno(importantItemsIndex);
        // 时间+检查结果+处理结果
        dataBean.setFssigntime(checkTime);
        dataBean.setResigntime(checkTime);
        // The result indices are sent as "1" to "3", matching the radio order in each group.
        dataBean.setReportresult(String.valueOf(checkResultIndex));
        dataBean.setHandresult(String.valueOf(handleResultIndex));
        // When there are no photos the photo path is not set on the bean at all, rather than set
        // to an empty string.
        if (!TextUtils.isEmpty(picPath)) {
            dataBean.setLicpath(picPath);
        }
        // The business-scope value is attached only for type "3" forms.
        if (entType.equals("3")) {
            dataBean.setManagetype(entManagerange);
        }
        // The organisation code, organisation id, user id and organisation name are each read from
        // the "userinfo" preferences and decoded the same way as orgName in initData.
        dataBean.setOrgcode(Encoder.decode("ENCODER_KEY_PLACEHOLDER", getSharedPreferences("userinfo", Activity.MODE_PRIVATE).getString("orgcode", "")));
        dataBean.setOrgid(Encoder.decode("ENCODER_KEY_PLACEHOLDER", getSharedPreferences("userinfo", Activity.MODE_PRIVATE).getString("userorgid", "")));
        dataBean.setUserid(Encoder.decode("ENCODER_KEY_PLACEHOLDER", getSharedPreferences("userinfo", Activity.MODE_PRIVATE).getString("userId", "")));
        dataBean.setOrgname(Encoder.decode("ENCODER_KEY_PLACEHOLDER", getSharedPreferences("userinfo", Activity.MODE_PRIVATE).getString("userorgname", "")));
        dataBean.setReviewpath("null");
        dataBean.setReviewtype(entType);

        String strObj = new Gson().toJson(dataBean);

        HashMap<String, String> map = BaseParam.build();
        Log.e("ddsfec", "commit: " + strObj);
        map.put("strObject", strObj);
        map.put("ispub", String.valueOf(isPub));
        Log.i("params", map.toString());
        OKHttp3Task.newInstance(map, getMainLooper())
                .test()
                .startTask(NetworkManager.BASE_URL + "api/v1/entreview/entReviewAdd.do", new IOkCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        mDialog.dismiss();
                        try {
                            JSONObject object = new JSONObject(result);
                            if (object.optBoolean("status")) {
                                Toast.makeText(SceneCheckFifthStepActivity.this, "现场检查保存成功！", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(SceneCheckFifthStepActivity.this, SceneCheckTabActivity.class);
                                startActivity(intent);
                            } else {
                                Toast.makeText(SceneCheckFifthStepActivity.this, "保存不成功！请重试！", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(SceneCheckFifthStepActivity.this, "保存不成功！请重试！", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void fail() {
                        mDialog.dismiss();
                        Toast.makeText(SceneCheckFifthStepActivity.this, "保存不成功！请重试！", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 跳转手写签名界面
     *
     * @param viewLabel
     */
    private void toSignActivity(int viewLabel) {
        Intent intent = new Intent(this, SignatureActivity.class);
        intent.putExtra("viewLabel", viewLabel);
        startActivity(intent);
    }

    /**
     * 根据viewlabel设置对应的签名图片
     *
     * @param event
     */
    private void setSignImg(SignImageEvent event) {
        if (event.getViewLabel() == R.id.llCheckerName1) {
            ivSign1.setImageBitmap(event.getImgBmp());
        } else if (event.getViewLabel() == R.id.llCheckerName2) {
            ivSign2.setImageBitmap(event.getImgBmp());
        } else if (event.getViewLabel() == R.id.llCheckerName3) {
            ivSign3.setImageBitmap(event.getImgBmp());
        } else if (event.getViewLabel() == R.id.llBossName) {
            ivBossSign.setImageBitmap(event.getImgBmp());
        }
        postImg(event.getImgPath(), event.getViewLabel());
    }

    /**
     * 提交手写签名
     *
     * @param imagePath 签名的文件路径
     * @param label     viewlabel
     */
    public void postImg(String imagePath, int label) {
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<String> e) throws Exception {
                File file = new File(imagePath);
                String picPath = OkhttpUtil.uploadFileExceute(new StringBuffer().append(NetworkManager.BASE_URL)
                                .append("pub/file/fileuploader.do")
                                .toString(), null,
                        "file", file);
                e.onNext(picPath);
                e.onComplete();
            }
        });
        // Shares the disposable with the photo upload, so a new signature upload cancels any
        // upload still running.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        if (s != null) {
                            ArmsUtils.makeText(getApplicationContext(), "签名成功");
                            if (label == R.id.llCheckerName1) {
                                signNamePath1 = s;
                            } else if (label == R.id.llCheckerName2) {
                                signNamePath2 = s;
                            } else if (label == R.id.llCheckerName3) {
                                signNamePath3 = s;
                            } else if (label == R.id.llBossName) {
                                bossSignName = s;
                            }
                        } else {
                            ArmsUtils.makeText(getApplicationContext(), "签名失败");
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        ArmsUtils.makeText(getApplicationContext(), "签名提交失败");
                        disposable.dispose();
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.debugInfo("Image-结束了", picPath);
                        disposable.dispose();
                    }
                });
    }

    /**
     * Cancels any running upload so that its callbacks cannot reach a destroyed activity, and
     * balances the EventBus registration made in initData.
     */
    @Override
    protected void onDestroy() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }
}
