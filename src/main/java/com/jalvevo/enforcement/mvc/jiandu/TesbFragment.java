/*
 * Fills in and collects a special-equipment inspection form for one enterprise, inside an Android
 * fragment that uses ButterKnife view binding and EventBus messaging. getInstance packs the
 * enterprise, review type, source type and an optional equipment row into arguments. onCreateView
 * binds the views, registers on EventBus and runs initData, which prefills fields and starts two
 * server requests: one for the review number and one for the inspection count. The submit and
 * print buttons show a progress dialog and broadcast a MessageEvent; when a FormEvent tagged
 * fragment3 comes back, post copies the form into the carried bean, forwards it tagged fragment4
 * and dismisses the dialog.
 */
package com.jalvevo.enforcement.mvc.jiandu;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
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
import com.jalvevo.enforcement.mvc.bean.Enterinfo;
import com.jalvevo.enforcement.mvc.bean.ImageEvent;
import com.jalvevo.enforcement.mvc.bean.TezhongshebeiBean;
import com.jalvevo.enforcement.mvp.model.bean.SignResultBean;
import com.jalvevo.enforcement.utils.DatePickerUtils;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.SignUploadUtil;
import com.jalvevo.enforcement.utils.UIHelper;
import com.jalvevo.enforcement.utils.okhttps.IOkCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NonConstantResourceId")
public class TesbFragment extends BaseFragment {
    private static final String TAG = "TesbFragment";
    /**
     * Enterprise read from the arguments; initData stops before any prefilling when it is null.
     */
    private Enterinfo enterinfo;
    @BindView(R.id.result_title)
    TextView resultTitle;
    @BindView(R.id.title_mc)
    EditText titleMc;
    @BindView(R.id.title_lxr)
    EditText titleLxr;
    @BindView(R.id.title_lxfs)
    EditText titleLxfs;
    @BindView(R.id.title_dz)
    EditText titleDz;
    @BindView(R.id.title_checknum)
    EditText titleChecknum;
    @BindView(R.id.title_xkzbh)
    EditText titleXkzbh;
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

    @BindView(R.id.img_frsign)
    ImageView imgFrsign;
    @BindView(R.id.img_zfrysign)
    ImageView imgZfrysign;
    @BindView(R.id.tv_datastart)
    TextView tvDatastart;
    @BindView(R.id.tv_dataend)
    TextView tvDataend;

    @BindView(R.id.print_tv)
    Button printTv;

