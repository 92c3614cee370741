/*
 * Shows one saved inspection-result record as a read-only form, and also carries the logic that
 * fills submit and print data from that form. getInstance packs an Enterinfo, a type string and a
 * SpentreviewBean into arguments. onCreateView binds the views, registers with EventBus, disables
 * the inputs and calls initRecord to fill them. Two EventBus handlers share the form's state.
 * count fills the tallies from a StatisticsEvent. post copies the form into a submit or print bean
 * and re-posts it for the next listener. The print and submit buttons start that chain with a
 * MessageEvent, while post1Tv leaves the screen along a path chosen by the handling-result radio.
 */
package com.jalvevo.enforcement.mvc.jiandu;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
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
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.BaseParam;
import com.jalvevo.enforcement.mvc.FormEvent;
import com.jalvevo.enforcement.mvc.MessageEvent;
import com.jalvevo.enforcement.mvc.StatisticsEvent;
import com.jalvevo.enforcement.mvc.bean.DalyFormRecordBean;
import com.jalvevo.enforcement.mvc.bean.Enterinfo;
import com.jalvevo.enforcement.mvc.ui.DocXingzhengActivity;
import com.jalvevo.enforcement.mvc.ui.DocZelingActivity;
import com.jalvevo.enforcement.utils.Constant;
import com.jalvevo.enforcement.utils.DatePickerUtils;
import com.jalvevo.enforcement.utils.ImageUtils;
import com.jalvevo.enforcement.utils.PatternUtils;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.okhttps.IOkCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 仅用于展示检查结果记录
 */
@SuppressLint("NonConstantResourceId")
public class RFragmentJCJGJLB extends Fragment {
    /**
     * ButterKnife fills these views in onCreateView and clears them in onDestroyView, so the
     * network callbacks below check a view for null before writing to it.
     */
    @BindView(R.id.title_checknum)
    EditText titleChecknum;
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
    @BindView(R.id.dalyform_bh_tv)
    TextView dalyformBhTv;
    @BindView(R.id.dalyform_check_date_tv)
    TextView dalyformCheckDateTv;
    @BindView(R.id.dalyform_content_edit)
    EditText dalyformContentEdit;
    @BindView(R.id.img_zfrysign)
    ImageView imgZfrysign;
    @BindView(R.id.dalyform_check_zfry_edit)
    EditText dalyformCheckZfryEdit;
    @BindView(R.id.dalyform_check_zfrysj_tv)
    TextView dalyformCheckZfrysjTv;
    @BindView(R.id.dalyform_check_bjcdw_edit)
    EditText dalyformCheckBjcdwEdit;
    @BindView(R.id.img_frsign)
    ImageView imgFrsign;
    @BindView(R.id.dalyform_check_frfzr_edit)
    EditText dalyformCheckFrfzrEdit;
    @BindView(R.id.dalyform_check_bjcsj_tv)
    TextView dalyformCheckBjcsjTv;
    @BindView(R.id.dalyform_check_jcxall_edit)
    EditText dalyformCheckJcxallEdit;
    @BindView(R.id.dalyform_check_zdx_s_edit)
    EditText dalyformCheckZdxSEdit;
    @BindView(R.id.dalyform_check_ybx_s_edit)
    EditText dalyformCheckYbxSEdit;
    @BindView(R.id.dalyform_check_zdx_edit)
    EditText dalyformCheckZdxEdit;
    @BindView(R.id.dalyform_check_ybx_edit)
    EditText dalyformCheckYbxEdit;
    @BindView(R.id.dalyform_dis_zxd_edit)
    EditText dalyformDisZxdEdit;
    @BindView(R.id.dalyform_dis_ybx_edit)
    EditText dalyformDisYbxEdit;
    @BindView(R.id.dalyform_dis_zdx_s_edit)
    EditText dalyformDisZdxSEdit;
    @BindView(R.id.dalyform_dis_ybx_s_edit)
    EditText dalyformDisYbxSEdit;
    /**
     * First result group. Its three buttons stand for codes "1", "2" and "3" in initRecord, count
     * and post.
     */
    @BindView(R.id.dalyform_check_jcjg1_1radio)
    RadioButton dalyformCheckJcjg11radio;
    @BindView(R.id.dalyform_check_jcjg1_2radio)
    RadioButton dalyformCheckJcjg12radio;
    @BindView(R.id.dalyform_check_jcjg1_3radio)
    RadioButton dalyformCheckJcjg13radio;
    @BindView(R.id.dalyform_check_jcjg1_group)
    RadioGroup dalyformCheckJcjg1Group;
    /**
     * Second result group. Besides being copied into the submit and print beans, its checked
     * button picks the exit route in the post1Tv click.
     */
    @BindView(R.id.dalyform_check_jcjg2_1radio)
    RadioButton dalyformCheckJcjg21radio;
    @BindView(R.id.dalyform_check_jcjg2_2radio)
    RadioButton dalyformCheckJcjg22radio;
    @BindView(R.id.dalyform_check_jcjg2_3radio)
    RadioButton dalyformCheckJcjg23radio;
    @BindView(R.id.dalyform_check_jcjg2_group)
    RadioGroup dalyformCheckJcjg2Group;
    @BindView(R.id.dalyform_sm_edit)
    EditText dalyformSmEdit;
    @BindView(R.id.print_tv)
    Button printTv;
    /**
     * Hidden by initRecord, so submitting is not offered while a saved record is shown.
     */
    @BindView(R.id.post_tv)
    Button postTv;
    /**
     * Made visible by initRecord. Its click reads the second result group rather than posting an
     * event.
     */
    @BindView(R.id.post1_tv)
    Button post1Tv;
    /**
     * Returned by ButterKnife.bind and used once in onDestroyView to release the bound views.
     */
    Unbinder unbinder;


