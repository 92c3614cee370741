/*
 * Shows one rectification acceptance record as a read-only form. initView supplies the layout;
 * initData sets the title, builds a loading dialog, reads the record id from the launching intent,
 * locks every input and hides the submit button, then requests the record. On success, initUI
 * copies the response's list object field by field into the form, and on failure only a toast
 * appears and the form stays blank. ParamsBean is a nested mutable holder with the same field
 * names as the form, plus numeric ids.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.RequiresApi;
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
import com.jalvevo.enforcement.mvc.bean.RectificationDetailBean;
import com.jalvevo.enforcement.utils.Constant;
import com.jalvevo.enforcement.utils.DateUtils;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.gallerix.base.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 整改验收详情
 */
public class RectificationDetailActivity extends BaseActivity {

    /**
     * Holds the activity itself, so the anonymous network callbacks can show toasts without
     * qualifying this.
     */
    private Context mContext = this;
    /**
     * The view binding assigns these fields; they are null before it runs and again after unbind.
     * Every id here must exist in the layout returned by initView, or binding throws.
     */
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    ImageView includeRight;
    @BindView(R.id.btn_post)
    Button btnPost;
    @BindView(R.id.ll_btn_list)
    LinearLayout llBtnList;
    @BindView(R.id.edit_taskcode)
    EditText editTaskcode;
    @BindView(R.id.edit_checktime)
    EditText editChecktime;
    @BindView(R.id.edit_licno)
    EditText editLicno;
    @BindView(R.id.edit_lawusername)
    EditText editLawusername;
    @BindView(R.id.tv_checkaccepttime)
    TextView tvCheckaccepttime;
    @BindView(R.id.spinner_iscasetransfer)
    Spinner spinnerIscasetransfer;
    @BindView(R.id.edit_checkacceptpart)
    EditText editCheckacceptpart;
    @BindView(R.id.edit_taskname)
    EditText editTaskname;
    @BindView(R.id.edit_entname)
    EditText editEntname;
    @BindView(R.id.edit_checkaddr)
    EditText editCheckaddr;
    @BindView(R.id.edit_laworgname)
    EditText editLaworgname;
    @BindView(R.id.spinner_isrectqual)
    Spinner spinnerIsrectqual;
    @BindView(R.id.edit_explainsituation)
    EditText editExplainsituation;
    @BindView(R.id.edit_checkaccepter)
    EditText editCheckaccepter;

    /**
     * Indeterminate progress dialog that shows the loading string. It is built in initData.
     */
    private MaterialDialog mDialog;//dialog

    /**
     * Record id taken from the intent extra "id". It is null if the launcher did not supply it,
     * and it is put into the request map as is.
     */
    private String id;

    @Override
    protected int initView() {
        // Layout resource for this screen. Its view ids must match the @BindView fields above.
        return R.layout.activity_rectification;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        includeTitle.setText("整改验收详情");
        // progress(true, 0) makes the dialog an indeterminate spinner. It is only built here, not
        // shown.
        mDialog = new MaterialDialog.Builder(this)
                .content(R.string.loading)
                .progress(true, 0)
                .build();
        id = getIntent().getStringExtra("id");
        // Inputs are locked before the request starts, so nothing can be edited while loading, and
        // the form stays read-only after initUI fills it.
        initButtonVisiable();
        requestData();
    }

    /**
     * 详情页只读:禁用所有输入控件并隐藏提交按钮
     */
    private void initButtonVisiable() {

        editCheckaccepter.setEnabled(false);
        editTaskcode.setEnabled(false);
        editChecktime.setEnabled(false);
        editLicno.setEnabled(false);
        editLawusername.setEnabled(false);
        tvCheckaccepttime.setEnabled(false);
        spinnerIscasetransfer.setEnabled(false);
        editCheckacceptpart.setEnabled(false);
        editTaskname.setEnabled(false);
        editEntname.setEnabled(false);
        editCheckaddr.setEnabled(false);
        editLaworgname.setEnabled(false);
        spinnerIsrectqual.setEnabled(false);
        editExplainsituation.setEnabled(false);
        // Disabling a view that is already disabled has no further effect.
        editCheckaccepter.setEnabled(false);

        // GONE also removes the button's space from the layout, unlike INVISIBLE.
        btnPost.setVisibility(View.GONE);
    }

