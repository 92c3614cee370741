/*
 * Shows the dynamic risk scoring items for one enterprise, keeps a running total of their scores
 * and submits the scores to the server. initData reads the enterprise details from the Intent and
 * asks the presenter for the item list; the presenter calls back into showListWithGetedData,
 * dealWithNoData and setFooterView. Each RiskDynEvaluateEvent and each new batch recompute the
 * total from listData. Tapping the next bar opens a confirmation dialog, after which submitData
 * builds a JSON object and submitToServer posts it. On a success status it opens
 * EntRiskEvaluateListActivity and posts a Success2Bean event.
 */
package com.meltavan.jxfun.mvp.ui.activity.entrisk;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.meltavan.jxfun.R;
import com.meltavan.jxfun.mvp.adapter.EntRiskDynEvaluateyListAdapter;
import com.meltavan.jxfun.mvp.contract.EntRiskDynEvaluateListContract;
import com.meltavan.jxfun.mvp.event.RiskDynEvaluateEvent;
import com.meltavan.jxfun.mvp.model.beans.EntRiskDynEvaluateListBean;
import com.meltavan.jxfun.mvp.model.beans.RiskEvaluateResultListBean;
import com.meltavan.jxfun.mvp.model.beans.Success2Bean;
import com.meltavan.jxfun.mvp.presenter.EntRiskDynEvaluateListPresenter;
import com.meltavan.jxfun.mvp.utils.BaseParam;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.liaoinstan.springview.widget.SpringView;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.base.utils.Encoder;
import com.gallerix.base.utils.StatusBarUtil;
import com.gallerix.base.utils.okhttps.IOkCallBack;
import com.gallerix.base.utils.okhttps.OKHttp3Task;
import com.gallerix.base.view.AreaFilterLayout;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * As the adapter's item click listener it does nothing on a click; its scoring work happens
 * through the EventBus subscription and the next button.
 */