    /**
     * Activity context captured in onCreateView and used as the source of the navigation intents.
     */
    private Context mContext;
    /**
     * Indeterminate progress dialog, built but not shown in onCreateView. The print and submit
     * clicks show it, and post dismisses it once the event comes back.
     */
    private MaterialDialog mDialog;
    /**
     * Read from the "bean" argument. initRecord dereferences it at once, so the fragment must be
     * created with that argument set.
     */
    private Enterinfo enterinfo;
    /**
     * Review type from the "type" argument. It is sent to the review-number request, passed to
     * Jcxg.getResult, and selects the minimum counts in checkWorkEnough.
     */
    private String type;
    /**
     * Time of day as HH:mm:ss. post appends it after the check-date text to build reviewtime.
     */
    private String date;
    private String zdxs;
    /**
     * These counters start at -1 until count copies real tallies in. Until then every minimum in
     * checkWorkEnough fails; for example, type "4" with zdx still -1 gives -1 >= 10 false, so a
     * toast shows.
     */
    private int diszdx=-1;
    private int zdx=-1;
    private int ybx=-1;
    private int disybx=-1;
    /**
     * Replaced by the Jcxg tsxs string in count, and tested by the type "2" rule in
     * checkWorkEnough.
     */
    private String tsxs="-1";
    private int countall=-1;
    /**
     * HH:mm:ss parts appended to the two signature dates in post. fssigntime goes with
     * dalyformCheckBjcsjTv and resigntime with dalyformCheckZfrysjTv.
     */
    private String fssigntime;
    private String resigntime;
    /**
     * Record being shown, read from the "checkBean" argument. initRecord and both navigation
     * methods read it.
     */
    private DalyFormRecordBean.ListObjectBean.SpentreviewBean checkBean;