    private void requestData() {
        // The only request parameter is the record id, under the key "id".
        HashMap map = new HashMap<>();
        map.put("id", id);

        // The main looper is passed to the task along with the parameters. The callback below
        // touches views, which Android allows only on the main thread.
        OKHttp3Task.newInstance(map, Looper.getMainLooper())
                .test()
                .responseBean(Constant.BASESYS + "v1/ftchecktask/queryCheckResultDetail.do",
                        new IBeanCallBack<RectificationDetailBean>() {
                            @RequiresApi(api = Build.VERSION_CODES.N)
                            @Override
                            public void success(String code, RectificationDetailBean bean) {
                                // A null bean leaves the form blank.
                                if (bean == null) return;
                                // initUI expects a non-null list object, because it calls getters
                                // on it straight away.
                                initUI(bean.getListObject());
                            }

                            @Override
                            public void fail(String errMsg) {
                                // A fixed message is shown and errMsg is not displayed; the form
                                // keeps whatever it held before, which is empty on first load.
                                Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
                            }
                        });
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void initUI(RectificationDetailBean.ListObjectBean object) {

        // Each value goes through StringUtils.valueOf before it reaches a text field, so the
        // EditTexts always receive the string form of the bean's value.
        editTaskcode.setText(StringUtils.valueOf(object.getTaskcode()));
        editTaskname.setText(StringUtils.valueOf(object.getTaskname()));
        editLawusername.setText(StringUtils.valueOf(object.getLawusername()));
        editLaworgname.setText(StringUtils.valueOf(object.getLaworgname()));
        editEntname.setText(StringUtils.valueOf(object.getEntname()));
        // Both time fields are converted to a string first and then passed through
        // DateUtils.cutTime before display.
        editChecktime.setText(DateUtils.cutTime(StringUtils.valueOf(object.getChecktime())));
        editCheckaddr.setText(StringUtils.valueOf(object.getCheckaddr()));
        editCheckacceptpart.setText(StringUtils.valueOf(object.getCheckacceptpart()));
        editLicno.setText(StringUtils.valueOf(object.getLicno()));
        tvCheckaccepttime.setText(DateUtils.cutTime(StringUtils.valueOf(object.getCheckaccepttime())));

        // The spinner position comes from the string code: "0" selects the first entry and "1" the
        // second. Any other code matches no case and leaves the spinner where it already was,
        // which is its initial position on a fresh screen.
        switch (StringUtils.valueOf(object.getIsrectqual())) {
            case "0":
                spinnerIsrectqual.setSelection(0);
                break;
            case "1":
                spinnerIsrectqual.setSelection(1);
                break;
        }

        // The case-transfer spinner uses the same mapping: "0" is position 0, "1" is position 1,
        // and other codes change nothing.
        switch (StringUtils.valueOf(object.getIscasetransfer())) {
            case "0":
                spinnerIscasetransfer.setSelection(0);
                break;
            case "1":
                spinnerIscasetransfer.setSelection(1);
                break;
        }
        editCheckaccepter.setText(StringUtils.valueOf(object.getCheckaccepter()));
        editExplainsituation.setText(StringUtils.valueOf(object.getExplainsituation()));
    }

    /**
     * All three ids are registered with this handler, but only the back icon has a case. On this
     * screen the submit button is hidden and the accept-time text is disabled, so back is the only
     * click that acts.
     */
    @OnClick({R.id.include_back, R.id.btn_post, R.id.tv_checkaccepttime})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_back:
                // Closes this detail screen, which returns to the previous activity on the back
                // stack.
                finish();
                break;
        }
    }

    private void postData(String jsonBean) {

        mDialog.show();
        OkHttpClient mHttpClient = new OkHttpClient();
        MediaType json = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(json, jsonBean);
        Request request = new Request.Builder()
                .url(Constant.BASESYS + "v1/ftchecktask/enterFtcheckResult.do")
                .post(body)
                .build();

        mHttpClient.newCall(request).enqueue(
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Observable.just("请求失败").observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
                                mDialog.dismiss();
                            }
                        });

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        Observable.just(response.body().string()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                Toast.makeText(mContext, "提交成功", Toast.LENGTH_SHORT).show();
                                mDialog.dismiss();
                                finish();
                            }
                        });
                    }
                }
        );
    }


    /**
     * Mutable data holder with one getter and setter pair per field and no other logic. Until they
     * are set, int fields read 0 and String fields read null.
     */
    public static class ParamsBean {

        /**
         * Numeric ids: task, spent, law organisation and creating user are ints, while every
         * displayed value is a String.
         */
        private int taskid;
        private int spentid;
        private String licno;
        private String taskcode;
        private String taskname;
        private String entname;
        private String checkaddr;
        private String lawusername;
        private int laworgid;
        private String laworgname;
        private String checktime;
        private String checkaccepttime;
        /**
         * The two flags are kept as strings, like the codes that initUI switches on, not as
         * booleans.
         */
        private String isrectqual;
        private String iscasetransfer;
        private String explainsituation;
        private String checkacceptpart;
        private String checkaccepter;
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
