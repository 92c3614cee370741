/*
 * A Fragment that shows one special-equipment inspection form, fills it from the arguments given
 * to getInstance, and turns its fields into print data. onCreateView inflates the layout, binds
 * the views, registers on EventBus and then runs initData, so the views exist before the arguments
 * are copied into them. It also asks the server for a review count to fill the check-number field.
 * When a "fragment3" FormEvent of type 打印 arrives, post copies the views and the stored signature
 * paths into the event's PrintBean and re-posts it as "fragment4". onDestroyView must undo the
 * bind and the EventBus registration made in onCreateView.
 */
package com.jalvevo.enforcement.mvc.jiandu;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.BaseParam;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.FormEvent;
import com.jalvevo.enforcement.mvc.MessageEvent;
import com.jalvevo.enforcement.mvc.StatisticsEvent;
import com.jalvevo.enforcement.mvc.bean.DalyFormRecordBean;
import com.jalvevo.enforcement.mvc.bean.Enterinfo;
import com.jalvevo.enforcement.mvc.bean.ImageEvent;
import com.jalvevo.enforcement.mvc.ui.DocTZJianChaActivity;
import com.jalvevo.enforcement.mvp.model.bean.SignResultBean;
import com.jalvevo.enforcement.utils.DateUtils;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.SignUploadUtil;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.okhttps.IOkCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.jalvevo.enforcement.widget.MyRadioGroup;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 特种设备检查表
 * */
@SuppressLint("NonConstantResourceId")
public class RFragmentTesb extends BaseFragment {
    private static final String TAG = "TesbFragment";
    @BindView(R.id.result_title)
    TextView resultTitle;
    Unbinder unbinder;
    @BindView(R.id.post_tv)
    Button postTv;
    @BindView(R.id.print_tv)
    Button printTv;
    @BindView(R.id.post1_tv)
    Button post1Tv;
    @BindView(R.id.post2_tv)
    Button post2Tv;
    @BindView(R.id.post3_tv)
    Button post3Tv;
    @BindView(R.id.dalyform_bh_tv)
    TextView dalyformBhTv;
    @BindView(R.id.title_mc)
    EditText titleMc;
    @BindView(R.id.title_lxr)
    EditText titleLxr;
    @BindView(R.id.title_lxfs)
    EditText titleLxfs;
    @BindView(R.id.title_xkzbh)
    EditText titleXkzbh;
    @BindView(R.id.title_dz)
    EditText titleDz;
    @BindView(R.id.title_checknum)
    EditText titleChecknum;
    @BindView(R.id.rb_sheji)
    CheckBox rbSheji;
    @BindView(R.id.rb_zhizao)
    CheckBox rbZhizao;
    @BindView(R.id.rb_anzhuang)
    CheckBox rbAnzhuang;
    @BindView(R.id.rb_gaizao)
    CheckBox rbGaizao;
    @BindView(R.id.rb_weixiu)
    CheckBox rbWeixiu;
    @BindView(R.id.rb_use)
    CheckBox rbUse;
    @BindView(R.id.rb_qpcz)
    CheckBox rbQpcz;
    @BindView(R.id.rb_jingying)
    CheckBox rbJingying;
    @BindView(R.id.rb_qita)
    CheckBox rbQita;
    @BindView(R.id.tv_faren)
    EditText tvFaren;
    @BindView(R.id.tv_zhiwu)
    EditText tvZhiwu;
    @BindView(R.id.tv_datastart)
    TextView tvDatastart;
    @BindView(R.id.tv_dataend)
    TextView tvDataend;
    @BindView(R.id.dalyform_check_zfrysj_tv)
    TextView dalyformCheckZfrysjTv;
    @BindView(R.id.dalyform_check_bjcsj_tv)
    TextView dalyformCheckBjcsjTv;
    @BindView(R.id.dalyform_content_edit)
    EditText dalyformContentEdit;
    @BindView(R.id.edt_divicename)
    EditText edtDivicename;
    @BindView(R.id.tv_regcode)
    EditText tvRegcode;
    @BindView(R.id.dalyform_check_zfry_edit)
    EditText dalyformCheckZfryEdit;
    @BindView(R.id.img_zfrysign)
    ImageView imgZfrysign;
    @BindView(R.id.dalyform_check_bjcdw_edit)
    EditText dalyformCheckBjcdwEdit;
    @BindView(R.id.img_frsign)
    ImageView imgFrsign;
    @BindView(R.id.check_group)
    MyRadioGroup checkGroup;
    @BindView(R.id.dalyform_check_jlr_edit)
    EditText dalyformCheckJlrEdit;
    /**
     * Overwritten in initData by the "type" argument, which may be null when that argument is
     * absent.
     */
    private String type = "";
    private View view;
    private Enterinfo enterinfo;
    private String date;
    private String resigntime, fssigntime;
    /**
     * Saved record shown in the form; null for a new form, in which case most fields start empty.
     */
    private DalyFormRecordBean.ListObjectBean.SpentreviewBean checkBean;
    private int diszdx = -1, zdx = -1, ybx = -1, disybx = -1;
    private String tsxs = "-1";
    private int countall = -1;
    private String zdxs;
    /**
     * The _location fields hold the local image path and the others the uploaded file URL; both
     * stay "" until postImg gets a successful upload.
     */
    private String sign_zfry_location = "", sign_zfry = "";
    private String sign_fr_location = "", sign_fr = "";
    /**
     * Indeterminate progress dialog built in initData; the print and post1 buttons show it.
     */
    private MaterialDialog mDialog;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to container, because the Fragment framework attaches the
        // returned view itself.
        view = LayoutInflater.from(getContext()).inflate(R.layout.daly_tzsb_form, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registration is needed for post, count and onImgEventBus to receive events;
        // onDestroyView unregisters it.
        EventBus.getDefault().register(this);
        initButtonVisiable();
        initData();

        return view;
    }