    /**
     * Views must be bound before initClickEnable and initRecord touch them. The arguments must be
     * read before initRecord, because it uses both enterinfo and checkBean. The EventBus
     * registration made here is undone in onDestroyView.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.daly_sc_form4, container, false);
        unbinder = ButterKnife.bind(this, view);
        // From here on, post and count receive matching events on the main thread.
        EventBus.getDefault().register(this);
        mContext=getActivity();
        mDialog = new MaterialDialog.Builder(getContext())
                .content(R.string.loading_checkdata)
                .progress(true, 0)
                .build();
        // Must run before initRecord. initRecord re-enables only the radio buttons that hold the
        // saved results, and calling this afterwards would disable them again.
        initClickEnable();
        if (getArguments() != null) {
            enterinfo = (Enterinfo) getArguments().getSerializable("bean");
            type = getArguments().getString("type");
            checkBean=(DalyFormRecordBean.ListObjectBean.SpentreviewBean) getArguments().getSerializable("checkBean");
        }

        initRecord(checkBean);
        return view;
    }

    /**
     * Fills the header from enterinfo and the rest from the record, passing values through
     * StringUtils.valueOf. The check-count field is filled later by the async getJCCS reply.
     */
    private void initRecord(DalyFormRecordBean.ListObjectBean.SpentreviewBean spentreviewBean) {
            titleMc.setText(StringUtils.valueOf(enterinfo.getEntname()));
            dalyformContentEdit.setText(StringUtils.valueOf(spentreviewBean.getOrgname()));
            titleLxr.setText(StringUtils.valueOf(enterinfo.getFzr()));
            titleLxfs.setText(StringUtils.valueOf(enterinfo.getPhone()));
            titleXkzbh.setText(StringUtils.valueOf(enterinfo.getRegno()));
            titleDz.setText(StringUtils.valueOf(enterinfo.getAddress()));
            getJCCS(""+StringUtils.valueOf(enterinfo.getFsuserid()));

            // Only the button that matches the saved code is enabled and checked, so it stands out
            // among disabled ones. For example, "2" enables and checks the second button. A code
            // outside 1 to 3 leaves the group empty.
            switch (StringUtils.valueOf(spentreviewBean.getReportresult())) {
                case "1":
                    dalyformCheckJcjg11radio.setEnabled(true);
                    dalyformCheckJcjg11radio.setChecked(true);
                    break;
                case "2":
                    dalyformCheckJcjg12radio.setEnabled(true);
                    dalyformCheckJcjg12radio.setChecked(true);
                    break;
                case "3":
                    dalyformCheckJcjg13radio.setEnabled(true);
                    dalyformCheckJcjg13radio.setChecked(true);
                    break;
            }

            // Same pattern for the handling result. The button checked here is what the post1Tv
            // click later reads to choose a route.
            switch (spentreviewBean.getHandresult()) {
                case "1":
                    dalyformCheckJcjg21radio.setEnabled(true);
                    dalyformCheckJcjg21radio.setChecked(true);
                    break;
                case "2":
                    dalyformCheckJcjg22radio.setEnabled(true);
                    dalyformCheckJcjg22radio.setChecked(true);
                    break;
                case "3":
                    dalyformCheckJcjg23radio.setEnabled(true);
                    dalyformCheckJcjg23radio.setChecked(true);
                    break;
            }
           dalyformBhTv.setText(StringUtils.valueOf(spentreviewBean.getReviewno()));
            dalyformCheckDateTv.setText(StringUtils.valueOf(spentreviewBean.getReviewtime()));
            dalyformCheckZfryEdit.setText(StringUtils.valueOf(spentreviewBean.getReviewer()));
            // Loads the inspector's signature from the server path built from the record's image
            // value.
            setImg(spentreviewBean.getZfpicth(),imgZfrysign);

        dalyformCheckBjcdwEdit.setText(StringUtils.valueOf(spentreviewBean.getEntopinion()));
        dalyformCheckFrfzrEdit.setText(StringUtils.valueOf(spentreviewBean.getFddbr()));
        setImg(spentreviewBean.getFrpicht(),imgFrsign);
        dalyformSmEdit.setText(StringUtils.valueOf(spentreviewBean.getReportremark()));

       dalyformDisYbxEdit.setText(StringUtils.valueOf(spentreviewBean.getLightfailnum()));
           dalyformDisYbxSEdit.setText(StringUtils.valueOf(spentreviewBean.getLightfailno()));
       dalyformDisZxdEdit.setText(StringUtils.valueOf(spentreviewBean.getGravefailnum()));
           dalyformDisZdxSEdit.setText(StringUtils.valueOf(spentreviewBean.getGravefailno()));
       dalyformCheckBjcsjTv.setText(StringUtils.valueOf(spentreviewBean.getFssigntime()));
       dalyformCheckZfrysjTv.setText(StringUtils.valueOf(spentreviewBean.getResigntime()));
            // Any exception in this block is printed and leaves the remaining tally fields in the
            // block unset. The first field shows getLightnum()+getGravenum() through
            // StringUtils.valueOf.
            try {
                dalyformCheckJcxallEdit.setText(StringUtils.valueOf(spentreviewBean.getLightnum()+spentreviewBean.getGravenum()));
                dalyformCheckYbxEdit.setText(StringUtils.valueOf(spentreviewBean.getLightnum()));
                    dalyformCheckYbxSEdit.setText(spentreviewBean.getLightlno());
                dalyformCheckZdxEdit.setText(StringUtils.valueOf(spentreviewBean.getGravenum()));
                    dalyformCheckZdxSEdit.setText(spentreviewBean.getGraveno());

            } catch (Exception e) {
                e.printStackTrace();
            }
        //将按钮改为提醒整改
        postTv.setVisibility(View.GONE);
        post1Tv.setVisibility(View.VISIBLE);
    }

