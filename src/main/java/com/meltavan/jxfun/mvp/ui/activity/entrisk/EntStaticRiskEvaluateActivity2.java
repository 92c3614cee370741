/*
 * Shows a static risk evaluation form for one enterprise, passed in as the "data" extra, and
 * submits its scores. initData builds the views, then getEntInfo fetches the enterprise's record
 * for the requested year. setShowHide fills the contact, evaluator and date fields, picks a
 * scoring template from the assets by enttype and managetype, and restores saved selections when
 * the record already holds an evaluation. Item clicks in the adapter recompute the total shown.
 * Save needs a loaded infoBean and a score on every item; after a confirm, submitData builds a
 * JSON object and submitToServer posts it, finishing the screen on success.
 */
package com.meltavan.jxfun.mvp.ui.activity.entrisk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.qqtheme.framework.picker.DateTimePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.meltavan.jxfun.R;
import com.meltavan.jxfun.mvp.adapter.RiskStaticListAdapter;
import com.meltavan.jxfun.mvp.event.DeleteImgRefreshEvent;
import com.meltavan.jxfun.mvp.model.api.IEntRiskInfoApi;
import com.meltavan.jxfun.mvp.model.beans.EntRiskInfoBean;
import com.meltavan.jxfun.mvp.model.beans.RiskDataListBean;
import com.meltavan.jxfun.mvp.model.beans.RiskEvaluateResultListBean;
import com.meltavan.jxfun.mvp.model.beans.Success2Bean;
import com.meltavan.jxfun.mvp.utils.BaseParam;
import com.meltavan.jxfun.mvp.utils.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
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

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class EntStaticRiskEvaluateActivity2 extends BaseActivity implements RiskStaticListAdapter.OnItemClickListener {

    public static final int CAPTURE_COMPANY = 222;

    /**
     * 限制图片选择的最大数量
     */
    private final int MAX_SELECT_IMG = 3;
    private final int REQUEST_CODE_SCAN_ONE = 100;
    private static int REQUEST_CODE = 0x1;
    private static int SELECT_PICTURE_CODE = 0x2711;
    private ISListConfig config;


    private String userId, orgName, userRealName;
    /**
     * Record from the last successful fetch; null until one arrives, and while null the Save
     * button does nothing.
     */
    private EntRiskInfoBean.EntInfoBean infoBean;
    /**
     * Enterprise handed in by the caller; its userid keys the fetch and its enttype chooses the
     * scoring template.
     */
    private RiskEvaluateResultListBean.RiskEvaluateResultBean data;
    /**
     * Contact values sent on submit, set only from a current-year record; iscanteen falls back to
     * "0" when the record has none.
     */
    private String bossName = "", comAddr = "", phone = "", iscanteen = "0", managetype = "";

    private Context mContext;
    private TextView includeTitle;
    private ImageView includeBack, includeRight;
    private RecyclerView recyclerview;

    private TextView tvEntName, tvBossName, tvComAddr, tvPhone;
    private EditText etEvaluateUnit, etEvaluater;
    private RelativeLayout rlEvaluateTime;
    private TextView tvEvaluateTime;
    private TextView tvRemarks, tvStaticScore;

    private RiskStaticListAdapter mAdapter;

    private String scoreStr;
    private String evaluateUnit;
    private String evaluater;

    private TextView tvSave;

    /**
     * Set once a record with a patrol result and a non-zero score is seen; nothing in this class
     * sets it back to false.
     */
    private boolean isEditData = false;

    private int searchYear;
    /**
     * True only when the current year already has an evaluation, which makes submitData send that
     * record's id.
     */
    private boolean isCurrentYearData;

    private NestedScrollView nestedScrollView;
    /**
     * Date string from the picker or the record, sent as patroltime.
     */
    private String evaluateTime;
    private MaterialDialog mDialog;

    @Override
    protected int initView() {
        return R.layout.activity_static_risk_evaluate2;
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initData(Bundle savedInstanceState) {
        // One progress dialog, built here and shown only while a submit is in flight.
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
        // orgName and userRealName become the default evaluating unit and evaluator for a new
        // evaluation.
        userId = Encoder.decode("ENCODER_KEY_PLACEHOLDER", getSharedPreferences("userinfo", Context.MODE_APPEND).getString("userId", ""));
        orgName = Encoder.decode("ENCODER_KEY_PLACEHOLDER", getSharedPreferences("userinfo", Context.MODE_APPEND).getString("userorgname", ""));
        userRealName = Encoder.decode("ENCODER_KEY_PLACEHOLDER", getSharedPreferences("userinfo", Context.MODE_APPEND).getString("userrealname", ""));

        this.data = (RiskEvaluateResultListBean.RiskEvaluateResultBean) getIntent().getSerializableExtra("data");
        // currentYear is a field initializer, so it is already set here even though it is declared
        // further down.
        this.searchYear = getIntent().getIntExtra("searchYear", currentYear);
        // Without an enterprise the method stops here: no views are bound, no listeners are set
        // and nothing is fetched.
        if (this.data == null) {
            return;
        }
        EventBus.getDefault().register(this);

        nestedScrollView = findViewById(R.id.nestedScrollView);
        recyclerview = findViewById(R.id.recyclerview);
        includeBack = findViewById(R.id.include_back);
        includeTitle = findViewById(R.id.include_title);
        includeRight = findViewById(R.id.include_right);

        tvEntName = findViewById(R.id.tvEntName);
        tvBossName = findViewById(R.id.tvBossName);
        tvComAddr = findViewById(R.id.tvComAddr);
        tvPhone = findViewById(R.id.tvPhone);

        etEvaluateUnit = findViewById(R.id.etEvaluateUnit);
        etEvaluater = findViewById(R.id.etEvaluater);
        rlEvaluateTime = findViewById(R.id.rlEvaluateTime);
        tvEvaluateTime = findViewById(R.id.tvEvaluateTime);

        tvRemarks = findViewById(R.id.tvRemarks);
        tvStaticScore = findViewById(R.id.tvStaticScore);
        tvSave = findViewById(R.id.tvSave);

        includeTitle.setText("静态风险评定");
        includeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvEntName.setText(data.getEntname());

        rlEvaluateTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The picker allows dates from the start of 2021 up to today, preselected to now.
                DateTimePicker picker = new DateTimePicker(EntStaticRiskEvaluateActivity2.this, 3);
                picker.setDateRangeStart(2021, 1, 1);
                picker.setDateRangeEnd(DateUtil.getCurrentYear(), DateUtil.getCurrentMonth() + 1, DateUtil.getCurrentDay());
                picker.setTimeRangeStart(9, 0);
                picker.setTimeRangeEnd(20, 30);
                picker.setSelectedItem(DateUtil.getCurrentYear(), DateUtil.getCurrentMonth() + 1, DateUtil.getCurrentDay(), DateUtil.getCurrentHour(), DateUtil.getCurrentMinute());
                picker.setTopLineColor(0x99FF0000);
                picker.setLabelTextColor(0xFFFF0000);
                picker.setDividerColor(0xffff0000);
                picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
                    @Override
                    public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                        // Only year, month and day are kept, joined with hyphens; the picked hour
                        // and minute are dropped.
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


        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save is ignored until a record has loaded, because submitData reads infoBean's
                // fields.
                if (infoBean == null) {
                    return;
                }
                ArrayList<RiskDataListBean.ListBean> list = mAdapter.getData();
                boolean isIgnore = true;
                int i = 0;
                // i stays at the first item with no score after the break, and the code below uses
                // it to scroll there and name that item; an empty list passes straight to the
                // confirm dialog.
                for (i = 0; i < list.size(); i++) {
                    if (StringUtils.isEmpty(list.get(i).totalScore)) {
                        isIgnore = false;
                        break;
                    }
                }
                if (!isIgnore) {
                    String order = list.get(i).name;
                    recyclerview.scrollToPosition(i);
                    Toast.makeText(mContext, "请选择" + list.get(i).order + " " + order, Toast.LENGTH_SHORT).show();
                    return;
                }

                new MaterialDialog.Builder(EntStaticRiskEvaluateActivity2.this)
                        .title("提示")
                        .titleColor(getResources().getColor(R.color.red))
                        .content("是否提交该企业静态风险评分?")
                        .positiveText("确定")
                        .positiveColor(getResources().getColor(R.color.red_E05D53))
                        .canceledOnTouchOutside(false)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                                // The adapter's own list is submitted, so each item's totalScore
                                // reflects the latest selection.
                                submitData(list);
                            }
                        })
                        .show();
            }
        });


        nestedScrollView.fullScroll(View.FOCUS_DOWN);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setSmoothScrollbarEnabled(true);
        //设置自动测量
        manager.setAutoMeasureEnabled(true);
        recyclerview.setLayoutManager(manager);

        // Sums the totalScore of every item on each click, skipping items with no score; scores
        // "2", "0.5" and none show 2.5.
        mAdapter = new RiskStaticListAdapter(this, new RiskStaticListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RiskDataListBean.ListBean bean) {
                ArrayList<RiskDataListBean.ListBean> data = mAdapter.getData();
                double totalScore = 0;
                for (int i = 0; i < data.size(); i++) {
                    RiskDataListBean.ListBean item = data.get(i);
                    double score;
                    if (item.totalScore != null) {
                        score = Double.parseDouble(data.get(i).totalScore);
                        totalScore = totalScore + score;
                    }
                }
                tvStaticScore.setText(String.valueOf(totalScore));
            }
        });
        recyclerview.setAdapter(mAdapter);
        recyclerview.setHasFixedSize(true);
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setItemViewCacheSize(50);

        // Save is only made visible when viewing the current year, so earlier years are read-only.
        if (searchYear == currentYear) {
            tvSave.setVisibility(View.VISIBLE);
        }
        // The first fetch uses the intent year; setShowHide may start a second fetch for the
        // previous year.
        getEntInfo(searchYear);
    }


    /**
     * Receiving this event only writes a debug log.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(DeleteImgRefreshEvent event) {
        LogUtils.debugInfo("EventBus");
    }


    private final int currentYear = DateUtil.getCurrentYear();

    /**
     * Each getEntInfo call replaces this, so onDestroy disposes only the most recent request.
     */
    private Disposable disposable;

    public void getEntInfo(int searchYear) {
        // The request is keyed by the enterprise's userid and the year as a string.
        NetworkManager.getAPI2(IEntRiskInfoApi.class).getEntStaticRiskInfo(String.valueOf(data.getUserid()), searchYear + "")
                .compose(RxHelper.observableIO2Main(this))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Observer<EntRiskInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(EntRiskInfoBean entRiskInfoBean) {
                        // A null response, a false status or missing data leaves infoBean unchanged.
                        // An error does too, after a message. For the previous-year fetch infoBean
                        // already holds the current-year record, which then fills the form with the
                        // blank item list; otherwise the form stays empty.
                        if (entRiskInfoBean == null || !entRiskInfoBean.getStatus() || entRiskInfoBean.getData() == null) {
                            if (infoBean != null) {
                                setShowHide(infoBean, searchYear);
                            }
                            return;
                        }
                        // The new record replaces infoBean before the form is filled, so submit
                        // uses the most recently loaded record.
                        infoBean = entRiskInfoBean.getData();
                        setShowHide(infoBean, searchYear);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(mContext, "数据请求失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
                        if (infoBean != null) {
                            setShowHide(infoBean, searchYear);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Fills the form from one year's record. For the current year it first stores the contact
     * fields and managetype. If that year has no evaluation, it refetches the previous year and
     * returns. That second pass arrives with searchYear = currentYear - 1, so it skips this block
     * and keeps the current-year contact values. isCurrentYearData stays false, and infoBean is
     * replaced by the previous-year record. When the previous year gives no record, the second
     * pass gets the current-year record instead and loads the blank item list.
     */
    private void setShowHide(@NonNull EntRiskInfoBean.EntInfoBean localBean, int searchYear) {
        // A record counts as an existing evaluation only if it has a patrol result and a non-zero
        // score.
        if (localBean.getPatrolresult() != null && localBean.getScore() != 0) {
            isEditData = true;
        }
        if (searchYear == currentYear) {
            if (!TextUtils.isEmpty(localBean.getEntperson())) {
                bossName = localBean.getEntperson();
                tvBossName.setText(bossName);

            } else {
                bossName = "";
                tvBossName.setText("");
            }
            if (!TextUtils.isEmpty(localBean.getEntaddr())) {
                comAddr = localBean.getEntaddr();
                tvComAddr.setText(comAddr);

            } else {
                comAddr = "";
                tvComAddr.setText("");
            }
            if (!TextUtils.isEmpty(localBean.getPhone())) {
                phone = localBean.getPhone();
                tvPhone.setText(localBean.getPhone());
            } else {
                phone = "";
                tvPhone.setText("");
            }
            if (!TextUtils.isEmpty(localBean.getIscanteen())) {
                iscanteen = localBean.getIscanteen();
            } else {
                iscanteen = "0";
            }
            // Stored as returned, possibly null or empty; it is only checked when enttype is "3".
            managetype = localBean.getManagetype();

            // 本年度无评定数据时，取上一年度的数据
            if (!isEditData) {
                getEntInfo(currentYear - 1);
                return;
            }
            isCurrentYearData = true;
        }

        // An existing evaluation shows its own unit, evaluator and date; otherwise the logged-in
        // user's unit and name and today's date are used.
        if (isEditData) {
            etEvaluateUnit.setText(localBean.getOrgname());
            etEvaluateUnit.setSelection(localBean.getOrgname().length());
        } else {
            etEvaluateUnit.setText(orgName);
            etEvaluateUnit.setSelection(orgName.length());
        }

        if (isEditData) {
            etEvaluater.setText(localBean.getPatroller());
            etEvaluater.setSelection(localBean.getPatroller().length());
        } else {
            etEvaluater.setText(userRealName);
            etEvaluater.setSelection(userRealName.length());
        }

        if (isEditData) {
            evaluateTime = DateUtil.cutTime(localBean.getPatroltime());
        } else {
            evaluateTime = DateUtil.getCurrentDate("yyyy-MM-dd");
        }
        tvEvaluateTime.setText(evaluateTime);


        // Template choice: enttype "2" or "6" gives "1"; enttype "3" maps managetype 8, 9, 10 or
        // 12 to "2", 6 or 7 to "3", and the listed others to "4". Anything else keeps "1". For
        // example enttype "3" with managetype "7" loads risk_static_kitchen_group.json.
        String assetsFileName = "1";//取默认值
        String enttype = data.getEnttype();
        if (enttype.equals("2") || enttype.equals("6")) {
            assetsFileName = "1";
        } else if (enttype.equals("3")) {
            // Without a managetype the item list is never loaded for this enterprise type, so the
            // form shows no items.
            if (managetype == null || managetype.equals("")) {
                ToastUtils.showShort("企业经营类型获取失败");
                return;
            }
            if (managetype.equals("8") || managetype.equals("9") || managetype.equals("10") || managetype.equals("12")) {
                assetsFileName = "2";
            } else if (managetype.equals("6") || managetype.equals("7")) {
                assetsFileName = "3";
            } else if (managetype.equals("1") || managetype.equals("101") || managetype.equals("102") || managetype.equals("103") || managetype.equals("2") ||
                    managetype.equals("3") || managetype.equals("4") || managetype.equals("5") || managetype.equals("11")) {
                assetsFileName = "4";
            }
        }
        RiskDataListBean localJsonData = getLocalJsonData(assetsFileName);
        if (null != localJsonData) {
            ArrayList<RiskDataListBean.ListBean> data = (ArrayList<RiskDataListBean.ListBean>) localJsonData.list;
            // patrolresult holds one score per item in list order. For each item the child whose
            // score matches gets its 1-based position as selectItem; "3,0,5" against a first item
            // with child scores "0", "3", "5" selects "2". If several children match, the last one
            // wins.
            if (isEditData) {
                scoreStr = localBean.getPatrolresult();
                String[] newscore = scoreStr.split(",");
                // The total shown is the record's saved score, not a sum of the restored items.
                tvStaticScore.setText("" + localBean.getScore());
                // Selections are restored only when the counts match; String.split drops trailing
                // empty entries, so "3,5," yields two scores.
                if (data.size() == newscore.length) {
                    for (int j = 0; j < data.size(); j++) {
                        for (int k = 0; k < data.get(j).child.size(); k++) {
                            if (data.get(j).child.get(k).score.equals(newscore[j])) {
                                data.get(j).selectItem = "" + (k + 1);
                                data.get(j).totalScore = newscore[j];
                            }
                        }
                    }
                }
            }
            mAdapter.setData(data);
            tvRemarks.setText(localJsonData.remark);
        }
    }


    private void submitData(ArrayList<RiskDataListBean.ListBean> data) {
        // Scores are joined with commas in item order, and an item with no score leaves an empty
        // slot, so "2", none, "1" becomes "2,,1".
        scoreStr = "";
        evaluateUnit = etEvaluateUnit.getText().toString();
        evaluater = etEvaluater.getText().toString();
        // The unit is checked before the evaluator, and the first empty field stops the submit
        // before the dialog opens.
        if (TextUtils.isEmpty(evaluateUnit)) {
            ArmsUtils.makeText(getApplicationContext(), "请输入评定单位");
            return;
        }
        if (TextUtils.isEmpty(evaluater)) {
            ArmsUtils.makeText(getApplicationContext(), "请输入评定人员");
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            String totalScore = data.get(i).totalScore;
            if (i == 0) {
                if (!TextUtils.isEmpty(totalScore)) {
                    scoreStr = totalScore;
                } else {
                    scoreStr = "";
                }
            } else {
                if (!TextUtils.isEmpty(totalScore)) {
                    scoreStr = scoreStr + "," + totalScore;
                } else {
                    scoreStr = scoreStr + ",";
                }
            }
        }
        LogUtils.debugInfo(scoreStr);
        mDialog.setTitle("正在提交静态评分数据");
        mDialog.show();
        JSONObject object = new JSONObject();
        try {
            // id(update必填) patrolresult year managetype enttype iscanteen userid lictype regno orgname patroller entperson entaddr phone patroltime score
            if (isCurrentYearData) {
                object.put("id", infoBean.getId());
            }
            object.put("patrolresult", scoreStr);
            // The year is always the current one, even when the form was filled from the previous
            // year's record.
            object.put("year", DateUtil.getCurrentYear());
            object.put("managetype", managetype);
            object.put("enttype", infoBean.getEnttype());
            object.put("iscanteen", iscanteen);
            object.put("userid", infoBean.getUserid());
            object.put("lictype", "3");
            object.put("regno", infoBean.getRegno());
            object.put("orgname", evaluateUnit);
            object.put("patroller", evaluater);
            object.put("entname", infoBean.getEntname());
            object.put("entperson", bossName);
            object.put("entaddr", comAddr);
            object.put("phone", phone);
            object.put("patroltime", evaluateTime);
            // The score is read from the displayed total, which is the record's score or the sum
            // from the last item click.
            object.put("score", tvStaticScore.getText().toString());

            submitToServer(object.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void submitToServer(String strObject) {
        // The JSON payload travels as a single "strObject" parameter alongside the common
        // parameters.
        HashMap parmMap = BaseParam.build();
        parmMap.put("strObject", strObject);
        Log.i("params", parmMap.toString());
        OKHttp3Task.newInstance(parmMap, getMainLooper())
                .test()
                .startTask(
                        NetworkManager.BASE_URL + "api/v1/sp/spvfoodrisk/staticRiskGrade", new IOkCallBack() {
                            @Override
                            public void onSuccess(final String result) {
                                // The dialog is dismissed before parsing, so an unparseable reply
                                // leaves the screen open with the retry message.
                                if (mDialog != null && mDialog.isShowing()) {
                                    mDialog.dismiss();
                                }
                                LogUtils.debugInfo("Result", result);

                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    boolean status = jsonObject.optBoolean("status");
                                    if (status) {
                                        // On success other screens are notified, the caller gets
                                        // result code 200 and this screen closes.
                                        EventBus.getDefault().post(new Success2Bean());
                                        Toast.makeText(mContext, "静态评分提交成功", Toast.LENGTH_SHORT).show();
                                        setResult(200);
                                        finish();

                                    } else {
                                        Toast.makeText(EntStaticRiskEvaluateActivity2.this, "提交不成功！请重试！", Toast.LENGTH_SHORT).show();
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    Toast.makeText(EntStaticRiskEvaluateActivity2.this, "提交不成功！请重试！", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void fail() {
                                // A failed request closes the dialog and keeps the form open so
                                // the user can retry.
                                if (mDialog != null && mDialog.isShowing()) {
                                    mDialog.dismiss();
                                }
                                Toast.makeText(EntStaticRiskEvaluateActivity2.this, "提交不成功！请重试！", Toast.LENGTH_SHORT).show();
                            }
                        }
                );
    }

    @Override
    protected void onDestroy() {
        // Cancels the last enterprise fetch so its callbacks do not touch the finished screen.
        EventBus.getDefault().unregister(this);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result, including RESULT_OK with data, ends with no further action.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }

    }


    /**
     * The adapter is given its own listener in initData, so this activity-level callback does
     * nothing.
     */
    @Override
    public void onItemClick(RiskDataListBean.ListBean bean) {
    }

    /**
     * Maps template keys "1" to "4" to asset files and parses the file with Gson into the item
     * list and remark.
     */
    private RiskDataListBean getLocalJsonData(String name) {
        String result = "";
        if (name.equals("1")) {
            result = "risk_static_food_sale.json";//食品销售安全风险
        } else if (name.equals("2")) {
            result = "risk_static_office_canteen.json";//机关食堂餐饮风险
        } else if (name.equals("3")) {
            result = "risk_static_kitchen_group.json";//集体用餐配送风险
        } else if (name.equals("4")) {
            result = "risk_static_food_service.json";//餐饮服务安全风险
        }
        // A failed asset read or a failed parse both return null, and setShowHide then leaves the
        // list and remark unchanged.
        RiskDataListBean localBean = null;
        String json = null;
        try {
            InputStream is = getAssets().open(result);
            json = ConvertUtils.toString(is);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(json)) {
            try {
                Gson gson = new Gson();
                localBean = gson.fromJson(json, RiskDataListBean.class);
            } catch (Exception e) {
                // 解析失败时返回 null
            }
        }
        return localBean;
    }

}