    /**
     * The keys "bean", "type" and "checkBean" must match the ones initData reads, or the form
     * stays empty.
     */
    public static Fragment getInstance(Enterinfo enterinfo, String type, DalyFormRecordBean.ListObjectBean.SpentreviewBean checkBean) {
        RFragmentTesb bIFragment = new RFragmentTesb();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", enterinfo);
        bundle.putString("type", type);
        bundle.putSerializable("checkBean", checkBean);
        bIFragment.setArguments(bundle);
        return bIFragment;
    }

    @TargetApi(Build.VERSION_CODES.N)
    private void initData() {
        // Without arguments, enterinfo and checkBean stay null and both fill-in blocks below are
        // skipped.
        if (getArguments() != null) {
            enterinfo = (Enterinfo) getArguments().getSerializable("bean");
            type = getArguments().getString("type");
            checkBean = (DalyFormRecordBean.ListObjectBean.SpentreviewBean) getArguments().getSerializable("checkBean");
        }
        mDialog = new MaterialDialog.Builder(getContext())
                .content(R.string.loading_checkdata)
                .progress(true, 0)
                .build();
        // The title is the "orgareaname" value saved in the "userinfo" preferences, passed through
        // Encoder.decode with a fixed first argument; a missing value gives "" as input.
        resultTitle.setText(Encoder.decode("2016petecc2017$%2018@#2019",
                getActivity().getSharedPreferences("userinfo", Context.MODE_PRIVATE).getString("orgareaname", "")));
        if (enterinfo != null) {
            titleMc.setText(enterinfo.getEntname());
            titleLxr.setText(enterinfo.getFzr());
            titleLxfs.setText(enterinfo.getPhone());
            titleXkzbh.setText(enterinfo.getRegno());
            titleDz.setText(enterinfo.getAddress());

            // Appending "" turns the id into a String, so a null id becomes the text "null"
            // instead of throwing.
            getJCCS(enterinfo.getFsuserid() + "");
        }
        if (checkBean != null) {
            //编号
            dalyformBhTv.setText(StringUtils.valueOf(checkBean.getReviewno()));
            //单位类型
            String deviceicon = checkBean.getDevicecategory();
            // devicecategory is a comma-separated code list: "1,6" checks the design and use
            // boxes. The split does not trim, so "1, 6" checks only design.
            if (!TextUtils.isEmpty(deviceicon)) {
                String[] check = deviceicon.split(",");
                for (String s : check) {
                    setCompanyTypeCode(s);
                }
            }
            //法人
            tvFaren.setText(checkBean.getFddbr());
            //职务
            tvZhiwu.setText(checkBean.getJob());

            //开始时间-结束时间
            tvDatastart.setText(DateUtils.cutTime(checkBean.getTzstartdate()));
            tvDataend.setText(DateUtils.cutTime(checkBean.getTzenddate()));
            dalyformCheckZfrysjTv.setText(DateUtils.cutTime(checkBean.getResigntime()));
            dalyformCheckBjcsjTv.setText(DateUtils.cutTime(checkBean.getFssigntime()));
            dalyformContentEdit.setText(checkBean.getConment());
            edtDivicename.setText(checkBean.getEquipname());
            tvRegcode.setText(checkBean.getEqulogcode());
            // handresult must not be null, since a switch on a null String throws
            // NullPointerException.
            setChuliCuoshiCode(checkBean.getHandresult());
            dalyformCheckZfryEdit.setText(StringUtils.valueOf(checkBean.getReviewer()));
            setImg(checkBean.getZfpicth(), imgZfrysign);
            dalyformCheckBjcdwEdit.setText(StringUtils.valueOf(checkBean.getEntopinion()));

            setImg(checkBean.getFrpicht(), imgFrsign);
        }
    }