    /**
     * Picasso loads the image asynchronously and shows the signtip placeholder in img while the
     * request is pending. The full URL is logged first.
     */
    private void setImg(String url, ImageView img) {
        String serverImgPath = getServerImgPath(url);
        Log.e("FormSign", "setImg: "+serverImgPath );
        Picasso.with(getContext()).load(serverImgPath).placeholder(R.mipmap.signtip).into(img);
    }

    /**
     * Joins Constant.MAIN with the result of ImageUtils.transPicpath2. No separator is added here,
     * so the two parts must already fit together.
     */
    private String getServerImgPath(String url) {
        return Constant.MAIN + ImageUtils.transPicpath2(url);

    }

    /**
     * Counts the comma-separated tokens that contain no '0', and among those the ones containing
     * 'L'. For example, "A1,B0,L2" gives allcheck 2 and gencheck 1. Null gives zeros, while an
     * empty string splits into one empty token and gives allcheck 1.
     */
    private HashMap<String, Integer> getCheckNums(String alldata) {
        HashMap<String, Integer> map=new HashMap<>();
        int allcheck=0;
        int gencheck=0;
        if(alldata!=null) {

            String[] split = alldata.split(",");
            for (String s : split) {
                // The test is for the character '0' anywhere in the token, so "L10" is skipped as
                // well.
                if (!s.contains("0")) {
                    allcheck++;
                    if (s.contains("L")) {
                        gencheck++;
                    }
                }
            }
        }
        map.put("allcheck",allcheck);
        map.put("gencheck",gencheck);
        return map;
    }

    /**
     * Disables every input so the record cannot be edited. The three date TextViews are also
     * disabled, and a disabled view does not deliver clicks, so their date-picker cases in onClick
     * do not fire.
     */
    private void initClickEnable() {
        dalyformCheckBjcdwEdit.setEnabled(false);
        dalyformCheckFrfzrEdit.setEnabled(false);
        dalyformCheckJcxallEdit.setEnabled(false);
        dalyformCheckYbxEdit.setEnabled(false);
        dalyformCheckZdxEdit.setEnabled(false);
        dalyformCheckZfryEdit.setEnabled(false);
        dalyformContentEdit.setEnabled(false);
        dalyformDisYbxEdit.setEnabled(false);
        dalyformDisZxdEdit.setEnabled(false);
        dalyformSmEdit.setEnabled(false);
        dalyformCheckYbxSEdit.setEnabled(false);
        dalyformCheckZdxSEdit.setEnabled(false);
        dalyformDisYbxSEdit.setEnabled(false);
        dalyformDisZdxSEdit.setEnabled(false);
        titleChecknum.setEnabled(false);
        titleDz.setEnabled(false);
        titleLxfs.setEnabled(false);
        titleLxr.setEnabled(false);
        titleMc.setEnabled(false);
        titleXkzbh.setEnabled(false);
        dalyformCheckZfrysjTv.setEnabled(false);
        dalyformCheckBjcsjTv.setEnabled(false);
        dalyformCheckJcjg11radio.setEnabled(false);
        dalyformCheckJcjg12radio.setEnabled(false);
        dalyformCheckJcjg13radio.setEnabled(false);
        dalyformCheckJcjg21radio.setEnabled(false);
        dalyformCheckJcjg22radio.setEnabled(false);
        dalyformCheckJcjg23radio.setEnabled(false);
        dalyformCheckDateTv.setEnabled(false);
    }

