/*
 * Shows the details of one inspection record, which arrives in the starting Intent as a serialized
 * bean, and offers buttons that open follow-up screens for that record. initData reads the intent
 * extras and the stored user info, then initUI fills the text views and initButtonVisiable hides
 * buttons by role. Both steps only ever hide buttons, so a button stays visible only if neither
 * step removed it. Most buttons copy fields of the same bean into a new Intent. The
 * daily-supervision button first looks the enterprise up by licence number over the network, then
 * opens a screen chosen by the type that comes back.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.di.component.DaggerFlightRecordDetailComponent;
import com.jalvevo.enforcement.di.module.FlightRecordDetailModule;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.bean.Enterinfo;
import com.jalvevo.enforcement.mvc.bean.RecordListBean;
import com.jalvevo.enforcement.mvc.jiandu.TaskHistoryActivity;
import com.jalvevo.enforcement.mvc.ui.DocTZJianChaActivity;
import com.jalvevo.enforcement.mvc.ui.DocXingzhengActivity;
import com.jalvevo.enforcement.mvc.ui.DocZelingActivity;
import com.jalvevo.enforcement.mvc.ui.RectificationActivity;
import com.jalvevo.enforcement.mvc.ui.TezhongshebeiListActivity;
import com.jalvevo.enforcement.mvp.contract.FlightRecordDetailContract;
import com.jalvevo.enforcement.mvp.model.bean.FlightRecordListBean;
import com.jalvevo.enforcement.mvp.model.bean.random.DoutaskBean;
import com.jalvevo.enforcement.mvp.model.bean.random.EnterInfoBean;
import com.jalvevo.enforcement.mvp.presenter.FlightRecordDetailPresenter;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.utils.DateUtils;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.base.utils.StatusBarUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.HashMap;

/**
 * Description：飞行检查实体详情
 */
