/*
 * Shows a daily-inspection notice for one enterprise, prefilled from the Enterinfo in the
 * launching Intent, and lets the user print it or go on to the inspection form. initData reads the
 * intent extras. initUI then fills the fields and wires the date pickers, the spinner and the
 * radio group, whose choices are held in whether1 and checkType. The check button copies those
 * choices and the on-screen fields into the same Enterinfo and starts DalyCheckFormActivity2 with
 * it. The print button builds a placeholder map from the same fields and hands it to
 * DocFormHelper, while signature images arrive as ImageEvent posts over EventBus from initData
 * until onDestroy.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.BuildConfig;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.bean.Enterinfo;
import com.jalvevo.enforcement.mvc.bean.ImageEvent;
import com.jalvevo.enforcement.mvc.bean.TezhongshebeiBean;
import com.jalvevo.enforcement.mvp.ui.activity.DalyCheckFormActivity2;
import com.jalvevo.enforcement.utils.DocFormHelper;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.UIHelper;
import com.jalvevo.enforcement.widget.DalyNotifyView;
import com.gallerix.base.BaseActivity;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DalyCheckNotifActivity extends BaseActivity {

    @BindView(R.id.textView3)
    TextView textView3;


    @BindView(R.id.title_mc)
    EditText titleMc;
    @BindView(R.id.title_dz)
    EditText titleDz;
    @BindView(R.id.print_tv)
    Button printTv;
    @BindView(R.id.sign_view)
    DalyNotifyView signView;
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    ImageView includeRight;
    @BindView(R.id.tv_typetitle)
    TextView tvTypetitle;
    @BindView(R.id.tv_gzx)
    TextView tvGzx;
    @BindView(R.id.title_jcry)
    TextView titleJcry;
    @BindView(R.id.tv_whether1)
    TextView tvWhether1;
    @BindView(R.id.spinner_whether1)
    Spinner spinnerWhether1;


    @Override
    protected int initView() {
        return R.layout.activity_daly_notify;
    }

    EditText dalyformCheckDateTvStart;

    EditText dalyformCheckDateTvEnd;

    EditText dalyformCheckAddrTv;

    RadioGroup qr_check_radio;

    Button checkTv;

    private Context mContext;

    private String printType = "";
    /**
     * Written to Enterinfo.chushizhengjian in dalyCheck; it starts at "2", the same value the
     * qr_check_rus button sets, so an untouched radio group sends "2".
     */
    private String checkType = "2";
    /**
     * Read from the "bean" extra and dereferenced in initUI with no null check, so the launching
     * Intent must supply it; dalyCheck writes the inspection values into this same object.
     */
    private Enterinfo enterinfo;
    private String type;
    private String tzsbtype;
    private TezhongshebeiBean.RowsBean tzsbean;
    private int mSourcetype;
    private int mYwid;



    @Override
    protected void initData(Bundle savedInstanceState) {
        // Pairs with the unregister in onDestroy; without it onImgEventBus would receive no
        // signature images.
        EventBus.getDefault().register(this);
        mContext = this;

        UIHelper.init(getApplication());

        enterinfo = (Enterinfo) getIntent().getSerializableExtra("bean");
        // The type extra only chooses the heading in initUI; dalyCheck forwards the form's own
        // enttype instead.
        type = getIntent().getStringExtra("type");
        tzsbtype = getIntent().getStringExtra("tzsbtype");
        tzsbean = (TezhongshebeiBean.RowsBean) getIntent().getSerializableExtra("tzsbean");
        mSourcetype = getIntent().getIntExtra("sourcetype", 0);
        mYwid = getIntent().getIntExtra("ywid", 0);
        initUI();
        // The organisation name is stored encoded under "userinfo" and defaults to an empty string
        // when absent; it is decoded before going into the introduction sentence.
        String userorgname =
                getSharedPreferences("userinfo", MODE_PRIVATE).getString(
                        "userorgname", "");
        userorgname = Encoder.decode("ENCODER_KEY_PLACEHOLDER",userorgname);
        tvGzx.setText("我们是" + userorgname + "监督检查人员，现出示");
    }

    private void initUI() {
        includeTitle = findViewById(R.id.include_title);
        includeTitle.setText("日常检查");


        dalyformCheckDateTvStart = findViewById(R.id.dalyform_check_date_tv_start);

        dalyformCheckDateTvEnd = findViewById(R.id.dalyform_check_date_tv_end);

        dalyformCheckAddrTv = findViewById(R.id.dalyform_check_addr_tv);

        qr_check_radio = findViewById(R.id.qr_check_radio);

        checkTv = findViewById(R.id.check_tv);



        // The check button runs dalyCheck with the current type and the intent's Enterinfo.
        checkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dalyCheck(type,enterinfo);
            }
        });

        // Picks the heading from the type extra. "0" to "4" have fixed titles. For other values
        // the PROVINCE build flag decides: PROVINCE 1 recognises only "6" and "7", and any other
        // value keeps the layout's text. Other builds use the generic heading, which a null type
        // also gets.
        if (type!=null) {
            if (type.equals("1")) {
                tvTypetitle.setText("食品生产日常监督检查结果要点表");
            } else if (type.equals("2")) {
                tvTypetitle.setText("食品销售日常监督检查结果要点表");
            } else if (type.equals("3")) {
                tvTypetitle.setText("餐饮日常监督检查结果要点表");
            } else if (type.equals("4")) {
                tvTypetitle.setText("保健食品生产日常监督检查要点表");
            } else if (type.equals("0")) {
                tvTypetitle.setText("药品生产日常监督检查结果要点表");
            } else {
                if (BuildConfig.PROVINCE == 1) {
                    if (type.equals("6")) {
                        tvTypetitle.setText("农产品日常监督检查结果要点表");
                    } else if (type.equals("7")) {
                        tvTypetitle.setText("集中交易市场日常监督检查结果要点表");
                    }


                } else {
                    tvTypetitle.setText("食品生产经营日常监督检查结果要点表");
                }
            }

        }else {
            tvTypetitle.setText("食品生产经营日常监督检查结果要点表");
        }

        // Both dates start as today's date, so printing works without opening a picker.
        dalyformCheckDateTvStart.setText(StringUtils.getCurrentDate());
        dalyformCheckDateTvEnd.setText(StringUtils.getCurrentDate());

        // TYPE_NULL keeps the soft keyboard closed, so these dates change only through the date
        // picker dialog; getPrintData later splits whatever text it leaves on "-".
        dalyformCheckDateTvStart.setInputType(InputType.TYPE_NULL);
        dalyformCheckDateTvStart.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                UIHelper.showDatePicerDialog(mContext, dalyformCheckDateTvStart);
            }
        });

        dalyformCheckDateTvEnd.setInputType(InputType.TYPE_NULL);
        dalyformCheckDateTvEnd.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                UIHelper.showDatePicerDialog(mContext, dalyformCheckDateTvEnd);
            }
        });


        // Name and address come only from the Enterinfo; the inspection address starts as the
        // enterprise address but stays editable.
        titleMc.setText(enterinfo.getEntname());
        titleDz.setText(enterinfo.getAddress());
        dalyformCheckAddrTv.setText(enterinfo.getAddress());
        titleJcry.setText(enterinfo.getAuditusername());


        // The position indexes whetherSpinner_list1, so the spinner's entries must be in the same
        // order: position 0 gives "否" and position 1 gives "是".
        spinnerWhether1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selected = whetherSpinner_list1[position];
                if (selected.equals("是")) {
                    whether1 = "是";
                } else if (selected.equals("否")) {
                    whether1 = "否";

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Maps the two radio buttons to checkType "1" and "2"; any other checked id leaves the
        // previous value.
        qr_check_radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.qr_check_zj:
                        checkType = "1";
                        break;
                    case R.id.qr_check_rus:
                        checkType = "2";
                        break;


                }
            }
        });


    }


    @OnClick({R.id.check_tv, R.id.print_tv, R.id.include_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.check_tv:

                break;
            // Printing works on the current field text and needs no earlier check step.
            case R.id.print_tv:
                doPrinter();

                break;
            // Closes the screen without writing anything into the Enterinfo.
            case R.id.include_back:
                finish();
                break;
        }
    }

    private boolean isHasPrinter;

    /**
     * Fills the "notifyx" template into a file named 日常检查告知书.docx using the main looper. Because
     * getPrintData is evaluated inside the try, an exception from it or from the helper is only
     * printed and no document is produced.
     */
    private void doPrinter() {
        isHasPrinter = true;
        DocFormHelper helper = new DocFormHelper("notifyx", this);
        try {
            helper.doPrintWithLooperAndSignImg(mContext, helper.getDocName(), "日常检查告知书.docx", getPrintData(), Looper.getMainLooper(), "");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * EventBus delivers this on the main thread, so the view can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImgEventBus(ImageEvent imageEvent) {

        signView.setSignImg(imageEvent);


    }


    private boolean isEmpty() {
        if (TextUtils.isEmpty(whether1))
            return true;
        return false;
    }


    /**
     * Writes the on-screen values into the passed Enterinfo, which is the same instance as
     * enterinfo. It stamps both record times with the current date. The activity it starts
     * receives the form's enttype as "type", not the type argument.
     */
    private void dalyCheck(String type, Enterinfo form) {
        form.checkfzr = titleJcry.getText().toString();
        form.checktimestart = dalyformCheckDateTvStart.getText().toString();
        form.checktimeend = dalyformCheckDateTvEnd.getText().toString();
        form.checkaddr = dalyformCheckAddrTv.getText().toString();
        form.chushizhengjian = checkType;
        form.responseremark = whether1;
        form.recordtime = StringUtils.getCurrentDate();
        form.fsrecordtime = StringUtils.getCurrentDate();
        Intent intent = new Intent(mContext, DalyCheckFormActivity2.class);
        intent.putExtra("type", form.getEnttype());
        intent.putExtra("bean", form);
        //是 则走特种设备填写项
        if (!TextUtils.isEmpty(tzsbtype)) {
            intent.putExtra("tzsbtype", tzsbtype);
            intent.putExtra("tzsbean", tzsbean);
        }
        startActivity(intent);

    }
    /**
     * Starts at "否" so dalyCheck and printing have a value before the spinner callback first runs.
     */
    private String whether1 = "否";

    String[] whetherSpinner_list1 = {
            "否", "是"
    };

    /**
     * Maps template placeholders to field text. Each date must split on "-" into at least three
     * parts, or the indexing throws. For example, a start date of Y-M-D gives ${3}=Y, ${4}=M and
     * ${5}=D, and again ${12} to ${14}. The end date fills ${9} to ${11}.
     */
    public HashMap<String, String> getPrintData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("${1}", titleMc.getText().toString());
        map.put("${2}", titleDz.getText().toString());
        String dataStart = dalyformCheckDateTvStart.getText().toString();
        String[] split = dataStart.split("-");
        map.put("${3}", split[0]);
        map.put("${4}", split[1]);
        map.put("${5}", split[2]);
        map.put("${6}", dalyformCheckAddrTv.getText().toString());

        map.put("${8}", whether1);
        String startTime = dalyformCheckDateTvStart.getText().toString();
        String[] startParts = startTime.split("-");
        String endTime = dalyformCheckDateTvEnd.getText().toString();
        String[] endParts = endTime.split("-");

        map.put("${9}", endParts[0]);
        map.put("${10}", endParts[1]);
        map.put("${11}", endParts[2]);
        map.put("${12}", startParts[0]);
        map.put("${13}", startParts[1]);
        map.put("${14}", startParts[2]);
        // Signature positions are read straight from signView's fields at print time.
        map.put("${33}", signView.sign_jbz_location);
        map.put("${34}", signView.sign_cbz_location);
        return map;
    }


    @Override
    protected void onDestroy() {
        // Unregisters before super so no further ImageEvent reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
