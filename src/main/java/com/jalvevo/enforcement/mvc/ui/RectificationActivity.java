/*
 * Lets the signed-in user record the acceptance of a rectification for a task record passed in the
 * launching intent. initData reads the user's org and real name from the userinfo preferences,
 * decodes them, and pre-fills the form from the record. On submit, emptyVerify checks two required
 * fields, makeParam turns the form into a ParamsBean and then JSON with Gson, and postData posts
 * it with OkHttp while a progress dialog is shown. Network callbacks hop to the main thread
 * through RxJava before showing a toast and, on success, closing the screen.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.model.bean.FlightRecordListBean;
import com.jalvevo.enforcement.utils.Constant;
import com.jalvevo.enforcement.utils.DatePickerUtils;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.UIHelper;
import com.google.gson.Gson;
import com.gallerix.base.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * desc：整改验收
 */
public class RectificationActivity extends BaseActivity {
    /**
     * Refers to the activity itself; used for preferences, toasts and the date picker, including
     * inside the network callbacks.
     */
    private Context mContext = this;
    private MaterialDialog mDialog;
    /**
     * Record this acceptance is for, read from the extra named bean; initUI and makeParam
     * dereference it, so the activity requires that extra.
     */
    private FlightRecordListBean.ListObjectBean initBean;

    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    ImageView includeRight;
    @BindView(R.id.edit_taskname)
    EditText editTaskname;
    @BindView(R.id.edit_taskcode)
    EditText editTaskcode;
    @BindView(R.id.edit_lawusername)
    EditText editLawusername;
    @BindView(R.id.edit_laworgname)
    EditText editLaworgname;
    @BindView(R.id.edit_checktime)
    EditText editChecktime;
    @BindView(R.id.edit_licno)
    EditText editLicno;
    @BindView(R.id.edit_entname)
    EditText editEntname;
    @BindView(R.id.edit_checkaddr)
    EditText editCheckaddr;
    @BindView(R.id.tv_checkaccepttime)
    TextView tvCheckaccepttime;
    @BindView(R.id.edit_checkaccepter)
    EditText editCheckaccepter;
    @BindView(R.id.spinner_isrectqual)
    Spinner spinnerIsrectqual;
    @BindView(R.id.spinner_iscasetransfer)
    Spinner spinnerIscasetransfer;
    @BindView(R.id.edit_explainsituation)
    EditText editExplainsituation;
    @BindView(R.id.edit_checkacceptpart)
    EditText editCheckacceptpart;
    @BindView(R.id.ll_btn_list)
    LinearLayout llBtnList;
    @BindView(R.id.btn_post)
    Button btnPost;

    /**
     * Filled in initData from the userinfo preferences, each value decoded with Encoder.decode
     * before use.
     */
    private SharedPreferences preferences;
    private String ORGID;
    private String ORGNAME;
    private String username;

    @Override
    protected void initData(Bundle savedInstanceState) {
        preferences = mContext.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        ORGID = preferences.getString("orgid", "");
        ORGID = Encoder.decode("ENCODER_KEY_PLACEHOLDER", ORGID);
        username = preferences.getString("userrealname", "");
        username = Encoder.decode("ENCODER_KEY_PLACEHOLDER", username);
        ORGNAME = preferences.getString("userorgname", "");
        ORGNAME = Encoder.decode("ENCODER_KEY_PLACEHOLDER", ORGNAME);
        includeTitle.setText("整改验收");
        // Indeterminate progress dialog shown while a submission is in flight; every callback path
        // in postData dismisses it.
        mDialog = new MaterialDialog.Builder(this)
                .content(R.string.loading)
                .progress(true, 0)
                .build();
        initBean = (FlightRecordListBean.ListObjectBean) getIntent().getSerializableExtra("bean");
        initUI();
        Log.e("ddsfec", "onCreate: " + makeParam());
    }

    /**
     * Fills the form from the record; the signed-in user's org name and real name go into the
     * acceptance department and accepter fields.
     */
    private void initUI() {
        editTaskcode.setText(initBean.getTaskcode());
        editTaskname.setText(initBean.getTaskname());
        editLawusername.setText(initBean.getSpentchecker());
        editLaworgname.setText(initBean.getSpentorgname());
        editCheckacceptpart.setText(ORGNAME);
        editEntname.setText(initBean.getEntname());
        editChecktime.setText(initBean.getChecktime());
        editCheckaddr.setText(initBean.getAddr());
        editCheckaccepter.setText(username);
        editLicno.setText(initBean.getLicno());
        // Acceptance time defaults to today as yyyy-MM-dd; tapping the field hands it to
        // DatePickerUtils.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        tvCheckaccepttime.setText(df.format(new Date()));
    }

