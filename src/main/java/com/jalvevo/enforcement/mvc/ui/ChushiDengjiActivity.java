/*
 * Shows one cook registration record, lets the user attach up to four photos, and sends the record
 * to the server with a step code. initData finds the views, reads the isAdd, isShenhe and
 * isGuidang extras and the stored organisation values, and then getDetail parses the detail JSON
 * into cooker, fills chushiView and shows or hides the review, save and submit controls. Photo
 * slots pass through the shared tag field: a tap records the slot, onActivityResult shows the
 * returned image and uploads it, and a successful upload stores the returned URL in photoPaths
 * under the slot number. Each button builds its request with getParams, which merges the step code
 * and photo URLs into the chushiView data, and upData checks required fields before posting.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.bean.CommonBean;
import com.jalvevo.enforcement.mvc.bean.CookerBean;
import com.jalvevo.enforcement.mvc.bean.PhotoPostResult;
import com.jalvevo.enforcement.utils.Constant;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.ImageUtils;
import com.jalvevo.enforcement.utils.UIHelper;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.IOkCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.jalvevo.enforcement.widget.ChushiView;
import com.jalvevo.enforcement.widget.PinchImageView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gallerix.base.BaseActivity;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

/**
 * 厨师登记
 */
public class ChushiDengjiActivity extends BaseActivity {
    private static final String TAG = "ChushiDengjiActivity";
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    ImageView includeRight;
    Button btnSave;
    Spinner spinnerShenhestate;
    EditText edDjsj, edShyj;
    Button btnAgree, btnReturn;
    LinearLayout layoutshenhe;
    LinearLayout layoutsaveandshenqing;
    Button btnSubmitChushiform;
    private Context mContext;
    /**
     * Set from the isShenhe extra; when true, getDetail shows the review layout and hides the save
     * and apply layout.
     */
    private boolean isShenhe;
    private boolean isAdd;
    private SharedPreferences preferences;

    LinearLayout activityChushiDengji;
    private Gson mGson = new Gson();
    /**
     * Set from the isGuidang extra; when true, getDetail hides every action control and fills the
     * review fields from cooker.
     */
    private boolean isGuidang;
    /**
     * Record parsed from the detail extra; stays null when isAdd is true or detail is empty, and
     * then getParams sends no id.
     */
    CookerBean cooker;
    ChushiView chushiView;
    EditText edShoulirenName;
    EditText edJieshourenName;
    PinchImageView pinch;

    /**
     * Decoded in initData and sent with every request by getParams.
     */
    private String ORGID;
    private String ORGCODE;
    private String ORGNAME;
    /**
     * Holds the path of the most recently returned photo.
     */
    private String photopath = "";
    TextView tvYijian;