public class FlightRecordDetailActivity extends BaseActivity<FlightRecordDetailPresenter> implements FlightRecordDetailContract.View {


    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    ImageView includeRight;
    @BindView(R.id.tv_ent_name)
    TextView tvEntName;
    @BindView(R.id.tv_licno)
    TextView tvLicno;
    @BindView(R.id.tv_org)
    TextView tvOrg;
    @BindView(R.id.tv_task_name)
    TextView tvTaskName;
    @BindView(R.id.tv_task_code)
    TextView tvTaskCode;
    @BindView(R.id.tv_task_receive_time)
    TextView tvTaskReceiveTime;
    @BindView(R.id.tv_checkgroupname)
    TextView tvCheckgroupname;
    @BindView(R.id.flight_record_zfry)
    TextView flightRecordZfry;
    @BindView(R.id.tv_checkresult)
    TextView tvCheckresult;
    @BindView(R.id.tv_ent_status)
    TextView tvEntStatus;
    @BindView(R.id.ll_btn_list)
    LinearLayout llBtnList;
    @BindView(R.id.btn_zgys)
    Button btnZgys;
    @BindView(R.id.btn_fxbg)
    Button btnFxbg;
    @BindView(R.id.btn_punish)
    Button btnPunish;
    @BindView(R.id.btn_correct)
    Button btnCorrect;
    @BindView(R.id.btn_daily)
    Button btnDaily;
    @BindView(R.id.btn_see)
    Button btnSee;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.morevisiable_ll)
    LinearLayout morevisiableLl;

    /**
     * Holds this activity; it is the context for Intents, Toasts and the network callback, where a
     * bare this would mean the anonymous callback.
     */
    private Context mContext = this;
    /**
     * The "type" extra, or -1 when the Intent lacks it; it only selects the title.
     */
    private int mTag;
    private MaterialDialog mDialog;
    private String orgCode;
    private String orgLevel;
    private String token;
    /**
     * Role code from the "roles" extra; initButtonVisiable switches on it.
     */
    private String roles;
    /**
     * The record every view and click handler reads; it is set in initData before initUI and
     * initButtonVisiable use it.
     */
    private FlightRecordListBean.ListObjectBean initBean;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module that holds this view, then injects the presenter
        // field through FlightRecordDetailActivity_MembersInjector.
        DaggerFlightRecordDetailComponent
                .builder()
                .appComponent(appComponent)
                .flightRecordDetailModule(new FlightRecordDetailModule(this))
                .build()
                .inject(this);
    }

    @SuppressLint("WrongConstant")
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.initStatusBar(this);

        mTag = getIntent().getIntExtra("type", -1);
        roles = getIntent().getStringExtra("roles");
        // Only 1 and 0 change the title; any other value, including the default -1, keeps the
        // title from the layout.
        switch (mTag) {
            case 1:
                includeTitle.setText("异常名录详情");
                break;
            case 0:
                includeTitle.setText("检查记录详情");
                break;
            default:
                break;
        }


        // An indeterminate progress dialog, built once, shown by requestCheckDataByLicno and
        // dismissed on each of its callback paths.
        mDialog = new MaterialDialog.Builder(this)
                .content(R.string.loading)
                .progress(true, 0)
                .build();

        SharedPreferences sp = getSharedPreferences("userinfo", MODE_APPEND);
        // orgcode and orglevel are kept encoded in preferences and are decoded here with the same
        // fixed key that requestCheckDataByLicno uses for encoding; token is read as stored. A
        // missing key yields "".
        orgCode = Encoder.decode("2016petecc2017$%2018@#2019", sp.getString("orgcode", ""));
        orgLevel = Encoder.decode("2016petecc2017$%2018@#2019", sp.getString("orglevel", ""));
        token = sp.getString("token", "");

        // Must run before initUI and initButtonVisiable, because both dereference initBean.
        initBean = (FlightRecordListBean.ListObjectBean) getIntent().getSerializableExtra("bean");
        initUI();
        initButtonVisiable(roles);
    }

    /**
     * Role "1" hides rectification acceptance, and role "3" hides all five action buttons, leaving
     * only the view-record button. Any other role hides nothing. The default label comes first,
     * but that does not change how cases match.
     */
    private void initButtonVisiable(String role) {


        switch (role) {
            default:
                break;
            case "1":
                btnZgys.setVisibility(View.GONE);
                break;
            case "2":
                btnFxbg.setVisibility(View.GONE);
                // For example, role "2" with reviseflag "1" hides both flight report entry and
                // acceptance, leaving punish, correct, daily and see unless initUI already hid
                // some of them.
                if (initBean.getReviseflag().equals("1")) {
                    btnZgys.setVisibility(View.GONE);
                }
                break;
            case "3":
                btnDaily.setVisibility(View.GONE);
                btnCorrect.setVisibility(View.GONE);
                btnPunish.setVisibility(View.GONE);
                btnFxbg.setVisibility(View.GONE);
                btnZgys.setVisibility(View.GONE);
                break;
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void initUI() {
        tvEntName.setText(StringUtils.valueOf(initBean.getEntname()));
        tvLicno.setText(StringUtils.valueOf(initBean.getLicno()));
        tvOrg.setText(StringUtils.valueOf(initBean.getAttachorgname()));
        tvTaskName.setText(StringUtils.valueOf(initBean.getTaskname()));
        tvTaskCode.setText(initBean.getTaskcode());
        // The check time goes through StringUtils.valueOf and then DateUtils.cutTime before
        // display; the task code is set directly.
        tvTaskReceiveTime.setText(DateUtils.cutTime(StringUtils.valueOf(initBean.getChecktime())));
        tvCheckgroupname.setText(StringUtils.valueOf(initBean.getCheckgroupname()));
        flightRecordZfry.setText(StringUtils.valueOf(initBean.getCheckgrouppersons()));
        // Result "1" shows a normal status and hides both the correct and punish buttons, while
        // "3" hides only the correct button. "2", "4", "5" and "6" set abnormal status and keep
        // the buttons. An unmatched value leaves both text views as the layout set them.
        switch (StringUtils.valueOf(initBean.getCheckresult())) {
            case "1":
                tvCheckresult.setText("通过");
                btnCorrect.setVisibility(View.GONE);
                btnPunish.setVisibility(View.GONE);
                tvEntStatus.setText("正常");
                break;
            case "2":
                tvCheckresult.setText("书面限期整改");
                tvEntStatus.setText("异常");
                break;
            case "3":
                tvCheckresult.setText("食品生产经营者立即停止食品生产经营活动");
                btnCorrect.setVisibility(View.GONE);
                tvEntStatus.setText("异常");
                break;
            case "4":
                tvCheckresult.setText("下达检察指令书");
                tvEntStatus.setText("异常");
                break;
            case "5":
                tvCheckresult.setText("实施查封");
                tvEntStatus.setText("异常");
                break;
            case "6":
                tvCheckresult.setText("实施扣押");
                tvEntStatus.setText("异常");
                break;
        }
        // 如果是特殊设备
        if ("5".equals(initBean.getChechkenttype()) || "6".equals(initBean.getChechkenttype())) {
            // Enterprise type "5" or "6" hides punish whatever the check result; the same test
            // sends the correct button to DocTZJianChaActivity.
            btnPunish.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base class inflates this layout id.
        return R.layout.activity_flight_record_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to views of the inflated layout.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_see, R.id.tv_more, R.id.include_back, R.id.btn_zgys, R.id.btn_fxbg, R.id.btn_punish, R.id.btn_correct, R.id.btn_daily})
    public void onClick(View view) {
        // One handler serves all eight ids and branches on the clicked view's id.
        switch (view.getId()) {
            case R.id.btn_see: // 飞行检查记录查看
                Intent intentlook = new Intent(FlightRecordDetailActivity.this, TaskHistoryActivity.class);
                // The "" + prefix turns each value into a String, so a null field arrives as
                // "null".
                intentlook.putExtra("spentid", "" + initBean.getSpentid());
                intentlook.putExtra("taskid", "" + initBean.getTaskid());
                intentlook.putExtra("enttype", initBean.getChechkenttype());
                intentlook.putExtra("companyid", "" + initBean.getId());
                intentlook.putExtra("licno", "" + initBean.getLicno());
                startActivity(intentlook);
                break;
            case R.id.btn_daily: // 每日监管
                // The daily button does not open a screen directly; it waits for the licence
                // lookup to succeed.
                requestCheckDataByLicno(initBean.getLicno());
                break;
            case R.id.btn_correct:
                if ("5".equals(initBean.getChechkenttype()) || "6".equals(initBean.getChechkenttype())) {
                    Intent intent3 = new Intent(mContext, DocTZJianChaActivity.class);
                    intent3.putExtra("Entname", initBean.getEntname());
                    // Here sourcetype is the String "2", while dalyCheck sends the int 2, so each
                    // receiver must read the extra with the matching getter.
                    intent3.putExtra("sourcetype", "2");
                    intent3.putExtra("ywid", initBean.getTaskid());
                    intent3.putExtra("licno", initBean.getLicno());
                    intent3.putExtra("spentid", "" + initBean.getSpentid());
                    startActivity(intent3);
                } else {
                    Intent intent2 = new Intent(mContext, DocZelingActivity.class);
                    intent2.putExtra("Entname", initBean.getEntname());
                    intent2.putExtra("sourcetype", "2");
                    intent2.putExtra("ywid", initBean.getTaskid());
                    intent2.putExtra("licno", initBean.getLicno());
                    intent2.putExtra("spentid", "" + initBean.getSpentid());
                    intent2.putExtra("isAdd", true);
                    startActivity(intent2);
                }
                break;
            case R.id.btn_punish:
                Intent intent1 = new Intent(mContext, DocXingzhengActivity.class);
                intent1.putExtra("Entname", initBean.getEntname());
                intent1.putExtra("address", initBean.getAddr());
                intent1.putExtra("sourcetype", "2");
                intent1.putExtra("ywid", initBean.getTaskid());
                intent1.putExtra("licno", initBean.getLicno());
                intent1.putExtra("spentid", "" + initBean.getSpentid());
                intent1.putExtra("isAdd", true);
                startActivity(intent1);
                break;
            case R.id.btn_fxbg: // 飞行报告录入
                Intent intent = new Intent(mContext, FlightEnteringActivity.class);
                // Passes the whole record bean, relying on it being Serializable.
                intent.putExtra("bean", initBean);
                startActivity(intent);
                break;
            case R.id.btn_zgys: // 整改验收
                Intent intent4 = new Intent(mContext, RectificationActivity.class);
                intent4.putExtra("bean", initBean);
                startActivity(intent4);
                break;
            case R.id.include_back: // 关闭当前页面
                finish();
                break;

            case R.id.tv_more:
                // Reveals the extra section and hides its own link; nothing in this screen
                // collapses the section again.
                morevisiableLl.setVisibility(View.VISIBLE);
                tvMore.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Looks the enterprise up by licence number, then hands the first match to dalyCheck; the
     * dialog stays open until a callback dismisses it.
     */
    private void requestCheckDataByLicno(String licno) {
        mDialog.show();
        if (NetworkManager.ENV == 0) {
            // The licence number is encoded only when NetworkManager.ENV is 0; otherwise it is
            // sent as given.
            licno = Encoder.encode("2016petecc2017$%2018@#2019", licno);
        }


        // Requests the first page of up to 10 entries with enttype "0" and an empty name, filtered
        // by regno together with the user's org code, org level and token.
        HashMap<String, String> params = new HashMap<>();
        params.put("entname", "");
        params.put("enttype", "0");
        params.put("size", "10");
        params.put("currentPage", "1");
        params.put("orgcode", orgCode);
        params.put("orglevel", orgLevel);
        params.put("token", token);
        params.put("regno", licno);
        OKHttp3Task.newInstance(params, getMainLooper())
                .test()
                .responseBean(Constant.URL_REQUEST_ENTERINFO, new IBeanCallBack<RecordListBean>() {
                    @Override
                    public void fail(String msg) {
                        Toast.makeText(mContext, "网络请求失败", Toast.LENGTH_SHORT).show();
                        mDialog.dismiss();

                    }

                    @Override
                    public void success(String msg, RecordListBean bean) {
                        // An empty result shows a toast, dismisses the dialog and stops. When
                        // several entries match, only the first is used.
                        if (bean.getListObject().size() == 0) {
                            Toast.makeText(mContext, "企业许可证异常和后台联系", Toast.LENGTH_SHORT).show();
                            mDialog.dismiss();
                            return;
                        }
                        RecordListBean.ListObjectBean mbean = bean.getListObject().get(0);

                        // Copies the first match into an Enterinfo for the next screen; the user
                        // id gets a "" prefix to become a String.
                        Enterinfo enterinfo = new Enterinfo();
                        enterinfo.setAddress(mbean.getAddr());
                        enterinfo.setAuditdate(mbean.getAuditdate());
                        enterinfo.setEntname(mbean.getEntname());
                        enterinfo.setId(mbean.getId());
                        enterinfo.setEnttype(mbean.getEnttype());
                        enterinfo.setPhone(mbean.getPhone());
                        enterinfo.setRegno(mbean.getRegno());
                        enterinfo.setLinkman(mbean.getLinkman());
                        enterinfo.setLinktel(mbean.getLinktel());
                        enterinfo.setFzr(mbean.getFzr());
                        enterinfo.setFsuserid("" + mbean.getUserid());

                        // Dismissed before the next screen starts, so the dialog never outlives
                        // this request.
                        mDialog.dismiss();
                        // Type "5" opens the equipment list screen and every other type opens
                        // DalyCheckFormActivity2, both with this record's task id.
                        if ("5".equals(mbean.getEnttype())) {
                            dalyCheck(mContext, enterinfo, initBean.getTaskid(), TezhongshebeiListActivity.class);
                        } else {
                            dalyCheck(mContext, enterinfo, initBean.getTaskid(), DalyCheckFormActivity2.class);

                        }
                    }
                });
    }

    /**
     * Starts next with the enterprise bean, its type as "type", sourcetype as int 2 and the task
     * id as "ywid", using the caller's context.
     */
    public void dalyCheck(Context context, Enterinfo bean, int taskid, Class next) {

        Intent intent3 = new Intent(context, next);
        intent3.putExtra("type", bean.getEnttype());
        intent3.putExtra("bean", bean);
        // 标志是否是任务执行
        intent3.putExtra("sourcetype", 2);
        intent3.putExtra("ywid", taskid);//传计划的执行ID或者任务的ID
        context.startActivity(intent3);
    }

    @Override
    public void setEnterDatas(EnterInfoBean entities) {

    }

    @Override
    public void setTaskDatas(DoutaskBean.DataBean bean, int flag) {

    }

    @Override
    public void setPersonAdapter(CommonAdapter adapter) {

    }

    @Override
    public void setBtnGone() {

    }

}