    @Override
    protected int initView() {
        return R.layout.activity_rectification;
    }

    /**
     * Returns true when validation fails. Only the first missing field is reported: the department
     * is checked before the situation, so with both empty only the department toast appears.
     */
    private boolean emptyVerify() {
        if (StringUtils.isEmpty(editCheckacceptpart.getText().toString())) {
            UIHelper.showToast("请输入整改验收部门");
            return true;
        } else if (StringUtils.isEmpty(editExplainsituation.getText().toString())) {
            UIHelper.showToast("请输入整改情况说明");
            return true;
        }
        return false;
    }

    /**
     * Copies the form into a ParamsBean and serializes it with Gson, whose JSON keys are the
     * ParamsBean field names, so renaming a field changes the request. Used both for the log line
     * in initData and on submit.
     */
    private String makeParam() {
        ParamsBean paramsBean = new ParamsBean();
        paramsBean.setCheckaccepter(editCheckaccepter.getText().toString());
        paramsBean.setCheckacceptpart(editCheckacceptpart.getText().toString());
        paramsBean.setCheckaccepttime(tvCheckaccepttime.getText().toString());
        paramsBean.setCheckaddr(editCheckaddr.getText().toString());
        paramsBean.setChecktime(editChecktime.getText().toString());
        // Creator and law org id are sent as -1 rather than taken from the form.
        paramsBean.setCreateuser(-1);
        paramsBean.setEntname(editEntname.getText().toString());
        paramsBean.setExplainsituation(editExplainsituation.getText().toString());
        // Licence number, task id and spent id come from the record, not from the editable fields,
        // so edits to the licence field are not sent.
        paramsBean.setLicno(initBean.getLicno());
        // Spinners map 是 to "0" and any other choice to "1"; for example, choosing 是 for case
        // transfer sends iscasetransfer "0". getSelectedItem() is dereferenced, so each spinner
        // must have a selected item.
        if (spinnerIscasetransfer.getSelectedItem().toString().equals("是")) {
            paramsBean.setIscasetransfer("0");
        } else {
            paramsBean.setIscasetransfer("1");
        }
        if (spinnerIsrectqual.getSelectedItem().toString().equals("是")) {
            paramsBean.setIsrectqual("0");
        } else {
            paramsBean.setIsrectqual("1");
        }
        paramsBean.setLaworgid(-1);
        paramsBean.setLaworgname(editLaworgname.getText().toString());
        paramsBean.setLawusername(editLawusername.getText().toString());
        paramsBean.setTaskname(editTaskname.getText().toString());
        paramsBean.setTaskid(initBean.getTaskid());
        paramsBean.setTaskcode(editTaskcode.getText().toString());
        paramsBean.setSpentid(initBean.getSpentid());
        Gson gson = new Gson();
        return gson.toJson(paramsBean);
    }

