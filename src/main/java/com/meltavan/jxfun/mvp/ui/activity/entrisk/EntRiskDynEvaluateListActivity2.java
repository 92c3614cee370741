/*
 * Loads a checklist of dynamic risk items from a JSON asset bundled with the app, shows it in a
 * RecyclerView and keeps a running total of the chosen item scores. initData reads the enterprise
 * info and the evaluation details from the Intent, builds the adapter and then calls
 * initTableList. In edit mode, initTableList restores each item's choice from a comma-separated
 * patrolresult string. Tapping next checks that every item has a score and asks for confirmation.
 * submitData then joins the scores back into that string format and builds a JSON record, and
 * submitToServer posts it. On success the activity posts a Success2Bean event, sets result 200 and
 * finishes. EventBus registration in initData is paired with unregistration in onDestroy.
 */
package com.meltavan.jxfun.mvp.ui.activity.entrisk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.util.ConvertUtils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.meltavan.jxfun.R;
import com.meltavan.jxfun.mvp.adapter.RiskDynamicListAdapter;
import com.meltavan.jxfun.mvp.event.RiskDynEvaluateEvent;
import com.meltavan.jxfun.mvp.model.beans.EntRiskInfoBean;
import com.meltavan.jxfun.mvp.model.beans.RiskDataListBean;
import com.meltavan.jxfun.mvp.model.beans.RiskEvaluateResultListBean;
import com.meltavan.jxfun.mvp.model.beans.Success2Bean;
import com.meltavan.jxfun.mvp.utils.BaseParam;
import com.meltavan.jxfun.mvp.utils.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.jess.arms.utils.LogUtils;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.base.utils.DateUtil;
import com.gallerix.base.utils.Encoder;
import com.gallerix.base.utils.okhttps.IOkCallBack;
import com.gallerix.base.utils.okhttps.OKHttp3Task;
import com.gallerix.base.view.AreaFilterLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NonConstantResourceId")
public class EntRiskDynEvaluateListActivity2 extends BaseActivity implements RiskDynamicListAdapter.OnItemClickListener {

    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    ImageView includeRight;
    @BindView(R.id.module_ai_empty_layout)
    View emptyView;//空白視圖
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.mScrollLayout)
    LinearLayout mScrollLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tvTotalScore)
    TextView tvTotalScore;
    @BindView(R.id.rlNext)
    RelativeLayout rlNext;
    @BindView(R.id.tvNext)
    TextView tvNext;
    @BindView(R.id.tvRemarks)
    TextView tvRemarks;

    private AreaFilterLayout areaFilterLayout;
    private RiskDynamicListAdapter mAdapter;
    private Context mContext;

    private String orgId;
    /**
     * selectScoreStr holds the per-item scores as one comma-separated string; it is read from
     * infoBean in edit mode and rebuilt in submitData.
     */
    private String entType, tableType, selectScoreStr;
    /**
     * Only checked for null in initData; when it is absent, setup stops before the adapter and
     * list exist.
     */
    private RiskEvaluateResultListBean.RiskEvaluateResultBean data;
    private int searchYear;//查询的年份
    private EntRiskInfoBean.EntInfoBean infoBean;//详情的model
    private String evaluateUnit, evaluater, evaluateTime, bossName = "", comAddr = "", phone = "", iscanteen = "0";//带入的相关参数
    private String managetype = "", checkState;

    private int page = 1, rows = 10;
    /**
     * Defaults to true when the extra is missing, so initTableList then reads infoBean's stored
     * result.
     */
    private boolean isEditData;//true=编辑 false=新增
    /**
     * When false, submitData leaves "id" out of the JSON record.
     */
    private boolean isCurrentYearData;//true=当年数据 false=不是当年数据

    /**
     * Read once when the activity is constructed; compared with searchYear to decide whether the
     * next button is shown.
     */
    private final int currentYear = DateUtil.getCurrentYear();//当前年份
    /**
     * Progress dialog shown while submitting; it is dismissed in both the success and the failure
     * callback.
     */
    private MaterialDialog mDialog;
    private int evn;
    /**
     * Created on the thread that constructs the activity; scrollToPosition posts to it so the
     * scroll runs after the current layout pass.
     */
    Handler mHandler = new Handler();
    private int notFitSum;

    @Override
    protected int initView() {
        return R.layout.activity_ent_risk_dyn_evaluate_list_layout2;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Indeterminate progress dialog that ignores touches outside it; its cancel listener does
        // nothing.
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
        // Registering needs at least one @Subscribe method on this class, which onReceiveEvent
        // provides; it is undone in onDestroy.
        EventBus.getDefault().register(this);
        entType = getIntent().getStringExtra("entType");
        data = (RiskEvaluateResultListBean.RiskEvaluateResultBean) getIntent().getSerializableExtra("data");
        // A missing year extra counts as the current year, so the next button is then shown.
        searchYear = getIntent().getIntExtra("searchYear", currentYear);
        // Without the record, the screen keeps its bare layout: no title, no back handler and no
        // checklist.
        if (data == null) {
            return;
        }
        // Submission is offered only for the current year; other years are view-only unless
        // initTableList shows the button.
        if (searchYear == currentYear) {
            tvNext.setVisibility(View.VISIBLE);
        }
        infoBean = (EntRiskInfoBean.EntInfoBean) getIntent().getSerializableExtra("info");
        evaluateUnit = getIntent().getStringExtra("evaluateUnit");//评估单位
        evaluater = getIntent().getStringExtra("evaluater");//评估人
        evaluateTime = getIntent().getStringExtra("evaluateTime");//评估时间
        bossName = getIntent().getStringExtra("bossName");
        comAddr = getIntent().getStringExtra("comAddr");
        phone = getIntent().getStringExtra("phone");
        iscanteen = getIntent().getStringExtra("iscanteen");
        tableType = getIntent().getStringExtra("tableType");
        isEditData = getIntent().getBooleanExtra("isEditData", true);
        isCurrentYearData = getIntent().getBooleanExtra("isCurrentYearData", true);

        // The application context is used later for the toasts in onClick and onSuccess.
        mContext = getApplicationContext();
        includeTitle.setText("动态风险评定");
        includeBack.setOnClickListener((View v) -> finish());
        nestedScrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(manager);
        // On each item click, the total is recomputed by summing every item's totalScore parsed as
        // a double, skipping null ones. For example, items with "2", null and "0.0" give "2.0".
        mAdapter = new RiskDynamicListAdapter(this, new RiskDynamicListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RiskDataListBean.ListBean data) {
                ArrayList<RiskDataListBean.ListBean> mList = mAdapter.getData();
                double totalScore = 0;
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).totalScore != null) {
                        totalScore += Double.parseDouble(mList.get(i).totalScore);
                    }
                }
                tvTotalScore.setText(String.valueOf(totalScore));
            }
        });
        recyclerView.setAdapter(mAdapter);
        recyclerView.setHasFixedSize(true);
        // Nested scrolling is disabled so that the outer NestedScrollView scrolls the whole page;
        // the cache keeps up to 50 off-screen item views without rebinding.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemViewCacheSize(50);
        // The org id is stored encoded in the "userinfo" preferences and is decoded here; the
        // default is empty when nothing is stored.
        SharedPreferences mShared = getSharedPreferences("userinfo", MODE_PRIVATE);
        String enStr = mShared.getString("userorgid", "");
        orgId = Encoder.decode("ENCODER_KEY_PLACEHOLDER", enStr);
        // Must run after mAdapter exists, because initTableList hands it the data.
        initTableList();
    }

    /**
     * Left empty; the adapter reports clicks to the anonymous listener built in initData.
     */
    @Override
    public void onItemClick(RiskDataListBean.ListBean data) {

    }

    /**
     * Returns early and leaves the list empty when the asset is missing or can't be parsed.
     */
    private void initTableList() {
        RiskDataListBean model = getLocalJsonData(tableType);
        if (model == null) {
            return;
        }
        // Gson fills List fields with ArrayList by default, which is what this cast relies on.
        ArrayList<RiskDataListBean.ListBean> tablesList = (ArrayList<RiskDataListBean.ListBean>) model.list;
        if (isEditData) {
            selectScoreStr = infoBean.getPatrolresult();
            String[] split = selectScoreStr.split(",");
            // Choices are restored only when the stored string has exactly one entry per item.
            // "0.0" gives selectItem "3" with score "0.0", "0" gives "1" with "0", and any other
            // value gives "2" with the item's full score. For example, "0,5,0.0" over three items
            // yields 1, 2, 3. The total shown is the stored score, not a recomputed sum.
            if (split.length == tablesList.size()) {
                tvTotalScore.setText(infoBean.getScore() + "");
                for (int i = 0; i < tablesList.size(); i++) {
                    String strs = split[i];
                    Log.e("score=", strs + " strs=" + split[i]);
                    if (strs.equals("0.0")) {
                        tablesList.get(i).selectItem = "3";
                        tablesList.get(i).totalScore = "0.0";
                    } else if (strs.equals("0")) {
                        tablesList.get(i).totalScore = "0";
                        tablesList.get(i).selectItem = "1";
                    } else {
                        tablesList.get(i).totalScore = tablesList.get(i).score;
                        tablesList.get(i).selectItem = "2";
                    }
                }
            } else {
                // When the counts differ, the items stay unselected, and for the current year the
                // next button is shown so the evaluation can be redone.
                if (searchYear == currentYear) {
                    tvNext.setVisibility(View.VISIBLE);
                }
            }
        }

        // Set after the restore loop so the adapter starts out showing the restored selections.
        mAdapter.setData(tablesList);
        tvRemarks.setText(model.remark);
    }

    /**
     * 下一步
     */

    @RequiresApi(api = Build.VERSION_CODES.N)
    @OnClick(R.id.tvNext)
    public void onClick(View view) {
        // Finds the first item whose totalScore is empty. If there is none, it asks for
        // confirmation and submits. Otherwise it scrolls to that item and names it in a toast.
        LogUtils.debugInfo("next", "下一步");
        // submitData reads infoBean's fields, so without it the click does nothing.
        if (infoBean == null) {
            return;
        }
        boolean isAllFilled = true;
        final ArrayList<RiskDataListBean.ListBean> tablesList = mAdapter.getData();
        int index = 0;
        if (tablesList != null) {
            // The scan stops at the first gap; index keeps its 0 default only when every item is
            // filled, and in that case it is not used.
            for (int i = 0; i < tablesList.size(); i++) {
                String selectItem = tablesList.get(i).totalScore;
                if (StringUtils.isEmpty(selectItem)) {
                    index = i;
                    isAllFilled = false;
                    break;
                }
            }
            if (isAllFilled) {
                // The positive button dismisses the dialog before submitting; there is no negative
                // button, and touches outside don't close it.
                new MaterialDialog.Builder(EntRiskDynEvaluateListActivity2.this)
                        .title("提示")
                        .titleColor(getResources().getColor(R.color.red))
                        .content("是否提交该企业动态风险评分?")
                        .positiveText("确定")
                        .positiveColor(getResources().getColor(R.color.red_E05D53))
                        .canceledOnTouchOutside(false)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                                submitData(tablesList);
                            }
                        })
                        .show();
            } else {
                // The toast shows the item's order and name, for example "请选择3 name" for the third
                // unfilled entry.
                String name = tablesList.get(index).name;
                recyclerView.scrollToPosition(index);
                Toast.makeText(mContext, "请选择" + tablesList.get(index).order + " " + name, Toast.LENGTH_SHORT).show();
            }
        } else {
            ToastUtils.showShort("数据错误，无法提交，请退出重试");
        }
    }

    /**
     * Scrolls the NestedScrollView to the bottom. The y offset is the content height minus the
     * viewport height, clamped at 0 (for example 1800 − 1200 = 600), and nextPos is used as the x
     * offset.
     */
    private void scrollToPosition(int nextPos) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (nestedScrollView != null && mScrollLayout != null) {
                    int h = mScrollLayout.getMeasuredHeight() - nestedScrollView.getHeight();
                    if (h < 0) {
                        h = 0;
                    }
                    nestedScrollView.scrollTo(nextPos, h);
                }
            }
        });
    }

    /**
     * Only logs the received score.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(RiskDynEvaluateEvent event) {
        LogUtils.debugInfo("Score", String.valueOf(event.getScore()));
    }

    /**
     * Shows the progress dialog, then rebuilds the score string. An empty score leaves an empty
     * slot, so "2", "" and "0" become "2,,0". From onClick every item is filled, so there are no
     * gaps on that path.
     */
    private void submitData(ArrayList<RiskDataListBean.ListBean> tablesList) {
        //提交数据
        mDialog.setTitle("正在提交动态评分数据");
        mDialog.show();
        // Reset so a second submission doesn't append to the string built by initTableList or by
        // an earlier try.
        selectScoreStr = "";
        for (int i = 0; i < tablesList.size(); i++) {
            String score = tablesList.get(i).totalScore;
            if (i == 0) {
                if (!TextUtils.isEmpty(score))
                    selectScoreStr = score;
                else selectScoreStr = "";
            } else {
                if (!TextUtils.isEmpty(score))
                    selectScoreStr += "," + score;
                else selectScoreStr += ",";
            }
        }
        LogUtils.debugInfo(selectScoreStr);
        JSONObject jsonObject = new JSONObject();
        try {
            // A record that is not for the current year is sent without an id.
            if (isCurrentYearData) {//当年数据才有id
                jsonObject.put("id", infoBean.getId());
            }
            jsonObject.put("patrolresult", selectScoreStr);
            // The year sent is always the current year, not searchYear.
            jsonObject.put("year", DateUtil.getCurrentYear());
            jsonObject.put("enttype", infoBean.getEnttype());
            jsonObject.put("iscanteen", iscanteen);
            jsonObject.put("state", "");
            jsonObject.put("userid", infoBean.getUserid());
            jsonObject.put("lictype", "3");
            jsonObject.put("entid", infoBean.getUserid());
            jsonObject.put("regno", infoBean.getRegno());
            jsonObject.put("orgname", evaluateUnit);//评估单位
            jsonObject.put("patroller", evaluater);//评估人
            jsonObject.put("entname", infoBean.getEntname());
            jsonObject.put("entperson", bossName);
            jsonObject.put("entaddr", comAddr);
            jsonObject.put("phone", phone);//联系电话
            jsonObject.put("patroltime", evaluateTime);//评估时间
            jsonObject.put("managetype", infoBean.getManagetype());
            // The total is whatever tvTotalScore shows: either the restored stored score or the
            // sum from the last item click.
            jsonObject.put("score", tvTotalScore.getText().toString());//总分
            LogUtils.debugInfo(jsonObject.toString());
            submitToServer(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //上传数据
    public void submitToServer(String data) {
        // The JSON record travels as one string parameter, "strObject", alongside the common
        // parameters from BaseParam.build().
        HashMap<String, String> params = BaseParam.build();
        params.put("strObject", data);
        Log.i("params", params.toString());
        OKHttp3Task.newInstance(params, getMainLooper())
                .test()
                .startTask(NetworkManager.BASE_URL + "api/v1/sp/spvfoodrisk/dynamiscRiskGrade", new IOkCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        // Dismissed before parsing so that the dialog closes on every outcome,
                        // including a bad response.
                        if (mDialog != null && mDialog.isShowing()) {
                            mDialog.dismiss();
                        }

                        LogUtils.debugInfo("Result", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // optBoolean yields false when "status" is missing or not boolean,
                            // which is handled as a failed submit.
                            boolean status = jsonObject.optBoolean("status");
                            if (status) {
                                // The Success2Bean event notifies subscribers elsewhere, and
                                // result code 200 tells the caller that the submission went
                                // through before this screen closes.
                                EventBus.getDefault().post(new Success2Bean());
                                Toast.makeText(mContext, "动态评分提交成功", Toast.LENGTH_SHORT).show();
                                setResult(200);
                                finish();
                            } else {
                                Toast.makeText(EntRiskDynEvaluateListActivity2.this, "提交不成功！请重试！", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(EntRiskDynEvaluateListActivity2.this, "提交不成功！请重试！", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void fail() {
                        if (mDialog != null && mDialog.isShowing()) {
                            mDialog.dismiss();
                        }
                        Toast.makeText(EntRiskDynEvaluateListActivity2.this, "提交不成功！请重试！", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so that no further events reach this activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Maps table types "1" to "4" to asset file names. Any other type leaves the name empty, so
     * the open fails and the method returns null.
     */
    private RiskDataListBean getLocalJsonData(String type) {//获取本地数据
        String fileName = "";
        if (type.equals("1")) {
            fileName = "risk_dynamic_food_sale.json";
        } else if (type.equals("2")) {
            fileName = "risk_dynamic_office_canteen.json";
        } else if (type.equals("3")) {
            fileName = "risk_dynamic_kitchen_group.json";
        } else if (type.equals("4")) {
            fileName = "risk_dynamic_food_service.json";
        }
        String jsonString = null;
        try {
            jsonString = ConvertUtils.toString(getAssets().open(fileName));
        } catch (IOException e) {
            e.printStackTrace();
        }
        RiskDataListBean resultData = null;
        // Parse errors are swallowed, so a malformed asset also yields null and an empty list.
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                Gson gson = new Gson();
                resultData = gson.fromJson(jsonString, RiskDataListBean.class);
            } catch (Exception e) {
            }
        }
        return resultData;
    }
}
