/*
 * Records an auditor's pass or fail decision on a registration change and submits it. The
 * launching Intent supplies userId, id, enttype and a serialized record under "fsuser". When
 * enttype is "7" the record is read as a FarmLotEntity, otherwise as a FsusertempBean. Two spinner
 * listeners keep result, auditstates and cause current. submit checks them, writes the auditor's
 * id, name, state and reason onto the record, and sends it through the matching IChangeApi call. A
 * response flag of 1 sets result code 200 and closes the screen.
 */
package com.jalvevo.enforcement.mvp.ui.activity2.change;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.bean.farmlot.FarmLotEntity;
import com.jalvevo.enforcement.mvp.model.ChangeDetailEntity;
import com.jalvevo.enforcement.mvp.ui.activity2.api.IChangeApi;
import com.jalvevo.enforcement.mvp.ui.activity2.api.RequestChange;
import com.jalvevo.enforcement.mvp.ui.activity2.api.RequestFarmLotChange;
import com.jalvevo.enforcement.mvp.ui.activity2.api.ResponseChange;
import com.jalvevo.enforcement.utils.StringUtils;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.RxHelper;
import com.gallerix.base.network.NetworkManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 企业变更注册审核
 */
@SuppressLint("NonConstantResourceId")
public class ChangeAudit_SubmitActivity extends BaseActivity {
    private static final String TAG = "ChangeAudit_SubmitActivity";
    @Override
    protected int initView() {
        return R.layout.activity_change_audit_submit;
    }
    @BindView(R.id.include_back)
    ImageView mIncludeBack;
    @BindView(R.id.include_title)
    TextView mIncludeTitle;
    @BindView(R.id.audit_result_spinner)
    Spinner mAuditResultSpinner;
    @BindView(R.id.audit_cause_spinner)
    Spinner mAuditCauseSpinner;
    @BindView(R.id.remarks_et)
    EditText mRemarksEt;
    @BindView(R.id.submit_bt)
    TextView mSubmitBt;
    @BindView(R.id.audit_cause_pass)
    TextView audit_cause_pass;
    /**
     * The listeners index these arrays by spinner position. Their order and length must therefore
     * match the spinners' items.
     */
    String[] resultSpinner_list = {"通过","不通过"};
    /**
     * Position 0 is empty. Choosing it leaves cause as "", which submit rejects.
     */
    String[] causeSpinner_list = {"","注册信息不完整","信息填写错位","证照过期","证照不清晰","其他"};
    private String result;              // 审核结果
    /**
     * Starts as the pass reason so that it lines up with the default auditstates of "2".
     */
    private String cause = "注册信息完整有效";               // 审核原因
    /**
     * Holds the state code that is sent: "2" for pass and "3" for fail.
     */
    private String auditstates = "2";   // 审核结果 2通过 3不通过
    /**
     * Only one of awfsuser or fsuser is filled, depending on enttype.
     */
    private FarmLotEntity awfsuser;
    private String enttype;             // 企业类型
    private ChangeDetailEntity.FsusertempBean fsuser;
    private String userId;              // 当前用户的id
    private String userName;            // 当前用户的姓名
    private String id;