    /**
     * The keys here must match those read in onCreateView. Both beans go in as Serializable.
     */
    public static Fragment getInstance(Enterinfo enterinfo,String type, DalyFormRecordBean.ListObjectBean.SpentreviewBean bean) {
        RFragmentJCJGJLB jcjgjlb=new RFragmentJCJGJLB();
        Bundle bundle=new Bundle();
        bundle.putSerializable("bean",enterinfo);
        bundle.putString("type",type);
        bundle.putSerializable("checkBean",bean);
        jcjgjlb.setArguments(bundle);
        return jcjgjlb;
    }

    /**
     * Fills the header from enterinfo and asks the server for a new review number and check count.
     * It stamps the current time into date, fssigntime and resigntime, and today's date in
     * yyyy-MM-dd into the three date fields, the format the print branch splits on '-'.
     */
    @TargetApi(Build.VERSION_CODES.N)
    private void initData() {
        setBianhao(type);
        titleMc.setText(enterinfo.getEntname());
        dalyformContentEdit.setText(enterinfo.getEntname());
        titleLxr.setText(enterinfo.getFzr());
        titleLxfs.setText(enterinfo.getPhone());
        titleXkzbh.setText(enterinfo.getRegno());
        titleDz.setText(enterinfo.getAddress());
        getJCCS(""+enterinfo.getFsuserid());
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
        date = timeFormat.format(new Date());
       fssigntime = timeFormat.format(new Date());
       resigntime = timeFormat.format(new Date());

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        dalyformCheckDateTv.setText(simpleDateFormat.format(new Date()));
        dalyformCheckZfrysjTv.setText(simpleDateFormat.format(new Date()));
        dalyformCheckBjcsjTv.setText(simpleDateFormat.format(new Date()));
    }

