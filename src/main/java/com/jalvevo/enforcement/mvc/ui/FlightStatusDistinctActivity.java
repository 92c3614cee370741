/*
 * Shows an option screen for one company record and launches follow-up screens that carry fields
 * copied from it. initData reads the serialized record, a status string and a task id from the
 * launching intent, builds a loading dialog and then calls initUI, which reveals layout1, layout2
 * or both according to the status. Clicks reach onViewClicked: layout1 copies the record into an
 * Enterinfo and opens the check form through doFlightDalyCheck, layout2 opens the task history,
 * and layout3 and layout4 open document screens in add mode. initbean and ywid are read by those
 * click branches, so initData has to run before any row is clicked.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.bean.DalyFormRecordBean;
import com.jalvevo.enforcement.mvc.bean.Enterinfo;
import com.jalvevo.enforcement.mvc.jiandu.DalyCheckRecordActivity;
import com.jalvevo.enforcement.mvc.jiandu.TaskHistoryNoSpentActivity;
import com.jalvevo.enforcement.mvp.model.bean.FlightCompanyList;
import com.jalvevo.enforcement.mvp.ui.activity.DalyCheckFormActivity2;
import com.google.gson.Gson;
import com.gallerix.base.BaseActivity;

public class FlightStatusDistinctActivity extends BaseActivity {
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
    private Gson mGson = new Gson();
    private MaterialDialog mDialog;
    /**
     * Refers to the activity itself; the layout1 and layout2 branches use it as the Context for
     * their intents.
     */
    private Context mContext = this;
    /**
     * Record from the "bean" extra; if that extra is absent it is null, and the layout1 to layout4
     * branches fail with a NullPointerException on their first getter.
     */
    FlightCompanyList.ListObjectBean.LookbackListBean.DataBeanX initbean;
    /**
     * Status from the "type" extra; initUI switches on it, and a switch on a null String throws
     * NullPointerException, so the extra must be present.
     */
    private String type;
    /**
     * Task id, 0 when the extra is missing; sent as an int to the check form but as a String to
     * the other screens, so 12 becomes "12".
     */
    private int ywid;

    @Override
    protected void initData(Bundle savedInstanceState) {
        includeTitle.setText("功能选择");
        // The cast throws ClassCastException if the extra holds a Serializable of another type.
        initbean = (FlightCompanyList.ListObjectBean.LookbackListBean.DataBeanX) getIntent().getSerializableExtra("bean");
        type = getIntent().getStringExtra("type");
        ywid = getIntent().getIntExtra("ywid", 0);
        // progress(true, 0) makes an indeterminate spinner, so no maximum is needed.
        mDialog = new MaterialDialog.Builder(this)
                .content(R.string.loading)
                .progress(true, 0)
                .build();
        // Runs last because it switches on type, which is read above.
        initUI();
    }

    // Shows the available entries depending on the check status
    private void initUI() {
        // Set before the switch, so this label is the same for every status.
        tv2.setText("上一次任务详情");
        // The first case shows both rows, the second only layout1 and the third only layout2; any
        // other value has no branch and leaves the visibility unchanged.
        switch (type) {
            case "异常":
                layout1.setVisibility(View.VISIBLE);
                layout2.setVisibility(View.VISIBLE);
                break;
            case "未检查":
                layout1.setVisibility(View.VISIBLE);
                break;
            case "正常":
                layout2.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Seven ids are registered but the switch has cases for only five; clicks on layout5 and
     * layout6 match no case and do nothing.
     */
    @OnClick({R.id.include_back, R.id.layout1, R.id.layout2, R.id.layout3, R.id.layout4, R.id.layout5, R.id.layout6})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
            case R.id.layout1:
                // Maps the record onto an Enterinfo field by field; userid is turned into text by
                // concatenation, so 57 becomes "57".
                Enterinfo enterinfo = new Enterinfo();
                enterinfo.setAddress(initbean.getAddr());
                enterinfo.setAuditdate(initbean.getAuditdate());
                enterinfo.setEntname(initbean.getEntname());
                enterinfo.setId(initbean.getId());
                enterinfo.setEnttype(initbean.getEnttype());
                enterinfo.setPhone(initbean.getPhone());
                enterinfo.setRegno(initbean.getRegno());
                enterinfo.setLinkman(initbean.getLinkman());
                enterinfo.setLinktel(initbean.getLinktel());
                enterinfo.setFzr(initbean.getFzr());
                enterinfo.setFsuserid(initbean.getUserid() + "");
                doFlightDalyCheck(mContext, type, enterinfo, ywid);
                break;
            case R.id.layout2:
                // Both ids go as Strings, for example a ywid of 12 is sent as "12".
                Intent intent = new Intent(mContext, TaskHistoryNoSpentActivity.class);
                intent.putExtra("taskid", ywid + "");
                intent.putExtra("companyid", initbean.getId() + "");
                // licno is passed without conversion, as layout3 and doAddXingzheng do.
                intent.putExtra("licno", initbean.getLicno());
                startActivity(intent);
                break;
            case R.id.layout4:
                doAddXingzheng();
                break;
            case R.id.layout3:
                // sourcetype goes as the String "2" here, while doFlightDalyCheck sends the int 2,
                // so each receiving screen must read the type it is given.
                startActivity(new Intent(this, DocZelingActivity.class).putExtra("Entname", initbean.getEntname())
                        .putExtra("sourcetype", "2").putExtra("ywid", ywid + "").putExtra("licno", initbean.getLicno()).putExtra("isAdd", true));
                break;

        }
    }

    /**
     * Opens the document screen in add mode with the same extras as the layout3 branch plus the
     * address.
     */
    private void doAddXingzheng() {
        Intent intent = new Intent(this, DocXingzhengActivity.class);
        intent.putExtra("Entname", initbean.getEntname());
        intent.putExtra("address", initbean.getAddr());
        intent.putExtra("sourcetype", "2");
        intent.putExtra("ywid", ywid + "");
        intent.putExtra("licno", initbean.getLicno());
        intent.putExtra("isAdd", true);
        startActivity(intent);

    }

    /**
     * Builds an Enterinfo from the spentreview part of the record and opens the record screen with
     * it and the whole list object, so the bean must hold a non-null list object. Several fields
     * come from differently named sources: regno from licno, linkman from fzr, linktel from phone
     * and auditdate from reviewtime.
     */
    private void toDalyCheckRecord(DalyFormRecordBean bean) {
        Enterinfo enterinfo = new Enterinfo();
        DalyFormRecordBean.ListObjectBean.SpentreviewBean spentreview = bean.getListObject().getSpentreview();
        enterinfo.setAddress(spentreview.getAddr());
        enterinfo.setAuditdate(spentreview.getReviewtime());
        enterinfo.setEntname(spentreview.getEntname());
        enterinfo.setId(spentreview.getId());
        enterinfo.setEnttype(spentreview.getEnttype());
        enterinfo.setPhone(spentreview.getPhone());
        enterinfo.setRegno(spentreview.getLicno());
        enterinfo.setLinkman(spentreview.getFzr());
        enterinfo.setLinktel(spentreview.getPhone());
        enterinfo.setFzr(spentreview.getFzr());
        enterinfo.setFsuserid("" + spentreview.getUserid());
        enterinfo.setDevicetype(spentreview.getDevicetype());
        Log.e("ddsfec", "toDalyCheckRecord: start");
        Intent intent = new Intent(this, DalyCheckRecordActivity.class);
        intent.putExtra("bean", enterinfo);
        intent.putExtra("formbean", bean.getListObject());
        intent.putExtra("type", spentreview.getEnttype());
        intent.putExtra("ywid", ywid);
        // TextUtils.isEmpty is true for both null and "", so in either case tzsbtype is left out
        // instead of being sent empty.
        if (!TextUtils.isEmpty(spentreview.getDevicetype()))
            intent.putExtra("tzsbtype", spentreview.getDevicetype());
        startActivity(intent);

    }

    @Override
    protected int initView() {
        return R.layout.activity_flight_status;
    }

    /**
     * Opens the check form from the given context; the "type" extra is taken from enterinfo's
     * enttype, and sourcetype is sent as the int 2.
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