    /**
     * Hides the plain submit button and shows post1, whose click handler either closes the screen
     * or opens the directive screen.
     */
    private void initButtonVisiable() {
        postTv.setVisibility(View.GONE);
        post1Tv.setVisibility(View.VISIBLE);
    }


    private String dropSeparater(String result) {
        if (result.trim().endsWith(",")) {
            result = result.substring(0, result.length() - 2);
        } else {
            result = "";
        }
        return result;
    }


    @TargetApi(Build.VERSION_CODES.N)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void post(FormEvent event) {
        // Only "fragment3" events are handled, and only when type is 打印. Other FormEvents pass
        // through unchanged.
        switch (event.data) {
            case "fragment3":
                if (event.type.equals("打印")) {
                    PrintBean printBean = event.printBean;
                    //日常
                    printBean.setS1("☑日常监督检查 ☐专项监督检查");
                    //检查地址
                    printBean.setS6(titleDz.getText().toString());
                    //企业名称
                    printBean.setS7(titleMc.getText().toString());

                    // The S-number slots are print-template positions. Name and address are
                    // written twice, to S6/S7 and to S17/S18.
                    printBean.setS16(dalyformBhTv.getText().toString());
                    printBean.setS17(titleMc.getText().toString());
                    printBean.setS18(titleDz.getText().toString());
                    printBean.setS19(titleLxr.getText().toString());
                    printBean.setS20(titleLxfs.getText().toString());
                    printBean.setS21(titleXkzbh.getText().toString());
                    printBean.setS22(titleChecknum.getText().toString());
                    printBean.setS43(getCompanyType());
                    printBean.setS47(getChuliCuoshi());
                    printBean.setS44(tvFaren.getText().toString());
                    printBean.setS23(tvZhiwu.getText().toString());
                    if (checkBean != null) {
                        printBean.setS24(checkBean.getEquipname());
                        printBean.setS25(checkBean.getEqulogcode());
                    }
                    printBean.setS32(dalyformContentEdit.getText().toString());
                    printBean.setS34(dalyformCheckBjcdwEdit.getText().toString());
                    // The local signature file path goes to print, not the uploaded URL. Before a
                    // successful upload it is "".
                    printBean.setS33(sign_zfry_location);
                    printBean.setS35(sign_fr_location);
                    // The date text must have at least three dash-separated parts: "2020-05-01"
                    // gives S36="2020", S37="05", S38="01".
                    if (!TextUtils.isEmpty(tvDatastart.getText().toString())) {
                        String starttime = tvDatastart.getText().toString();
                        String[] start = starttime.split("-");
                        printBean.setS36(start[0]);
                        printBean.setS37(start[1]);
                        printBean.setS38(start[2]);
                    }
                    if (!TextUtils.isEmpty(tvDataend.getText().toString())) {
                        String endtime = tvDataend.getText().toString();
                        String[] end = endtime.split("-");
                        printBean.setS39(end[0]);
                        printBean.setS40(end[1]);
                        printBean.setS41(end[2]);
                    }
                    // S50 also receives the inspector's signature path, the same value as S33.
                    printBean.setS50(sign_zfry_location);
                    printBean.setS51(dalyformCheckJlrEdit.getText().toString());
                    // Dismisses the dialog that the print button showed before it posted its
                    // MessageEvent.
                    mDialog.dismiss();
                    // Handing the filled bean on as "fragment4" passes the print job to the next
                    // subscriber in the chain.
                    EventBus.getDefault().post(new FormEvent(null, printBean, "fragment4", event.type));
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void count(StatisticsEvent event) {
        // Copies the inspection-item totals from the "fragment2" statistics event into fields;
        // other event names are ignored.
        switch (event.data) {
            case "fragment2":
                Fragment22.Jcxg jcxg = event.jcxg;
                countall = jcxg.countall();
                ybx = jcxg.ybx;
                disybx = jcxg.disybx;
                tsxs = jcxg.tsxs;
                break;

        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @OnClick({R.id.print_tv, R.id.img_frsign, R.id.img_zfrysign, R.id.post1_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.print_tv:
                // The print data is filled in asynchronously: the MessageEvent posted here is
                // later answered by the FormEvent that post handles.
                mDialog.show();
                EventBus.getDefault().post(new MessageEvent("打印"));
                break;
            case R.id.img_frsign:
                // The image view id is passed on so that postImg can later tell which signature
                // slot the returned image belongs to.
                toSignActivity(imgFrsign.getId());
                break;
            case R.id.img_zfrysign:
                toSignActivity(imgZfrysign.getId());
                break;

            case R.id.post_tv:
                mDialog.show();
                EventBus.getDefault().post(new MessageEvent("提交"));
                break;
            case R.id.post1_tv:
                mDialog.show();
                // The selected result radio decides the next step: pass or "other" closes the
                // activity, and any other choice, including none, opens the directive form.
                int type = checkGroup.getCheckedRadioButtonId();
                if (type == R.id.rb_tonguo || type == R.id.rb_other) {
                    getActivity().finish();
                } else {
                    toZhiLingActivity();
                }
                break;
        }
    }

    private void toZhiLingActivity() {
        // checkBean must be non-null here, since every extra is read from it.
        Intent intent = new Intent(getActivity(), DocTZJianChaActivity.class);
        intent.putExtra("Entname", checkBean.getEntname());
        intent.putExtra("sourcetype", checkBean.getSourcetype());
        intent.putExtra("ywid", checkBean.getYwid());
        intent.putExtra("licno", checkBean.getLicno());
        // Appending "" turns the numeric id into a String extra.
        intent.putExtra("spentid", checkBean.getId() + "");
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImgEventBus(ImageEvent event) {
        setSignImg(view, event);
    }


    @Override
    public void postImg(String newImgPath, int resId) {

        // The upload result must be non-null and report success before either path is stored; on
        // failure, earlier values are kept.
        SignResultBean signResultBean = SignUploadUtil.signImgUpload(newImgPath);
        if (signResultBean != null) {
            if (signResultBean.isSuccess()) {
                Toast.makeText(getContext(), "签名提交成功", Toast.LENGTH_SHORT).show();
                Log.e(TAG, "postImg: " + signResultBean.getFileUrl());
                // resId is the view id given to toSignActivity, so it picks which of the two
                // signature slots gets the path and URL.
                if (resId == imgFrsign.getId()) {
                    sign_fr_location = newImgPath;
                    sign_fr = signResultBean.getFileUrl();
                } else if (resId == imgZfrysign.getId()) {
                    sign_zfry = signResultBean.getFileUrl();
                    sign_zfry_location = newImgPath;
                }
            } else {
                Toast.makeText(getContext(), "签名提交失败", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getContext(), "签名提交失败", Toast.LENGTH_SHORT).show();
        }

    }

    private void getJCCS(String fsuserid) {
        HashMap<String, String> hashMap = BaseParam.build();
        hashMap.put("fsuserid", fsuserid);
        // The callback is bound to the main Looper, so onSuccess can update views directly.
        OKHttp3Task.newInstance(hashMap, Looper.getMainLooper()).test().startTask(Constant.REVIEWCOUNT, new IOkCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // The titleChecknum null check covers a response that arrives after
                    // onDestroyView has unbound the views. The field shows the next number: count
                    // 4 gives "5".
                    if (jsonObject.optBoolean("status") && titleChecknum != null) {
                        titleChecknum.setText((jsonObject.getInt("count") + 1) + "");
                    }
                } catch (JSONException e) {
                    // Bad JSON or a missing "count" key leaves the field unchanged. A failed
                    // request is ignored as well.
                    e.printStackTrace();
                }
            }

            @Override
            public void fail() {

            }
        });
    }


    /**
     * Always lists all nine categories in a fixed order, marking each ☑ or ☐. Checking only design
     * and use gives "☑设计☐制造☐安装☐改造☐维修☑使用☐气瓶充装☐经营☐其他".
     */
    private String getCompanyType() {
        StringBuilder sb = new StringBuilder();
        if (rbSheji.isChecked()) {
            sb.append("☑设计");
        } else {
            sb.append("☐设计");
        }
        if (rbZhizao.isChecked()) {
            sb.append("☑制造");
        } else {
            sb.append("☐制造");
        }
        if (rbAnzhuang.isChecked()) {
            sb.append("☑安装");
        } else {
            sb.append("☐安装");
        }
        if (rbGaizao.isChecked()) {
            sb.append("☑改造");
        } else {
            sb.append("☐改造");
        }
        if (rbWeixiu.isChecked()) {
            sb.append("☑维修");
        } else {
            sb.append("☐维修");
        }
        if (rbUse.isChecked()) {
            sb.append("☑使用");
        } else {
            sb.append("☐使用");
        }
        if (rbQpcz.isChecked()) {
            sb.append("☑气瓶充装");
        } else {
            sb.append("☐气瓶充装");
        }
        if (rbJingying.isChecked()) {
            sb.append("☑经营");
        } else {
            sb.append("☐经营");
        }
        if (rbQita.isChecked()) {
            sb.append("☑其他");
        } else {
            sb.append("☐其他");
        }
        return sb.toString();
    }

    private void setCompanyTypeCode(String code) {
        // Maps codes "1" to "9" onto the nine category boxes; unknown codes are skipped. It only
        // checks boxes and never clears them.
        switch (code) {
            case "1":
                rbSheji.setChecked(true);
                break;
            case "2":
                rbZhizao.setChecked(true);
                break;
            case "3":
                rbAnzhuang.setChecked(true);
                break;
            case "4":
                rbGaizao.setChecked(true);
                break;
            case "5":
                rbWeixiu.setChecked(true);
                break;
            case "6":
                rbUse.setChecked(true);
                break;
            case "7":
                rbQpcz.setChecked(true);
                break;
            case "8":
                rbJingying.setChecked(true);
                break;
            case "9":
                rbQita.setChecked(true);
                break;
        }
    }

    @BindView(R.id.rb_tonguo)
    RadioButton rbTonguo;
    @BindView(R.id.rb_zhilingshu)
    RadioButton rbZhilingshu;
    @BindView(R.id.rb_chafeng)
    RadioButton rbChafeng;
    @BindView(R.id.rb_kouya)
    RadioButton rbKouya;
    @BindView(R.id.rb_other)
    RadioButton rbOther;

    /**
     * All five measures are always listed in the same order, so the printed line has a fixed
     * layout whichever radio is chosen.
     */
    private String getChuliCuoshi() {
        StringBuilder sb = new StringBuilder();
        if (rbTonguo.isChecked()) {
            sb.append("☑通过");
        } else {
            sb.append("☐通过");
        }
        if (rbZhilingshu.isChecked()) {
            sb.append("☑下达监察指令书");
        } else {
            sb.append("☐下达监察指令书");
        }
        if (rbChafeng.isChecked()) {
            sb.append("☑实施查封");
        } else {
            sb.append("☐实施查封");
        }
        if (rbKouya.isChecked()) {
            sb.append("☑实施扣押");
        } else {
            sb.append("☐实施扣押");
        }
        if (rbOther.isChecked()) {
            sb.append("☑其他");
        } else {
            sb.append("☐其他");
        }
        return sb.toString();
    }

    private void setChuliCuoshiCode(String code) {
        // Codes "2" and "3" have no radio here, so they and any other unknown code leave every
        // measure unchecked.
        switch (code) {
            case "1":
                rbTonguo.setChecked(true);
                break;
            case "4":
                rbZhilingshu.setChecked(true);
                break;
            case "5":
                rbChafeng.setChecked(true);
                break;
            case "6":
                rbKouya.setChecked(true);
                break;
            case "7":
                rbOther.setChecked(true);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null, which is why the network callback tests
        // titleChecknum before using it.
        unbinder.unbind();
        // Without unregistering, EventBus would still hold this fragment and deliver events to
        // views that are gone.
        EventBus.getDefault().unregister(this);
    }
}