    /**
     * After unbind the view fields are cleared, which is why the HTTP callbacks test for null.
     * Unregistering stops post and count from touching views that no longer exist.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only events whose data is "fragment3" are handled. For a submit the form is written into
     * event.bean, and for a print into event.printBean. Either way the bean is re-posted with data
     * "fragment4", so each listener in the chain fills its own part.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @TargetApi(Build.VERSION_CODES.N)
    public void post(FormEvent event) {
        switch (event.data) {
            case "fragment3":
                if (event.type.equals("提交")) {
                    RCJDBean rcjdBean=event.bean;
                    rcjdBean.setReviewno(dalyformBhTv.getText().toString());
                    // Date text plus a space plus the saved time gives a value shaped like
                    // yyyy-MM-dd HH:mm:ss.
                    rcjdBean.setReviewtime(dalyformCheckDateTv.getText()+" "+date);
                    rcjdBean.setReviewer(dalyformCheckZfryEdit.getText().toString());
                    rcjdBean.setEntopinion(dalyformCheckBjcdwEdit.getText().toString());
                    rcjdBean.setFddbr(dalyformCheckFrfzrEdit.getText().toString());
                    rcjdBean.setReportremark(dalyformSmEdit.getText().toString());

                    rcjdBean.setLightfailnum(dalyformDisYbxEdit.getText().toString());
                    rcjdBean.setLightfailno(dalyformDisYbxSEdit.getText().toString());
                    rcjdBean.setGravefailnum(dalyformDisZxdEdit.getText().toString());
                    rcjdBean.setGravefailno(dalyformDisZdxSEdit.getText().toString());

                    rcjdBean.setFssigntime(dalyformCheckBjcsjTv.getText()+" "+fssigntime);
                    rcjdBean.setResigntime(dalyformCheckZfrysjTv.getText()+" "+resigntime);
                    // With no button checked the id is -1, the default case runs, and any
                    // reportresult already in the bean is kept.
                    switch (dalyformCheckJcjg1Group.getCheckedRadioButtonId()) {
                       case R.id.dalyform_check_jcjg1_1radio:
                            rcjdBean.setReportresult("1");
                            break;
                       case R.id.dalyform_check_jcjg1_2radio:
                            rcjdBean.setReportresult("2");
                            break;
                       case R.id.dalyform_check_jcjg1_3radio:
                            rcjdBean.setReportresult("3");
                            break;
                        default:
                            break;
                    }
                    switch (dalyformCheckJcjg2Group.getCheckedRadioButtonId()) {
                        case R.id.dalyform_check_jcjg2_1radio:
                            rcjdBean.setHandresult("1");
                            break;
                        case R.id.dalyform_check_jcjg2_2radio:
                            rcjdBean.setHandresult("2");
                            break;
                        case R.id.dalyform_check_jcjg2_3radio:
                            rcjdBean.setHandresult("3");
                            break;
                        default:
                            break;
                    }
                    // The dialog is dismissed before the count check, so a rejected submit still
                    // closes it. In that case the bean has already been written to but is not
                    // forwarded.
                    mDialog.dismiss();
                    if(!checkWorkEnough()){
                        return;
                    }
                    // Forwarded with a null print bean and the same event type, so the next
                    // listener treats it as a submit.
                    EventBus.getDefault().post(new FormEvent(rcjdBean,null, "fragment4",event.type));
                } else if (event.type.equals("打印")) {
                    PrintBean printBean=event.printBean;
                    printBean.setS17(titleMc.getText().toString());
                    printBean.setS18(titleDz.getText().toString());
                    printBean.setS19(titleLxr.getText().toString());
                    printBean.setS20(titleLxfs.getText().toString());
                    printBean.setS21(titleXkzbh.getText().toString());
                    printBean.setS22(titleChecknum.getText().toString());
                    printBean.setS16(dalyformBhTv.getText().toString());
                    printBean.setS43(dalyformCheckJcxallEdit.getText().toString());
                    printBean.setS23(dalyformCheckJcxallEdit.getText().toString());
                    printBean.setS24(dalyformCheckZdxEdit.getText().toString());
                    printBean.setS25(dalyformCheckZdxSEdit.getText().toString());
                    printBean.setS26(dalyformDisZxdEdit.getText().toString());
                    printBean.setS27(dalyformDisZdxSEdit.getText().toString());
                    printBean.setS28(dalyformCheckYbxEdit.getText().toString());
                    printBean.setS29(dalyformCheckYbxSEdit.getText().toString());
                    printBean.setS30(dalyformDisYbxEdit.getText().toString());
                    printBean.setS31(dalyformDisYbxSEdit.getText().toString());

                    // All six boxes are first set to the empty mark. At most one box per group is
                    // then marked, according to the checked radio.
                    printBean.setS44("☐");
                    printBean.setS45("☐");
                    printBean.setS46("☐");
                    printBean.setS47("☐");
                    printBean.setS48("☐");
                    printBean.setS49("☐");
                   if(dalyformCheckJcjg1Group.getCheckedRadioButtonId()!=-1){
                    switch (dalyformCheckJcjg1Group.getCheckedRadioButtonId()) {
                        case R.id.dalyform_check_jcjg1_1radio:
                                printBean.setS44("☑");
                            break;
                        case R.id.dalyform_check_jcjg1_2radio:
                                printBean.setS45("☑");
                            break;
                        case R.id.dalyform_check_jcjg1_3radio:
                               printBean.setS46("☑");
                            break;
                        default:
                            break;
                    }}
                    switch (dalyformCheckJcjg2Group.getCheckedRadioButtonId()) {
                        case R.id.dalyform_check_jcjg2_1radio:
                            printBean.setS47("☑");
                            break;
                        case R.id.dalyform_check_jcjg2_2radio:
                            printBean.setS48("☑");
                            break;
                        case R.id.dalyform_check_jcjg2_3radio:
                            printBean.setS49("☑");
                            break;
                        default:
                            break;
                    }
                    printBean.setS32(dalyformSmEdit.getText().toString());
                    printBean.setS33(dalyformCheckZfryEdit.getText().toString());
                    printBean.setS34(dalyformCheckBjcdwEdit.getText().toString());
                    printBean.setS35(dalyformCheckFrfzrEdit.getText().toString());
                    // Expects the yyyy-MM-dd text set by the date picker. Year, month and day go
                    // to S36..S38. Text with fewer than two '-' throws
                    // ArrayIndexOutOfBoundsException at zfrysjParts[1] or zfrysjParts[2].
                    String[] zfrysjParts = dalyformCheckZfrysjTv.getText().toString().split("-");
                    printBean.setS36(zfrysjParts[0]);
                    printBean.setS37(zfrysjParts[1]);
                    printBean.setS38(zfrysjParts[2]);
                    String[] bjcsjParts =dalyformCheckBjcsjTv.getText().toString().split("-");
                    printBean.setS39(bjcsjParts[0]);
                    printBean.setS40(bjcsjParts[1]);
                    printBean.setS41(bjcsjParts[2]);
                    // S42 is set to an empty string.
                    printBean.setS42("");

                    mDialog.dismiss();
                    // Forwarded with a null submit bean, matching the print branch of the next
                    // listener.
                    EventBus.getDefault().post(new FormEvent(null,printBean, "fragment4",event.type));
                }
                break;
        }
    }

    /**
     * Opens the DocXingzhengActivity document screen for this record with isAdd true. spentid goes
     * as a string built from the record id, and the address is passed here but not to
     * DocZelingActivity.
     */
    private void toXingzhengActivity() {
        Intent intent=new Intent(mContext, DocXingzhengActivity.class);
        intent.putExtra("Entname",checkBean.getEntname());
        intent.putExtra("address",checkBean.getAddr());
        intent.putExtra("sourcetype",checkBean.getSourcetype());
        intent.putExtra("ywid",checkBean.getYwid());
        intent.putExtra("licno",checkBean.getLicno());
        intent.putExtra("spentid",""+checkBean.getId());
        intent.putExtra("isAdd",true);
        startActivity(intent);
    }
    /**
     * Same extras as toXingzhengActivity except the address, sent to DocZelingActivity.
     */
    private void toZelingActivity() {
        Intent intent=new Intent(mContext, DocZelingActivity.class);
        intent.putExtra("Entname",checkBean.getEntname());
        intent.putExtra("sourcetype",checkBean.getSourcetype());
        intent.putExtra("ywid",checkBean.getYwid());
        intent.putExtra("licno",checkBean.getLicno());
        intent.putExtra("spentid",""+checkBean.getId());
        intent.putExtra("isAdd",true);
        startActivity(intent);
    }

