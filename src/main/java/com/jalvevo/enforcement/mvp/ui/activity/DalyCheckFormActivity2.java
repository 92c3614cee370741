/*
 * Runs a four-page daily inspection form for one enterprise. initData reads the intent extras, and
 * the inspection type picks three things: the section titles for the side list, a print template
 * key, and which fourth page to create. All four pages are added to one container up front, and
 * chooseFragment swaps them by hiding the visible page and showing the chosen one, with
 * fragmentTag recording the visible index. Radio buttons and EventBus "walk" events both drive
 * that switch. FormEvent messages either submit a filled RCJDBean as JSON, or open an orientation
 * dialog and fill a docx template from a PrintBean. Registration on EventBus happens in initData
 * and is undone in onDestroy.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.BuildConfig;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.BaseParam;
import com.jalvevo.enforcement.mvc.FormEvent;
import com.jalvevo.enforcement.mvc.MessageDoubleEvent;
import com.jalvevo.enforcement.mvc.bean.Enterinfo;
import com.jalvevo.enforcement.mvc.bean.TezhongshebeiBean;
import com.jalvevo.enforcement.mvc.jiandu.Fragment1;
import com.jalvevo.enforcement.mvc.jiandu.Fragment22;
import com.jalvevo.enforcement.mvc.jiandu.Fragment3;
import com.jalvevo.enforcement.mvc.jiandu.Fragment4;
import com.jalvevo.enforcement.mvc.jiandu.Fragment44;
import com.jalvevo.enforcement.mvc.jiandu.PrintBean;
import com.jalvevo.enforcement.mvc.jiandu.RCJDBean;
import com.jalvevo.enforcement.mvc.jiandu.TesbFragment;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.Constant;
import com.jalvevo.enforcement.utils.DocFormHelper;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.okhttps.IOkCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.jalvevo.enforcement.widget.form.MyNestView;
import com.google.gson.Gson;
import com.gallerix.base.BaseActivity;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

@SuppressLint("NonConstantResourceId")
public class DalyCheckFormActivity2 extends BaseActivity {

    /**
     * Log tag used only by doPrint when dumping the placeholder map.
     */
    private static final String TAG = "DalyCheckFormActivity2";
    /**
     * Suffix that marks a landscape template key; the landscape print choice appends it to
     * printType and the portrait choice strips it.
     */
    private static final String sHorzantorStr = "_hor";
    public Context mContext = this;
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.daly_check_tab1_radio)
    RadioButton mRadioTab1;
    @BindView(R.id.daly_check_tab2_radio)
    RadioButton mRadioTab2;
    @BindView(R.id.daly_check_tab3_radio)
    RadioButton mRadioTab3;
    @BindView(R.id.daly_check_tab4_radio)
    RadioButton mRadioTab4;
    @BindView(R.id.daly_check_form_group)
    RadioGroup mRadioGroup;

    @BindView(R.id.daly_check_form_switch_tv)
    TextView mTvSwitch;
    @BindView(R.id.daly_check_form_draw_scroll)
    MyNestView mDrawScroll;

    /**
     * Section titles for the side list, filled in initData or getTzsbTypeInfo; types "6", "7", "9"
     * and "0" add none, so the list stays empty for them.
     */
    private List<String> mListTab = new ArrayList<>();
    /**
     * Holds exactly four pages once initData finishes; index 0 to 3 matches radio buttons one to
     * four and the values stored in fragmentTag.
     */
    private List<Fragment> mListFragment = new ArrayList<>();
    @BindView(R.id.fragment)
    RelativeLayout fragment;
    /**
     * Index of the page currently shown; -1 means none yet, and chooseFragment ignores requests
     * until initData sets it to 0.
     */
    private int fragmentTag = -1;
    /**
     * Inspection type from the intent; it chooses the tab titles, printType and the fourth page,
     * and is copied into the submitted bean as the review type.
     */
    private String type;
    /**
     * Special-equipment subtype, read only when type is "5".
     */
    private String tzsbtype;
    @BindView(R.id.tab_recycler_view)
    RecyclerView tabRecyclerView;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.post)
    TextView post;
    @BindView(R.id.print)
    TextView print;
    private Enterinfo enterinfo;

    /**
     * Both default to 0 when the extra is absent; a nonzero source type makes onFromEvent attach
     * it and the task id to the submission.
     */
    private int mSourcetype;
    private int mYwid;

    /**
     * Optional equipment record; when present it is passed to TesbFragment and supplies
     * placeholders ${54} and ${55} when printing.
     */
    private TezhongshebeiBean.RowsBean tzsbean;

    /**
     * Template key handed to DocFormHelper; it stays empty for unknown types, for type "7" outside
     * province 1, and for type "5" with an empty or unmatched subtype.
     */
    private String printType = "";

    @Override
    protected int initView() {
        return R.layout.activity_daly_check_form2;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registered before the pages exist, so any event a page posts reaches walk and
        // onFromEvent.
        EventBus.getDefault().register(this);
        enterinfo = (Enterinfo) getIntent().getSerializableExtra("bean");
        type = getIntent().getStringExtra("type");
        tzsbtype = getIntent().getStringExtra("tzsbtype");

        mSourcetype = getIntent().getIntExtra("sourcetype", 0);
        mYwid = getIntent().getIntExtra("ywid", 0);

        tzsbean = (TezhongshebeiBean.RowsBean) getIntent().getSerializableExtra("tzsbean");
        Timber.w("检查来源 ------> " + mSourcetype + "**任务 id------> " + mYwid);

        // Example: type "3" adds 11 titles and sets printType to "cy"; an empty or null type skips
        // the switch entirely.
        if (!StringUtils.isEmpty(type)) {
            switch (type) {
                case "1":
                    mListTab.add("1.食品生产者资质");
                    mListTab.add("2.生产环境条件（厂区、车间、设施、设备）");
                    mListTab.add("3.进货查验");
                    mListTab.add("4.生产过程控制");
                    mListTab.add("5.委托生产");
                    mListTab.add("6.产品检验");
                    mListTab.add("7.贮存及交付控制");
                    mListTab.add("8.不合格食品管理和食品召回");
                    mListTab.add("9.标签和说明书");
                    mListTab.add("10.食品安全自查");
                    mListTab.add("11.从业人员管理");
                    mListTab.add("12.信息记录和追溯");
                    mListTab.add("13.食品安全事故处置");
                    mListTab.add("14.前次监督检查发现问题整改情况");
                    printType = "sc";
                    break;
                case "2":
                    mListTab.add("1.食品安全自查");
                    mListTab.add("2.食品安全追溯体系");
                    mListTab.add("3.许可及备案");
                    mListTab.add("4.场所及布局");
                    mListTab.add("5.设施设备");
                    mListTab.add("6.禁止销售的食品");
                    mListTab.add("7.食品安全管理制度");
                    mListTab.add("8.人员管理");
                    mListTab.add("9.标签、说明书");
                    mListTab.add("10.温度全程控制");
                    mListTab.add("11.购销过程控制");
                    mListTab.add("12.贮存过程控制");
                    mListTab.add("13.运输过程控制");
                    mListTab.add("14.食品召回");
                    mListTab.add("15.委托生产");
                    mListTab.add("16.食品安全事故处置");
                    mListTab.add("17.其他");
                    mListTab.add("18.食用农产品");
                    mListTab.add("19.特殊食品");
                    mListTab.add("20.集中交易市场开办者、柜台出租者和展销会举办者");
                    mListTab.add("21.网络食品交易第三方平台提供者");
                    mListTab.add("22.从事食品贮存业务的非食品生产经营者");
                    printType = "_lt";
                    break;
                case "3":
                    mListTab.add("1.餐饮服务提供者资质");
                    mListTab.add("2.信息公示");
                    mListTab.add("3.从业人员健康管理");
                    mListTab.add("4.原料控制（含食品添加剂、食品相关产品）");
                    mListTab.add("5.加工制作过程");
                    mListTab.add("6.食品添加剂使用管理");
                    mListTab.add("7.备餐、供餐与配送");
                    mListTab.add("8.场所和设备设施清洁维护");
                    mListTab.add("9.餐饮具清洗消毒");
                    mListTab.add("10.食品安全管理");
                    mListTab.add("11.制止餐饮浪费");
                    printType = "cy";
                    break;
                case "4":
                    mListTab.add("1.生产者资质情况");
                    mListTab.add("2.进货查验情况");
                    mListTab.add("3.生产过程控制情况");
                    mListTab.add("4.产品检验情况");
                    mListTab.add("5.产品标签、说明书情况");
                    mListTab.add("6.贮运及交付控制情况");
                    mListTab.add("7.不合格品管理和召回情况");
                    mListTab.add("8.从业人员管理情况");
                    mListTab.add("9.食品安全事故处置情况");
                    mListTab.add("9.委托加工情况");
                    mListTab.add("10.食品安全事故处置情况");
                    mListTab.add("11.生产质量管理体系建立和运行情况");
                    printType = "bj";
                    break;
                // Type "5" takes both the titles and the template key from the equipment subtype.
                case "5":
                    getTzsbTypeInfo();
                    break;
                case "6":
                    // BuildConfig.PROVINCE is a build-time constant, so each build takes one
                    // branch here and in the fourth-page choice below.
                    if (BuildConfig.PROVINCE == 1) {
                        printType = "_lt";
                    } else {
                        printType = "tzsb_shengchandept";
                    }
                    break;
                case "7":
                    if (BuildConfig.PROVINCE == 1) {
                        printType = "_lt";
                    }
                    break;
                case "9":
                    printType = "tzsb_shengchandept";
                    break;
                case "0":
                    printType = "yp";
                    break;
            }
        }
        // Without enterprise info nothing below runs: no pages are added, no listeners are set and
        // the title is not set.
        if (enterinfo == null) {
            return;
        }

        // The insertion order fixes the page indices that the radio buttons and walk events refer
        // to.
        mListFragment.add(Fragment1.getInstance(enterinfo));
        mListFragment.add(Fragment22.getInstance(type, tzsbtype));
        mListFragment.add(Fragment3.getInstance(type, ""));
        // Fourth page: in province 1, Fragment4 for type "1" and Fragment44 otherwise; in other
        // builds, TesbFragment for types "5" and "6" and Fragment4 otherwise.
        if (BuildConfig.PROVINCE == 1) {
            if ("1".equals(type)) {
                mListFragment.add(Fragment4.getInstance(enterinfo, type, mSourcetype));
            } else {
                mListFragment.add(Fragment44.getInstance(enterinfo, type, mSourcetype));
            }
        } else {
            if (type.equals("5") || type.equals("6")) {
                mListFragment.add(TesbFragment.getInstance(enterinfo, type, mSourcetype, tzsbean));
            } else {
                mListFragment.add(Fragment4.getInstance(enterinfo, type, mSourcetype));
            }
        }
        // All four pages are added to the same container. Only the first is then shown, so later
        // switches use show and hide, and the pages are never recreated.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment, mListFragment.get(0)).commit();
        getSupportFragmentManager().beginTransaction().add(R.id.fragment, mListFragment.get(1)).commit();
        getSupportFragmentManager().beginTransaction().add(R.id.fragment, mListFragment.get(2)).commit();
        getSupportFragmentManager().beginTransaction().add(R.id.fragment, mListFragment.get(3)).commit();
        getSupportFragmentManager().beginTransaction().show(mListFragment.get(0)).commit();
        getSupportFragmentManager().beginTransaction().hide(mListFragment.get(1)).commit();
        getSupportFragmentManager().beginTransaction().hide(mListFragment.get(2)).commit();
        getSupportFragmentManager().beginTransaction().hide(mListFragment.get(3)).commit();
        // Records page 0 as visible so the first chooseFragment call knows which page to hide.
        fragmentTag = 0;
        tabRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Each row posts a MessageDoubleEvent built from "activity" and its position as text;
        // tapping the third row, for example, sends "2".
        tabRecyclerView.setAdapter(new CommonAdapter<String>(mContext, R.layout.item_dalytab, mListTab) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                holder.setText(R.id.item_dalytab_tv, mListTab.get(position));
                holder.setOnClickListener(R.id.item_dalytab_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new MessageDoubleEvent("activity", position + ""));
                    }
                });

            }
        });
        // The section list is visible only with the second page, index 1; every other page hides
        // it.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.daly_check_tab1_radio:
                        chooseFragment(0);
                        tabRecyclerView.setVisibility(View.GONE);
                        break;
                    case R.id.daly_check_tab2_radio:
                        chooseFragment(1);
                        tabRecyclerView.setVisibility(View.VISIBLE);
                        break;
                    case R.id.daly_check_tab3_radio:
                        chooseFragment(2);
                        tabRecyclerView.setVisibility(View.GONE);
                        break;
                    case R.id.daly_check_tab4_radio:
                        chooseFragment(3);
                        tabRecyclerView.setVisibility(View.GONE);
                        break;
                }
            }
        });

        // Checking the first button fires the listener. chooseFragment(0) does nothing because
        // fragmentTag is already 0, but the listener still hides the section list.
        mRadioTab1.setChecked(true);
        initTitle();
    }

    /**
     * Wires the header back arrow to close the screen and sets the header title.
     */
    private void initTitle() {
        includeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        includeTitle.setText(R.string.str_daily_check);
    }

    /**
     * Maps the equipment subtype to a template key and its section titles. An empty or unmatched
     * subtype leaves both untouched, so printType stays empty.
     */
    private void getTzsbTypeInfo() {
        if (TextUtils.isEmpty(tzsbtype)) {
            return;
        }
        switch (tzsbtype) {
            case "8":
                printType = "tzsb_kysd";
                mListTab.add("1.机构及制度");
                mListTab.add("2.设备档案");
                mListTab.add("3.人员档案");
                mListTab.add("4.作业人员");
                mListTab.add("5.使用登记及警示标志");
                mListTab.add("6.安全装置");
                mListTab.add("7.应急救援");
                mListTab.add("8.运行情况");
                break;

            case "4":
                printType = "tzsb_dianti";
                mListTab.add("1.机构及制度");
                mListTab.add("2.设备档案");
                mListTab.add("3.人员档案");
                mListTab.add("4.作业人员");
                mListTab.add("5.使用登记及警示标记");
                mListTab.add("6.安全装置");
                mListTab.add("7.维保情况");
                break;
            case "1":
                printType = "tzsb_guolu";
                mListTab.add("1.机构及制度");
                mListTab.add("2.设备档案");
                mListTab.add("3.人员档案");
                mListTab.add("4.作业人员");
                mListTab.add("5.使用登记及经验标志");
                mListTab.add("6.安全附件及安全保护装置");
                mListTab.add("7.运行情况");
                mListTab.add("8.水（介）质处理");
                break;
            case "9":
                printType = "tzsb_qiping";
                mListTab.add("1.作业人员");
                mListTab.add("2.许可资格");
                mListTab.add("3.充装气瓶要求");
                mListTab.add("4.设备条件");
                mListTab.add("5.质量安全管理");
                break;
            case "5":
                printType = "tzsb_qzjx";
                mListTab.add("1.机构及制度");
                mListTab.add("2.设备档案");
                mListTab.add("3.人员档案");
                mListTab.add("4.作业人员");
                mListTab.add("5.使用登记及警示标志");
                mListTab.add("6.安全装置");
                mListTab.add("7.维保状况");
                break;

            case "6":
                printType = "tzsb_cnjdcl";
                mListTab.add("1.机构及制度");
                mListTab.add("2.设备档案");
                mListTab.add("3.人员档案");
                mListTab.add("4.作业人员");
                mListTab.add("5.使用登记及警示标志");
                mListTab.add("6.安全装置");
                mListTab.add("7.运行情况");
                break;

            case "7":
                printType = "tzsb_dxylss";
                mListTab.add("1.机构及制度");
                mListTab.add("2.设备档案");
                mListTab.add("3.人员档案");
                mListTab.add("4.作业人员");
                mListTab.add("5.使用登记及警示标志");
                mListTab.add("6.安全装置");
                mListTab.add("7.运行情况");
                break;

            case "3":
                printType = "tzsb_ylgd";
                mListTab.add("1.机构及制度");
                mListTab.add("2.设备档案");
                mListTab.add("3.人员档案");
                mListTab.add("4.作业人员");
                mListTab.add("5.使用登记及检验标志");
                mListTab.add("6.安全附件及安全保护装置");
                mListTab.add("7.运行情况");
                mListTab.add("8.年度检查");
                break;
            case "2":
                printType = "tzsb_ylrq";
                mListTab.add("1.机构及制度");
                mListTab.add("2.设备档案");
                mListTab.add("3.人员档案");
                mListTab.add("4.作业人员");
                mListTab.add("5.使用登记及检验标志");
                mListTab.add("6.安全附件及安全保护装置");
                mListTab.add("7.年度检查情况");
                break;

        }
    }

    /**
     * Acts only when a different page is requested and a page is already showing. Hide and show
     * run as separate transactions, then the new index is stored so the next call hides the right
     * page.
     */
    private synchronized void chooseFragment(int index) {
        if (fragmentTag != index) {
            if (fragmentTag >= 0) {
                getSupportFragmentManager().beginTransaction().hide(mListFragment.get(fragmentTag)).commit();
                getSupportFragmentManager().beginTransaction().show(mListFragment.get(index)).commit();
                fragmentTag = index;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration from initData, so later events no longer reach this finished
        // screen.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Pages post "fragment1" to "fragment3" to move on to the next page. Calling setChecked on a
     * new button fires the radio listener, which already switches the page. The explicit
     * chooseFragment call then finds the same index and does nothing, and the final line hides the
     * section list even on page index 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void walk(MessageDoubleEvent event) {
        switch (event.data) {
            case "fragment1":
                mRadioTab2.setChecked(true);
                chooseFragment(1);
                tabRecyclerView.setVisibility(View.GONE);
                break;
            case "fragment2":
                mRadioTab3.setChecked(true);
                chooseFragment(2);
                tabRecyclerView.setVisibility(View.GONE);
                break;
            case "fragment3":
                mRadioTab4.setChecked(true);
                chooseFragment(3);
                tabRecyclerView.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @SuppressLint("WrongConstant")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFromEvent(FormEvent event) {
        // Submission is handled only for data "fragment4" or "fragment44", which are the possible
        // fourth pages.
        if (event.type.equals("提交")) {
            if (event.data.equals("fragment4") || event.data.equals("fragment44")) {
                RCJDBean bean = event.bean;
                // Each user field is read from the "userinfo" preferences, defaulting to an empty
                // string when absent, and passed through Encoder.decode with the same key before
                // it is set on the bean.
                bean.setOrgcode(Encoder.decode("ENCODER_KEY_PLACEHOLDER", getSharedPreferences("userinfo", Context.MODE_APPEND).getString("orgcode", "")));
                bean.setOrgid(Encoder.decode("ENCODER_KEY_PLACEHOLDER", getSharedPreferences("userinfo", Context.MODE_APPEND).getString("userorgid", "")));
                bean.setUserid(Encoder.decode("ENCODER_KEY_PLACEHOLDER", getSharedPreferences("userinfo", Context.MODE_APPEND).getString("userId", "")));
                bean.setOrgname(Encoder.decode("ENCODER_KEY_PLACEHOLDER", getSharedPreferences("userinfo", Context.MODE_APPEND).getString("userorgname", "")));
                // The review path is set to the four-letter text "null", not a Java null, so Gson
                // writes it as a string.
                bean.setReviewpath("null");
                bean.setReviewtype(type);
                // Source type and task id are attached only for a nonzero source type; with 0 the
                // bean keeps whatever values it already had.
                if (mSourcetype != 0) {
                    bean.setSourcetype(String.valueOf(mSourcetype));
                    bean.setYwid(mYwid);
                }
                Log.e("ddsfec", "commit: " + new Gson().toJson(event.bean));
                // The serialised bean becomes the "strObject" parameter in postResult.
                postResult(new Gson().toJson(bean));
            }

        }
        // Printing is handled only for events from "fragment4"; the dialog cannot be dismissed by
        // tapping outside it, so the user must pick a button.
        if (event.type.equals("打印") && event.data.equals("fragment4")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle("打印方向");
            builder.setMessage("请选择打印方向横向或者竖向！");
            builder.setCancelable(false);
            builder.setPositiveButton("竖向打印", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Strips the landscape suffix, e.g. "cy_hor" becomes "cy", so a portrait print
                    // after a landscape one uses the portrait template.
                    if (printType.contains("_hor")) {
                        printType = printType.replaceAll("_hor", "");
                    }
                    DocFormHelper docFormHelper = new DocFormHelper(printType, DalyCheckFormActivity2.this);
                    // The template chosen for printType is filled with the event's PrintBean and
                    // written under a fixed output file name.
                    doPrint(docFormHelper.getDocName(), "国家局检查.docx", event.printBean);
                    dialog.dismiss();
                }
            });
            // Landscape is offered only for types "1" to "4"; other types see just portrait and
            // cancel.
            if (type.equals("1") || type.equals("2") || type.equals("3") || type.equals("4")) {
                builder.setNegativeButton("横向打印", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The contains check keeps the suffix from stacking, so a second landscape
                        // print still uses "cy_hor" rather than "cy_hor_hor".
                        if (!printType.contains("_hor")) {
                            printType = printType + sHorzantorStr;
                        }
                        DocFormHelper docFormHelper = new DocFormHelper(printType, DalyCheckFormActivity2.this);
                        doPrint(docFormHelper.getDocName(), "国家局检查.docx", event.printBean);
                        dialog.dismiss();
                    }
                });
            }

            builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        }
    }

    /**
     * Adds the JSON to the shared base parameters and sends it to the review-add endpoint.
     * Callbacks run on the main looper, which is why they can show toasts and finish the activity
     * directly.
     */
    private void postResult(String json) {
        HashMap<String, String> params = BaseParam.build();
        Log.e("ddsfec", "commit: " + json);
        params.put("strObject", json);
        Log.i("params", params.toString());
        OKHttp3Task.newInstance(params, getMainLooper()).test().startTask(Constant.BASESYS + "v1/entreview/entReviewAdd.do", new IOkCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject obj = new JSONObject(response);
                    // optBoolean gives false when "status" is missing or not a boolean, so such a
                    // response takes the failure branch.
                    boolean pass = obj.optBoolean("status");
                    if (pass) {
                        // On success, notifies subscribers of the "daly_check_tag" tag on the
                        // separate org.simple EventBus and closes the form; on failure the form
                        // stays open for another try.
                        org.simple.eventbus.EventBus.getDefault().post(true, "daly_check_tag");
                        Toast.makeText(DalyCheckFormActivity2.this, "添加成功！", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(DalyCheckFormActivity2.this, "添加不成功！请重试！", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    // An unparsable response shows the failure toast, and the activity stays
                    // open.
                    e.printStackTrace();
                    Toast.makeText(DalyCheckFormActivity2.this, "添加不成功！请重试！", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void fail() {
                // A transport failure shows the same message as a rejected submission.
                Toast.makeText(DalyCheckFormActivity2.this, "添加不成功！请重试！", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds the placeholder map for the docx template and fills it. Values ${1} to ${53} come
     * from the bean's getS1 to getS53 getters, called by reflection.
     */
    private void doPrint(String doc, String outputDocName, PrintBean bean) {
        InputStream inputSteam = DocFormHelper.getInputSteam(doc, mContext);
        HashMap<String, String> map = new HashMap<>();
        for (int i = 1; i <= 53; i++) {
            try {
                // A missing getter or one that throws is logged and skipped, so that placeholder
                // is simply left out of the map.
                Method rM = bean.getClass().getMethod("getS" + i);
                Object o = rM.invoke(bean);
                // Null values are skipped, so their placeholders get no entry; non-null values are
                // cast to String.
                if (o != null) {
                    map.put("${" + i + "}", (String) o);
                }
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }

        // Equipment inspections add the equipment log code and product number as ${54} and ${55}.
        if (tzsbean != null) {
            map.put("${54}", tzsbean.getEqulogcode());
            map.put("${55}", tzsbean.getProno());
        }

        // Adds the yes/no tick boxes and the remarks to the same map before the template is
        // filled.
        initCheckResultToPrint(map, bean.getReviewresult(), bean.getRemarks());

        for (Map.Entry<String, String> stringStringEntry : map.entrySet()) {
            Log.e(TAG, "doPrint: " + stringStringEntry.getKey() + "--->" + stringStringEntry.getValue());
        }
        // Template failures print a stack trace and show a short message to the user.
        try {
            DocFormHelper.makeDocXByTemplateWithSignInfo(inputSteam, outputDocName, map, mContext, getMainLooper(), "");
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mContext, "打印失败！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each comma-separated result at position n writes ${00n} as the "yes" box and ${000n} as the
     * "no" box, both unticked first. Example: "L1,G2,L0" gives ${001} ticked yes, ${0002} ticked
     * no, and both boxes unticked for entry 3.
     */
    private void initCheckResultToPrint(HashMap<String, String> map, String reviewresult, List<String> remarks) {
        String[] split = reviewresult.split(",");
        for (int i = 0; i < split.length; i++) {
            map.put("${00" + (i + 1) + "}", "☐是");
            map.put("${000" + (i + 1) + "}", "☐否");
            Log.e("ddsfec", "initCheckResultToPrint: " + split[i]);
            // L1/G1 tick "yes", L2/G2 tick "no"; L0/G0 leave both unticked
            switch (split[i]) {
                case "L1":
                case "G1":
                    map.put("${00" + (i + 1) + "}", "☑是");
                    break;
                case "L2":
                case "G2":
                    map.put("${000" + (i + 1) + "}", "☑否");
                    break;
            }
        }
        // Remark n goes to ${0n}; a null remark is written as an empty string, so that placeholder
        // still gets a value.
        for (int i = 0; i < remarks.size(); i++) {
            if (remarks.get(i) == null) {
                map.put("${0" + (i + 1) + "}", "");
            } else {
                map.put("${0" + (i + 1) + "}", remarks.get(i));
            }
        }
    }

    /**
     * Toggles the drawing scroll area, switching the label between "收起" when it is open and "展开"
     * when it is closed.
     */
    @OnClick(R.id.daly_check_form_switch_tv)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.daly_check_form_switch_tv:
                if (mDrawScroll.getVisibility() == View.GONE) {
                    mDrawScroll.setVisibility(View.VISIBLE);
                    mTvSwitch.setText("收起");
                } else {
                    mDrawScroll.setVisibility(View.GONE);
                    mTvSwitch.setText("展开");
                }
                break;
        }
    }
}
