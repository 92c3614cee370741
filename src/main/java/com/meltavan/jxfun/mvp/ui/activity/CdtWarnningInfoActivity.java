/*
 * Shows the details of one certificate-warning record, which arrives in the launching Intent as a
 * serializable extra under the key "Bean". initData casts that extra to
 * CdtWarnningListBean.CdtWarnningBean and looks up every view by id. It then sets the fixed title
 * and the back-arrow handler, and copies each non-empty text field of the bean into its TextView.
 * The back arrow and the hardware back key both close the screen through exit.
 */
package com.meltavan.jxfun.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.meltavan.jxfun.R;
import com.meltavan.jxfun.mvp.model.beans.CdtWarnningListBean;
import com.gallerix.base.BaseActivity;

public class CdtWarnningInfoActivity extends BaseActivity {

    /**
     * These fields carry binding annotations but are also reassigned with findViewById in
     * initData, so they hold the layout's views either way.
     */
    @BindView(R.id.include_back)
    ImageView includeBack;

    @BindView(R.id.include_title)
    TextView includeTitle;

    @BindView(R.id.tvEntName)
    TextView tvEntName;

    @BindView(R.id.tvRegNo)
    TextView tvRegNo;

    @BindView(R.id.tvAddress)
    TextView tvAddress;

    @BindView(R.id.tvBusinessLicense)
    TextView tvBusinessLicense;

    @BindView(R.id.tvPermit)
    TextView tvPermit;

    @BindView(R.id.tvEntLevel)
    TextView tvEntLevel;

    @BindView(R.id.tvEmail)
    TextView tvEmail;

    @BindView(R.id.tvLinkman)
    TextView tvLinkman;

    @BindView(R.id.tvContact)
    TextView tvContact;

    @BindView(R.id.tvPhone)
    TextView tvPhone;

    @BindView(R.id.tvScore)
    TextView tvScore;

    private String type;
    private CdtWarnningListBean.CdtWarnningBean dataBean;

    @Override
    protected int initView() {
        return R.layout.activity_cdt_warnning_info;
    }

    @Override
    protected void initData(Bundle bundle) {
        // A missing extra yields null, which skips the whole fill-in block below, so every view
        // keeps its layout text.
        dataBean = (CdtWarnningListBean.CdtWarnningBean) getIntent().getSerializableExtra("Bean");
        // These lookups must come before initTitle and the click listener below, because both
        // dereference these fields.
        includeBack = findViewById(R.id.include_back);
        includeTitle = findViewById(R.id.include_title);
        tvEntName = findViewById(R.id.tvEntName);
        tvRegNo = findViewById(R.id.tvRegNo);
        tvAddress = findViewById(R.id.tvAddress);
        tvBusinessLicense = findViewById(R.id.tvBusinessLicense);
        tvPermit = findViewById(R.id.tvPermit);
        tvEntLevel = findViewById(R.id.tvEntLevel);
        tvEmail = findViewById(R.id.tvEmail);
        tvLinkman = findViewById(R.id.tvLinkman);
        tvContact = findViewById(R.id.tvContact);
        tvPhone = findViewById(R.id.tvPhone);
        tvScore = findViewById(R.id.tvScore);
        initTitle();

        includeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exit();
            }
        });

        if (dataBean != null) {
            // Null or empty strings are skipped rather than written, so the layout's own text
            // stays in place for missing values.
            if (!TextUtils.isEmpty(dataBean.getEntname())) {
                tvEntName.setText(dataBean.getEntname());
            }

            if (!TextUtils.isEmpty(dataBean.getRegno())) {
                tvRegNo.setText(dataBean.getRegno());
            }

            if (!TextUtils.isEmpty(dataBean.getAddr())) {
                tvAddress.setText(dataBean.getAddr());
            }

            if (!TextUtils.isEmpty(dataBean.getBusexpirewarn())) {
                tvBusinessLicense.setText(dataBean.getBusexpirewarn());
            }

            if (!TextUtils.isEmpty(dataBean.getLicexpirewarn())) {
                tvPermit.setText(dataBean.getLicexpirewarn());
            }

            if (!TextUtils.isEmpty(dataBean.getCredlevel())) {
                tvEntLevel.setText(dataBean.getCredlevel());
            }

            if (!TextUtils.isEmpty(dataBean.getEmail())) {
                tvEmail.setText(dataBean.getEmail());
            }

            if (!TextUtils.isEmpty(dataBean.getLinkman())) {
                tvLinkman.setText(dataBean.getLinkman());
            }

            if (!TextUtils.isEmpty(dataBean.getLinktel())) {
                tvContact.setText(dataBean.getLinktel());
            }

            if (!TextUtils.isEmpty(dataBean.getPhone())) {
                tvPhone.setText(dataBean.getPhone());
            }

            // The score is written unconditionally as a string; for example, a score of 85 is
            // shown as "85".
            tvScore.setText(String.valueOf(dataBean.getScore()));
        }
    }

    private void initTitle() {
        includeTitle.setText("证照信息预警详情");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key the activity finishes and super.onKeyDown is not called; every other
        // key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        finish();
    }
}
