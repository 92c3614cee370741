/*
 * Account and security screen. On start it restyles its toolbar, and a tap on the real-name row
 * opens RealNameActivity. Back starts MainActivity with the extra login_to_me set to me_fragment
 * and closes this screen.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.gallerix.base.BaseActivity;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class AccountSecurityActivity extends BaseActivity {
    private Context mContext;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.ll_amend_login_pwd)
    AutoLinearLayout llAmendLoginPwd;
    @BindView(R.id.ll_real_name)
    AutoLinearLayout llRealName;

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // mContext must be set before toMainActivity or onClick build intents from it.
        mContext = this;
        toolbarTitle.setText(getResources().getString(R.string.str_my_security));
        // Forces a white toolbar with a tab_text title color and a black back arrow, overriding
        // the layout's styling.
        toolbar.setBackgroundColor(Color.WHITE);
        toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.tab_text));
        ivBack.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_black_24dp));
    }

    @Override
    public void onBackPressed() {
        // The base back handling runs first, then toMainActivity starts MainActivity, so back
        // leads there.
        super.onBackPressed();
        toMainActivity("me_fragment");
    }

    private void toMainActivity(String type) {
        // The type string travels in a Bundle under the key login_to_me. finish follows the start
        // so this screen does not stay on the stack.
        Intent i = new Intent(mContext, MainActivity.class);
        Bundle b = new Bundle();
        b.putString("login_to_me", type);
        i.putExtras(b);
        ArmsUtils.startActivity(this, i);
        finish();
    }

    @OnClick({R.id.ll_amend_login_pwd, R.id.ll_real_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_real_name:
                //实名认证
                ArmsUtils.startActivity(this, new Intent(mContext, RealNameActivity.class));
                break;
        }
    }

    @Override
    protected int initView() {
        return R.layout.activity_account_security;
    }

}
