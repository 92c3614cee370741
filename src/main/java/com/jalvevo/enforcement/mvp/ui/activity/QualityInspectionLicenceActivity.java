/*
 * Screen where an inspector reviews one enterprise licence taken from a quality-inspection list
 * and then either passes or locks it. initData reads the list item from the launching intent and
 * the signed-in user's names from the "userinfo" preferences. initUI then fills in the licence
 * number, registrant and current time, and links the opinion spinner to the text box. Each action
 * button sends the item id, a status code, the opinion text, the current time and the real name
 * through the presenter. The presenter answers through refreshUI with a result message, which is
 * toasted and broadcast as a refresh event.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.di.component.DaggerQualityInspectionLicenceComponent;
import com.jalvevo.enforcement.di.module.QualityInspectionLicenceModule;
import com.jalvevo.enforcement.mvc.MessageDoubleEvent;
import com.jalvevo.enforcement.mvp.contract.QualityInspectionLicenceContract;
import com.jalvevo.enforcement.mvp.model.bean.QueryListBean;
import com.jalvevo.enforcement.mvp.presenter.QualityInspectionLicencePresenter;
import com.jalvevo.enforcement.utils.DateUtils;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.gallerix.base.utils.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 质检报告企业证照审批界面
 */
public class QualityInspectionLicenceActivity extends BaseActivity<QualityInspectionLicencePresenter> implements QualityInspectionLicenceContract.View {

    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    ImageView includeRight;
    @BindView(R.id.expired_evidence_zzbh_tv)
    TextView expiredEvidenceZzbhTv;
    @BindView(R.id.expired_evidence_djr_tv)
    TextView expiredEvidenceDjrTv;
    @BindView(R.id.expired_evidence_djsj_tv)
    TextView expiredEvidenceDjsjTv;
    @BindView(R.id.quality_inspection_shyj_spiner)
    Spinner qualityInspectionShyjSpiner;
    @BindView(R.id.expired_evidence_shyj_edit)
    EditText expiredEvidenceShyjEdit;
    @BindView(R.id.button1_btn)
    Button button1Btn;
    @BindView(R.id.button2_btn)
    Button button2Btn;
    /**
     * List item passed in as the "bean" extra. initUI and onClick both read its licence number and
     * id, so a launch without that extra fails on first use.
     */
    QueryListBean.ListObjectBean initBean;
    private String orgcode;
    private String userid;
    private SharedPreferences userinfoPreferences;
    private String username;
    private String userrealname;
    /**
     * Text written into the opinion box for each spinner position: choosing spinner item n copies
     * entry n of this array.
     */
    String[] spinnerString = {"","资质齐全","",""};

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the module's view and injects the presenter
        // into mPresenter, which onClick relies on.
        DaggerQualityInspectionLicenceComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .qualityInspectionLicenceModule(new QualityInspectionLicenceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_quality_inspection_licence; //这个是当前界面的布局文件
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.initStatusBar(this);
        includeTitle.setText("企业证照审核");
        initBean = (QueryListBean.ListObjectBean) getIntent().getSerializableExtra("bean");
        userinfoPreferences = getSharedPreferences("userinfo", MODE_PRIVATE);
        // The stored names are decoded before use, and a missing entry is read as an empty string
        // before decoding. username is only displayed, while userrealname is sent with every
        // decision.
        username = Encoder.decode("ENCODER_KEY_PLACEHOLDER", userinfoPreferences.getString("username", ""));
        userrealname = Encoder.decode("ENCODER_KEY_PLACEHOLDER", userinfoPreferences.getString("userrealname", ""));
        initUI();
    }


    @RequiresApi(api = Build.VERSION_CODES.N)
    private void initUI() {
        button1Btn.setText("通过");
        button2Btn.setText("锁定");
        expiredEvidenceDjrTv.setText(StringUtils.valueOf(username));
        expiredEvidenceZzbhTv.setText(StringUtils.valueOf(initBean.getLicno()));
        // The registration time shown here is the time the screen opened, trimmed by
        // DateUtils.cutTime. The time actually posted is taken again when a button is clicked.
        expiredEvidenceDjsjTv.setText(DateUtils.cutTime(StringUtils.valueOf(DateUtils.getAllCurrentDate())));
        qualityInspectionShyjSpiner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Overwrites anything the user has already typed, so the preset must be chosen
                // before editing the opinion by hand.
                expiredEvidenceShyjEdit.setText(spinnerString[position]);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the click handler to this activity once the base
        // onCreate has returned.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.include_back, R.id.button1_btn, R.id.button2_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
            case R.id.button1_btn:
                // Pass sends status "2". The id becomes a string by concatenation, and the opinion
                // is sent as typed, even when empty.
                mPresenter.postData(initBean.getId()+"","2",expiredEvidenceShyjEdit.getText().toString(), DateUtils.getAllCurrentDate(),userrealname);
                break;
            case R.id.button2_btn:
                // Lock sends status "3" and is otherwise the same request as pass.
                mPresenter.postData(initBean.getId()+"","3",expiredEvidenceShyjEdit.getText().toString(), DateUtils.getAllCurrentDate(),userrealname);
                break;
        }
    }

    @Override
    public void refreshUI(String result) {
        // Shows the presenter's result text, then posts an event tagged "质检报告refresh" on the
        // default EventBus so that screens listening for that tag can reload. This screen itself
        // stays open.
        Toast.makeText(this,result,Toast.LENGTH_SHORT).show();
        EventBus.getDefault().post(new MessageDoubleEvent("质检报告refresh", null));
    }
}
