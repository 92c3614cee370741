/*
 * Shows a menu of actions for one inspected company record passed in through the Intent, and opens
 * another screen with fields copied from that record when a row is tapped. initData reads the
 * record, the "type" and "ywid" extras, and the logged-in user's org code, org level and token
 * from the "userinfo" preferences, then initUI chooses which rows to reveal from "type". Tapping
 * layout1 looks up the enterprise by licence number over the network, copies the first match into
 * an Enterinfo and hands it to doFlightDalyCheck, which opens the daily check form. The other rows
 * open history, document, rectification or entry screens directly. The progress dialog mDialog is
 * shared by the network calls, which show it before sending and close it in each callback.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.bean.DalyFormRecordBean;
import com.jalvevo.enforcement.mvc.bean.Enterinfo;
import com.jalvevo.enforcement.mvc.bean.RecordListBean;
import com.jalvevo.enforcement.mvc.jiandu.DalyCheckRecordActivity;
import com.jalvevo.enforcement.mvc.jiandu.TaskHistoryActivity;
import com.jalvevo.enforcement.mvp.model.bean.FlightCompanyList;
import com.jalvevo.enforcement.mvp.model.bean.FlightRecordListBean;
import com.jalvevo.enforcement.mvp.ui.activity.DalyCheckFormActivity2;
import com.jalvevo.enforcement.mvp.ui.activity.FlightEnteringActivity;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.google.gson.Gson;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.network.NetworkManager;

import java.util.HashMap;

public class FlightStatusActivity extends BaseActivity {


    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    ImageView includeRight;
    @BindView(R.id.tv_labelanyuan)
    TextView tvLabelanyuan;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_timeanyuan)
    TextView tvTimeanyuan;
    @BindView(R.id.layout1)
    LinearLayout layout1;
    @BindView(R.id.tv_labelxianchang)
    TextView tvLabelxianchang;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv_timejiancha)
    TextView tvTimejiancha;
    @BindView(R.id.layout2)
    LinearLayout layout2;
    @BindView(R.id.tv_labelzeling)
    TextView tvLabelzeling;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv_timezeling)
    TextView tvTimezeling;
    @BindView(R.id.layout3)
    LinearLayout layout3;
    @BindView(R.id.tv_labelxingzheng)
    TextView tvLabelxingzheng;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv_timexingzheng)
    TextView tvTimexingzheng;
    @BindView(R.id.layout4)
    LinearLayout layout4;
    @BindView(R.id.tv_labelxingzheng2)
    TextView tvLabelxingzheng2;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv_timexingzheng2)
    TextView tvTimexingzheng2;
    @BindView(R.id.layout5)
    LinearLayout layout5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.activity_doc_current_status)
    LinearLayout activityDocCurrentStatus;
    @BindView(R.id.layout6)
    LinearLayout layout6;

    /**
     * Used only to convert initbean into another bean class by writing it to JSON and reading it
     * back.
     */
    private Gson mGson = new Gson();
    private Context mContext = this;
    /**
     * Indeterminate progress dialog built once in initData; callers must show it before a request
     * and dismiss or cancel it in every callback path.
     */
    private MaterialDialog mDialog;
    /**
     * Status label from the "type" extra; initUI switches on it, so it must be set before initUI
     * runs.
     */
    private String type;
    private String orgCode;
    private String orgLevel;
    private String token;
    /**
     * Forwarded to the daily check screens; it is 0 when the Intent has no "ywid" extra.
     */
    private int ywid;
    /**
     * The company record every row handler reads; it is null if the Intent has no "bean" extra.
     */
    FlightCompanyList.ListObjectBean.PatrolListBean.DataBeanXX initbean;

    @Override
    protected int initView() {
        // Layout resource the base activity inflates for this screen.
        return R.layout.activity_flight_status;
    }

    @Override
    @SuppressLint("WrongConstant")
    protected void initData(Bundle savedInstanceState) {
        // Title text meaning "function selection".
        includeTitle.setText("功能选择");
        initbean = (FlightCompanyList.ListObjectBean.PatrolListBean.DataBeanXX) getIntent().getSerializableExtra("bean");
        type = getIntent().getStringExtra("type");
        ywid = getIntent().getIntExtra("ywid", 0);
        // Built here and reused, so each request shows the same dialog instead of creating a new
        // one.
        mDialog = new MaterialDialog.Builder(this)
                .content(R.string.loading)
                .progress(true, 0)
                .build();

        //拿到登录时保存在本地的用户信息
        orgCode = Encoder.decode("2016petecc2017$%2018@#2019", getSharedPreferences("userinfo", MODE_APPEND).getString("orgcode", ""));
        // Decoded with the same Encoder key that requestCheckDataByLicno uses to encode the
        // licence number.
        orgLevel = Encoder.decode("2016petecc2017$%2018@#2019", getSharedPreferences("userinfo", MODE_APPEND).getString("orglevel", ""));
        // The token is stored as-is, so it is read without decoding.
        token = getSharedPreferences("userinfo", MODE_APPEND).getString("token", "");
        initUI();
    }

    /**
     * Reveals rows by status; rows not named in a case keep whatever visibility the layout gives
     * them.
     */
    private void initUI() {
        // A status matching no case changes nothing. For example "异常" (abnormal) reveals rows 1 to
        // 4, "正常" (normal) only row 2, and "未检查" (unchecked) only row 1.
        switch (type) {
            case "正常":
                layout2.setVisibility(View.VISIBLE);
                break;
            case "异常":
                layout1.setVisibility(View.VISIBLE);
                layout2.setVisibility(View.VISIBLE);
                layout3.setVisibility(View.VISIBLE);
                layout4.setVisibility(View.VISIBLE);
                break;
            case "未检查":
                layout1.setVisibility(View.VISIBLE);
                break;
        }
    }

    @OnClick({R.id.include_back, R.id.layout1, R.id.layout2, R.id.layout3, R.id.layout4, R.id.layout5, R.id.layout6})
    public void onViewClicked(View view) {
        Intent intent;
        // Each case reads initbean, so every branch except back needs the "bean" extra to have
        // been supplied.
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
            case R.id.layout1:
                // Starts the lookup that ends in the daily check form; no screen opens until the
                // server replies.
                requestCheckDataByLicno(initbean.getLicno());
                break;
            case R.id.layout2:
                intent = new Intent(mContext, TaskHistoryActivity.class);
                // The "" + concatenation sends every value as a String extra, and a null value
                // arrives as the text "null".
                intent.putExtra("spentid", "" + initbean.getSpentid());
                intent.putExtra("taskid", "" + initbean.getTaskid());
                intent.putExtra("companyid", "" + initbean.getId());
                intent.putExtra("licno", initbean.getLicno() + "");
                startActivity(intent);
                break;
            case R.id.layout3:
                intent = new Intent(this, DocZelingActivity.class);
                intent.putExtra("Entname", initbean.getEntname());
                intent.putExtra("sourcetype", "2");
                // Here the "ywid" extra carries the record's task id, not this activity's ywid
                // field.
                intent.putExtra("ywid", initbean.getTaskid());
                intent.putExtra("licno", initbean.getLicno());
                intent.putExtra("spentid", initbean.getSpentid() + "");
                // isAdd is true because this path creates a new document.
                intent.putExtra("isAdd", true);
                startActivity(intent);
                break;
            case R.id.layout4:
                intent = new Intent(this, DocXingzhengActivity.class);
                intent.putExtra("Entname", initbean.getEntname());
                intent.putExtra("address", initbean.getAddr());
                intent.putExtra("sourcetype", "2");
                intent.putExtra("ywid", initbean.getTaskid());
                intent.putExtra("licno", initbean.getLicno());
                intent.putExtra("spentid", initbean.getSpentid() + "");
                intent.putExtra("isAdd", true);
                startActivity(intent);
                break;
            case R.id.layout5:
                intent = new Intent(this, RectificationActivity.class);
                // The Gson round trip copies each field whose JSON name matches into the
                // record-list bean; fields the target class lacks are dropped.
                intent.putExtra("bean", mGson.fromJson(mGson.toJson(initbean), FlightRecordListBean.ListObjectBean.class));
                startActivity(intent);
                break;
            case R.id.layout6:
                intent = new Intent(this, FlightEnteringActivity.class);
                // Same conversion as the rectification row, so the entry screen receives the same
                // bean shape.
                intent.putExtra("bean", mGson.fromJson(mGson.toJson(initbean), FlightRecordListBean.ListObjectBean.class));
                startActivity(intent);
                break;
        }
    }

    //根据许可证号查询企业信息，然后打开检查表
    private void requestCheckDataByLicno(String licno) {
        // Shown first so the user sees progress while the request runs; both callbacks close it.
        mDialog.show();
        HashMap<String, String> map = new HashMap<>();
        // Empty name and enterprise type 0 with page 1 of size 10 make the query match on the
        // licence number.
        map.put("entname", "");
        map.put("enttype", "0");
        map.put("size", "10");
        map.put("currentPage", "1");
        map.put("orgcode", orgCode);
        map.put("orglevel", orgLevel);
        map.put("token", token);
        // The licence number is encoded with the Encoder key only when NetworkManager.ENV is 0;
        // otherwise it is sent in plain form.
        if (NetworkManager.ENV == 0) {
            map.put("regno", Encoder.encode("2016petecc2017$%2018@#2019", licno));
        } else {
            map.put("regno", licno);
        }
        OKHttp3Task.newInstance(map, getMainLooper()).test().responseBean(Constant.URL_REQUEST_ENTERINFO, new IBeanCallBack<RecordListBean>() {
            @Override
            public void success(String msg, RecordListBean bean) {
                // No match means no form can open: show a message to contact the back end, close
                // the dialog and stop.
                if (bean.getListObject().size() == 0) {
                    Toast.makeText(mContext, "企业许可证异常和后台联系", Toast.LENGTH_SHORT).show();
                    mDialog.dismiss();
                    return;
                }
                // Only the first of up to ten results is used.
                RecordListBean.ListObjectBean record = bean.getListObject().get(0);
                Enterinfo enterinfo = new Enterinfo();
                enterinfo.setAddress(record.getAddr());
                enterinfo.setAuditdate(record.getAuditdate());
                enterinfo.setEntname(record.getEntname());
                enterinfo.setId(record.getId());
                enterinfo.setEnttype(record.getEnttype());
                enterinfo.setPhone(record.getPhone());
                enterinfo.setRegno(record.getRegno());
                enterinfo.setLinkman(record.getLinkman());
                enterinfo.setLinktel(record.getLinktel());
                enterinfo.setFzr(record.getFzr());
                // The numeric user id is turned into a String because Enterinfo stores it as text.
                enterinfo.setFsuserid(record.getUserid() + "");
                // Dismissed before starting the form so the dialog does not stay open behind the
                // new screen.
                mDialog.dismiss();
                doFlightDalyCheck(mContext, type, enterinfo, ywid);
            }

            @Override
            public void fail(String msg) {
                // Shows "network request failed"; the user stays on this screen and can tap the
                // row again.
                Toast.makeText(mContext, "网络请求失败", Toast.LENGTH_SHORT).show();
                mDialog.dismiss();
            }
        });
    }

    private void toDalyCheckRecord(DalyFormRecordBean bean) {
        Enterinfo enterinfo = new Enterinfo();
        DalyFormRecordBean.ListObjectBean.SpentreviewBean review = bean.getListObject().getSpentreview();
        enterinfo.setAddress(review.getAddr());
        enterinfo.setAuditdate(review.getReviewtime());
        enterinfo.setEntname(review.getEntname());
        enterinfo.setId(review.getId());
        enterinfo.setEnttype(review.getEnttype());
        enterinfo.setPhone(review.getPhone());
        enterinfo.setRegno(review.getLicno());
        enterinfo.setLinkman(review.getFzr());
        enterinfo.setLinktel(review.getPhone());
        enterinfo.setFzr(review.getFzr());
        enterinfo.setFsuserid(review.getUserid() + "");
        enterinfo.setDevicetype(review.getDevicetype());
        Intent intent = new Intent(this, DalyCheckRecordActivity.class);
        intent.putExtra("bean", enterinfo);
        intent.putExtra("formbean", bean.getListObject());
        intent.putExtra("type", review.getEnttype());
        intent.putExtra("ywid", ywid);
        if (!TextUtils.isEmpty(review.getDevicetype())) {
            intent.putExtra("tzsbtype", review.getDevicetype());
        }
        startActivity(intent);
    }

    private void requestRecordFormData() {
        Log.e("ddsfec", "requestRecordFormData: " + initbean.getSpentid());
        mDialog.show();
        HashMap map = new HashMap();
        map.put("id", initbean.getSpentid() + "");
        OKHttp3Task.newInstance(map, getMainLooper()).test().responseBean(com.jalvevo.enforcement.utils.Constant.BASESYS + "v1/ftchecktask/querySpentviewList.do?", new IBeanCallBack<DalyFormRecordBean>() {
            @Override
            public void success(String msg, DalyFormRecordBean bean) {
                mDialog.cancel();
                toDalyCheckRecord(bean);
            }

            @Override
            public void fail(String msg) {
                mDialog.cancel();
            }
        });
    }

    /**
     * Opens the daily check form for enterinfo; the "type" extra is the enterprise's enttype, and
     * sourcetype is sent as the int 2.
     */
    public void doFlightDalyCheck(Context context, String type, Enterinfo enterinfo, int ywid) {
        Intent intent = new Intent(context, DalyCheckFormActivity2.class);
        intent.putExtra("type", enterinfo.getEnttype());
        intent.putExtra("bean", enterinfo);
        intent.putExtra("sourcetype", 2);
        intent.putExtra("ywid", ywid);
        context.startActivity(intent);
    }
}
