/*
 * Records a health certificate check for a business. The registration number can be typed in or
 * read from a scanned QR code through onActivityResult. The supervisor is picked on another screen
 * and comes back as an EventBus event. The check time is set with a date-time picker. On submit,
 * submitCheckData checks the required fields, then sends everything with the decoded user id
 * through IStuffHealthCerApi. A confirmed success is broadcast on EventBus and the screen closes.
 * The EventBus registration made in initData must be matched by the unregister in onDestroy.
 */
package com.meltavan.jxfun.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.meltavan.jxfun.R;
import com.meltavan.jxfun.mvp.model.api.IStuffHealthCerApi;
import com.meltavan.jxfun.mvp.model.beans.LawPersonBean;
import com.meltavan.jxfun.mvp.model.beans.SuccessBean;
import com.jess.arms.utils.LogUtils;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.RxHelper;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.base.utils.DateUtil;
import com.gallerix.base.utils.Encoder;
import com.yzq.zxinglibrary.android.CaptureActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewHealthCerCheckActivity extends BaseActivity {
    private Context mContext;
    private ImageView includeBack;
    private TextView includeTitle;
    private ImageView includeRight;
    private EditText etEntInfo;
    private ImageView queryRegisterZxingImg;
    private RelativeLayout rlSupervisor;
    private TextView tvSupervisor;
    private RelativeLayout rlChecktime;
    private TextView tvChecktime;
    private EditText etExpiration;
    private LinearLayout proportionLayout;
    private EditText etHandle;
    private EditText etRemarks;
    private TextView tvHealthCheckSubmit;
    /**
     * Filled from the views at the start of each submitCheckData call, so they hold whatever was
     * on screen when submit was last pressed.
     */
    private String entInfo;
    private String supervisor;
    private String expiration;
    private String checktime;
    private String handle;
    private String remarks;
    /**
     * Request code for the QR scanner, and the only request code that onActivityResult handles.
     */
    public static final int CAPTURE_COMPANY = 222;
    private String userId;
    /**
     * Request code for the supervisor list; its result never reaches onActivityResult's switch,
     * because the chosen supervisor arrives through onMoonEvent.
     */
    private static int REQUEST_CODE=0x1;

    @Override
    protected int initView() {
        return R.layout.activity_add_health_certificate_check;
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initData(Bundle savedInstanceState) {
        // The application context is used for every toast and for the intents built in the click
        // handlers.
        mContext=getApplicationContext();
        // The stored user id is read from the "userinfo" preferences, defaulting to an empty
        // string, and decoded with Encoder; the result is sent as the last argument of the save
        // call.
        SharedPreferences sharedPreferences = NewHealthCerCheckActivity.this.getSharedPreferences("userinfo", Context.MODE_APPEND);
        String userIdEncode = sharedPreferences.getString("userId", "");
        String key= "ENCODER_KEY_PLACEHOLDER";
        userId= Encoder.decode(key,userIdEncode);
        includeBack = (ImageView) findViewById(R.id.include_back);
        includeTitle = (TextView) findViewById(R.id.include_title);
        includeRight = (ImageView) findViewById(R.id.include_right);
        etEntInfo = (EditText) findViewById(R.id.etEntInfo);
        queryRegisterZxingImg = (ImageView) findViewById(R.id.query_register_zxing_img);
        rlSupervisor = (RelativeLayout) findViewById(R.id.rlSupervisor);
        tvSupervisor = (TextView) findViewById(R.id.tvSupervisor);
        rlChecktime = (RelativeLayout) findViewById(R.id.rlChecktime);
        tvChecktime = (TextView) findViewById(R.id.tvChecktime);
        etExpiration = (EditText) findViewById(R.id.etExpiration);
        proportionLayout = (LinearLayout) findViewById(R.id.proportion_layout);
        etHandle = (EditText) findViewById(R.id.etHandle);
        etRemarks = (EditText) findViewById(R.id.etRemarks);
        tvHealthCheckSubmit = (TextView) findViewById(R.id.tvHealthCheckSubmit);
        includeTitle.setText("核查健康证");
        includeBack.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view) {
                finish();
            }
        });
        // Launches the scanner; its text comes back in onActivityResult under CAPTURE_COMPANY as
        // the "codedContent" extra.
        queryRegisterZxingImg.setOnClickListener((View view) -> {
            LogUtils.debugInfo("EntListActivity1", "query_register_zxing_img");
            startActivityForResult(new Intent(mContext, CaptureActivity.class), CAPTURE_COMPANY);
        });
        rlSupervisor.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view) {
                // Passes enforcerId 1 to the selection screen; the selected person's name is
                // written to tvSupervisor by onMoonEvent.
                Intent intent = new Intent(mContext,SelectSupervisorListActivity.class).putExtra("enforcerId", 1);
                startActivityForResult(intent,REQUEST_CODE);
            }
        });
        tvChecktime.setOnClickListener(new View.OnClickListener()
       {
           @Override
           public void onClick(View view) {
               DateTimePicker picker = new DateTimePicker(NewHealthCerCheckActivity.this, 3);
               // Limits the selection to dates from 2021-01-01 to today and times from 9:00
               // to 20:30.
               picker.setDateRangeStart(2021, 1, 1);
               // The range ends on the current day; DateUtil's month is passed plus one, unlike
               // the literal 1 used for the start month.
               picker.setDateRangeEnd(DateUtil.getCurrentYear(), DateUtil.getCurrentMonth() + 1, DateUtil.getCurrentDay());
               picker.setTimeRangeStart(9, 0);
               picker.setTimeRangeEnd(20, 30);
               picker.setTopLineColor(0x99FF0000);
               picker.setLabelTextColor(0xFFFF0000);
               picker.setDividerColor(0xFFFF0000);
               picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
                   @Override
                   public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                       // The picked values are joined as "year-month-day hour:minute" and shown;
                       // submitCheckData later reads this exact text back as checktime.
                       tvChecktime.setText(year + "-" + month + "-" + day+" "+ hour+":"+minute);
                   }
               });
               picker.show();
           }

       });
        tvHealthCheckSubmit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                submitCheckData();
            }
        });
        // Needed so onMoonEvent receives the supervisor chosen on the selection screen.
        EventBus.getDefault().register(this);

    }
    /**
     * Checks the required fields in this order: registration number, supervisor, check time,
     * expiration. The first empty one shows its toast and stops the submit. Handling and remarks
     * are optional and may be sent empty. Each value is trimmed, so input made only of spaces
     * counts as empty.
     */
    public void submitCheckData(){
        entInfo=etEntInfo.getText().toString().trim();
        supervisor=tvSupervisor.getText().toString().trim();
        expiration=etExpiration.getText().toString().trim();
        checktime=tvChecktime.getText().toString().trim();
        handle=etHandle.getText().toString().trim();
        remarks=etRemarks.getText().toString().trim();
        if (TextUtils.isEmpty(entInfo)) {
            Toast.makeText(mContext, "请输入企业注册号",Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(supervisor)) {
            Toast.makeText(mContext, "请选择监管人员",Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(checktime)) {
            Toast.makeText(mContext, "请选择核查时间",Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(expiration)) {
            Toast.makeText(mContext, "请输入健康证过期情况",Toast.LENGTH_SHORT).show();
            return;
        }
        // The argument order is entInfo, supervisor, expiration, handle, remarks, checktime,
        // userId, which differs from the order of the on-screen fields; the RxHelper transformer
        // puts the request on the IO side and delivers results to the main thread.
        NetworkManager.getAPI2(IStuffHealthCerApi.class)
        .saveHealthCerCheck(entInfo,supervisor,expiration,handle,remarks,checktime,userId)
        .compose(RxHelper.<SuccessBean>observableIO2Main(this)).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {

            }
        }).subscribeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
    @Override
    public void run() throws Exception {
    }
}).subscribe(new Observer<SuccessBean>() {
    @Override
    public void onSubscribe(Disposable d) {
    }
    @Override
    public void onNext(SuccessBean dataBean) {
        // Success is only reported when the bean is non-null and terminalExistFlag is true;
        // otherwise nothing is shown and the form stays open with its input.
        if (dataBean!=null&&dataBean.terminalExistFlag==true){
            Toast.makeText(mContext, "提交成功",Toast.LENGTH_SHORT).show();
            // The SuccessBean is posted before finish so other EventBus subscribers can react to
            // the new record.
            EventBus.getDefault().post(dataBean);
            finish();
        }
    }
    @Override
    public void onError(Throwable e) {
        // Any network or parsing error gives one generic toast; the form keeps its values so the
        // user can press submit again.
        Toast.makeText(mContext, "提交失败，请重试",Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onComplete() {
    }
});

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(LawPersonBean.DataBean moonEvent) {
        tvSupervisor.setText(moonEvent.name);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CAPTURE_COMPANY:
                // A cancelled scan or a result without data or text leaves the registration field
                // unchanged.
                if (resultCode == RESULT_OK) {
                    if (null != data) {
                        String content = data.getStringExtra("codedContent");
                        if (!TextUtils.isEmpty(content)) {
                            // The scanned code carries the registration number after "uniscid=" or "zch="
                            if (content.contains("uniscid=")) {
                                // The text is cut at the last "uniscid=", so only the final
                                // occurrence counts, and "uniscid=" wins over "zch=" if both
                                // appear. For "x?uniscid=ABC", the cut gives "uniscid=ABC", the
                                // index of "=" plus one is 8, and "ABC" is written. Everything
                                // after the "=" is kept, so "uniscid=ABC&t=1" yields "ABC&t=1".
                                content = content.substring(content.lastIndexOf("uniscid="));
                                int index = content.indexOf("=") + 1;
                                // If "uniscid=" is the end of the text, the index equals the
                                // length and the field is left as it was.
                                if (index < content.length()) {
                                    content = content.substring(index);
                                    etEntInfo.setText(content);
                                }
                            } else if (content.contains("zch=")) {
                                // Same extraction for "zch=": for "zch=123" the index is 4 and
                                // "123" is written.
                                content = content.substring(content.lastIndexOf("zch="));
                                int index = content.indexOf("=") + 1;
                                if (index < content.length()) {
                                    content = content.substring(index);
                                    etEntInfo.setText(content);
                                }
                            }
                        }
                    }
                }
                break;
        }
    }
    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops supervisor events from reaching views that
        // are being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
