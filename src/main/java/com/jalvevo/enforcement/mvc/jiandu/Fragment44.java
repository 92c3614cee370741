/*
 * Fills in and sends the closing page of a daily supervision-check form for one enterprise: header
 * details from the passed Enterinfo, tallies pushed from the check-item page, a report number and
 * a yearly check count fetched from the server, two uploaded signatures, and dates picked by the
 * user. The submit and print buttons post a MessageEvent and show a progress dialog, and another
 * component answers with a FormEvent tagged "fragment3" carrying a bean to complete. This fragment
 * copies its fields into that bean, runs the per-type minimum-item check, and reposts it tagged
 * "fragment4". EventBus registration follows the view's life: it is registered in onCreateView and
 * unregistered in onDestroyView and onDestroy.
 */
package com.jalvevo.enforcement.mvc.jiandu;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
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

@SuppressLint("NonConstantResourceId")
public class Fragment44 extends BaseFragment {
    private static final String TAG = "Fragment44";
    /**
     * Check type from the arguments; it sets the report-number request, picks the preset result in
     * count(), and picks the rule set in checkWorkEnough().
     */
    private String type = "";
    @BindView(R.id.result_title)
    TextView resultTitle;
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
    @BindView(R.id.tvOrgName)
    TextView tvOrgName;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvContentBiao)
    TextView tvContentBiao;
    @BindView(R.id.title_checknum)
    EditText titleChecknum;
    /**
     * Root view from onCreateView, kept so onImgEventBus can hand it to setSignImg.
     */
    private View view;
    private Enterinfo enterinfo;
    /**
     * Time of day (HH:mm:ss) taken at init and again each time the check date is picked; it is
     * appended to the date text, e.g. "2024-01-05" + " " + "09:30:12".
     */
    private String date;
    /**
     * Time part for the inspected party's signing date, refreshed when that date is picked.
     */
    private String fssigntime;
    /**
     * Time part for the enforcement officer's signing date, refreshed when that date is picked.
     */
    private String resigntime;
    private MaterialDialog mDialog;
    Unbinder unbinder;
    private String zdxs;
    /**
     * Total checked items from the last statistics event; -1 until one arrives, so type "1" fails
     * validation before any tally.
     */
    private int countall = -1;
    @BindView(R.id.dalyform_bh_tv)
    TextView dalyformBhTv;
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
    @BindView(R.id.dalyform_check_jcjg1_1radio)
    RadioButton dalyformCheckJcjg11radio;
    @BindView(R.id.dalyform_check_jcjg1_2radio)
    RadioButton dalyformCheckJcjg12radio;
    @BindView(R.id.dalyform_check_jcjg1_3radio)
    RadioButton dalyformCheckJcjg13radio;
    @BindView(R.id.dalyform_check_jcjg1_group)
    RadioGroup dalyformCheckJcjg1Group;
    @BindView(R.id.dalyform_sm_edit)
    EditText dalyformSmEdit;
    @BindView(R.id.dalyform_check_frfzr_edit)
    EditText dalyformCheckFrfzrEdit;
    @BindView(R.id.img_frsign)
    ImageView imgFrsign;
    @BindView(R.id.dalyform_check_bjcdw_edit)
    EditText dalyformCheckBjcdwEdit;
    @BindView(R.id.dalyform_check_zfry_edit)
    EditText dalyformCheckZfryEdit;
    @BindView(R.id.img_zfrysign)
    ImageView imgZfrysign;
    @BindView(R.id.dalyform_check_date_tv)
    TextView dalyformCheckDateTv;
    @BindView(R.id.dalyform_check_bjcsj_tv)
    TextView dalyformCheckBjcsjTv;
    @BindView(R.id.dalyform_check_zfrysj_tv)
    TextView dalyformCheckZfrysjTv;
    @BindView(R.id.post_tv)
    Button postTv;
    @BindView(R.id.print_tv)
    Button printTv;
    @BindView(R.id.share_tv)
    Button shareTv;
    @BindView(R.id.dalyform_check_jcjg2_1radio)
    RadioButton dalyformCheckJcjg21radio;
    @BindView(R.id.dalyform_check_jcjg2_2radio)
    RadioButton dalyformCheckJcjg22radio;
    @BindView(R.id.dalyform_check_jcjg2_3radio)
    RadioButton dalyformCheckJcjg23radio;
    @BindView(R.id.dalyform_check_jcjg2_group)
    RadioGroup dalyformCheckJcjg2Group;
    /**
     * Tallies from the statistics event; all start at -1, which makes every minimum in
     * checkWorkEnough fail until count() has run.
     */
    private int diszdx = -1;
    private int zdx = -1;
    private int ybx = -1;
    private int disybx = -1;
    /**
     * Copied from the statistics event and only written to the log in checkWorkEnough.
     */
    private String tsxs = "-1";
    /**
     * Source type from the arguments; only the value 2 changes the UI, by showing the print
     * button.
     */
    private int mSourcetype;
    /**
     * Local file path of the officer's signature, used as an image for printing, while sign_zfry
     * holds the uploaded file URL used for submission.
     */
    private String sign_zfry_location = "";
    private String sign_zfry = "";
    /**
     * Local path and uploaded URL of the legal representative's signature, split between print and
     * submit the same way as the officer's pair.
     */
    private String sign_fr_location = "";
    private String sign_fr = "";
    @BindView(R.id.ed_zfry)
    EditText ed_zfry;

    /**
     * Registration happens later, in onCreateView, so this call runs before this instance has
     * registered.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 解绑EventBus
        EventBus.getDefault().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The views are bound before initData runs because initData writes straight into them.
        view = LayoutInflater.from(getContext()).inflate(R.layout.daly_sc_form444, container, false);
        unbinder = ButterKnife.bind(this, view);
        //动态注册EventBus
        EventBus.getDefault().register(this);
        initData();
        return view;
    }

    /**
     * Packs the enterprise, check type and source type into the arguments; initData reads them
     * back under the same keys, so the keys must match.
     */
    public static Fragment getInstance(Enterinfo information, String checktype, int source_type) {
        Fragment44 fragment44 = new Fragment44();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", information);
        bundle.putString("type", checktype);
        bundle.putInt("mSourcetype", source_type);
        fragment44.setArguments(bundle);
        return fragment44;
    }

    /**
     * Reads the arguments, starts the report-number and check-count requests, builds the progress
     * dialog, and prefills header, dates and officer names.
     */
    @TargetApi(Build.VERSION_CODES.N)
    private void initData() {
        if (getArguments() != null) {
            this.enterinfo = (Enterinfo) getArguments().getSerializable("bean");
            this.type = getArguments().getString("type");
            this.mSourcetype = getArguments().getInt("mSourcetype");
        }
        // Without an enterprise the method stops here, so no header is filled, no request is sent
        // and the dialog is not built.
        if (enterinfo == null) {
            return;
        }
        setBianhao(type);
        mDialog = new MaterialDialog.Builder(getContext())
                .content(R.string.loading_checkdata)
                .progress(true, 0)
                .build();
        //适配地区
        if (BuildConfig.PROVINCE == 0) {
            // When BuildConfig.PROVINCE is 0 the title is decoded from the stored "orgareaname";
            // any other value uses NetworkManager.ORGNAME.
            SharedPreferences spd = getActivity().getSharedPreferences("userinfo", Context.MODE_PRIVATE);
            String userOrgName = spd.getString("orgareaname", "");
            resultTitle.setText(Encoder.decode("ENCODER_KEY_PLACEHOLDER", userOrgName));
        } else {
            resultTitle.setText(NetworkManager.ORGNAME);
        }
        titleMc.setText(enterinfo.getEntname());

        titleLxr.setText(enterinfo.getFzr());
        titleLxfs.setText(enterinfo.getPhone());
        titleXkzbh.setText(enterinfo.getRegno());
        titleDz.setText(enterinfo.getAddress());
        // The user id is turned into a string by concatenation, so a null id is sent as the text
        // "null".
        getJCCS(enterinfo.getFsuserid() + "");
        //时间初始化
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
        // Three separate Date objects are taken, so the three times may differ by a second if the
        // clock ticks between calls.
        date = timeFormat.format(new Date());
        fssigntime = timeFormat.format(new Date());
        resigntime = timeFormat.format(new Date());
        // All three date labels start as today in yyyy-MM-dd, the format the print branch splits
        // on "-".
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        dalyformCheckDateTv.setText(dateFormat.format(new Date()));
        dalyformCheckZfrysjTv.setText(dateFormat.format(new Date()));
        dalyformCheckBjcsjTv.setText(dateFormat.format(new Date()));
        //判断按钮显示
        initButtonVisiable();
        // A different preference key from the title's: "userorgname" is decoded for the
        // organisation label.
        String check = getContext().getSharedPreferences("userinfo", Context.MODE_PRIVATE).getString("userorgname", "");
        String s = Encoder.decode("ENCODER_KEY_PLACEHOLDER", check);
        tvOrgName.setText(s);
        // The inspection period comes from the enterprise's start and end check times and is
        // placed into the fixed legal-basis sentence.
        tvContent.setText("根据《中华人民共和国食品安全法》及其实施条例、《反食品浪费法》《未成年人保护法》，以及《食品生产经营监督检查管理办法》等规定," +
                "于" + enterinfo.checktimestart + " 至 " + enterinfo.checktimeend + "对你单位进行了日常监督检查,");
        tvContentBiao.setText("本次监督检查依据食品经营监督检查结果记录表开展，共检查了");
        // The same person is prefilled both as check lead and as the signing officer; each can
        // then be edited on its own.
        ed_zfry.setText(enterinfo.checkfzr);
        dalyformCheckZfryEdit.setText(enterinfo.checkfzr);
    }

    /**
     * 来源类型为2时显示打印按钮
     */
    private void initButtonVisiable() {
        // Any other source type leaves the print button at its layout visibility.
        if (mSourcetype == 2) {

            printTv.setVisibility(View.VISIBLE);

        }
    }


    /**
     * After unbind the ButterKnife fields are null, which is why the network callbacks check their
     * view before writing to it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 去掉字符串末尾的逗号，没有逗号时原样返回
     */
    private String dropSeparater(String result) {
        // The check trims but the cut does not, e.g. "3,5," becomes "3,5", while "3,5, " loses
        // only the trailing space; an empty string comes back unchanged.
        if (result.trim().endsWith(",")) {
            return result.substring(0, result.length() - 1);
        } else {
            return result;
        }
    }

    /**
     * Answers the FormEvent raised in response to the submit or print button and completes the
     * bean it carries; only events tagged "fragment3" are handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @TargetApi(Build.VERSION_CODES.N)
    public void post(FormEvent messageEvent) {
        String data = messageEvent.data;
        switch (data) {
            case "fragment3":
                if (messageEvent.type.equals("提交")) {
                    // The bean arrives partly filled by the sender; this branch adds the page's
                    // report number, times, signatures, tallies and results before forwarding it.
                    RCJDBean resultBean = messageEvent.bean;
                    resultBean.setReviewno(dalyformBhTv.getText().toString());
                    // Review time is the picked check date plus the time captured in date, e.g.
                    // "2024-01-05 09:30:12".
                    resultBean.setReviewtime(dalyformCheckDateTv.getText() + " " + date);
                    resultBean.setReviewer(dalyformCheckZfryEdit.getText().toString());
                    resultBean.setFrpicht(sign_fr);
                    resultBean.setZfpicth(sign_zfry);
                    resultBean.setEntopinion(dalyformCheckBjcdwEdit.getText().toString());
                    resultBean.setFddbr(dalyformCheckFrfzrEdit.getText().toString());
                    resultBean.setReportremark(dalyformSmEdit.getText().toString());
                    resultBean.setLightfailnum(dalyformDisYbxEdit.getText().toString());
                    // Item-number lists are sent without a trailing comma; the counts beside them
                    // are sent as typed.
                    resultBean.setLightfailno(dropSeparater(dalyformDisYbxSEdit.getText().toString()));
                    resultBean.setGravefailnum(dalyformDisZxdEdit.getText().toString());
                    resultBean.setGravefailno(dropSeparater(dalyformDisZdxSEdit.getText().toString()));
                    // A count field that is empty or not a number sends the tallied count instead.
                    resultBean.setLightnum(Fragment4.parseCount(dalyformCheckYbxEdit.getText().toString(), ybx));
                    resultBean.setLightlno(dropSeparater(dalyformCheckYbxSEdit.getText().toString()));
                    resultBean.setGravenum(Fragment4.parseCount(dalyformCheckZdxEdit.getText().toString(), zdx));
                    resultBean.setGraveno(dropSeparater(dalyformCheckZdxSEdit.getText().toString()));
                    resultBean.setFssigntime(dalyformCheckBjcsjTv.getText() + " " + fssigntime);
                    resultBean.setResigntime(dalyformCheckZfrysjTv.getText() + " " + resigntime);
                    // Inspected name and address are copied from the bean's own fields, not from
                    // the editable header views.
                    resultBean.setCheckedentname(resultBean.getEntname());
                    resultBean.setCheckedaddr(resultBean.getAddr());
                    resultBean.setCheckfzr(ed_zfry.getText().toString());
                    // These values go straight from the passed enterprise to the bean without
                    // going through any view.
                    resultBean.checktimestart = enterinfo.checktimestart;
                    resultBean.checktimeend = enterinfo.checktimeend;
                    resultBean.recordtime = enterinfo.recordtime;
                    resultBean.fsrecordtime = enterinfo.fsrecordtime;
                    resultBean.checkaddr = enterinfo.checkaddr;
                    resultBean.chushizhengjian = enterinfo.chushizhengjian;
                    resultBean.responseremark = enterinfo.responseremark;
                    // With no radio button selected the id is -1, no case matches, and the report
                    // result is left as the bean had it; the same holds for the handling result
                    // below.
                    switch (dalyformCheckJcjg1Group.getCheckedRadioButtonId()) {
                        case R.id.dalyform_check_jcjg1_1radio:
                            resultBean.setReportresult("1");
                            break;
                        case R.id.dalyform_check_jcjg1_2radio:
                            resultBean.setReportresult("2");
                            break;
                        case R.id.dalyform_check_jcjg1_3radio:
                            resultBean.setReportresult("3");
                            break;
                    }
                    switch (dalyformCheckJcjg2Group.getCheckedRadioButtonId()) {
                        case R.id.dalyform_check_jcjg2_1radio:
                            resultBean.setHandresult("1");
                            break;
                        case R.id.dalyform_check_jcjg2_2radio:
                            resultBean.setHandresult("2");
                            break;
                        case R.id.dalyform_check_jcjg2_3radio:
                            resultBean.setHandresult("3");
                            break;
                    }
                    // The dialog is closed before validation, so it also closes when the form is
                    // rejected and nothing is forwarded.
                    mDialog.dismiss();
                    // Forwarding is blocked when the tallies are below the minimum for this check
                    // type; a toast explains why.
                    if (!checkWorkEnough()) return;
                    EventBus.getDefault().post(new FormEvent(resultBean, null, "fragment4", messageEvent.type));
                }
                if (messageEvent.type.equals("打印")) {
                    // Print template slots are filled by number; the header name and address are
                    // each written to three slots.
                    PrintBean printBean = messageEvent.printBean;
                    printBean.setS1(titleMc.getText().toString());//##1
                    printBean.setS2(titleDz.getText().toString());//##2
                    printBean.setS6(titleDz.getText().toString());//##6
                    printBean.setS7(titleMc.getText().toString());//##7
                    printBean.setS17(titleMc.getText().toString());//##17
                    printBean.setS18(titleDz.getText().toString());//##18
                    printBean.setS19(titleLxr.getText().toString());//##19
                    printBean.setS20(titleLxfs.getText().toString());//##20
                    printBean.setS21(titleXkzbh.getText().toString());//##21
                    printBean.setS22(titleChecknum.getText().toString());//##22
                    printBean.setS16(dalyformBhTv.getText().toString());//##16
                    printBean.setS23(dalyformCheckJcxallEdit.getText().toString());//##23
                    printBean.setS24(dalyformCheckZdxEdit.getText().toString());//##24 重点项数
                    printBean.setS25(dalyformCheckZdxSEdit.getText().toString());//##25 重点项编号
                    printBean.setS26(dalyformDisZxdEdit.getText().toString());//##26
                    printBean.setS27(dalyformDisZdxSEdit.getText().toString());//##27
                    printBean.setS28(dalyformCheckYbxEdit.getText().toString());//##28
                    printBean.setS29(dalyformCheckYbxSEdit.getText().toString());//##29
                    printBean.setS30(dalyformDisYbxEdit.getText().toString());//##30
                    printBean.setS31(dalyformDisYbxSEdit.getText().toString());//##31
                    printBean.setS50(resultTitle.getText().toString());//##50
                    //先都设为空选框
                    printBean.setS44("☐");
                    printBean.setS45("☐");
                    printBean.setS46("☐");
                    printBean.setS47("☐");
                    printBean.setS48("☐");
                    printBean.setS49("☐");
                    //检查结果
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
                    //处理结果
                    switch (dalyformCheckJcjg2Group.getCheckedRadioButtonId()) {
                        // S47 holds the full handling-result line with the chosen box ticked; S48
                        // and S49 keep their empty boxes.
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
                    // Signatures are printed from the local file paths, while submission uses the
                    // uploaded URLs.
                    printBean.setS32(dalyformSmEdit.getText().toString());//##32
                    printBean.setS33(sign_zfry_location);//##33 图片
                    printBean.setS34(dalyformCheckBjcdwEdit.getText().toString());//##34
                    printBean.setS35(sign_fr_location);//##35 图片
                    //日期
                    String[] databd = dalyformCheckDateTv.getText().toString().split("-");
                    printBean.setS51(databd[0]);
                    printBean.setS52(databd[1]);
                    printBean.setS53(databd[2]);
                    String[] panddatebd = dalyformCheckZfrysjTv.getText().toString().split("-");
                    printBean.setS36(panddatebd[0]);
                    printBean.setS37(panddatebd[1]);
                    printBean.setS38(panddatebd[2]);

                    // The officer's signing date fills two slot groups, S36–S38 and S12–S14.
                    printBean.setS12(panddatebd[0]);
                    printBean.setS13(panddatebd[1]);
                    printBean.setS14(panddatebd[2]);
                    String[] biaoquredatebd = dalyformCheckBjcsjTv.getText().toString().split("-");
                    printBean.setS39(biaoquredatebd[0]);
                    printBean.setS40(biaoquredatebd[1]);
                    printBean.setS41(biaoquredatebd[2]);

                    // The inspected party's signing date likewise fills S39–S41 and S9–S11.
                    printBean.setS9(biaoquredatebd[0]);
                    printBean.setS10(biaoquredatebd[1]);
                    printBean.setS11(biaoquredatebd[2]);

                    printBean.setS42("");//##42

                    // As in the submit branch, the dialog closes whether or not validation lets
                    // the print data through.
                    mDialog.dismiss();
                    if (!checkWorkEnough()) return;
                    EventBus.getDefault().post(new FormEvent(null, printBean, "fragment4", messageEvent.type));
                }
                break;
        }
    }

    /**
     * Receives the tallies from the check-item page and writes them into the count and list
     * fields, keeping the integers for validation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void count(StatisticsEvent messageEvent) {
        switch (messageEvent.data) {
            case "fragment2":
                // Only events tagged "fragment2" are handled; others leave the page unchanged.
                Fragment22.Jcxg jcxg = messageEvent.jcxg;
                dalyformCheckJcxallEdit.setText(jcxg.countall() + "");
                countall = jcxg.countall();

                dalyformCheckZdxEdit.setText(jcxg.zdx + "");
                this.zdx = jcxg.zdx;

                dalyformCheckYbxEdit.setText(jcxg.ybx + "");
                this.ybx = jcxg.ybx;

                dalyformCheckZdxSEdit.setText(jcxg.zdxs);
                dalyformCheckYbxSEdit.setText(jcxg.ybxs);

                dalyformDisYbxEdit.setText(jcxg.disybx + "");
                this.disybx = jcxg.disybx;

                dalyformDisYbxSEdit.setText(jcxg.disybxs);
                dalyformDisZdxSEdit.setText(jcxg.diszdxs);

                dalyformDisZxdEdit.setText(jcxg.diszdx + "");
                this.diszdx = jcxg.diszdx;
                this.tsxs = jcxg.tsxs;
                // The tally's result for this check type selects the matching option in both radio
                // groups at once; a result other than "1", "2" or "3" leaves the selections as
                // they are.
                switch (jcxg.getResult(type)) {
                    case "1":
                        dalyformCheckJcjg11radio.setChecked(true);
                        dalyformCheckJcjg21radio.setChecked(true);
                        break;
                    case "2":
                        dalyformCheckJcjg12radio.setChecked(true);
                        dalyformCheckJcjg22radio.setChecked(true);
                        break;
                    case "3":
                        dalyformCheckJcjg13radio.setChecked(true);
                        dalyformCheckJcjg23radio.setChecked(true);
                        break;
                }
                break;

        }
    }

    /**
     * @describe 获取报告编号
     */

    public void setBianhao(String type) {
        // Requests a report number for the given check type and shows it in the number label when
        // the reply has status true.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("reviewtype", type);
        OKHttp3Task.newInstance(params, Looper.getMainLooper()).test().startTask(Constant.REVIEWNO, new IOkCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject job = new JSONObject(response);
                    String msg = job.getString("msg");
                    // optBoolean gives false when "status" is missing, so such a reply is ignored;
                    // a missing "msg" or "reviewno" throws and is only logged.
                    if (job.optBoolean("status")) {
                        String reviewno = job.getString("reviewno");
                        String status = job.getString("status");
                        // The reply can arrive after the view is unbound, when the label field is
                        // null.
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
     * @Describe 获取本年度的检查次数
     */
    private void getJCCS(String fsuserid) {
        // Requests how many checks this user already has this year, using the shared base
        // parameters plus the user id.
        HashMap params = BaseParam.build();
        params.put("fsuserid", fsuserid);
        OKHttp3Task.newInstance(params, Looper.getMainLooper()).test().startTask(Constant.REVIEWCOUNT, new IOkCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject job = new JSONObject(response);

                    // Nothing is shown when status is false or the request fails.
                    if (job.optBoolean("status")) {
                        if (titleChecknum == null) return;
                        int count = job.getInt("count");
                        // Shows the next check's ordinal, e.g. a count of 2 shows "本年度第3次检查".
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
     * One handler for the date labels, action buttons and signature images, told apart by view id.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @OnClick({R.id.dalyform_check_date_tv, R.id.dalyform_check_bjcsj_tv, R.id.share_tv, R.id.post_tv, R.id.print_tv,
            R.id.img_zfrysign, R.id.dalyform_check_zfrysj_tv, R.id.img_frsign})
    public void onClick(View view) {
        // Each date pick also refreshes its matching time field to the current time, so the time
        // records when the date was chosen.
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
        switch (view.getId()) {
            case R.id.dalyform_check_date_tv:
                DatePickerUtils.getDateString(dalyformCheckDateTv, getContext());
                date = timeFormat.format(new Date());
                break;
            case R.id.print_tv:
                // Submit and print only show the dialog and post a request; the completed data
                // returns through post(FormEvent).
                mDialog.show();
                EventBus.getDefault().post(new MessageEvent("打印"));
                break;
            case R.id.post_tv:
                mDialog.show();
                EventBus.getDefault().post(new MessageEvent("提交"));
                break;
            case R.id.img_frsign://签名法定代表人
                // The image's view id is passed as the signature kind and later compared in
                // postImg to decide which signature was uploaded.
                toSignActivity(imgFrsign.getId());
                break;
            case R.id.img_zfrysign://签名执法人员
                toSignActivity(imgZfrysign.getId());
                break;
            case R.id.dalyform_check_bjcsj_tv:
                DatePickerUtils.getDateString(dalyformCheckBjcsjTv, getContext());

                fssigntime = timeFormat.format(new Date());
                break;
            case R.id.dalyform_check_zfrysj_tv:
                DatePickerUtils.getDateString(dalyformCheckZfrysjTv, getContext());
                resigntime = timeFormat.format(new Date());
                break;
            case R.id.share_tv:
                //设置分享内容的类型
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_SUBJECT, "分享"); // 分享标题
                intent.putExtra(Intent.EXTRA_TEXT, "分享成功！"); // 分享内容
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(Intent.createChooser(intent, getActivity().getTitle()));
                break;
        }
    }

    /**
     * Signature image events are passed to the base class together with this page's root view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImgEventBus(ImageEvent eventBusBean) {
        setSignImg(view, eventBusBean);
    }

    /**
     * Uploads a signed image and, on success, stores its local path and returned URL in the pair
     * chosen by the view id in type; on failure or a null result only a toast is shown.
     */
    @Override
    public void postImg(final String sign_fr_location, int type) {
        SignResultBean bean = SignUploadUtil.signImgUpload(sign_fr_location);
        if (bean != null) {
            if (bean.isSuccess()) {
                Toast.makeText(getContext(), "签名提交成功", Toast.LENGTH_SHORT).show();
                Log.e(TAG, "postImg: " + bean.getFileUrl());
                // A type matching neither signature view shows the success toast but stores
                // nothing.
                if (type == imgFrsign.getId()) {
                    this.sign_fr_location = sign_fr_location;
                    sign_fr = bean.getFileUrl();
                } else if (type == imgZfrysign.getId()) {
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
     * Unregisters again in case the view was never destroyed through onDestroyView.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Enforces the minimum item counts per check type; it returns true for any type other than "1"
     * to "4", and false with a toast otherwise when a minimum is missed.
     */
    private boolean checkWorkEnough() {
        switch (type) {
            case "1":
                // Type "1" needs at least 10 key items and 20 items in total, e.g. zdx 10 with
                // countall 19 fails.
                if (zdx < 10 || countall < 20) {
                    Toast.makeText(getContext(), "每次检查抽查重点项不少于10个，总检查项目不少于20个。", Toast.LENGTH_SHORT).show();
                    return false;
                }
                break;
            case "2":
                // Type "2" looks only at key items: at least 12.
                if (zdx < 12) {
                    Toast.makeText(getContext(), "重点项需检查至少12项", Toast.LENGTH_SHORT).show();
                    return false;
                }
                Log.e("ddsfec", "checkWorkEnough: " + tsxs + "  zdx：" + zdx);
                break;
            case "3":
                // Type "3" needs at least 3 key items and 7 general items, e.g. zdx 4 with ybx 6
                // fails.
                if (zdx < 3 || ybx < 7) {
                    Toast.makeText(getContext(), "重点项应不少于3项，一般项应不少于7项", Toast.LENGTH_SHORT).show();
                    return false;
                }
                break;
            case "4":
                // Type "4" needs at least 10 key items.
                if (zdx < 10) {
                    Toast.makeText(getContext(), "重点项应不少于10项", Toast.LENGTH_SHORT).show();
                    return false;
                }
                break;

        }
        // Reached by every type that met its minimum and by every type not listed.
        return true;
    }
}