public class EntRiskDynEvaluateListActivity extends BaseActivity<EntRiskDynEvaluateListPresenter> implements EntRiskDynEvaluateListContract.View, EntRiskDynEvaluateyListAdapter.OnItemClickListener {
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    ImageView includeRight;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_totalScore)
    TextView tvTotalScore;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.rl_next)
    RelativeLayout rlNext;
    @BindView(R.id.springView)
    SpringView springView;
    @BindView(R.id.empty_view)
    View emptyView;

    private String entType;
    private int evn;
    private int notFitSum;

    private EntRiskDynEvaluateListPresenter mPresenter;
    private MaterialDialog mDialog;
    private RiskEvaluateResultListBean.RiskEvaluateResultBean data;
    private String evaluateUnit;
    private String evaluater;
    private String evaluateTime;
    private String comAddr = "";
    private String phone = "";
    private double totalScore;

    private Context mContext;
    private ArrayList<EntRiskDynEvaluateListBean.EntiskDynEvaluateBean> listData;

    private String selectScoreStr;
    private AreaFilterLayout areaFilterLayout;
    private String checkState;
    /**
     * page is 1 here and nothing shown changes it, so in showListWithGetedData and dealWithNoData
     * the first-page branch is the one taken.
     */
    private int page = 1;
    /**
     * Page size used by setFooterView: a batch with fewer than 10 rows is taken to be the last
     * one.
     */
    private int rows = 10;
    private String bossName = "";
    /**
     * The defaults of this and the other enterprise strings only last until initData, which
     * replaces them with the Intent extras; getStringExtra returns null for a missing extra.
     */
    private String iscanteen = "0";

    private EntRiskDynEvaluateyListAdapter mAdapter;
    private String orgId;

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns the layout resource id rather than inflating it; the base class sets it as the
        // content view.
        return R.layout.activity_ent_risk_dyn_evaluate_list_layout;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the presenter directly with a null model; initData calls mPresenter, so this
        // assignment has to happen before it.
        this.mPresenter = new EntRiskDynEvaluateListPresenter(null, this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Indeterminate progress dialog that submitData shows and the network callbacks dismiss;
        // touching outside it does not close it.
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
        StatusBarUtil.initStatusBar(this);
        // Registered here and unregistered in onDestroy, so score events only arrive while the
        // activity exists.
        EventBus.getDefault().register(this);
        entType = getIntent().getStringExtra("entType");
        // Enterprise record whose type, user id, registration number and name are copied into the
        // submitted JSON; submitData dereferences it without a null check.
        data = (RiskEvaluateResultListBean.RiskEvaluateResultBean) getIntent().getSerializableExtra("data");
        evaluateUnit = getIntent().getStringExtra("evaluateUnit");
        evaluater = getIntent().getStringExtra("evaluater");
        evaluateTime = getIntent().getStringExtra("evaluateTime");
        bossName = getIntent().getStringExtra("bossName");
        comAddr = getIntent().getStringExtra("comAddr");
        phone = getIntent().getStringExtra("phone");
        iscanteen = getIntent().getStringExtra("iscanteen");
        totalScore = 0.0;
        mContext = getApplicationContext();
        includeTitle.setText("动态风险评定");
        includeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new EntRiskDynEvaluateyListAdapter(this);
        recyclerView.setAdapter(mAdapter);

        SharedPreferences pref = this.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        orgId = Encoder.decode("ENCODER_KEY_PLACEHOLDER", pref.getString("userorgid", ""));

        // The list comes back asynchronously through showListWithGetedData, so the total shows 0.0
        // until then.
        mPresenter.getEntRiskDynEvalauteListData(entType);

        tvTotalScore.setText(String.valueOf(totalScore));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Ends both the pull-to-refresh and load-more animations of the SpringView, whichever one
        // is running.
        springView.onFinishFreshAndLoad();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onItemClick(EntRiskDynEvaluateListBean.EntiskDynEvaluateBean data) {
    }

    @Override
    public void showListWithGetedData(ArrayList<EntRiskDynEvaluateListBean.EntiskDynEvaluateBean> list) {
        // listData points at the latest batch only, not at everything the adapter holds, so the
        // total and the submission cover that batch.
        listData=list;
        if (page==1){
            mAdapter.setData(list);
        }else{
            mAdapter.addData(list);
        }
        // Recomputed after the adapter has the list, so the shown total matches the scores held in
        // the beans just received.
        totalScore = calculateScore();
        tvTotalScore.setText(String.valueOf(totalScore));
    }

    @Override
    public void dealWithNoData() {
        // An empty later page leaves the list alone; only an empty first page shows the empty
        // view.
        if (page==1)
            emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setFooterView(EntRiskDynEvaluateListBean bean) {
        // Enables loading more only when the batch filled a whole page: 10 rows enables the
        // footer, 7 rows or a null bean disables it.
        springView.setEnableFooter(bean != null && bean.getRows() != null && bean.getRows().size() >= rows);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @OnClick({ R.id.rl_next})
    public void onClick(View view) {
        LogUtils.debugInfo("next", "下一步");
        // Submission waits for the positive button; dismissing the dialog any other way sends
        // nothing.
        new MaterialDialog.Builder(this)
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
                        submitData();
                    }
                })
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(RiskDynEvaluateEvent event) {
        // The event's own score is only logged; the total is rebuilt from the beans in listData,
        // so it reflects whatever score strings they hold when the event arrives.
        LogUtils.debugInfo("Score", String.valueOf(event.getScore()));

        totalScore = calculateScore();

        tvTotalScore.setText(String.valueOf(totalScore));
    }


    /**
     * 功能：遍历列表累加各项分值
     */
    private double calculateScore() {
        // Sums the score strings of listData, skipping null or empty ones: scores "2", "" and
        // "1.5" give 3.5. A non-numeric string makes Double.valueOf throw NumberFormatException.
        double score = 0.0;
        if (listData == null) {
            return score;
        }
        for (int i = 0; i < listData.size(); i++) {
            if (!TextUtils.isEmpty(listData.get(i).score)){
                score += Double.valueOf(listData.get(i).score);
            }
        }
        return score;
    }

    private void submitData(){
        // With no list loaded yet nothing is submitted and the progress dialog is not shown.
        if (listData == null) {
            return;
        }
        mDialog.setTitle("正在提交动态评分数据");
        mDialog.show();
        selectScoreStr = "";
        // Joins the scores in list order with commas, so "2", "0", "3" becomes "2,0,3"; a null
        // score is appended as the text null.
        for(int i = 0; i < listData.size(); i++){
            String select = listData.get(i).score;
            if(i == 0){
                selectScoreStr = select;
            }else{
                selectScoreStr = new StringBuffer().append(selectScoreStr).append(",").append(select).toString();
            }
        }
        LogUtils.debugInfo(selectScoreStr);
        JSONObject object = new JSONObject();
        try {
            // Fields without a value here are sent as empty strings. A null value put into an
            // org.json JSONObject removes the key instead, so missing Intent extras leave out
            // entperson, entaddr, phone and the other fields fed from them.
            object.put("id","");
            object.put("patrolresult", selectScoreStr);
            object.put("year", "");
            object.put("enttype", data.getEnttype());
            object.put("iscanteen", iscanteen);
            object.put("state","");
            object.put("userid", data.getUserid());
            object.put("lictype","3");

            object.put("entid", data.getUserid());
            object.put("regno", data.getRegno());
            object.put("orgname",evaluateUnit);
            object.put("patroller",evaluater);
            object.put("entname", data.getEntname());
            object.put("entperson", bossName);
            object.put("entaddr", comAddr);
            object.put("phone",phone);
            object.put("patroltime",evaluateTime);
            // Adds one numbered key per item, result1 to resultN, matching the order of
            // patrolresult.
            for (int i = 0; i < listData.size(); i++) {
                object.put("result"+(i+1),listData.get(i).score);
            }
            // Sends the last total computed by showListWithGetedData or onReceiveEvent; it is not
            // recomputed at this point.
            object.put("score", totalScore);
            LogUtils.debugInfo(object.toString());
            submitToServer(object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void submitToServer(String data) {
        // The whole JSON payload travels as the single strObject parameter, added to the base
        // parameters from BaseParam.
        HashMap params = BaseParam.build();
        params.put("strObject", data);
        Log.i("params", params.toString());

        // The task gets the main looper so its callbacks can touch the dialog, start activities
        // and show toasts.
        OKHttp3Task okHttp3Task = OKHttp3Task.newInstance(params, this.getMainLooper()).test();

        okHttp3Task.startTask(NetworkManager.BASE_URL + "api/v1/sp/spvfoodrisk/dynamiscRiskGrade", new IOkCallBack() {
            @Override
            public void onSuccess(String data) {
                // Dismisses the progress dialog before parsing, so it closes whatever the response
                // says.
                if (mDialog!=null&&mDialog.isShowing()){
                    mDialog.dismiss();
                }
                LogUtils.debugInfo("Result", data);
                JSONObject object;
                try {
                    object = new JSONObject(data);
                    // Only a true status counts as success; a missing or false status and
                    // unparsable text both show the retry message.
                    if (object.optBoolean("status")) {
                        Toast.makeText(mContext, "动态评分提交成功", Toast.LENGTH_SHORT).show();

                        Intent intent = new Intent(EntRiskDynEvaluateListActivity.this, EntRiskEvaluateListActivity.class);
                        startActivity(intent);

                        // After starting the list activity it broadcasts Success2Bean to any
                        // subscriber; this activity itself stays open.
                        EventBus.getDefault().post(new Success2Bean());
                    }else{
                        Toast.makeText(EntRiskDynEvaluateListActivity.this, "提交不成功！请重试！", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(EntRiskDynEvaluateListActivity.this, "提交不成功！请重试！", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void fail() {
                // A network failure also closes the dialog first and then asks the user to try
                // again.
                if (mDialog!=null&&mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                Toast.makeText(EntRiskDynEvaluateListActivity.this, "提交不成功！请重试！", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initData, so the bus no longer delivers events to this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
