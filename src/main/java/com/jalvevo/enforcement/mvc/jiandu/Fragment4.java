/*
 * Shows the daily supervision inspection record sheet for one enterprise, filled in from the
 * Enterinfo passed as arguments, and acts as one stage in an EventBus relay between form
 * fragments. StatisticsEvent messages tagged "fragment2" supply the item counts, which are kept
 * both in edit texts and in int fields that later gate submitting and printing. Clicking submit or
 * print shows a progress dialog and posts a MessageEvent. A FormEvent tagged "fragment3" is then
 * filled from this sheet's views and, if checkWorkEnough passes, reposted tagged "fragment4". Two
 * HTTP calls fill the record number and the yearly check count, and signature uploads store their
 * paths and URLs in the sign_* fields.
 */
package com.jalvevo.enforcement.mvc.jiandu;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalvevo.enforcement.BuildConfig;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.BaseParam;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.FormEvent;
import com.jalvevo.enforcement.mvc.MessageEvent;
import com.jalvevo.enforcement.mvc.StatisticsEvent;
import com.jalvevo.enforcement.mvc.bean.Enterinfo;
import com.jalvevo.enforcement.mvc.bean.ImageEvent;
import com.jalvevo.enforcement.mvp.model.bean.SignResultBean;
import com.jalvevo.enforcement.utils.DatePickerUtils;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.SignUploadUtil;
import com.jalvevo.enforcement.utils.okhttps.IOkCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.gallerix.base.network.NetworkManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import static android.content.Context.MODE_PRIVATE;

/**
 * 日常监督检查记录表
 * A simple {@link Fragment} subclass.
 */
@SuppressLint("NonConstantResourceId")
public class Fragment4 extends BaseFragment {