    private void initTitle() {
        mIncludeTitle.setText("企业变更注册审核");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initTitle();
        initViewData();      // 初始化页面数据
    }
    /**
     * 初始化数据
     */
    private void initViewData() {
        Intent intent = getIntent();
        // 当前登录用户信息
        userId = intent.getStringExtra("userId");
        id = intent.getStringExtra("id");

        enttype = intent.getStringExtra("enttype");
        // Comparing from the literal means a missing enttype falls to the else branch instead of
        // throwing.
        if ("7".equals(enttype)) {
            awfsuser = (FarmLotEntity) intent.getSerializableExtra("fsuser");
        } else {
            fsuser = (ChangeDetailEntity.FsusertempBean) intent.getSerializableExtra("fsuser");
        }
        // 当前用户信息
        SharedPreferences pref = getSharedPreferences("userinfo", MODE_PRIVATE);
        // Reads the auditor's real name from the "userinfo" preferences. If the key is absent, it
        // is "".
        userName = pref.getString("userrealname", "");

        // 选择审核结果
        mAuditResultSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Maps the spinner position to its label. The label then decides the state code
                // and which cause control is shown.
                result = resultSpinner_list[i];
                if (result.equals("通过")) {
                    auditstates = "2";
                    audit_cause_pass.setVisibility(View.VISIBLE);
                    mAuditCauseSpinner.setVisibility(View.GONE);
                    // On pass, cause is replaced by the pass label's text. On fail, cause is taken
                    // from the cause spinner's current selection.
                    cause = audit_cause_pass.getText().toString();
                } else if (result.equals("不通过")) {
                    auditstates = "3";
                    audit_cause_pass.setVisibility(View.GONE);
                    mAuditCauseSpinner.setVisibility(View.VISIBLE);
                    // Switching to fail takes the cause spinner's current position.
                    // INVALID_POSITION (-1) gives "", and so does position 0, so submit blocks
                    // until a real cause is chosen.
                    int causePosition = mAuditCauseSpinner.getSelectedItemPosition();
                    cause = causePosition >= 0 ? causeSpinner_list[causePosition] : "";
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // 选择审核原因
        mAuditCauseSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Overwrites cause directly with the selected reason.
                cause = causeSpinner_list[i];
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    @OnClick({R.id.submit_bt, R.id.include_back})
    public void onClick(View view) {
        // Dispatches by view id. The binding class attaches this handler to the submit and back
        // views.
        int i = view.getId();
        if (i == R.id.submit_bt) {
            submit();
        } else if (i == R.id.include_back) {
            finish();
        }
    }

    /**
     * 提交审核结果
     */
    private void submit() {
        // Remarks are joined after the cause with a single space. For example, cause "证照过期" with
        // remarks "" becomes "证照过期 ".
        String remarks = mRemarksEt.getText().toString().trim();
        if(TextUtils.isEmpty(auditstates)){
            Toast.makeText(this, "请选择审核结果", Toast.LENGTH_SHORT).show();
            return;
        }
        // Catches the empty cause entry and an unselected cause spinner before any request is
        // built.
        if(TextUtils.isEmpty(cause)){
            Toast.makeText(this, "请选择审核原因", Toast.LENGTH_SHORT).show();
            return;
        }
        if ("7".equals(enttype)) {
            // Without the record from the Intent there is nothing to send, so the request is
            // skipped.
            if (awfsuser == null) {
                Toast.makeText(this, "审核失败，获取当前用户信息失败，请退出重新登录", Toast.LENGTH_SHORT).show();
                return;
            }
            // Fills the audit fields on the object read from the Intent, then wraps it as the
            // request's list object.
            awfsuser.audituserid = userId;
            awfsuser.auditusername = userName;
            awfsuser.auditstate = auditstates;
            awfsuser.auditreason = cause + " " + remarks;
            RequestFarmLotChange requestFarmLotChange = new RequestFarmLotChange();
            requestFarmLotChange.setListobject(awfsuser);
            // Sends the farm-lot record to the farm-lot audit endpoint. hideProgress runs only in
            // onComplete.
            NetworkManager.getAPI2(IChangeApi.class).registerChangeAuditFarmLot(requestFarmLotChange).compose(RxHelper.<ResponseChange>observableIO2Main(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseChange>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {

                }
                @Override
                public void onNext(@NonNull ResponseChange responseChange) {
                    Toast.makeText(ChangeAudit_SubmitActivity.this, responseChange.getMsg(), Toast.LENGTH_SHORT).show();
                    // Any flag other than 1 shows the server message and keeps the screen open for
                    // another attempt.
                    if (responseChange.getFlag() == 1) {     // 成功
                        // Result code 200 is the value BusinessChangeActivity checks before
                        // posting its search again.
                        setResult(200);
                        finish();
                    }
                }
                @Override
                public void onError(@NonNull Throwable e) {
                    // A failed call shows the exception message and leaves the screen open.
                    Toast.makeText(ChangeAudit_SubmitActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                @Override
                public void onComplete() {
                    hideProgress();
                }
            });
        } else {    // 其它的
            // Same guard as the farm-lot branch, applied to the other record type.
            if (fsuser == null) {
                Toast.makeText(this, "审核失败，获取当前用户信息失败，请退出重新登录", Toast.LENGTH_SHORT).show();
                return;
            }
            fsuser.audituserid = userId;
            fsuser.auditusername = userName;
            fsuser.setAuditstate(auditstates);
            fsuser.setAuditreason(cause + " " + remarks);
            // The three licence date fields pass through StringUtils.cutTime before sending. The
            // farm-lot branch has no such step.
            fsuser.setBuslicexpiry(StringUtils.cutTime(fsuser.getBuslicexpiry()));
            fsuser.setLiclicexpiry(StringUtils.cutTime(fsuser.getLiclicexpiry()));
            fsuser.setLiclicesign(StringUtils.cutTime(fsuser.getLiclicesign()));
            RequestChange requestChange = new RequestChange();
            requestChange.setListobject(fsuser);
            // Sends the non-farm-lot record to the general change-audit endpoint, with the same
            // response handling as above.
            NetworkManager.getAPI2(IChangeApi.class).registerChangeAudit(requestChange).compose(RxHelper.<ResponseChange>observableIO2Main(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseChange>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {

                }
                @Override
                public void onNext(@NonNull ResponseChange responseChange) {
                    Toast.makeText(ChangeAudit_SubmitActivity.this, responseChange.getMsg(), Toast.LENGTH_SHORT).show();
                    if (responseChange.getFlag() == 1) {     // 成功
                        setResult(200);
                        finish();
                    }
                }
                @Override
                public void onError(@NonNull Throwable e) {
                    Toast.makeText(ChangeAudit_SubmitActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                @Override
                public void onComplete() {
                    hideProgress();
                }
            });
        }
    }
}
