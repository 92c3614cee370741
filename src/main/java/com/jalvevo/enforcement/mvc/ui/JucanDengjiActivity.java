/*
 * Runs a two-page form screen: jucandengjiview holds the first page and jucanchengnuoshu the
 * second, and the tab labels and next button switch between them. The intent extras isAdd,
 * isShenhe and isGuidang decide which buttons show and whether a stored record from the "detail"
 * JSON fills both views. Each action button builds one request with getParams, tagged with a
 * dinneraudit state code, and upData posts it. Printing fills a docx template from the second page
 * through getPrintParams, and submit is only sent once printing has been started. Picked photos
 * are compressed with Luban and uploaded, and signature images arrive over EventBus while the
 * screen is registered.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.bean.CommonBean;
import com.jalvevo.enforcement.mvc.bean.ImageEvent;
import com.jalvevo.enforcement.mvc.bean.JucanListBean;
import com.jalvevo.enforcement.mvc.bean.PhotoPostResult;
import com.jalvevo.enforcement.mvp.model.bean.vendors.FilesBean;
import com.jalvevo.enforcement.utils.Constant;
import com.jalvevo.enforcement.utils.DocFormHelper;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.ImageUtils;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.IOkCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.jalvevo.enforcement.widget.JucanchengnuoView;
import com.jalvevo.enforcement.widget.JucandengjiView;
import com.google.gson.Gson;
import com.gallerix.base.BaseActivity;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class JucanDengjiActivity extends BaseActivity {
    private static final String TAG = "JucanDengjiActivity";
    // Key used to decode values stored in the "userinfo" preferences
    private static final String ENCODER_KEY = "YOUR_ENCODER_KEY";
    /**
     * View fields are bound in initData with findViewById, so they are null until initData has
     * run.
     */
    Button btnSave;
    Button btnSubmitChushiform;
    Button btnPrintChushiform;
    EditText edShoulirenName;
    EditText edJieshourenName;
    Spinner spinnerShenhestate;
    EditText edDjsj;
    EditText edShyj;
    ImageView includeBack;
    TextView includeTitle;
    ImageView includeRight;
    TextView tvYijian;
    TextView tvShenqingbiao;
    TextView tvChengnuoshu;
    JucandengjiView jucandengjiview;
    JucanchengnuoView jucanchengnuoshu;
    Button btnAgree;
    Button btnReturn;
    Button btnShenheprint;
    Button btnNext;
    LinearLayout layoutshenhe;
    private SharedPreferences preferences;
    private Gson mGson = new Gson();
    private Context mContext;
    /**
     * The three mode flags are read once from intent extras in initData and default to false when
     * an extra is absent.
     */
    private boolean isAdd;
    private boolean isShenhe;
    /**
     * Filled from the "detail" extra only when that extra is non-empty, otherwise it stays null.
     */
    private JucanListBean.ListObjectBean.ListBean detailBean;
    private boolean isGuidang;
    /**
     * Request code for the SelectCompanyActivity pick, matched in onActivityResult.
     */
    private static final int REQUEST_SELEC_CHUSHI = 100;

    @Override
    protected int initView() {
        return R.layout.activity_jucan_dengji;
    }

    /**
     * Becomes true the first time doPrinter runs and is never reset, so one print call unlocks
     * submit for the rest of this screen's life.
     */
    private boolean isHasPrinter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registration here is paired with unregister in onDestroy, so onImgEventBus receives
        // ImageEvent posts only while the activity exists.
        EventBus.getDefault().register(this);
        btnSave = (Button) findViewById(R.id.btn_save);
        btnSubmitChushiform = (Button) findViewById(R.id.btn_submit_chushiform);
        btnPrintChushiform = (Button) findViewById(R.id.btn_print_chushiform);
        edShoulirenName = (EditText) findViewById(R.id.ed_shouliren_name);
        edJieshourenName = (EditText) findViewById(R.id.ed_jieshouren_name);
        spinnerShenhestate = (Spinner) findViewById(R.id.spinner_shenhestate);
        edDjsj = (EditText) findViewById(R.id.ed_djsj);
        edShyj = (EditText) findViewById(R.id.ed_shyj);
        includeBack = (ImageView) findViewById(R.id.include_back);
        includeTitle = (TextView) findViewById(R.id.include_title);
        includeRight = (ImageView) findViewById(R.id.include_right);
        tvYijian = (TextView) findViewById(R.id.tv_yijian);
        tvShenqingbiao = (TextView) findViewById(R.id.tv_shenqingbiao);
        tvChengnuoshu = (TextView) findViewById(R.id.tv_chengnuoshu);
        jucandengjiview = (JucandengjiView) findViewById(R.id.jucandengjiview);
        jucanchengnuoshu = (JucanchengnuoView) findViewById(R.id.jucanchengnuoshu);
        btnAgree = (Button) findViewById(R.id.btn_agree);
        btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Agree sends state 2 together with the three review fields, which getParams
                // merges over the form data.
                HashMap<String, String> subdata = new HashMap<>();
                subdata.put("acceptpeopletosign", edShoulirenName.getText().toString());
                subdata.put("acceptman", edJieshourenName.getText().toString());
                subdata.put("reviewofdinner", edShyj.getText().toString());
                upData(getParams(2, true, subdata));
            }
        });
        btnReturn = (Button) findViewById(R.id.btn_return);
        btnReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Return sends state 4 with the same review fields; a record later loaded with
                // dinneraudit "4" shows reviewofdinner in tvYijian.
                HashMap<String, String> subdata = new HashMap<>();
                subdata.put("acceptpeopletosign", edShoulirenName.getText().toString());
                subdata.put("acceptman", edJieshourenName.getText().toString());
                subdata.put("reviewofdinner", edShyj.getText().toString());
                upData(getParams(4, true, subdata));
            }
        });
        btnShenheprint = (Button) findViewById(R.id.btn_shenheprint);
        btnShenheprint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //打印
                doPrinter();
            }
        });
        btnNext = (Button) findViewById(R.id.btn_next);
        layoutshenhe = (LinearLayout) findViewById(R.id.layoutshenhe);
        // Each view calls the method written for it; submit asks to print first.
        includeBack.setOnClickListener(v -> finish());
        btnNext.setOnClickListener(v -> showChengnuoshuView());
        tvChengnuoshu.setOnClickListener(v -> showChengnuoshuView());
        tvShenqingbiao.setOnClickListener(v -> showDengjibiao());
        btnPrintChushiform.setOnClickListener(v -> doPrinter());
        // Save sends state 1 without review fields; submit sends state 3, but only after doPrinter
        // has set isHasPrinter, otherwise it asks to print first.
        btnSave.setOnClickListener(v -> upData(getParams(1, false, null)));
        btnSubmitChushiform.setOnClickListener(v -> {
            if (isHasPrinter) upData(getParams(3, false, null));
            else showPrintDialog();
        });
        Intent data = getIntent();
        isAdd = data.getBooleanExtra("isAdd", false);
        isShenhe = data.getBooleanExtra("isShenhe", false);
        isGuidang = data.getBooleanExtra("isGuidang", false);
        String detail = data.getStringExtra("detail");
        preferences = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        mContext = this;
        includeTitle.setText("聚餐管理");
        if (!TextUtils.isEmpty(detail)) {
            // Gson builds the bean from the JSON text; a malformed string throws here and stops
            // initData.
            detailBean = mGson.fromJson(detail, JucanListBean.ListObjectBean.ListBean.class);
        }
        spinnerShenhestate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing an item copies its text into the opinion field, replacing anything
                // typed there before.
                edShyj.setText(spinnerShenhestate.getSelectedItem().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        jucandengjiview.setSelectChushi(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chosen entry comes back through onActivityResult under REQUEST_SELEC_CHUSHI
                // with name, tell and id extras.
                Intent intent = new Intent(JucanDengjiActivity.this, SelectCompanyActivity.class);
                intent.putExtra("type",2);
                startActivityForResult(intent, REQUEST_SELEC_CHUSHI);
            }
        });
        if (isShenhe) {
            // The name shown is the "username" preference, passed through Encoder.decode with
            // ENCODER_KEY, the same way getParams reads orgcode and userorgid.
            edShoulirenName.setText(Encoder.decode(ENCODER_KEY, preferences.getString("username", "")));
            layoutshenhe.setVisibility(View.VISIBLE);
            btnSave.setVisibility(View.GONE);
            btnSubmitChushiform.setVisibility(View.GONE);
            btnPrintChushiform.setVisibility(View.GONE);
            btnShenheprint.setVisibility(View.VISIBLE);
            layoutshenhe.setVisibility(View.GONE);
        }
        if (!isAdd) {
            // Both pages are filled from the same stored record whenever the screen is not in add
            // mode.
            jucandengjiview.setValue(detailBean);
            jucanchengnuoshu.setValue(detailBean);
        }
        // Applied after the isShenhe block, so save and submit stay hidden in archive mode
        // whatever the other flags are.
        if (isGuidang) {
            layoutshenhe.setVisibility(View.GONE);
            btnSave.setVisibility(View.GONE);
            btnSubmitChushiform.setVisibility(View.GONE);
        }
        // A dinneraudit of "4" shows the stored reviewofdinner text, or the fixed fallback text
        // when that field is empty.
        if (!isAdd && !TextUtils.isEmpty(detailBean.getDinneraudit()) && detailBean.getDinneraudit().equals("4")) {
            tvYijian.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(detailBean.getReviewofdinner())) {
                tvYijian.setText("申请未通过");
            } else {
                tvYijian.setText(detailBean.getReviewofdinner());
            }
        }
        // The screen always opens on the first page; showDengjibiao resets the save, submit, print
        // and next buttons set above, but it does not touch btnShenheprint.
        showDengjibiao();
    }

    private void doPrinter() {
        // The flag is set before the template is filled, so submit is unlocked even when the print
        // call below throws.
        isHasPrinter = true;
        DocFormHelper helper = new DocFormHelper("cnsx", this);
        Log.e(TAG, "onViewClicked: " + helper.getDocName());
        try {
            // getPrintParams runs inside this try, so an exception it raises, such as from a date
            // string shorter than ten characters, is caught and only printed.
            helper.doPrintWithLooperAndSignImg(this, helper.getDocName(), "聚餐承诺书.docx", getPrintParams(), Looper.getMainLooper(), jucanchengnuoshu.getSignInfo());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showPrintDialog() {
        // The dialog cannot be dismissed by tapping outside; its positive button only prints, so
        // the user presses submit again afterwards.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请先打印");
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                doPrinter();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Shows the second page and its editing buttons, then adjusts them by mode: review mode swaps
     * them for the review panel, and archive mode, applied last, hides save and submit again.
     */
    private void showChengnuoshuView() {
        btnNext.setVisibility(View.GONE);
        btnSave.setVisibility(View.VISIBLE);
        btnSubmitChushiform.setVisibility(View.VISIBLE);
        btnPrintChushiform.setVisibility(View.VISIBLE);
        tvShenqingbiao.setTextColor(getResources().getColor(R.color.green));
        tvChengnuoshu.setTextColor(getResources().getColor(R.color.red));
        jucandengjiview.setVisibility(View.GONE);
        jucanchengnuoshu.setVisibility(View.VISIBLE);
        if (isShenhe) {
            edShoulirenName.setText(Encoder.decode(ENCODER_KEY, preferences.getString("username", "")));
            layoutshenhe.setVisibility(View.VISIBLE);
            btnSave.setVisibility(View.GONE);
            btnSubmitChushiform.setVisibility(View.GONE);
            btnPrintChushiform.setVisibility(View.GONE);
            layoutshenhe.setVisibility(View.VISIBLE);
        }
        if (isGuidang) {
            layoutshenhe.setVisibility(View.GONE);
            btnSave.setVisibility(View.GONE);
            btnSubmitChushiform.setVisibility(View.GONE);
        }
        // Copies the first page's data into the second page on every switch, so edits made on the
        // first page appear there.
        jucanchengnuoshu.setCommanData(jucandengjiview.getChengnuoshuData());
    }

    /**
     * Shows the first page with only the next button; the review panel is hidden here because it
     * belongs to the second page.
     */
    private void showDengjibiao() {
        btnNext.setVisibility(View.VISIBLE);
        btnSave.setVisibility(View.GONE);
        btnSubmitChushiform.setVisibility(View.GONE);
        btnPrintChushiform.setVisibility(View.GONE);
        tvShenqingbiao.setTextColor(getResources().getColor(R.color.red));
        tvChengnuoshu.setTextColor(getResources().getColor(R.color.green));
        jucandengjiview.setVisibility(View.VISIBLE);
        jucanchengnuoshu.setVisibility(View.GONE);
        if (isShenhe) {
            layoutshenhe.setVisibility(View.GONE);
        }

    }

    /**
     * Merges both pages' submitData into one map; on a duplicate key the second page's value
     * replaces the first page's, and the review fields, when present, replace both.
     */
    private HashMap<String, String> getParams(int state, boolean isShyj, HashMap<String, String> submitData) {
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, Object> listObject = jucandengjiview.submitData();
        listObject.putAll(jucanchengnuoshu.submitData());
        // The state code is written after both views' data, so it overrides any dinneraudit key
        // they return.
        listObject.put("dinneraudit", StringUtils.valueOf(state));
        if (isShyj && submitData != null) {
            listObject.putAll(submitData);
        }
        // The server receives the merged map as one JSON string under "listobject", next to the
        // decoded organisation values.
        params.put("listobject", mGson.toJson(listObject));
        params.put("orgcode", Encoder.decode(ENCODER_KEY, preferences.getString("orgcode", "")));
        params.put("orgid", Encoder.decode(ENCODER_KEY, preferences.getString("userorgid", "")));
        return params;

    }

    private void upData(HashMap<String, String> params) {
        // Posts the form to JUCAN_REGISTER_URL, parses the reply into CommonBean and hands the
        // callbacks the main looper, which the Toast and finish calls inside them use.
        OKHttp3Task.newInstance(params, Looper.getMainLooper()).test().responseBean(Constant.JUCAN_REGISTER_URL, new IBeanCallBack<CommonBean>() {
            @Override
            public void success(String response, CommonBean result) {
                Log.e(TAG, "success: " + response);
                // Only a true terminal-exist flag counts as success: the server message is shown
                // and the screen closes, while any other reply keeps the screen open with the data
                // unchanged.
                if (result.isTerminalExistFlag()) {
                    Toast.makeText(JucanDengjiActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(JucanDengjiActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void fail(String msg) {
                Toast.makeText(JucanDengjiActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Compresses the picked images with Luban and uploads each compressed file with uploadPic,
     * tagging it with the busi value i; an empty list does nothing.
     */
    private void saveImage(int i, List<String> images) {
        try {
            if (images.size() > 0) {
                Luban.with(mContext)
                        .load(images) // 传人要压缩的图片列表
                        .ignoreBy(200) // 忽略不压缩图片的大小
                        .setTargetDir(ImageUtils.getCompressImageSavePath(mContext))
                        .filter(new CompressionPredicate() { // 设置压缩规则
                            @Override
                            public boolean apply(String path) {
                                // Empty paths and .gif files are excluded by this filter, so Luban
                                // does not compress them.
                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                            }
                        })
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                                Log.e(TAG, "onStart: ");
                            }

                            @Override
                            public void onSuccess(File file) {
                                Log.e(TAG, "onSuccess: " + file.getAbsolutePath());
                                HashMap<String, Object> map = new HashMap<>();
                                // The busi field is sent as text, so the 8 passed from
                                // onActivityResult becomes "8".
                                map.put("busi", i + "");
                                map.put("file", file);
                                uploadPic(map);

                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e(TAG, "onError: " + e.getMessage());
                            }
                        }).launch();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored for every request code.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case REQUEST_SELEC_CHUSHI:
                // A missing id extra falls back to 0.
                jucandengjiview.setChushiInfo(data.getStringExtra("name"),
                        data.getStringExtra("tell"),
                        data.getLongExtra("id", 0));
                break;
            case 1:
                if (resultCode == RESULT_OK) {
                    // Request code 1 returns picked image paths under "select_result"; the first
                    // one is shown on the second page and the whole list is compressed and
                    // uploaded with busi 8.
                    List<String> images = data.getStringArrayListExtra("select_result");
                    Timber.w("图片地址1===" + images.get(0));
                    jucanchengnuoshu.setCNSPhoto(images.get(0));
                    saveImage(8, images);
                }
                break;
        }
    }

    private FilesBean filebean;

    /**
     * Parses the message text into filebean.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            filebean = new Gson().fromJson(msg.obj.toString(), FilesBean.class);
        }
    };

    private void uploadPic(HashMap<String, Object> map) {
        // Sends the file as a multipart upload to LIDUDU_POST_IMAFES_URL, and the reply is parsed
        // into PhotoPostResult.
        OKHttp3Task.newMultipartInstance(map, Looper.getMainLooper()).test().startMultipartTask(Constant.LIDUDU_POST_IMAFES_URL, new IOkCallBack() {

            @Override
            public void onSuccess(String response) {
                PhotoPostResult photoResult = new Gson().fromJson(response, PhotoPostResult.class);
                if (photoResult.isSuccess()) {
                    //成功
                    Toast.makeText(mContext, "图片上传成功！", Toast.LENGTH_LONG).show();
                    // The stored URL is Constant.MAIN followed by the server's file URL as
                    // converted by ImageUtils.transPicpath2.
                    jucanchengnuoshu.setCNUrl(Constant.MAIN + ImageUtils.transPicpath2(photoResult.getFileUrl()));
                } else {
                    Toast.makeText(mContext, "图片上传失败 " + photoResult.getMsg(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void fail() {
                Toast.makeText(mContext, "网络连接失败", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Maps the second page's submitData onto numbered template placeholders ${1} to ${36} for the
     * docx. Date keys must hold at least ten characters and the option keys must not be null, or
     * substring or switch throws.
     */
    public HashMap<String, String> getPrintParams() {
        HashMap<String, String> papram = new HashMap<>();
        HashMap<String, String> map = jucanchengnuoshu.submitData();
        papram.put("${" + 1 + "}", map.get("thenameofthewhistleblower1"));
        papram.put("${" + 2 + "}", map.get("addressofthewhistleblower1"));
        papram.put("${" + 3 + "}", map.get("contractorname1"));
        papram.put("${" + 4 + "}", map.get("contractorphone1"));
        papram.put("${" + 5 + "}", map.get("diner1"));
        papram.put("${" + 6 + "}", map.get("dinnerplace1"));
        // Characters 5 to 6 and 8 to 9 are taken, which for a value laid out as yyyy-MM-dd are the
        // month and day.
        papram.put("${" + 7 + "}", map.get("dinnertimeyi1").substring(5, 7));
        papram.put("${" + 8 + "}", map.get("dinnertimeyi1").substring(8, 10));
        // Each option group starts with every box unchecked (U+2610), and the switch then ticks at
        // most one of them.
        papram.put("${" + 9 + "}", "\u2610");
        papram.put("${" + 10 + "}", "\u2610");
        papram.put("${" + 11 + "}", "\u2610");
        // For example a value of "2" ticks ${10} and leaves ${9} and ${11} unchecked; any value
        // other than "1" to "3" leaves all three unchecked.
        switch (map.get("dinnertimeyiearlymiddleandlate1")) {
            case "1":
                papram.put("${" + 9 + "}", "☑");
                break;
            case "2":
                papram.put("${" + 10 + "}", "☑");
                break;
            case "3":
                papram.put("${" + 11 + "}", "☑");
                break;
        }
        papram.put("${" + 12 + "}", map.get("dinnertimeer1").substring(5, 7));
        papram.put("${" + 13 + "}", map.get("dinnertimeer1").substring(8, 10));
        papram.put("${" + 14 + "}", "\u2610");
        papram.put("${" + 15 + "}", "\u2610");
        papram.put("${" + 16 + "}", "\u2610");
        switch (map.get("dinnertimeerearlymiddleandlate1")) {
            case "1":
                papram.put("${" + 14 + "}", "☑");
                break;
            case "2":
                papram.put("${" + 15 + "}", "☑");
                break;
            case "3":
                papram.put("${" + 16 + "}", "☑");
                break;
        }
        papram.put("${" + 17 + "}", map.get("dinnertimesan1").substring(5, 7));
        papram.put("${" + 18 + "}", map.get("dinnertimesan1").substring(8, 10));
        papram.put("${" + 19 + "}", "\u2610");
        papram.put("${" + 20 + "}", "\u2610");
        papram.put("${" + 21 + "}", "\u2610");
        switch (map.get("dinnertimesanearlymiddleandlate1")) {
            case "1":
                papram.put("${" + 19 + "}", "☑");
                break;
            case "2":
                papram.put("${" + 20 + "}", "☑");
                break;
            case "3":
                papram.put("${" + 21 + "}", "☑");
                break;
        }
        papram.put("${" + 22 + "}", "\u2610");
        papram.put("${" + 23 + "}", "\u2610");
        papram.put("${" + 24 + "}", "\u2610");
        papram.put("${" + 25 + "}", "\u2610");
        papram.put("${" + 26 + "}", "\u2610");
        papram.put("${" + 27 + "}", "\u2610");
        papram.put("${" + 28 + "}", "\u2610");
        papram.put("${" + 29 + "}", "\u2610");

        // Codes "1" to "8" tick placeholders ${22} to ${29} in order, for example "5" ticks ${26}.
        switch (map.get("dinnerparty1")) {
            case "1":
                papram.put("${" + 22 + "}", "☑");
                break;
            case "2":
                papram.put("${" + 23 + "}", "☑");
                break;
            case "3":
                papram.put("${" + 24 + "}", "☑");
                break;
            case "4":
                papram.put("${" + 25 + "}", "☑");
                break;
            case "5":
                papram.put("${" + 26 + "}", "☑");
                break;
            case "6":
                papram.put("${" + 27 + "}", "☑");
                break;
            case "7":
                papram.put("${" + 28 + "}", "☑");
                break;
            case "8":
                papram.put("${" + 29 + "}", "☑");
                break;
        }
        papram.put("${" + 30 + "}", map.get("cotubetelephone1"));
        papram.put("${" + 31 + "}", map.get("governmenttelephone1"));
        papram.put("${" + 32 + "}", map.get("managethetelephone1"));
        //签字可以是手写板或图片路径
        if (jucanchengnuoshu.isHaveLocaImg()) {
            // When the second page holds local signature images, their file locations fill ${33}
            // and ${34}; otherwise the stored signature values from submitData are used.
            papram.put("${" + 33 + "}", jucanchengnuoshu.sign_jbz_location);
            papram.put("${" + 34 + "}", jucanchengnuoshu.sign_cbz_location);
        } else {
            papram.put("${" + 33 + "}", map.get("acceptpeopletosign1"));
            papram.put("${" + 34 + "}", map.get("chefsigned1"));
        }
        // For a value laid out as yyyy-MM-dd, characters 0 to 3, 5 to 6 and 8 to 9 are joined with
        // the year, month and day labels; without a createtime, ${35} and ${36} are not put at
        // all.
        if (map.containsKey("createtime") && !TextUtils.isEmpty(map.get("createtime"))) {
            String time = map.get("createtime");
            String s_time = time.substring(0, 4) + "年" + time.substring(5, 7) + "月"
                    + time.substring(8, 10) + "日";
            papram.put("${" + 35 + "}", s_time);
            papram.put("${" + 36 + "}", s_time);
        }
        return papram;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImgEventBus(ImageEvent imageEvent) {
        jucanchengnuoshu.setSignImg(imageEvent);
    }

    @Override
    public void onBackPressed() {
        // Back first closes the second page's pinch panel when it is visible, and only a later
        // back press leaves the screen.
        if (jucanchengnuoshu.getPinchVisible()) {
            jucanchengnuoshu.hidePinch();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the superclass teardown so that no event is delivered to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