    /**
     * Takes the tallies from a StatisticsEvent whose data is "fragment2", showing each count and
     * keeping the numbers that checkWorkEnough needs. One result code from getResult(type) checks
     * the same position in both groups. For example, "3" checks the third button of each.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void count(StatisticsEvent event) {
        switch (event.data) {
            case "fragment2":
                Fragment22.Jcxg jcxg=event.jcxg;
                dalyformCheckJcxallEdit.setText(jcxg.countall()+"");
                countall=jcxg.countall();
                dalyformCheckZdxEdit.setText(jcxg.zdx+"");
                zdx=jcxg.zdx;
                dalyformCheckYbxEdit.setText(jcxg.ybx+"");
                ybx=jcxg.ybx;
                dalyformCheckZdxSEdit.setText(jcxg.zdxs);
                dalyformCheckYbxSEdit.setText(jcxg.ybxs);
                dalyformDisYbxEdit.setText(jcxg.disybx+"");
                disybx=jcxg.disybx;
                dalyformDisYbxSEdit.setText(jcxg.disybxs);
                dalyformDisZdxSEdit.setText(jcxg.diszdxs);
                dalyformDisZxdEdit.setText(jcxg.diszdx+"");
                diszdx=jcxg.diszdx;
                tsxs=jcxg.tsxs;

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
     * Posts reviewtype to the REVIEWNO endpoint, and the callback runs on the main looper. The
     * number is shown only when status is true. A missing "msg" or "reviewno" key throws
     * JSONException, which is printed, and the text is left unchanged. A failed request does
     * nothing.
     */
    public void setBianhao(String type) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("reviewtype", type);
        OKHttp3Task task = OKHttp3Task.newInstance(params, Looper.getMainLooper());
        task.test().startTask(com.jalvevo.enforcement.mvc.Constant.REVIEWNO, new IOkCallBack() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String msg = jsonObject.getString("msg");
                    boolean status = jsonObject.optBoolean("status");
                    if (status) {
                        String reviewno = jsonObject.getString("reviewno");
                        String result = jsonObject.getString("status");
                        // The reply can arrive after onDestroyView has cleared the view.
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
     * Asks the REVIEWCOUNT endpoint for this fsuserid's review count and shows count plus one, so
     * a count of 4 shows "5". A false status, a missing key or a failed request leaves the field
     * as it is.
     */
    private void getJCCS(String fsuserid) {
        HashMap<String,String> params= BaseParam.build();
        params.put("fsuserid",fsuserid);
        OKHttp3Task task = OKHttp3Task.newInstance(params, Looper.getMainLooper());
        task.test().startTask(com.jalvevo.enforcement.mvc.Constant.REVIEWCOUNT, new IOkCallBack() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    boolean status = jsonObject.optBoolean("status");
                    if (status && titleChecknum != null) {
                        int reviewnum = jsonObject.getInt("count");
                        titleChecknum.setText((reviewnum+1)+"");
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
     * Print and submit show the progress dialog and post a MessageEvent that starts the fill
     * chain. Each date field opens the date picker and records the current time at the moment of
     * the click. post1Tv finishes the activity for handling code 1, opens DocZelingActivity first
     * for code 2 and DocXingzhengActivity first for code 3. With nothing checked it does nothing.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @OnClick({R.id.print_tv, R.id.dalyform_check_date_tv, R.id.dalyform_check_zfrysj_tv, R.id.dalyform_check_bjcsj_tv, R.id.post_tv,R.id.post1_tv})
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
            case R.id.post1_tv:
                switch (dalyformCheckJcjg2Group.getCheckedRadioButtonId()) {
                    case R.id.dalyform_check_jcjg2_1radio:
                        getActivity().finish();
                        break;
                    case R.id.dalyform_check_jcjg2_2radio:
                        toZelingActivity();
                        getActivity().finish();
                        break;
                    case R.id.dalyform_check_jcjg2_3radio:
                        toXingzhengActivity();
                        getActivity().finish();
                        break;
                    default:
                        break;
                }
                break;

        }
    }

    /**
     * Checks the tallies copied by count against a minimum chosen by type, showing a toast and
     * returning false on the first rule that fails. For example, type "1" with zdx 10 and countall
     * 19 fails. Type "2" needs zdx exactly 12 and is then rejected when
     * PatternUtils.hasDigit(tsxs) is true. Any other type passes.
     */
    private boolean checkWorkEnough() {
        switch (type){
            case "1":
                if(!(zdx>=10&&countall>=20)){
                Toast.makeText(getContext(), "每次检查抽查重点项不少于10个，总检查项目不少于20个。",Toast.LENGTH_SHORT).show();
                return false;
            }
                break;
            case "2":
                if(!(zdx==12)){
                    Toast.makeText(getContext(), "重点项需全部检查",Toast.LENGTH_SHORT).show();
                    return false;
                }
                if(PatternUtils.hasDigit(tsxs)){
                    Toast.makeText(getContext(), "7.1至11.10为《特殊场所和特殊食品检查项目》需全部检查",Toast.LENGTH_SHORT).show();
                    return false;
                }
                break;
            case "3":
                if(!(zdx>=3&&ybx>=7)){
                    Toast.makeText(getContext(), "重点项应不少于3项，一般项应不少于7项",Toast.LENGTH_SHORT).show();
                    return false;
                }
                break;
            case "4":
                if(!(zdx>=10)){
                    Toast.makeText(getContext(), "重点项应不少于10项",Toast.LENGTH_SHORT).show();
                    return false;
                }
                break;
        }
        return true;
    }
}