    private void postData(String param) {
        mDialog.show();
        OkHttpClient okHttpClient = new OkHttpClient();
        // FormBody.create is RequestBody's static factory, so the body is the JSON text itself
        // with a JSON media type, not form-encoded fields.
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), param);
        Request request = new Request.Builder()
                .url(Constant.BASESYS + "v1/ftchecktask/enterFtcheckResult.do")
                .post(body)
                .build();
        // enqueue runs these callbacks on an OkHttp worker thread, so each one moves to the main
        // thread through observeOn before touching toasts, the dialog or the activity.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Observable.just("请求失败")
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
                                mDialog.dismiss();
                            }
                        });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Captured as a final local so the inner consumer can read it after the thread
                // switch.
                final boolean success = response.isSuccessful();
                // The body is read here on the worker thread, because string() does I/O; only the
                // resulting text reaches the main thread.
                Observable.just(response.body().string())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                // Failure is either a non-2xx status or a body containing the
                                // literal text "terminalExistFlag":false. The test is textual, so
                                // a body with a space after that colon would not match and would
                                // count as success.
                                if (!success || s.contains("\"terminalExistFlag\":false")) {
                                    Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
                                    mDialog.dismiss();
                                    return;
                                }
                                Toast.makeText(mContext, "提交成功", Toast.LENGTH_SHORT).show();
                                mDialog.dismiss();
                                // Only a successful submission closes the screen; on failure the
                                // form stays open so it can be sent again.
                                finish();
                            }
                        });
            }
        });
    }

    @OnClick({R.id.include_back, R.id.btn_post, R.id.tv_checkaccepttime})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
            case R.id.btn_post:
                boolean flag = emptyVerify();
                // emptyVerify returning false means both required fields are filled, so only then
                // is anything posted.
                if (!flag) {
                    postData(makeParam());
                }
                break;
            case R.id.tv_checkaccepttime:
                DatePickerUtils.getDateString(tvCheckaccepttime, mContext);
                break;
            default:
                break;
        }
    }

    /**
     * Request body for the acceptance result; Gson writes each field under its own name, including
     * ints left at 0.
     */
    public static class ParamsBean {

        private int taskid;
        private int spentid;
        private String taskcode;
        private String taskname;
        private String checktime;
        private String entname;
        private String licno;
        private String checkaddr;
        private String lawusername;
        private int laworgid;
        private String laworgname;
        private String checkaccepttime;
        /**
         * "0" when the rectification spinner shows 是, otherwise "1"; iscasetransfer below follows
         * the same mapping.
         */
        private String isrectqual;
        private String iscasetransfer;
        private String explainsituation;
        private String checkacceptpart;
        private String checkaccepter;
        /**
         * Set to -1 by makeParam, as is laworgid.
         */
        private int createuser;

        public int getTaskid() {
            return taskid;
        }

        public void setTaskid(int taskid) {
            this.taskid = taskid;
        }

        public int getSpentid() {
            return spentid;
        }

        public void setSpentid(int spentid) {
            this.spentid = spentid;
        }

        public String getTaskcode() {
            return taskcode;
        }

        public void setTaskcode(String taskcode) {
            this.taskcode = taskcode;
        }

        public String getTaskname() {
            return taskname;
        }

        public void setTaskname(String taskname) {
            this.taskname = taskname;
        }

        public String getChecktime() {
            return checktime;
        }

        public void setChecktime(String checktime) {
            this.checktime = checktime;
        }

        public String getEntname() {
            return entname;
        }

        public void setEntname(String entname) {
            this.entname = entname;
        }

        public String getLicno() {
            return licno;
        }

        public void setLicno(String licno) {
            this.licno = licno;
        }

        public String getCheckaddr() {
            return checkaddr;
        }

        public void setCheckaddr(String checkaddr) {
            this.checkaddr = checkaddr;
        }

        public String getLawusername() {
            return lawusername;
        }

        public void setLawusername(String lawusername) {
            this.lawusername = lawusername;
        }

        public int getLaworgid() {
            return laworgid;
        }

        public void setLaworgid(int laworgid) {
            this.laworgid = laworgid;
        }

        public String getLaworgname() {
            return laworgname;
        }

        public void setLaworgname(String laworgname) {
            this.laworgname = laworgname;
        }

        public String getCheckaccepttime() {
            return checkaccepttime;
        }

        public void setCheckaccepttime(String checkaccepttime) {
            this.checkaccepttime = checkaccepttime;
        }

        public String getIsrectqual() {
            return isrectqual;
        }

        public void setIsrectqual(String isrectqual) {
            this.isrectqual = isrectqual;
        }

        public String getIscasetransfer() {
            return iscasetransfer;
        }

        public void setIscasetransfer(String iscasetransfer) {
            this.iscasetransfer = iscasetransfer;
        }

        public String getExplainsituation() {
            return explainsituation;
        }

        public void setExplainsituation(String explainsituation) {
            this.explainsituation = explainsituation;
        }

        public String getCheckacceptpart() {
            return checkacceptpart;
        }

        public void setCheckacceptpart(String checkacceptpart) {
            this.checkacceptpart = checkacceptpart;
        }

        public String getCheckaccepter() {
            return checkaccepter;
        }

        public void setCheckaccepter(String checkaccepter) {
            this.checkaccepter = checkaccepter;
        }

        public int getCreateuser() {
            return createuser;
        }

        public void setCreateuser(int createuser) {
            this.createuser = createuser;
        }
    }
}
