/*
 * Shows a summary of one enterprise self-check record received by intent, collects a reviewer name
 * and two remarks, and submits a review report to the server. initData reads decoded user and
 * organization values from the "userinfo" preferences and binds the views. From the passed
 * VerifyData list it derives the comma-joined review result and the count of failing items.
 * Tapping submit asks for confirmation. submitCheckData then builds one JSON object from the
 * record, the derived values and the form, and saveEntVerifyData posts it. On a true "status" it
 * opens the list screen and posts Success2Bean on EventBus. The progress dialog mDialog is shared
 * by these steps; EventBus registration in initData is undone in onDestroy, which also disposes
 * any pending postImg upload.
 */
package com.meltavan.jxfun.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.meltavan.jxfun.R;
import com.meltavan.jxfun.mvp.event.DeleteImgRefreshEvent;
import com.meltavan.jxfun.mvp.model.beans.EntCheckResultVerifyListBean;
import com.meltavan.jxfun.mvp.model.beans.EntCheckSelfListBean;
import com.meltavan.jxfun.mvp.model.beans.Success2Bean;
import com.meltavan.jxfun.mvp.utils.BaseParam;
import com.meltavan.jxfun.mvp.utils.OkhttpUtil;
import com.jess.arms.utils.LogUtils;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.base.utils.DateUtil;
import com.gallerix.base.utils.Encoder;
import com.gallerix.base.utils.okhttps.IOkCallBack;
import com.gallerix.base.utils.okhttps.OKHttp3Task;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class EntCheckResultVerifyActivity extends BaseActivity {


    private ImageView includeBack;
    private TextView includeTitle;
    private ImageView includeRight;
    private EditText etVerifyer;
    private EditText etVerifyRemark;
    private EditText etHandleRemark;
    /**
     * Form values copied from the three EditTexts at submit time, not while typing.
     */
    private String verifyer;
    private String verifyRemark;
    private String handleRemark;

    public static final int CAPTURE_COMPANY = 222;

    /**
     * Record passed under the "CheckData" extra; most of its fields are copied unchanged into the
     * submitted JSON.
     */
    private EntCheckSelfListBean.EntCheckSelfBean data;
    /**
     * Per-item review results passed under the "VerifyData" extra; only each item's unitverify is
     * used.
     */
    private ArrayList<EntCheckResultVerifyListBean.EntCheckResultVerifyBean> verifyData;
    private TextView tvNotFit;
    private TextView tvFixDate;
    private TextView tvChecker;
    private TextView tvEntBoss;
    private TextView tvCheckTime;
    private TextView tvVerifyItem;
    private TextView tvVerifyDate;
    private TextView tvEntCheckSubmit;
    /**
     * Number of items whose unitverify equals "2"; shown in tvVerifyItem and sent as
     * reviewfailnum.
     */
    private int noFitItems;
    /**
     * unitverify values joined with commas in list order, sent as reviewresult.
     */
    private String verifyItems;
    /**
     * Screen-build time as yyyy-MM-dd HH:mm:ss; stays null when verifyData is null or empty.
     */
    private String verifyDate;
    /**
     * Subscription of the latest postImg upload, kept so onError and onDestroy can dispose it.
     */
    private Disposable disposable;
    private static int REQUEST_CODE = 1;
    private static int SELECT_PICTURE_CODE = 10001;
    private String userId;
    private String orgId;
    private Context mContext;
    private String orgCode;
    private String orgName;
    private MaterialDialog mDialog;
    private final int MAX_SELECT_IMG = 3;
    private String[] problems = new String[]{"是", "否"};
    private int problemIndex = 0;

    @Override
    protected int initView() {
        return R.layout.activity_submit_ent_check_verify;
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initData(Bundle savedInstanceState) {

        //提交弹出框
        mDialog = new MaterialDialog.Builder(this)
                .title("正在提交核查报告数据")
                .content("请稍等...")
                .progress(true, 0).build();
        // Touching outside does not close the progress dialog during the request; the back key
        // still can, and the empty cancel listener leaves the request running.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });

        // The application context outlives this activity, so the success toast in
        // saveEntVerifyData does not depend on this screen staying open.
        mContext = getApplicationContext();
        // Missing keys default to "" and are passed through Encoder.decode like stored values; the
        // file is opened twice but the same keys are read.
        SharedPreferences preferences = getSharedPreferences("userinfo", Context.MODE_APPEND);
        String userId2 = preferences.getString("userId", "");
        userId = Encoder.decode("YOUR_ENCODER_KEY", userId2);
        SharedPreferences preferences1 = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        String organizeID = preferences1.getString("userorgid", "");
        orgId = Encoder.decode("YOUR_ENCODER_KEY", organizeID);
        String orgcode = preferences1.getString("orgcode", "");
        orgCode = Encoder.decode("YOUR_ENCODER_KEY", orgcode);
        String orgname = preferences1.getString("userorgname", "");
        orgName = Encoder.decode("YOUR_ENCODER_KEY", orgname);

        LogUtils.debugInfo("userId", userId);
        LogUtils.debugInfo("orgId", orgId);
        LogUtils.debugInfo("orgCode", orgCode);
        LogUtils.debugInfo("orgName", orgName);

        // Must be paired with unregister in onDestroy, or EventBus keeps a reference to the
        // finished activity.
        EventBus.getDefault().register(this);

        //绑定UI控件
        includeBack = (ImageView) findViewById(R.id.include_back);
        includeTitle = (TextView) findViewById(R.id.include_title);
        includeRight = (ImageView) findViewById(R.id.include_right);

        tvNotFit = (TextView) findViewById(R.id.tvNotFit);
        tvFixDate = (TextView) findViewById(R.id.tvFixDate);
        tvChecker = (TextView) findViewById(R.id.tvChecker);
        tvEntBoss = (TextView) findViewById(R.id.tvEntBoss);
        tvCheckTime = (TextView) findViewById(R.id.tvCheckTime);
        tvVerifyItem = (TextView) findViewById(R.id.tvVerifyItem);
        etVerifyer = (EditText) findViewById(R.id.etVerifyer);
        tvVerifyDate = (TextView) findViewById(R.id.tvVerifyDate);
        etVerifyRemark = (EditText) findViewById(R.id.etVerifyRemark);
        etHandleRemark = (EditText) findViewById(R.id.etHandleRemark);
        tvEntCheckSubmit = (TextView) findViewById(R.id.tvEntCheckSubmit);
        includeTitle.setText("核查报告");

        includeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //从上一个界面传递过来的数据
        data = (EntCheckSelfListBean.EntCheckSelfBean) getIntent().getSerializableExtra("CheckData");
        verifyData = (ArrayList<EntCheckResultVerifyListBean.EntCheckResultVerifyBean>) getIntent().getSerializableExtra("VerifyData");
        // Both extras are dereferenced here without a null check, so a caller must pass CheckData
        // and VerifyData or initData throws NullPointerException.
        LogUtils.debugInfo("Data", data.getEntname());
        LogUtils.debugInfo("VerifyData", verifyData.size() + "---");

        tvNotFit.setText(String.valueOf(data.getCheckfailnum()));
        // A null or empty rectifytime is replaced by "" because JSONObject.put with a null value
        // removes the key, so rectifytime would be missing from the submitted object.
        if (!TextUtils.isEmpty(data.getRectifytime())) {
            tvFixDate.setText(DateUtil.formatDateStr(data.getRectifytime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        } else {
            data.setRectifytime("");
            tvFixDate.setText("-");
        }
        tvChecker.setText(data.getChecker());
        tvEntBoss.setText(data.getFzr());
        // Keeps only the date part of checktime by reparsing from yyyy-MM-dd HH:mm:ss to
        // yyyy-MM-dd.
        tvCheckTime.setText(DateUtil.formatDateStr(data.getChecktime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        if (verifyData != null && verifyData.size() > 0) {
            verifyItems = "";
            noFitItems = 0;
            // Example: unitverify values "1", "2", "2" give verifyItems "1,2,2" and noFitItems 2;
            // a null unitverify would throw at the equals call.
            for (int i = 0; i < verifyData.size(); i++) {
                if (i == 0) {
                    verifyItems = verifyData.get(i).unitverify;
                } else {
                    verifyItems = new StringBuffer().append(verifyItems).append(",").append(verifyData.get(i).unitverify).toString();
                }

                if (verifyData.get(i).unitverify.equals("2")) {
                    noFitItems++;
                }
            }

            LogUtils.debugInfo("VerifyItem", verifyItems);
            tvVerifyItem.setText(String.valueOf(noFitItems));
            // The review time is fixed when the screen opens, not when it is submitted.
            verifyDate = DateUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss");
            tvVerifyDate.setText(verifyDate);
        }

        //提交按钮的事件
        tvEntCheckSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Submission runs only through the positive button; dismissing this dialog any
                // other way sends nothing.
                new MaterialDialog.Builder(EntCheckResultVerifyActivity.this)
                        .title("提示")
                        .titleColor(getResources().getColor(R.color.red))
                        .content("是否提交本次核查报告?")
                        .positiveText("确定")
                        .positiveColor(getResources().getColor(R.color.red_E05D53))
                        .canceledOnTouchOutside(false)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                                // The confirmation is closed before submitCheckData shows the
                                // progress dialog, so only the progress dialog stays on screen.
                                dialog.dismiss();
                                submitCheckData();
                            }
                        })
                        .show();
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(DeleteImgRefreshEvent checkStatusEvent) {

        LogUtils.debugInfo("EventBus");
    }

    /**
     * Shows progress first, then validates: an empty reviewer name dismisses the dialog, shows a
     * toast and sends nothing. The remarks are optional and sent as entered.
     */
    public void submitCheckData() {
        mDialog.show();
        verifyer = etVerifyer.getText().toString();

        if (TextUtils.isEmpty(verifyer)) {
            mDialog.dismiss();
            Toast.makeText(EntCheckResultVerifyActivity.this, "请输入核查人员", Toast.LENGTH_SHORT).show();
            return;
        }
        verifyRemark = etVerifyRemark.getText().toString();
        if (TextUtils.isEmpty(verifyRemark)) {
            verifyRemark = "";
        }
        handleRemark = etHandleRemark.getText().toString();
        if (TextUtils.isEmpty(handleRemark)) {
            handleRemark = "";
        }

        // Keys are the server's field names. Any null value passed to put drops that key, for
        // example reviewtime when verifyDate was never set.
        JSONObject object = new JSONObject();
        try {
            object.put("id", data.getId());
            object.put("checknum", data.getChecknum());//检查编号
            object.put("fsuserid", data.getFsuserid());//企业编号
            object.put("entname", data.getEntname());//企业名称
            object.put("licno", data.getLicno());//统一社会信用代码
            object.put("addr", data.getAddr());//企业地址
            object.put("fddbr", data.getFddbr());//法人
            object.put("phone", data.getPhone());//电话
            object.put("enttype", data.getEnttype());//企业类别
            object.put("fromtype", data.getFromtype());//来源类型
            object.put("checktime", data.getChecktime());
            object.put("checkresult", data.getCheckresult());//检查结果
            object.put("checkfailnum", data.getCheckfailnum());//不合格数量
            object.put("checker", data.getChecker());//检查人员
            object.put("fzr", data.getFzr());//负责人
            object.put("checkremark", data.getCheckremark());//检查备注
            object.put("checkpath", data.getCheckpath());//检查照片路径
            object.put("rectifytime", data.getRectifytime());//整改时间
            object.put("userid", userId);//检查用户id
            object.put("reviewer", verifyer);//核查人员
            object.put("orgid", orgId);//机构id
            object.put("orgname", orgName);//机构名称
            object.put("orgcode", orgCode);
            object.put("reviewtime", verifyDate);//核查时间
            object.put("reviewresult", verifyItems);//核查结果
            object.put("reviewremark", verifyRemark);//核查备注
            object.put("handremark", handleRemark);//责令整改意见
            object.put("reviewfailnum", noFitItems);//整改不合格数量
            // The photo path is always sent empty and the status is always the fixed string "2".
            object.put("picpath", "");//核查照片
            object.put("status", "2");//核查状态
            object.put("createtime", data.getCreatetime());

            LogUtils.debugInfo("params", object.toString());

            // Reached only when every put succeeded; on JSONException the stack trace is printed
            // and no request is made.
            saveEntVerifyData(object.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the JSON text under "strObject" to the shared parameters from BaseParam.build() and
     * posts them to saveSpentcheck.do under NetworkManager.BASE_URL.
     */
    public void saveEntVerifyData(String strObject) {
        final HashMap map = BaseParam.build();
        map.put("strObject", strObject);
        Log.i("params", map.toString());

        OKHttp3Task.newInstance(map, getMainLooper())
                .test()
                .startTask(NetworkManager.BASE_URL + "api/v1/sp/spentcheck/saveSpentcheck.do", new IOkCallBack() {
                    @Override
                    public void onSuccess(String result) {

                        // Guards against a dialog that was never shown or was already cancelled
                        // with the back key.
                        if (null != mDialog && mDialog.isShowing()) {
                            mDialog.dismiss();
                        }
                        LogUtils.debugInfo("Result", result);
                        try {
                            JSONObject object = new JSONObject(result);
                            // optBoolean yields false when "status" is missing or not a boolean,
                            // so such replies take the failure branch.
                            boolean status = object.optBoolean("status");
                            if (status) {
                                Toast.makeText(mContext, "核查报告提交成功", Toast.LENGTH_SHORT).show();
                                // Starts the list screen and then posts Success2Bean, whose
                                // handler in EntCheckSelfListActivity reloads page 1; this
                                // activity itself is not finished.
                                Intent intent = new Intent(EntCheckResultVerifyActivity.this, EntCheckSelfListActivity.class);
                                startActivity(intent);
                                EventBus.getDefault().post(new Success2Bean());
                            } else {
                                Toast.makeText(EntCheckResultVerifyActivity.this, "添加不成功！请重试！", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            // A reply that is not valid JSON is treated the same as a false
                            // status.
                            e.printStackTrace();
                            Toast.makeText(EntCheckResultVerifyActivity.this, "添加不成功！请重试！", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void fail() {
                        if (null != mDialog && mDialog.isShowing()) {
                            mDialog.dismiss();
                        }
                        Toast.makeText(EntCheckResultVerifyActivity.this, "添加不成功！请重试！", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Uploads the file at imgpath to fileuploader.do on a new thread with
     * OkhttpUtil.uploadFileExceute, emits the server reply once, and handles it on the main
     * thread, where it is mapped through transPicpath.
     */
    public void postImg(String userid, String checknum, String imgpath) {

        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<String> e) throws Exception {

                final File file = new File(imgpath);
                String url = new StringBuffer().append(NetworkManager.BASE_URL).append("pub/file/fileuploader.do").toString();
                String response = OkhttpUtil.uploadFileExceute(url, null, "file", file);

                Log.e("MobileCheckPicLoad", "run: " + response);
                e.onNext(response);
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        // Stored so onDestroy can cancel an upload that is still running.
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        String currentPath = transPicpath(s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        // RxJava routes exceptions thrown inside subscribe, such as a failed
                        // upload, here, so the dialog is dismissed and a toast shown.
                        if (null != mDialog && mDialog.isShowing()) {
                            mDialog.dismiss();
                        }
                        Toast.makeText(mContext, "现场图片提交失败", Toast.LENGTH_SHORT).show();
                        disposable.dispose();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Maps a returned file name to a relative storage path. Null or fewer than nine characters
     * gives the noPic path. When index 8 is "_", the first six and the next two characters become
     * folders: "abcdefgh_x.jpg" becomes "upload/licpic/abcdef/gh/abcdefgh_x.jpg". Any other name
     * goes under the fixed "upload/licpic/2011XX/" folder.
     */
    public static String transPicpath(String picpath) {

        if (picpath == null || picpath.length() < 9) {
            return "upload/licpic/noPic.jpg";
        } else if ("_".equals(picpath.substring(8, 9))) {
            return "upload/licpic/" + picpath.substring(0, 6) + "/" + picpath.substring(6, 8) + "/" + picpath;
        } else {
            return "upload/licpic/2011XX/" + picpath;
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Disposes only a subscription that is still active; the null check covers the case where
        // postImg never ran.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