    /**
     * Source type from the arguments; only the value 2 makes the print button visible.
     */
    private int mSourcetype;
    /**
     * Review type, sent as the reviewtype parameter when the review number is requested.
     */
    private String type = "";
    private int diszdx = -1;
    private int zdx = -1;
    /**
     * ybx, disybx, tsxs and countall are overwritten by count whenever a fragment2 StatisticsEvent
     * arrives; -1 or "-1" means none has arrived yet.
     */
    private int ybx = -1;
    private int disybx = -1;
    private String tsxs = "-1";
    private int countall = -1;
    @BindView(R.id.post_tv)
    Button postTv;
    @BindView(R.id.dalyform_check_jlr_edit)
    EditText dalyformCheckJlrEdit;
    @BindView(R.id.dalyform_bh_tv)
    TextView dalyformBhTv;
    @BindView(R.id.dalyform_check_zfrysj_tv)
    TextView dalyformCheckZfrysjTv;
    @BindView(R.id.dalyform_check_bjcsj_tv)
    TextView dalyformCheckBjcsjTv;
    @BindView(R.id.dalyform_check_bjcdw_edit)
    EditText dalyformCheckBjcdwEdit;
    @BindView(R.id.dalyform_check_zfry_edit)
    EditText dalyformCheckZfryEdit;
    /**
     * Signature pairs: each *_location field holds the local image path used on the printout, and
     * each plain field holds the uploaded file URL sent with a submission. Both stay empty until
     * postImg succeeds for that image.
     */
    private String sign_zfry_location = "";
    private String sign_zfry = "";
    private String sign_fr_location = "";
    private String sign_fr = "";
    /**
     * Root view kept so onImgEventBus can pass it to setSignImg.
     */
    private View view;
    @BindView(R.id.dalyform_content_edit)
    EditText dalyformContentEdit;
    @BindView(R.id.tv_faren)
    EditText tvFaren;
    @BindView(R.id.tv_regcode)
    EditText tvRegcode;
    @BindView(R.id.tv_zhiwu)
    EditText tvZhiwu;
    @BindView(R.id.edt_divicename)
    EditText edtDivicename;
    /**
     * Indeterminate progress dialog, shown on print or submit and dismissed when post handles the
     * answering FormEvent.
     */
    private MaterialDialog mDialog;
    /**
     * Time-of-day parts (HH:mm:ss) of the two signing timestamps; post joins each one to its
     * picked date at submit.
     */
    private String fssigntime;
    private String resigntime;
    @BindView(R.id.post1_tv)
    Button post1Tv;
    @BindView(R.id.post2_tv)
    Button post2Tv;
    @BindView(R.id.post3_tv)
    Button post3Tv;
    private String date;
    /**
     * Released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Optional equipment row; when it is null, the equipment fields are neither prefilled nor
     * submitted.
     */
    private TezhongshebeiBean.RowsBean tzsbean;
    private String zdxs;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = LayoutInflater.from(getContext()).inflate(R.layout.daly_tzsb_form, container, false);
        // The EventBus registration here is undone in onDestroyView. EventBus throws if the same
        // instance is registered twice, so these two calls must stay paired.
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        // initData writes into the bound views, so it has to run after ButterKnife.bind.
        initData();
        return view;
    }

    /**
     * Factory that stores its inputs as fragment arguments. initData reads them back under the
     * same keys ("bean", "type", "mSourcetype", "tzsbean"), so a key renamed here must be renamed
     * there too.
     */
    public static Fragment getInstance(Enterinfo enterinfo, String type, int sourcetype, TezhongshebeiBean.RowsBean tezhongshebeiBean) {
        TesbFragment jiancTesbFragment = new TesbFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("bean", enterinfo);
        arguments.putString("type", type);
        arguments.putInt("mSourcetype", sourcetype);
        arguments.putSerializable("tzsbean", tezhongshebeiBean);
        jiancTesbFragment.setArguments(arguments);
        return jiancTesbFragment;
    }

    @TargetApi(Build.VERSION_CODES.N)
    private void initData() {
        // Without arguments the fields keep their defaults, enterinfo stays null and the early
        // return below is taken.
        if (getArguments() != null) {
            enterinfo = (Enterinfo) getArguments().getSerializable("bean");
            type = getArguments().getString("type");
            mSourcetype = getArguments().getInt("mSourcetype");
            tzsbean = (TezhongshebeiBean.RowsBean) getArguments().getSerializable("tzsbean");
        }
        // Everything after this check is skipped when there is no enterprise, including the
        // review-number request and the creation of mDialog.
        if (enterinfo == null) {
            return;
        }
        setBianhao(type);
        mDialog = new MaterialDialog.Builder(getContext()).content(R.string.loading_checkdata).progress(true, 0).build();
        SharedPreferences userinfo = getActivity().getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        String encode = userinfo.getString("orgareaname", "");
        // The heading shows the user's area name from the userinfo preferences, passed through
        // Encoder.decode; when the key is missing, an empty string is decoded.
        resultTitle.setText(Encoder.decode("DECODE_KEY_PLACEHOLDER", encode));
        titleMc.setText(enterinfo.getEntname());
        titleLxr.setText(enterinfo.getFzr());
        titleLxfs.setText(enterinfo.getPhone());
        titleXkzbh.setText(enterinfo.getRegno());
        titleDz.setText(enterinfo.getAddress());
        // Asks the server how many inspections this enterprise already has; the answer fills
        // titleChecknum asynchronously.
        getJCCS(enterinfo.getFsuserid() + "");
        // Both signing times start at the moment the form opens and are refreshed only when their
        // date fields are tapped.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        date = simpleDateFormat.format(new Date());
        fssigntime = simpleDateFormat.format(new Date());
        resigntime = simpleDateFormat.format(new Date());
        // The start date and both signing dates default to today in yyyy-MM-dd form. The print
        // branch of post relies on this dash-separated form when it splits tvDatastart.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        tvDatastart.setText(df.format(new Date()));
        dalyformCheckZfrysjTv.setText(df.format(new Date()));
        dalyformCheckBjcsjTv.setText(df.format(new Date()));
        if (tzsbean != null) {
            edtDivicename.setText(tzsbean.getEquipname());
            tvRegcode.setText(tzsbean.getEquipmodel());
        }
        initButtonVisiable();
    }

    /**
     * 初始化按钮可见
     */
    private void initButtonVisiable() {
        // For any other source type, the print button keeps the visibility set in the layout.
        if (mSourcetype == 2)
            printTv.setVisibility(View.VISIBLE);
    }

    /**
     * 从字符串除去末尾的,号
     *
     * @param str 要除去的字符串
     * @return string
     */
    private String dropSeparater(String str) {
        String ret = "";
        if (str.trim().endsWith(",")) {
            ret = str.substring(0, str.length() - 2);
        }
        return ret;
    }

    /**
     * 接收EventBus消息方法，在主线程中执行
     *
     * @param event FormEvent
     */
    @TargetApi(Build.VERSION_CODES.N)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void post(FormEvent event) {
        String strData = event.data;
        // Only events tagged fragment3 are handled; any other tag falls through the switch without
        // touching the dialog.
        switch (strData) {
            case "fragment3":
                // Submit branch: it fills the bean carried by the event with this page's fields
                // and passes it on under the tag fragment4 with the same type.
                if (event.type.equals("提交")) {
                    RCJDBean rcjdBean = event.bean;
                    rcjdBean.setReviewno(dalyformBhTv.getText().toString());
                    rcjdBean.setTzstartdate(tvDatastart.getText().toString());
                    rcjdBean.setTzenddate(tvDataend.getText().toString());
                    //设备种类代码

                    rcjdBean.setDevicecategory(getCompanyTypeCode());
                    // The equipment identifiers come only from the row passed to getInstance, not
                    // from the editable equipment fields.
                    if (tzsbean != null) {
                        //设备类别（种类）
                        rcjdBean.setDevicetype(tzsbean.getEquclacode());
                        //设备代码
                        rcjdBean.setProno(tzsbean.getProno());
                        //内部台账编号
                        rcjdBean.setEqulogcode(tzsbean.getEqulogcode());
                        //设备名称
                        rcjdBean.setEquipname(tzsbean.getEquipname());
                        //规格型号
                        rcjdBean.setEquipmodel(tzsbean.getEquipmodel());
                    }
                    rcjdBean.setConment(dalyformContentEdit.getText().toString());
                    rcjdBean.setReviewer(dalyformCheckZfryEdit.getText().toString());
                    rcjdBean.setFrpicht(sign_fr);
                    rcjdBean.setZfpicth(sign_zfry);
                    rcjdBean.setEntopinion(dalyformCheckBjcdwEdit.getText().toString());
                    rcjdBean.setFddbr(tvFaren.getText().toString());
                    // Joins the picked date with the stored time, e.g. date text "yyyy-MM-dd" and
                    // time "09:30:00" give "yyyy-MM-dd 09:30:00".
                    rcjdBean.setFssigntime(dalyformCheckBjcsjTv.getText() + " " + fssigntime);
                    rcjdBean.setResigntime(dalyformCheckZfrysjTv.getText() + " " + resigntime);
                    rcjdBean.setRecorder(dalyformCheckJlrEdit.getText().toString());
                    rcjdBean.setJob(tvZhiwu.getText().toString());
                    //处理措施
                    rcjdBean.setHandresult(String.valueOf(getChuliCuoshiCode()));

                    // The dialog opened by the click is closed here, before the bean is forwarded.
                    mDialog.dismiss();
                    EventBus.getDefault().post(new FormEvent(rcjdBean, null, "fragment4", event.type));
                } else if (event.type.equals("打印")) {
                    PrintBean printBean = event.printBean;
                    // Fixed checkbox text marking the record as a daily supervision inspection.
                    printBean.setS1("☑日常监督检查 ☐专项监督检查");
                    printBean.setS6(this.titleDz.getText().toString());
                    printBean.setS7(titleMc.getText().toString());
                    printBean.setS16(dalyformBhTv.getText().toString());
                    printBean.setS17(titleMc.getText().toString());
                    printBean.setS18(this.titleDz.getText().toString());
                    printBean.setS19(this.titleLxr.getText().toString());
                    printBean.setS20(this.titleLxfs.getText().toString());
                    printBean.setS21(this.titleXkzbh.getText().toString());
                    printBean.setS22(this.titleChecknum.getText().toString());
                    //公司类别
                    String companyType = getCompanyType();
                    // Checkbox text for all nine business types, such as "☑设计☐制造…"; see
                    // getCompanyType.
                    printBean.setS43(companyType);
                    //处理措施
                    printBean.setS47(getChuliCuoshi());
                    printBean.setS44(tvFaren.getText().toString());
                    printBean.setS23(tvZhiwu.getText().toString());
                    if (tzsbean != null) {
                        printBean.setS24(tzsbean.getEquipname());
                        printBean.setS25(tzsbean.getEquipmodel());
                    }
                    printBean.setS32(dalyformContentEdit.getText().toString());
                    printBean.setS34(dalyformCheckBjcdwEdit.getText().toString());
                    // The slots for the inspector signature and the enterprise signature hold
                    // local image paths, not the uploaded URLs.
                    printBean.setS33(sign_zfry_location);
                    printBean.setS35(sign_fr_location);
                    // Splits "yyyy-MM-dd" into year, month and day for slots 36–38. The code
                    // expects at least two dashes in the text.
                    String[] tvdatastart = tvDatastart.getText().toString().split("-");
                    printBean.setS36(tvdatastart[0]);
                    printBean.setS37(tvdatastart[1]);
                    printBean.setS38(tvdatastart[2]);

                    // The end date is optional. When it is empty, slots 39–41 are left as they
                    // arrived in the event.
                    if (!TextUtils.isEmpty(tvDataend.getText().toString())) {
                        String[] tvdataend = tvDataend.getText().toString().split("-");
                        printBean.setS39(tvdataend[0]);
                        printBean.setS40(tvdataend[1]);
                        printBean.setS41(tvdataend[2]);
                    }

                    printBean.setS50(sign_zfry_location);
                    printBean.setS51(dalyformCheckJlrEdit.getText().toString());

                    mDialog.dismiss();
                    EventBus.getDefault().post(new FormEvent(null, printBean, "fragment4", event.type));
                }
                break;
        }
    }

    /**
     * 接收EventBus消息方法，在主线程中执行
     *
     * @param event StatisticsEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void count(StatisticsEvent event) {
        String strData = event.data;
        // Only fragment2 events are handled; they copy the latest counts from the carried Jcxg
        // into this fragment's fields.
        switch (strData) {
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
    @OnClick({R.id.dalyform_check_zfrysj_tv, R.id.dalyform_check_bjcsj_tv, R.id.post_tv,
            R.id.tv_datastart, R.id.tv_dataend, R.id.print_tv, R.id.img_frsign, R.id.img_zfrysign})
    public void onClick(View view) {
        // One formatter for the HH:mm:ss time captured when a signing date field is tapped.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        switch (view.getId()) {
            case R.id.print_tv:
                // The dialog stays up until post receives the FormEvent that answers this
                // broadcast.
                mDialog.show();
                EventBus.getDefault().post(new MessageEvent("打印"));
                break;
            case R.id.img_zfrysign:
                toSignActivity(imgZfrysign.getId());
                break;
            case R.id.dalyform_check_zfrysj_tv:
                // The time is taken at tap time, right after the picker is requested, not when the
                // user confirms a date.
                DatePickerUtils.getDateString(dalyformCheckZfrysjTv, getContext());
                resigntime = simpleDateFormat.format(new Date());
                break;
            case R.id.img_frsign:
                toSignActivity(imgFrsign.getId());
                break;
            case R.id.dalyform_check_bjcsj_tv:
                DatePickerUtils.getDateString(dalyformCheckBjcsjTv, getContext());
                fssigntime = simpleDateFormat.format(new Date());
                break;
            case R.id.post_tv:
                // Submit uses the same round trip as print, with the type "提交" instead of "打印".
                mDialog.show();
                EventBus.getDefault().post(new MessageEvent("提交"));
                break;
            case R.id.tv_datastart:
                UIHelper.showDatePicerDialog(getContext(), tvDatastart);
                break;
            case R.id.tv_dataend:
                UIHelper.showDatePicerDialog(getContext(), tvDataend);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImgEventBus(ImageEvent imageEvent) {
        // Hands the signature image event and the root view to setSignImg.
        setSignImg(view, imageEvent);
    }

    @Override
    public void postImg(String imgPath, int signImgId) {
        // The upload result is used directly. A null result and an unsuccessful result both end in
        // the same failure toast, and the stored signature fields are left unchanged.
        SignResultBean signResultBean = SignUploadUtil.signImgUpload(imgPath);
        if (signResultBean != null) {
            if (signResultBean.isSuccess()) {
                Toast.makeText(getContext(), "签名提交成功", Toast.LENGTH_SHORT).show();
                Log.e(TAG, "postImg: " + signResultBean.getFileUrl());
                // The id of the tapped signature view decides which pair of fields is filled. An
                // id matching neither view stores nothing, although the success toast still shows.
                if (signImgId == imgFrsign.getId()) {
                    this.sign_fr_location = imgPath;
                    this.sign_fr = signResultBean.getFileUrl();
                }  else if (signImgId == imgZfrysign.getId()) {
                    this.sign_zfry = signResultBean.getFileUrl();
                    this.sign_zfry_location = imgPath;
                }
            } else {
                Toast.makeText(getContext(), "签名提交失败", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getContext(), "签名提交失败", Toast.LENGTH_SHORT).show();
        }
    }

    public void setBianhao(String type) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("reviewtype", type);
        // Requests the next review number for this review type; the callback is posted to the main
        // looper.
        OKHttp3Task.newInstance(hashMap, Looper.getMainLooper()).test().startTask(Constant.REVIEWNO, new IOkCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String msg = jsonObject.getString("msg");
                    boolean isSuccess = jsonObject.optBoolean("status");
                    // The null check covers an answer that arrives after onDestroyView, when
                    // ButterKnife has cleared the bound views. A missing or false "status" counts
                    // as failure.
                    if (isSuccess && dalyformBhTv != null) {
                        String reviewno = jsonObject.getString("reviewno");
                        String status = jsonObject.getString("status");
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
    private void getJCCS(String userid) {
        HashMap<String, String> baseParam = BaseParam.build();
        baseParam.put("fsuserid", userid);
        // Requests the existing inspection count for this enterprise user, with the common
        // parameters from BaseParam plus fsuserid.
        OKHttp3Task.newInstance(baseParam, Looper.getMainLooper()).test().startTask(Constant.REVIEWCOUNT, new IOkCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    boolean isSuccess = jsonObject.optBoolean("status");
                    if (isSuccess && titleChecknum != null) {
                        int count = jsonObject.getInt("count");
                        // Shows the number of the current inspection, e.g. a count of 3 displays
                        // "4".
                        titleChecknum.setText((count + 1) + "");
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
     * Builds the printed business-type line by visiting all nine checkboxes in fixed order and
     * adding ☑ or ☐ before each label. For example, with only 设计 checked the text starts "☑设计☐制造".
     */
    private String getCompanyType() {
        StringBuilder stringBuilder = new StringBuilder();
        if (rbSheji.isChecked()) {
            stringBuilder.append("☑设计");
        } else {
            stringBuilder.append("☐设计");
        }
        if (rbZhizao.isChecked()) {
            stringBuilder.append("☑制造");
        } else {
            stringBuilder.append("☐制造");
        }
        if (rbAnzhuang.isChecked()) {
            stringBuilder.append("☑安装");
        } else {
            stringBuilder.append("☐安装");
        }
        if (rbGaizao.isChecked()) {
            stringBuilder.append("☑改造");
        } else {
            stringBuilder.append("☐改造");
        }
        if (rbWeixiu.isChecked()) {
            stringBuilder.append("☑维修");
        } else {
            stringBuilder.append("☐维修");
        }
        if (rbUse.isChecked()) {
            stringBuilder.append("☑使用");
        } else {
            stringBuilder.append("☐使用");
        }
        if (rbQpcz.isChecked()) {
            stringBuilder.append("☑气瓶充装");
        } else {
            stringBuilder.append("☐气瓶充装");
        }
        if (rbJingying.isChecked()) {
            stringBuilder.append("☑经营");
        } else {
            stringBuilder.append("☐经营");
        }
        if (rbQita.isChecked()) {
            stringBuilder.append("☑其他");
        } else {
            stringBuilder.append("☐其他");
        }
        return stringBuilder.toString();
    }

    /**
     * Builds a comma-separated list of codes 1–9 in checkbox order, e.g. 设计 and 改造 checked gives
     * "1,4,", which is trimmed to "1,4".
     */
    private String getCompanyTypeCode() {
        StringBuilder stringBuilder = new StringBuilder();
        if (rbSheji.isChecked()) {
            stringBuilder.append("1");
            stringBuilder.append(",");
        }
        if (rbZhizao.isChecked()) {
            stringBuilder.append("2");
            stringBuilder.append(",");
        }
        if (rbAnzhuang.isChecked()) {
            stringBuilder.append("3");
            stringBuilder.append(",");
        }
        if (rbGaizao.isChecked()) {
            stringBuilder.append("4");
            stringBuilder.append(",");
        }
        if (rbWeixiu.isChecked()) {
            stringBuilder.append("5");
            stringBuilder.append(",");
        }
        if (rbUse.isChecked()) {
            stringBuilder.append("6");
            stringBuilder.append(",");
        }
        if (rbQpcz.isChecked()) {
            stringBuilder.append("7");
            stringBuilder.append(",");
        }
        if (rbJingying.isChecked()) {
            stringBuilder.append("8");
            stringBuilder.append(",");
        }
        if (rbQita.isChecked()) {
            stringBuilder.append("9");
            stringBuilder.append(",");
        }
        String codes = stringBuilder.toString();
        // Drops the trailing comma; when nothing is checked, the empty string is returned
        // unchanged.
        if (codes != null && codes.length() >= 1) {
            codes = codes.substring(0, codes.length() - 1);
        }
        return codes;
    }

    /**
     * Same ☑/☐ pattern as getCompanyType, for the five handling measures, always in this order.
     */
    private String getChuliCuoshi() {
        StringBuilder stringBuilder = new StringBuilder();
        if (rbTonguo.isChecked()) {
            stringBuilder.append("☑通过");
        } else {
            stringBuilder.append("☐通过");
        }
        if (rbZhilingshu.isChecked()) {
            stringBuilder.append("☑下达监察指令书");
        } else {
            stringBuilder.append("☐下达监察指令书");
        }
        if (rbChafeng.isChecked()) {
            stringBuilder.append("☑实施查封");
        } else {
            stringBuilder.append("☐实施查封");
        }
        if (rbKouya.isChecked()) {
            stringBuilder.append("☑实施扣押");
        } else {
            stringBuilder.append("☐实施扣押");
        }
        if (rbOther.isChecked()) {
            stringBuilder.append("☑其他");
        } else {
            stringBuilder.append("☐其他");
        }
        return stringBuilder.toString();
    }

    /**
     * Returns the code of the first checked measure in the order 通过, 指令书, 查封, 扣押, 其他, so if
     * several report checked the earliest wins. It returns 0 when none is checked; codes 2 and 3
     * are never produced.
     */
    private int getChuliCuoshiCode() {
        int returnMsg = 0;
        if (rbTonguo.isChecked()) {//1.通过 4.下达监察指令书 5.实施查封 6.实施扣押 7.其他
            returnMsg = 1;
        } else if (rbZhilingshu.isChecked()) {
            returnMsg = 4;
        } else if (rbChafeng.isChecked()) {
            returnMsg = 5;
        } else if (rbKouya.isChecked()) {
            returnMsg = 6;
        } else if (rbOther.isChecked()) {
            returnMsg = 7;
        }
        return returnMsg;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the view fields, which the network callbacks check for null.
        // Unregistering stops further EventBus deliveries to this detached view.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