    @Override
    protected void initData(Bundle savedInstanceState) {
        spinnerShenhestate = (Spinner) findViewById(R.id.spinner_shenhestate);
        edDjsj = (EditText) findViewById(R.id.ed_djsj);
        edShyj = (EditText) findViewById(R.id.ed_shyj);
        btnAgree = (Button) findViewById(R.id.btn_agree);
        btnReturn = (Button) findViewById(R.id.btn_return);
        layoutshenhe = (LinearLayout) findViewById(R.id.layoutshenhe);
        btnSave = (Button) findViewById(R.id.btn_save);
        tvYijian = findViewById(R.id.tv_yijian);
        layoutsaveandshenqing = (LinearLayout) findViewById(R.id.layoutsaveandshenqing);
        pinch = findViewById(R.id.pinch);
        chushiView = (ChushiView) findViewById(R.id.chushiView);
        activityChushiDengji = (LinearLayout) findViewById(R.id.activity_chushi_dengji);
        btnSubmitChushiform = (Button) findViewById(R.id.btn_submit_chushiform);
        edShoulirenName = (EditText) findViewById(R.id.ed_shouliren_name);
        edJieshourenName = (EditText) findViewById(R.id.ed_jieshouren_name);

        // The application context is used for the Toasts shown by the upload callbacks.
        mContext = getApplicationContext();
        Intent intent = getIntent();
        isAdd = intent.getBooleanExtra("isAdd", false);
        isShenhe = intent.getBooleanExtra("isShenhe", false);
        isGuidang = intent.getBooleanExtra("isGuidang", false);
        preferences = mContext.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        includeTitle.setText("厨师管理");

        // All three organisation values are stored encoded under userinfo and are decoded with the
        // same key; a missing entry is passed to decode as an empty string.
        ORGID = Encoder.decode("2016petecc2017$%2018@#2019", preferences.getString("userorgid", ""));
        ORGCODE = Encoder.decode("2016petecc2017$%2018@#2019", preferences.getString("orgcode", ""));
        ORGNAME = Encoder.decode("2016petecc2017$%2018@#2019", preferences.getString("userorgname", ""));

        // Copies the chosen review state text into the opinion field, so picking an item
        // overwrites anything typed there.
        spinnerShenhestate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                edShyj.setText(spinnerShenhestate.getSelectedItem().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // 初始化界面
        String detail = intent.getStringExtra("detail");
        // getDetail must run after the views are found and the flags are read, because it uses
        // both.
        getDetail(detail);
    }

    /**
     * 获取Detail
     *
     * @param detail
     */
    private void getDetail(String detail) {
        // In add mode the detail extra is ignored, so cooker stays null.
        if (!isAdd && !TextUtils.isEmpty(detail)) {
            // 展示内容
            cooker = mGson.fromJson(detail, CookerBean.class);
            chushiView.setValue(cooker);
            edDjsj.setText(cooker.getCreationtime());

        }

        // In review mode the receiver name is prefilled with the decoded stored username, and the
        // date field accepts no typing but still opens the date picker through onViewClicked.
        if (isShenhe) {
            edShoulirenName.setText(Encoder.decode("2016petecc2017$%2018@#2019", preferences.getString("username", "")));
            layoutshenhe.setVisibility(View.VISIBLE);
            edDjsj.setInputType(InputType.TYPE_NULL);//禁止输入
            layoutsaveandshenqing.setVisibility(View.GONE);

        } else {
            btnSubmitChushiform.setVisibility(View.VISIBLE);
            layoutshenhe.setVisibility(View.GONE);
        }

        // Runs after the review branch, so its hiding wins when both flags are set; it reads
        // cooker, so archive mode expects a detail record.
        if (isGuidang) {
            layoutshenhe.setVisibility(View.GONE);
            btnSave.setVisibility(View.GONE);
            btnSubmitChushiform.setVisibility(View.GONE);
            layoutsaveandshenqing.setVisibility(View.GONE);
            btnAgree.setVisibility(View.GONE);
            btnReturn.setVisibility(View.GONE);

            edShoulirenName.setText(cooker.getResponsibletaxofficer());
            edJieshourenName.setText(cooker.getRecipient());
            edShyj.setText(cooker.getAuditopinion());
            edDjsj.setText(cooker.getCreationtime());
        }

        // In add mode a tap on photo slot 1 to 4 records the slot in tag before opening the
        // camera; a tap on any other view leaves tag unchanged.
        if (isAdd) {
            chushiView.setAddImageClickListerner(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (view.getId() == R.id.photo1_imageview) {
                        tag = 1;
                    } else if (view.getId() == R.id.photo2_imageview) {
                        tag = 2;
                    } else if (view.getId() == R.id.photo3_imageview) {
                        tag = 3;
                    } else if (view.getId() == R.id.photo4_imageview) {
                        tag = 4;
                    }
                    ImageUtils.startCarema(ChushiDengjiActivity.this);
                }
            });
        }
        // 打开查看图片
        chushiView.setZoomImageClickListerner(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each scan icon opens the matching photo in the full-screen pinch view, and
                // showClearPinch ignores a null URL.
                if (view.getId() == R.id.imageview1_scan) {
                    showClearPinch(chushiView.getPhoto1());
                } else if (view.getId() == R.id.imageview2_scan) {
                    showClearPinch(chushiView.getPhoto2());
                } else if (view.getId() == R.id.imageview3_scan) {
                    showClearPinch(chushiView.getPhoto3());
                } else if (view.getId() == R.id.imageview4_scan) {
                    showClearPinch(chushiView.getPhoto4());
                }
            }
        });
        // Step code 4 shows the stored audit opinion above the form; codes 1 and 4 also re-enable
        // photo capture for an existing record, using the same slot mapping as add mode.
        if (cooker != null) {
            if (cooker.getCssqsftg() == 4) {
                tvYijian.setText(cooker.getAuditopinion());
                tvYijian.setVisibility(View.VISIBLE);
            }
            if (cooker.getCssqsftg() == 1 || cooker.getCssqsftg() == 4) {
                chushiView.setAddImageClickListerner(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (view.getId() == R.id.photo1_imageview) {
                            tag = 1;
                        } else if (view.getId() == R.id.photo2_imageview) {
                            tag = 2;
                        } else if (view.getId() == R.id.photo3_imageview) {
                            tag = 3;
                        } else if (view.getId() == R.id.photo4_imageview) {
                            tag = 4;
                        }
                        ImageUtils.startCarema(ChushiDengjiActivity.this);
                    }
                });
            }
        }

    }

    @Override
    protected int initView() {
        return R.layout.activity_chushi_dengji;
    }


    /**
     * Photo slot chosen by the last tap and read when the camera result returns, so it links the
     * click listener to onActivityResult. It starts at 0; in that case no slot view is updated,
     * but the upload still runs with busi "0".
     */
    private int tag;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 10001 and RESULT_OK are handled.
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            List<String> path = data.getStringArrayListExtra("select_result");

            // Only the first path is shown in a slot, but saveImage uploads every path in the list
            // under the same slot number; for example, tag 2 shows path 0 in photo 2 and uploads
            // with busi "2".
            if (path != null && path.size() > 0) {
                Timber.w("图片地址===" + path.get(0));
                photopath = path.get(0);
                if (tag == 1) {
                    chushiView.setPhoto1View(path.get(0));
                } else if (tag == 2) {
                    chushiView.setPhoto2View(path.get(0));
                } else if (tag == 3) {
                    chushiView.setPhoto3View(path.get(0));
                } else if (tag == 4) {
                    chushiView.setPhoto4View(path.get(0));
                }
                saveImage(tag, path);
            }

        }
    }

    /**
     * Uploaded file URLs keyed by slot number as a string, "1" to "4"; a later upload to the same
     * slot replaces the earlier URL.
     */
    private HashMap<String, String> photoPaths = new HashMap<>();

    /**
     * 保存图片
     *
     * @param busi
     * @param permissionPhotos
     */
    private void saveImage(int busi, List<String> permissionPhotos) {
        // Each path gets its own multipart map holding busi as a String and the File, and any
        // exception stops the remaining uploads.
        try {
            for (int i = 0; i < permissionPhotos.size(); i++) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("busi",busi+"");
                File file = new File(permissionPhotos.get(i));
                params.put("file", file);
                uploadPic(params);
            }

        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * 上传图片
     *
     * @param params 文件
     */
    private void uploadPic(final HashMap<String, Object> params) {
        // On success the URL is stored under the busi value, which saveImage put in as a String,
        // so the cast holds; a failed response or a network failure leaves any earlier URL for
        // that slot in place.
        OKHttp3Task.newMultipartInstance(params, Looper.getMainLooper()).test().startMultipartTask(Constant.LIDUDU_POST_IMAFES_URL,
                new IOkCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        Gson gson = new Gson();
                        PhotoPostResult photoPostResult = gson.fromJson(response, PhotoPostResult.class);
                        if (photoPostResult.isSuccess()) {
                            Toast.makeText(mContext, "图片上传成功！", Toast.LENGTH_LONG).show();
                            photoPaths.put((String) params.get("busi"), photoPostResult.getFileUrl());
                        } else {
                            Toast.makeText(mContext, "图片上传失败 " + photoPostResult.getMsg(), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void fail() {
                        Toast.makeText(mContext, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Step codes sent per button: save 1, agree 2, submit 3, return 4.
     */
    @OnClick({R.id.btn_save, R.id.btn_return, R.id.include_back, R.id.ed_djsj, R.id.btn_agree, R.id.btn_submit_chushiform})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                upData(getParams(1));
                break;
            case R.id.btn_submit_chushiform:
                upData(getParams(3));
                break;
            case R.id.btn_return:

                // Return and agree parse getParams' JSON back into a record so the reviewer,
                // receiver and opinion text can be added, then serialize it again into listobject.
                HashMap<String, String> paramsreturn = getParams(4);
                String listobject = paramsreturn.get("listobject");
                CookerBean cookerr = mGson.fromJson(listobject, CookerBean.class);
                cookerr.setResponsibletaxofficer(edShoulirenName.getText().toString());
                cookerr.setRecipient(edJieshourenName.getText().toString());
                cookerr.setAuditopinion(edShyj.getText().toString());
                paramsreturn.put("listobject", mGson.toJson(cookerr));
                Log.e(TAG, "onViewClicked: " + mGson.toJson(cookerr));
                upData(paramsreturn);

                break;
            case R.id.include_back:
                // Back closes the enlarged image before it closes the screen.
                exit();
                break;
            case R.id.ed_djsj:
                UIHelper.showDatePicerDialog(ChushiDengjiActivity.this, edDjsj);

                break;
            case R.id.btn_agree:
                HashMap<String, String> paramsagree = getParams(2);
                String listobjectagree = paramsagree.get("listobject");
                CookerBean cookeragree = mGson.fromJson(listobjectagree, CookerBean.class);
                cookeragree.setResponsibletaxofficer(edShoulirenName.getText().toString());
                cookeragree.setRecipient(edJieshourenName.getText().toString());
                cookeragree.setAuditopinion(edShyj.getText().toString());
                paramsagree.put("listobject", mGson.toJson(cookeragree));
                Log.e(TAG, "onViewClicked: " + mGson.toJson(cookeragree));
                upData(paramsagree);
                break;
        }
    }

    /**
     * Hides the pinch view if it is showing; only when it is already hidden does the activity
     * finish.
     */
    private void exit() {
        if (pinch.getVisibility() == View.VISIBLE) {
            pinch.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    /**
     * Example: with photoPaths {"1": u1, "3": u3}, the record gets facadeofidcardpath u1 and
     * healthcertificatepath u3, while identitycardpath and trainingcertificatepath keep whatever
     * chushiView returned.
     */
    private HashMap<String, String> getParams(int cssqsftg) {
        HashMap<String, String> params = new HashMap<>();

        params.put("orgcode", ORGCODE);
        params.put("orgid", ORGID);

        CookerBean data = chushiView.getSubmitData();
        // Copying the id lets the server match an existing record; new records are sent without
        // one.
        if (cooker != null) {
            // 主键
            data.setId(cooker.getId());
        }

        // 操作步骤
        data.setCssqsftg(cssqsftg);

        // 放入图片
        for (String key : photoPaths.keySet()) {
            if (key.equals("1")) {
                data.setFacadeofidcardpath(photoPaths.get(key));//身份证正面
            }
            if (key.equals("2")) {
                data.setIdentitycardpath(photoPaths.get(key));
            }
            if (key.equals("3")) {
                data.setHealthcertificatepath(photoPaths.get(key));
            }
            if (key.equals("4")) {
                data.setTrainingcertificatepath(photoPaths.get(key));
            }
        }
        // The record travels as a JSON string under listobject, next to orgcode and orgid.
        params.put("listobject", mGson.toJson(data));

        return params;
    }


    /**
     * 上传数据
     *
     * @param params 参数
     */
    private void upData(HashMap<String, String> params) {

        // The checks look for field names in the JSON text, and Gson leaves out null fields by
        // default, so each check passes only when that field is non-null; the first missing field
        // shows a toast and nothing is sent.
        String listobject = params.get("listobject");
        if (!listobject.contains("whetherthehealthcertificateisvalid")) {
            Toast.makeText(mContext, "健康证是否有效", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!listobject.contains("whetherthechefisachef")) {
            Toast.makeText(mContext, "请选择是否清真厨师", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!listobject.contains("facadeofidcardpath")) {
            Toast.makeText(mContext, "身份证为必填项", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!listobject.contains("identitycardpath")) {
            Toast.makeText(mContext, "身份证为必填项", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!listobject.contains("healthcertificatepath")) {
            Toast.makeText(mContext, "健康证明为必填项", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!listobject.contains("trainingcertificatepath")) {
            Toast.makeText(mContext, "培训证明为必填项", Toast.LENGTH_SHORT).show();
            return;
        }

        OKHttp3Task.newInstance(params, Looper.getMainLooper()).test().responseBean(Constant.COOKER_REGISTER_URL, new IBeanCallBack<CommonBean>() {

            @Override
            public void success(String json, CommonBean bean) {
                Log.e("TAG", "success: " + json);
                // Only a true isTerminalExistFlag counts as success: the server message is shown
                // and the screen closes, and any other reply keeps the form open.
                if (bean.isTerminalExistFlag()) {
                    Toast.makeText(ChushiDengjiActivity.this, bean.getMessage(), Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(ChushiDengjiActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void fail(String error) {
                Toast.makeText(ChushiDengjiActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through exit, so it first closes an open enlarged image.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Glide loads the URL or local path into the pinch view after it is made visible.
     */
    public void showClearPinch(String url) {
        if (url == null) {
            return;
        }
        pinch.setVisibility(View.VISIBLE);
        Glide.with(this).load(url).into(pinch);
    }

    public void showPinch(ImageView view) {


    }

}
