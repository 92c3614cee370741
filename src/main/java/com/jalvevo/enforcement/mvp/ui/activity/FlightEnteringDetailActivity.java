/*
 * Shows one flight inspection report as a read-only form. onCreate binds the views, reads the
 * report id from the launching Intent and calls requestData, which sends the id to the
 * report-detail endpoint. Its success callback passes the returned record to initUI, which fills
 * each field, maps the severity and correction codes to spinner positions, disables every input
 * and hides the submit button. postData is a separate path: it posts a JSON body to the
 * report-entry endpoint on OkHttp's background thread, then uses RxJava to return to the main
 * thread to show a toast, dismiss the loading dialog and close the screen.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.bean.FlightEnteringDetailBean;
import com.jalvevo.enforcement.mvp.model.bean.FlightRecordListBean;
import com.jalvevo.enforcement.utils.Constant;
import com.jalvevo.enforcement.utils.DatePickerUtils;
import com.jalvevo.enforcement.utils.DateUtils;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class FlightEnteringDetailActivity extends AppCompatActivity {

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
    @BindView(R.id.edit_l5)
    EditText editL5;
    @BindView(R.id.spinner_severity)
    Spinner spinnerSeverity;
    @BindView(R.id.spinner_iscorrect)
    Spinner spinnerIscorrect;
    @BindView(R.id.tv_correcttime)
    TextView tvCorrecttime;
    @BindView(R.id.edit_cooperation)
    EditText editCooperation;
    @BindView(R.id.edit_taskname)
    EditText editTaskname;
    @BindView(R.id.edit_entname)
    EditText editEntname;
    @BindView(R.id.edit_checkaddr)
    EditText editCheckaddr;
    @BindView(R.id.edit_laworgname)
    EditText editLaworgname;
    @BindView(R.id.edit_rectrequirement)
    EditText editRectrequirement;
    @BindView(R.id.edit_correctrequirement)
    EditText editCorrectrequirement;
    @BindView(R.id.edit_checkacceptpart)
    EditText editCheckacceptpart;
    @BindView(R.id.edit_checkcharge)
    EditText editCheckcharge;
    @BindView(R.id.edit_remark)
    EditText editRemark;

    /**
     * Indeterminate progress dialog, built once in onCreate. postData shows it, and both of its
     * network callbacks dismiss it.
     */
    private MaterialDialog mDialog;
    /**
     * Holds the activity as a Context so the anonymous callbacks can show toasts without
     * qualifying this.
     */
    private Context mContext = this;
    private FlightRecordListBean.ListObjectBean initBean;
    /**
     * Report id taken from the Intent's "id" extra. It is null if the caller omitted that extra.
     */
    private String id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because binding looks up each
        // required view in it and throws if one is missing.
        setContentView(R.layout.activity_flightentering);
        ButterKnife.bind(this);
        // progress(true, 0) makes this an indeterminate spinner with no numeric progress.
        mDialog = new MaterialDialog.Builder(this).content(R.string.loading).progress(true, 0).build();
        id = getIntent().getStringExtra("id");
        includeTitle.setText("飞行报告详情");
        // Runs last, so the title and every bound view already exist when the response arrives.
        requestData();
    }

    private void requestData() {
        Map<String, String> paramsData = new HashMap<>();
        paramsData.put("id", id);
        // The main Looper is handed to the task. Both callbacks below touch views or show toasts,
        // which Android allows only on the main thread.
        OKHttp3Task okHttp3Task = OKHttp3Task.newInstance(paramsData, Looper.getMainLooper());
        okHttp3Task.test().responseBean(Constant.BASESYS + "v1/ftchecktask/queryCheckReportDetail.do", new IBeanCallBack<FlightEnteringDetailBean>() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void success(String response, FlightEnteringDetailBean bean) {
                // A null bean returns silently: the form stays empty and no toast appears, unlike
                // the fail path.
                if (bean == null) {
                    return;
                }
                initUI(bean.getListObject());
            }

            @Override
            public void fail(String response) {
                Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Copies the record into the form, passing each text value through StringUtils.valueOf before
     * display. It then locks every control, because this screen only views a report.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void initUI(FlightEnteringDetailBean.ListObjectBean initBean) {

        editLicno.setText(StringUtils.valueOf(initBean.getLicno()));
        editTaskcode.setText(StringUtils.valueOf(initBean.getTaskcode()));
        editTaskname.setText(StringUtils.valueOf(initBean.getTaskname()));
        editEntname.setText(StringUtils.valueOf(initBean.getEntname()));
        // The check time also passes through DateUtils.cutTime before it is shown.
        editChecktime.setText(DateUtils.cutTime(StringUtils.valueOf(initBean.getChecktime())));
        editLawusername.setText(StringUtils.valueOf(initBean.getLawusername()));
        editLaworgname.setText(StringUtils.valueOf(initBean.getLaworgname()));
        editCheckaddr.setText(StringUtils.valueOf(initBean.getCheckaddr()));
        editCheckcharge.setText(StringUtils.valueOf(initBean.getCheckcharge()));
        editRemark.setText(StringUtils.valueOf(initBean.getRemark()));
        editCorrectrequirement.setText(StringUtils.valueOf(initBean.getCorrectrequirement()));
        editCooperation.setText(StringUtils.valueOf(initBean.getCooperation()));
        editCheckacceptpart.setText(StringUtils.valueOf(initBean.getCheckacceptpart()));

        editRectrequirement.setText(StringUtils.valueOf(initBean.getRectrequirement()));
        editL5.setText(StringUtils.valueOf(initBean.getCheckresultStr()));
        // severity codes "1".."3" map to spinner positions 0..2
        switch (StringUtils.valueOf(initBean.getSeverity())) {
            case "1":
                spinnerSeverity.setSelection(0);
                break;
            case "2":
                spinnerSeverity.setSelection(1);
                break;
            case "3":
                spinnerSeverity.setSelection(2);
                break;
            default:
                break;
        }
        // "0" selects position 0 and "1" selects position 1. Any other value leaves the spinner
        // unchanged.
        switch (StringUtils.valueOf(initBean.getIscorrect())) {
            case "0":
                spinnerIscorrect.setSelection(0);
                break;
            case "1":
                spinnerIscorrect.setSelection(1);
                break;
            default:
                break;
        }
        // Unlike the fields above, the correction time is set directly, without
        // StringUtils.valueOf.
        tvCorrecttime.setText(initBean.getCorrecttime());


        // Lock the loaded values. tvCorrecttime is disabled too, so tapping it does not open
        // the date picker.
        editLicno.setEnabled(false);
        editTaskcode.setEnabled(false);
        editTaskname.setEnabled(false);
        editEntname.setEnabled(false);
        editChecktime.setEnabled(false);
        editLawusername.setEnabled(false);


        editLaworgname.setEnabled(false);
        editCheckaddr.setEnabled(false);
        editCheckcharge.setEnabled(false);
        editRemark.setEnabled(false);
        editCorrectrequirement.setEnabled(false);
        editCooperation.setEnabled(false);
        editCheckacceptpart.setEnabled(false);
        editRectrequirement.setEnabled(false);
        editL5.setEnabled(false);
        // Disabling the spinners keeps the mapped selections from being changed by the user.
        spinnerSeverity.setEnabled(false);
        spinnerIscorrect.setEnabled(false);
        tvCorrecttime.setEnabled(false);





        // GONE removes the button from the layout entirely, so it takes no space and cannot be
        // tapped.
        btnPost.setVisibility(View.GONE);
    }

    private void getParamById() {
        HashMap<String, String> params = new HashMap<>();
        params.put("", "");
    }

    /**
     * Sends json as an application/json POST body to the report-entry endpoint. The dialog is
     * shown first and is dismissed in both callbacks, so it never stays up after the request ends.
     */
    private void postData( String json) {
        mDialog.show();
        OkHttpClient mOkHttpClient = new OkHttpClient();

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");

        RequestBody body = RequestBody.create(JSON, json);

        Request request = new Request.Builder()
                .url(Constant.BASESYS + "v1/ftchecktask/enterFtcheckReport.do")
                .post(body)
                .build();
        Call call = mOkHttpClient.newCall(request);
        // enqueue runs the call and both callbacks on an OkHttp worker thread, so each callback
        // switches to the main thread before touching the UI.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                // The emitted string is ignored. The Observable exists only to hop onto the main
                // thread via observeOn.
                Observable.just("请求失败")
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String result) throws Exception {
                                Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
                                mDialog.dismiss();
                            }
                        });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body is read here, on the worker thread, because string() does blocking I/O.
                // Only the toast, the dismiss and finish run on the main thread.
                Observable.just(response.body().string())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String result) throws Exception {
                                Toast.makeText(mContext, "提交成功", Toast.LENGTH_SHORT).show();
                                mDialog.dismiss();
                                // Closes the screen once the submission completes, returning the
                                // user to the previous activity.
                                finish();

                            }
                        });

            }
        });
    }

    /**
     * The binding class registers debounced listeners on these three ids, and they all land in
     * this method.
     */
    @OnClick({R.id.include_back, R.id.btn_post, R.id.tv_correcttime})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
            case R.id.btn_post:
                break;
            case R.id.tv_correcttime:
                // Reachable only before initUI disables the view, that is, while the detail
                // request is pending or after it failed.
                DatePickerUtils.getDateString(tvCorrecttime, mContext);
                break;
        }
    }
}