    /**
     * Log tag used by postImg.
     */
    private static final String TAG = "Fragment4";
    @BindView(R.id.result_title)
    TextView resultTitle;
    @BindView(R.id.tvOrgName)
    TextView tvOrgName;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.title_mc)
    EditText titleMc;
    @BindView(R.id.title_dz)
    EditText titleDz;
    @BindView(R.id.title_lxr)
    EditText titleLxr;
    @BindView(R.id.title_lxfs)
    EditText titleLxfs;
    @BindView(R.id.title_xkzbh)
    EditText titleXkzbh;
    @BindView(R.id.title_checknum)
    EditText titleChecknum;
    @BindView(R.id.print_tv)
    Button printTv;
    @BindView(R.id.post_tv)
    Button postTv;
    @BindView(R.id.share_tv)
    Button shareTv;

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    //日常监督检查记录表
    @BindView(R.id.dalyform_bh_tv)
    TextView dalyformBhTv;
    @BindView(R.id.dalyform_check_jcjg1_1radio)
    RadioButton dalyformCheckJcjg11radio;
    @BindView(R.id.dalyform_check_jcjg1_2radio)
    RadioButton dalyformCheckJcjg12radio;
    @BindView(R.id.dalyform_check_jcjg1_3radio)
    RadioButton dalyformCheckJcjg13radio;
    @BindView(R.id.dalyform_check_jcjg1_group)
    RadioGroup dalyformCheckJcjg1Group;
    @BindView(R.id.dalyform_check_jcjg2_1radio)
    RadioButton dalyformCheckJcjg21radio;
    @BindView(R.id.dalyform_check_jcjg2_2radio)
    RadioButton dalyformCheckJcjg22radio;
    @BindView(R.id.dalyform_check_jcjg2_3radio)
    RadioButton dalyformCheckJcjg23radio;
    @BindView(R.id.dalyform_check_jcjg2_group)
    RadioGroup dalyformCheckJcjg2Group;
    @BindView(R.id.dalyform_check_jcxall_edit)
    EditText dalyformCheckJcxallEdit;
    @BindView(R.id.dalyform_check_zdx_edit)
    EditText dalyformCheckZdxEdit;
    @BindView(R.id.dalyform_check_zdx_s_edit)
    EditText dalyformCheckZdxSEdit;
    @BindView(R.id.dalyform_dis_zxd_edit)
    EditText dalyformDisZxdEdit;
    @BindView(R.id.dalyform_dis_zdx_s_edit)
    EditText dalyformDisZdxSEdit;
    @BindView(R.id.dalyform_check_ybx_edit)
    EditText dalyformCheckYbxEdit;
    @BindView(R.id.dalyform_check_ybx_s_edit)
    EditText dalyformCheckYbxSEdit;
    @BindView(R.id.dalyform_dis_ybx_edit)
    EditText dalyformDisYbxEdit;
    @BindView(R.id.dalyform_dis_ybx_s_edit)
    EditText dalyformDisYbxSEdit;
    @BindView(R.id.dalyform_sm_edit)
    EditText dalyformSmEdit;
    @BindView(R.id.dalyform_check_frfzr_edit)
    EditText dalyformCheckFrfzrEdit;
    @BindView(R.id.dalyform_check_bjcdw_edit)
    EditText dalyformCheckBjcdwEdit;
    @BindView(R.id.img_frsign)
    ImageView imgFrsign;
    @BindView(R.id.img_zfrysign)
    ImageView imgZfrysign;
    @BindView(R.id.dalyform_check_date_tv)
    TextView dalyformCheckDateTv;
    @BindView(R.id.dalyform_check_zfrysj_tv)
    TextView dalyformCheckZfrysjTv;
    @BindView(R.id.dalyform_check_bjcsj_tv)
    TextView dalyformCheckBjcsjTv;
    @BindView(R.id.dalyform_check_zfry_edit)
    EditText dalyformCheckZfryEdit;

    /**
     * Time-of-day strings in HH:mm:ss form, captured in initData and recaptured when the matching
     * date view is clicked; post appends each to its date text, e.g. date text plus " " plus date
     * gives the review time.
     */
    private String date, fssigntime, resigntime;
    private MaterialDialog mDialog;
    private String zdxs;
    /**
     * Review type from the arguments; it is the reviewtype request parameter, the key for
     * Jcxg.getResult and the selector of the thresholds in checkWorkEnough.
     */
    private String type = "";
    private View view;
    /**
     * Counts copied from the last StatisticsEvent; they stay -1 until one arrives, so for types
     * "1" to "4" checkWorkEnough rejects until then, and parseCount turns -1 into 0.
     */
    private int diszdx = -1, zdx = -1, ybx = -1, disybx = -1;
    /**
     * Copied from StatisticsEvent and only logged in checkWorkEnough for type "2".
     */
    private String tsxs = "-1";
    /**
     * Total item count from StatisticsEvent; only type "1" checks it, requiring at least 20.
     */
    private int countall = -1;
    private Enterinfo enterinfo;
    /**
     * Source type from the arguments; only the value 2 makes the print button visible.
     */
    private int mSourcetype;
    @BindView(R.id.ed_zfry)
    EditText ed_zfry;
    /**
     * Local paths and uploaded URLs of the two signatures, empty until postImg succeeds; printing
     * uses the paths and submitting uses the URLs.
     */
    private String sign_zfry_location = "";
    private String sign_zfry = "";
    private String sign_fr_location = "";
    private String sign_fr = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound before registering on the bus and before initData, because the
        // subscriber methods and initData write straight to the bound fields.
        view = LayoutInflater.from(getContext()).inflate(R.layout.daly_sc_form44, container, false);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        initData();
        return view;
    }

    /**
     * Stores the enterprise, the review type and the source type under the keys "bean", "type" and
     * "mSourcetype", which initData reads back.
     */
    public static Fragment getInstance(Enterinfo bean, String type, int mSourcetype) {
        Fragment4 fragment = new Fragment4();

        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        bundle.putString("type", type);
        bundle.putInt("mSourcetype", mSourcetype);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reads the arguments, starts the number and count requests, fills the header fields from the
     * enterprise and stamps today's date into the three date views.
     */
    @TargetApi(Build.VERSION_CODES.N)
    private void initData() {
        if (getArguments() != null) {
            enterinfo = (Enterinfo) getArguments().getSerializable("bean");
            type = getArguments().getString("type");
            mSourcetype = getArguments().getInt("mSourcetype");
        }
        // Without an enterprise nothing is prefilled, no request is sent and the loading dialog is
        // not built.
        if (enterinfo == null) return;

        // Asynchronous; the record number appears in dalyformBhTv when the response arrives.
        setBianhao(type);

        // Indeterminate progress dialog, shown by the submit and print clicks and dismissed in
        // post.
        mDialog = new MaterialDialog.Builder(getContext()).content(R.string.loading_checkdata).progress(true, 0).build();
        //根据省份区分标题
        int intValue = BuildConfig.PROVINCE.intValue();
        // The PROVINCE build constant picks the title source: 0 reads the stored "orgareaname"
        // through Encoder.decode, anything else uses NetworkManager.ORGNAME.
        if (intValue == 0) {
            SharedPreferences userinfo = getActivity().getSharedPreferences("userinfo", MODE_PRIVATE);
            resultTitle.setText(Encoder.decode("ENCODER_KEY_PLACEHOLDER", userinfo.getString("orgareaname", "")));
        } else {
            resultTitle.setText(NetworkManager.ORGNAME);
        }

        titleMc.setText(enterinfo.getEntname());
        titleLxr.setText(enterinfo.getFzr());
        titleLxfs.setText(enterinfo.getPhone());
        titleXkzbh.setText(enterinfo.getRegno());
        titleDz.setText(enterinfo.getAddress());
        getJCCS(enterinfo.getFsuserid() + "");

        // All three times are taken from the same moment, so they start out equal.
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
        date = timeFormat.format(new Date());
        fssigntime = timeFormat.format(new Date());
        resigntime = timeFormat.format(new Date());

        // The yyyy-MM-dd form matters: the print branch of post splits these texts on "-" into
        // year, month and day parts.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        dalyformCheckDateTv.setText(dateFormat.format(new Date()));
        dalyformCheckZfrysjTv.setText(dateFormat.format(new Date()));
        dalyformCheckBjcsjTv.setText(dateFormat.format(new Date()));

        initButtonVisiable();
        SharedPreferences userinfo = getContext().getSharedPreferences("userinfo", MODE_PRIVATE);
        String userorgname = Encoder.decode("ENCODER_KEY_PLACEHOLDER", userinfo.getString("userorgname", ""));
        tvOrgName.setText(userorgname);

        // The same inspector value fills both the ed_zfry field and the inspector edit text;
        // submit reads each into a different bean field.
        ed_zfry.setText(enterinfo.checkfzr);
        dalyformCheckZfryEdit.setText(enterinfo.checkfzr);

        // The check period comes from enterinfo.checktimestart and checktimeend; the sentence is
        // left open for the counts shown below it.
        String result = "根据《中华人民共和国食品安全法》及其实施条例、《食品生产经营日常监督检查管理办法》的规定，于"
                + enterinfo.checktimestart
                + " 至 " + enterinfo.checktimeend + "对你单位进行了日常监督检查。本次监督检查按照表开展，共检查了";
        tvContent.setText(result);
    }

    /**
     * 打印按钮显示
     */
    private void initButtonVisiable() {
        // Any other source type leaves the print button with the visibility set in the layout.
        if (mSourcetype == 2) {
            printTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields are null, which is why the network callbacks test
        // their view for null before writing.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Removes one trailing comma from an item list, e.g. "3,5," becomes "3,5" and "3,5,," becomes
     * "3,5,"; a string without a trailing comma is returned as is.
     */
    private String dropSeparater(String xs) {
        return xs.trim().endsWith(",") ? xs.substring(0, xs.length() - 1) : xs;
    }

    /**
     * Parses a count typed in an edit text; on any NumberFormatException, including an empty or
     * null text, it returns the fallback clamped at zero, e.g. "" with fallback -1 gives 0, "abc"
     * with fallback 8 gives 8, and "12" gives 12.
     */
    static Integer parseCount(String text, int fallback) {
        try {
            return Integer.valueOf(text);
        } catch (NumberFormatException e) {
            return Math.max(fallback, 0);
        }
    }


    /**
     * Handles only events tagged "fragment3": "提交" fills the submission bean and "打印" fills the
     * print bean, and each reposts under "fragment4" only when checkWorkEnough passes.
     */
    @TargetApi(Build.VERSION_CODES.N)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void post(FormEvent event) {
        switch (event.data) {
            case "fragment3":
                if (event.type.equals("提交")) {
                    RCJDBean bean = event.bean;
                    // Review time joins the picked date and the captured time, in the form
                    // yyyy-MM-dd HH:mm:ss.
                    bean.setReviewno(dalyformBhTv.getText().toString());
                    bean.setReviewtime(dalyformCheckDateTv.getText() + " " + date);
                    bean.setReviewer(dalyformCheckZfryEdit.getText().toString());
                    // These are the uploaded URLs, which stay empty strings when no upload has
                    // succeeded.
                    bean.setFrpicht(sign_fr);
                    bean.setZfpicth(sign_zfry);
                    bean.setEntopinion(dalyformCheckBjcdwEdit.getText().toString());
                    bean.setFddbr(dalyformCheckFrfzrEdit.getText().toString());
                    bean.setReportremark(dalyformSmEdit.getText().toString());

                    // Failed-item counts are passed as raw text, while the checked counts below go
                    // through parseCount, so an empty checked field falls back to the last
                    // StatisticsEvent value, clamped at 0.
                    bean.setLightfailnum(dalyformDisYbxEdit.getText().toString());
                    bean.setLightfailno(dropSeparater(dalyformDisYbxSEdit.getText().toString()));
                    bean.setGravefailnum(dalyformDisZxdEdit.getText().toString());
                    bean.setGravefailno(dropSeparater(dalyformDisZdxSEdit.getText().toString()));

                    bean.setLightnum(parseCount(dalyformCheckYbxEdit.getText().toString(), ybx));
                    bean.setLightlno(dropSeparater(dalyformCheckYbxSEdit.getText().toString()));
                    bean.setGravenum(parseCount(dalyformCheckZdxEdit.getText().toString(), zdx));
                    bean.setGraveno(dropSeparater(dalyformCheckZdxSEdit.getText().toString()));

                    bean.setFssigntime(dalyformCheckBjcsjTv.getText() + " " + fssigntime);
                    bean.setResigntime(dalyformCheckZfrysjTv.getText() + " " + resigntime);
                    // Entity name and address are copied from the bean's own values, not from the
                    // editable title fields.
                    bean.setCheckedentname(bean.getEntname());
                    bean.setCheckedaddr(bean.getAddr());

                    bean.setCheckfzr(ed_zfry.getText().toString());
                    // These inspection details come straight from the enterprise passed in the
                    // arguments and have no field on this sheet.
                    bean.checktimestart=enterinfo.checktimestart;
                    bean.checktimeend=enterinfo.checktimeend;
                    bean.recordtime=enterinfo.recordtime;
                    bean.fsrecordtime=enterinfo.fsrecordtime;
                    bean.checkaddr=enterinfo.checkaddr;
                    bean.chushizhengjian=enterinfo.chushizhengjian;
                    bean.responseremark=enterinfo.responseremark;

                   // Each radio group maps to code "1", "2" or "3"; with nothing selected the id
                   // is -1 and the result field is left as the bean had it.
                   int radioButtonId = dalyformCheckJcjg1Group.getCheckedRadioButtonId();
                    switch (radioButtonId) {
                        case R.id.dalyform_check_jcjg1_1radio:
                            bean.setReportresult("1");
                            break;
                        case R.id.dalyform_check_jcjg1_2radio:
                            bean.setReportresult("2");
                            break;
                        case R.id.dalyform_check_jcjg1_3radio:
                            bean.setReportresult("3");
                            break;
                    }
                    int radioButtonId2 = dalyformCheckJcjg2Group.getCheckedRadioButtonId();
                    switch (radioButtonId2) {
                        case R.id.dalyform_check_jcjg2_1radio:
                            bean.setHandresult("1");
                            break;
                        case R.id.dalyform_check_jcjg2_2radio:
                            bean.setHandresult("2");
                            break;
                        case R.id.dalyform_check_jcjg2_3radio:
                            bean.setHandresult("3");
                            break;
                    }

                    // The dialog is closed before the check, so a rejected submit also closes it;
                    // the check reads the count fields from StatisticsEvent, not the edit texts,
                    // so typing in the count fields does not change the outcome.
                    mDialog.dismiss();
                    boolean accomplishWork = checkWorkEnough();
                    if (!accomplishWork) return;
                    // The same bean object, now filled, is reposted with the same type under the
                    // tag "fragment4".
                    EventBus.getDefault().post(new FormEvent(bean, null, "fragment4", event.type));
                } else if (event.type.equals("打印")) {
                    // Copies header and count texts verbatim into the print slots; several slots
                    // repeat the same name or address.
                    PrintBean printBean = event.printBean;
                    printBean.setS1(titleMc.getText().toString());
                    printBean.setS2(titleDz.getText().toString());

                    //食品经营location
                    printBean.setS6(titleDz.getText().toString());

                    printBean.setS7(titleMc.getText().toString());
                    printBean.setS17(titleMc.getText().toString());
                    printBean.setS18(titleDz.getText().toString());
                    printBean.setS19(titleLxr.getText().toString());
                    printBean.setS20(titleLxfs.getText().toString());
                    printBean.setS21(titleXkzbh.getText().toString());
                    printBean.setS22(titleChecknum.getText().toString());
                    printBean.setS16(dalyformBhTv.getText().toString());

                    //数量
                    printBean.setS23(dalyformCheckJcxallEdit.getText().toString());
                    printBean.setS24(dalyformCheckZdxEdit.getText().toString());
                    printBean.setS25(dalyformCheckZdxSEdit.getText().toString());
                    printBean.setS26(dalyformDisZxdEdit.getText().toString());
                    printBean.setS27(dalyformDisZdxSEdit.getText().toString());
                    printBean.setS28(dalyformCheckYbxEdit.getText().toString());
                    printBean.setS29(dalyformCheckYbxSEdit.getText().toString());
                    printBean.setS30(dalyformDisYbxEdit.getText().toString());
                    printBean.setS31(dalyformDisYbxSEdit.getText().toString());

                    printBean.setS50(resultTitle.getText().toString());

                    // All checkbox slots default to "☐"; a selection in the first group rewrites
                    // S44 as the full option line and marks S45 or S46 for the second or third
                    // option, and the second group rewrites S47, while S48 and S49 keep the
                    // default.
                    printBean.setS44("☐");
                    printBean.setS45("☐");
                    printBean.setS46("☐");
                    printBean.setS47("☐");
                    printBean.setS48("☐");
                    printBean.setS49("☐");


                    if (dalyformCheckJcjg1Group.getCheckedRadioButtonId() != -1) {
                        switch (dalyformCheckJcjg1Group.getCheckedRadioButtonId()) {
                            case R.id.dalyform_check_jcjg1_1radio:
                                printBean.setS44("☑符合    ☐基本符合   ☐不符合");
                                break;
                            case R.id.dalyform_check_jcjg1_2radio:
                                printBean.setS45("☑");
                                printBean.setS44("☐符合    ☑基本符合   ☐不符合");
                                break;

                            case R.id.dalyform_check_jcjg1_3radio:
                                printBean.setS46("☑");
                                printBean.setS44("☐符合    ☐基本符合   ☑不符合");
                                break;
                        }
                    }

                    // With no selection, S47 keeps its "☐" default.
                    switch (dalyformCheckJcjg2Group.getCheckedRadioButtonId()) {
                        case R.id.dalyform_check_jcjg2_1radio:
                            printBean.setS47("☑通过    ☐书面限期整改    ☐食品生产经营者立即停止食品生产经营活动");
                            break;
                        case R.id.dalyform_check_jcjg2_2radio:
                            printBean.setS47("☐通过    ☑书面限期整改    ☐食品生产经营者立即停止食品生产经营活动");
                            break;

                        case R.id.dalyform_check_jcjg2_3radio:
                            printBean.setS47("☐通过    ☐书面限期整改    ☑食品生产经营者立即停止食品生产经营活动");
                            break;

                    }

                    printBean.setS32(dalyformSmEdit.getText().toString());

                    // Print uses the local signature file paths, which are empty strings when no
                    // signature was uploaded.
                    printBean.setS33(sign_zfry_location);
                    printBean.setS34(dalyformCheckBjcdwEdit.getText().toString());

                    printBean.setS35(sign_fr_location);

                    // Depends on the date text holding year, month and day separated by "-", as
                    // the yyyy-MM-dd format in initData produces.
                    String[] checkDateParts = dalyformCheckDateTv.getText().toString().split("-");
                    printBean.setS51(checkDateParts[0]);
                    printBean.setS52(checkDateParts[1]);
                    printBean.setS53(checkDateParts[2]);

                    String[] zfrysjParts = dalyformCheckZfrysjTv.getText().toString().split("-");
                    printBean.setS36(zfrysjParts[0]);
                    printBean.setS37(zfrysjParts[1]);
                    printBean.setS38(zfrysjParts[2]);
                    // The signing date goes into two slot groups, S36 to S38 and S12 to S14; the
                    // signed-by-entity date likewise goes into S39 to S41 and S9 to S11.
                    printBean.setS12(zfrysjParts[0]);
                    printBean.setS13(zfrysjParts[1]);
                    printBean.setS14(zfrysjParts[2]);

                    String[] bjcsjParts = dalyformCheckBjcsjTv.getText().toString().split("-");
                    printBean.setS39(bjcsjParts[0]);
                    printBean.setS40(bjcsjParts[1]);
                    printBean.setS41(bjcsjParts[2]);
                    printBean.setS9(bjcsjParts[0]);
                    printBean.setS10(bjcsjParts[1]);
                    printBean.setS11(bjcsjParts[2]);
                    printBean.setS42("");


                    // Printing is gated by the same thresholds as submitting.
                    mDialog.dismiss();
                    boolean accomplishWork = checkWorkEnough();
                    if (!accomplishWork) return;
                    // Only the print bean is sent; the bean slot is null.
                    EventBus.getDefault().post(new FormEvent(null, printBean, "fragment4", event.type));
                }
                break;
        }
    }

    /**
     * Takes the counts from an event tagged "fragment2", shows them in the edit texts and keeps
     * the numeric ones in fields, which checkWorkEnough and the parseCount fallback use later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void count(StatisticsEvent event) {
        switch (event.data) {
            case "fragment2":
                Fragment22.Jcxg bean = event.jcxg;
                dalyformCheckJcxallEdit.setText(bean.countall() + "");
                countall = bean.countall();
                dalyformCheckZdxEdit.setText(bean.zdx + "");
                zdx = bean.zdx;
                dalyformCheckYbxEdit.setText(bean.ybx + "");
                ybx = bean.ybx;

                dalyformCheckZdxSEdit.setText(bean.zdxs);
                dalyformCheckYbxSEdit.setText(bean.ybxs);

                dalyformDisYbxEdit.setText(bean.disybx + "");
                disybx = bean.disybx;
                dalyformDisYbxSEdit.setText(bean.disybxs);
                dalyformDisZdxSEdit.setText(bean.diszdxs);

                dalyformDisZxdEdit.setText(bean.diszdx + "");
                diszdx = bean.diszdx;

                tsxs = bean.tsxs;

                // Jcxg.getResult maps the counts to "1", "2" or "3" for this type; any other value
                // leaves check at -1 and no radio button is changed.
                String result = bean.getResult(type);
                int check = -1;
                switch (result) {
                    case "1":
                        check = 0;
                        break;
                    case "2":
                        check = 1;
                        break;
                    case "3":
                        check = 2;
                        break;
                }
                // Both groups are set to the same position, e.g. result "2" selects the second
                // button of each group.
                switch (check) {
                    case 0:
                        dalyformCheckJcjg11radio.setChecked(true);

                        dalyformCheckJcjg21radio.setChecked(true);

                        break;
                    case 1:
                        dalyformCheckJcjg12radio.setChecked(true);

                        dalyformCheckJcjg22radio.setChecked(true);

                        break;
                    case 2:
                        dalyformCheckJcjg13radio.setChecked(true);

                        dalyformCheckJcjg23radio.setChecked(true);

                        break;
                }
                break;
        }
    }

    /**
     * 获取编号
     */
    public void setBianhao(String type) {
        // Posts reviewtype to the REVIEWNO endpoint and shows the returned reviewno when status is
        // true; a failure or a false status leaves the number text unchanged.
        HashMap<String, String> params = new HashMap<>();
        params.put("reviewtype", type);

        OKHttp3Task.newInstance(params, Looper.getMainLooper()).test()
                .startTask(Constant.REVIEWNO, new IOkCallBack() {
                    @Override
                    public void onSuccess(String json) {
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            // A missing "msg" key throws JSONException, which is caught, so the
                            // number is not shown even when status is true.
                            String msg = jsonObject.getString("msg");
                            if (jsonObject.optBoolean("status")) {
                                String reviewno = jsonObject.getString("reviewno");
                                String status = jsonObject.getString("status");
                                // The response may arrive after onDestroyView has unbound the
                                // views.
                                if (dalyformBhTv == null) return;
                                dalyformBhTv.setText(reviewno);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void fail() {

                    }
                });
    }

    /**
     * 获取检查次数
     */
    private void getJCCS(String usersid) {
        // Sends the base parameters plus fsuserid to REVIEWCOUNT and shows the next check number,
        // e.g. count 2 gives "本年度第3次检查"; failures leave the field blank.
        HashMap<String, String> params = BaseParam.build();
        params.put("fsuserid", usersid);
        OKHttp3Task.newInstance(params, Looper.getMainLooper()).test()
                .startTask(Constant.REVIEWCOUNT, new IOkCallBack() {
                    @Override
                    public void onSuccess(String json) {
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            if (jsonObject.optBoolean("status")) {
                                int count = jsonObject.getInt("count");
                                if (titleChecknum == null) return;
                                titleChecknum.setText("本年度第" + (count + 1) + "次检查");
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void fail() {

                    }
                });
    }


    /**
     * Date views open a picker and recapture the matching time at the click; print and submit show
     * the loading dialog and broadcast a MessageEvent whose FormEvent is completed in post.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @OnClick({R.id.dalyform_check_zfrysj_tv, R.id.dalyform_check_date_tv, R.id.dalyform_check_bjcsj_tv,
            R.id.share_tv, R.id.post_tv, R.id.print_tv, R.id.img_frsign, R.id.img_zfrysign})
    public void onClick(View view) {
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
        switch (view.getId()) {
            case R.id.print_tv:
                mDialog.show();
                EventBus.getDefault().post(new MessageEvent("打印"));
                break;
            case R.id.dalyform_check_date_tv:
                DatePickerUtils.getDateString(dalyformCheckDateTv, getContext());
                date = timeFormat.format(new Date());
                break;
            case R.id.img_frsign:
                // The view id is passed along so postImg can tell which signature an upload
                // belongs to.
                toSignActivity(imgFrsign.getId());
                break;
            case R.id.img_zfrysign:
                toSignActivity(imgZfrysign.getId());
                break;
            case R.id.dalyform_check_zfrysj_tv:
                DatePickerUtils.getDateString(dalyformCheckZfrysjTv, getContext());
                resigntime = timeFormat.format(new Date());
                break;
            case R.id.dalyform_check_bjcsj_tv:
                DatePickerUtils.getDateString(dalyformCheckBjcsjTv, getContext());
                fssigntime = timeFormat.format(new Date());
                break;
            case R.id.post_tv:
                mDialog.show();
                EventBus.getDefault().post(new MessageEvent("提交"));
                break;
            case R.id.share_tv:
                // Sends a generic share intent with a subject and text through a chooser titled
                // with the host activity's title.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                //分享图片
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "分享");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "分享成功！");
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(Intent.createChooser(shareIntent, getActivity().getTitle()));
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImgEventBus(ImageEvent event) {
        // Hands the image event and the root view to setSignImg from the base class.
        setSignImg(view, event);
    }

    /**
     * 上传电子签名
     */
    @Override
    public void postImg(String sign_fr_location, int imgId) {
        // The uploaded file is routed by imgId: the legal-representative image fills sign_fr, the
        // inspector image fills sign_zfry, and in both cases the parameter is the local path; a
        // null or unsuccessful result only shows the failure toast and leaves the fields
        // unchanged.
        SignResultBean bean = SignUploadUtil.signImgUpload(sign_fr_location);
        if (bean != null) {
            if (bean.isSuccess()) {
                Toast.makeText(getContext(), "签名提交成功", Toast.LENGTH_SHORT).show();
                Log.e(TAG, "postImg: " + bean.getFileUrl());
                if (imgId == imgFrsign.getId()) {
                    this.sign_fr_location = sign_fr_location;
                    sign_fr = bean.getFileUrl();
                } else if (imgId == imgZfrysign.getId()) {
                    sign_zfry = bean.getFileUrl();
                    sign_zfry_location = sign_fr_location;
                }

            } else {
                Toast.makeText(getContext(), "签名提交失败", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getContext(), "签名提交失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Minimum counts per review type: "1" needs zdx at least 10 and countall at least 20 (e.g. 10
     * and 19 fails), "2" needs zdx at least 12, "3" needs zdx at least 3 and ybx at least 7, "4"
     * needs zdx at least 10; any other type passes, and a failure shows the rule as a toast.
     */
    private boolean checkWorkEnough() {
        switch (type) {
            case "1":
                if (zdx < 10 || countall < 20) {
                    Toast.makeText(getContext(), "每次检查抽查重点项不少于10个，总检查项目不少于20个。", Toast.LENGTH_SHORT).show();
                    return false;
                }
                break;
            case "2":
                if (zdx < 12) {
                    Toast.makeText(getContext(), "重点项需检查至少12项", Toast.LENGTH_SHORT).show();
                    return false;
                }
                Log.e("ddsfec", "checkWorkEnough: " + tsxs);

                break;
            case "3":
                if (zdx < 3 || ybx < 7) {
                    Toast.makeText(getContext(), "重点项应不少于3项，一般项应不少于7项", Toast.LENGTH_SHORT).show();
                    return false;
                }
                break;
            case "4":
                if (zdx < 10) {
                    Toast.makeText(getContext(), "重点项应不少于10项", Toast.LENGTH_SHORT).show();
                    return false;
                }
                break;
        }
        return true;
    }


    @Override
    public void onDestroy() {
        // Unregisters again before the base class is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
