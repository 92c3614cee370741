/*
 * Binds a phone number to an account reached through an openid and code passed in the launching
 * intent. Typing an 11-character number asks the presenter whether it can be bound, and the answer
 * in refreshOpenIdCanBinding sets canBind. Only then does the code button request a verification
 * code, lock itself behind canClick and run a 60-second countdown; the presenter's reply supplies
 * the uuid. The register button sends openid, code, phone, entered code and uuid to the presenter,
 * and success opens MainActivity and closes this screen.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.di.component.DaggerNew3PartUserComponent;
import com.jalvevo.enforcement.di.module.New3PartUserModule;
import com.jalvevo.enforcement.mvp.contract.New3PartUserContract;
import com.jalvevo.enforcement.mvp.presenter.New3PartUserPresenter;
import com.jalvevo.enforcement.widget.CircleImageView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class New3PartUserActivity extends BaseActivity<New3PartUserPresenter> implements New3PartUserContract.View {


    /**
     * include_back : 返回
     */
    @BindView(R.id.include_back)
    ImageView includeBack;
    /**
     * include_title_drawable : 标题图标
     */
    @BindView(R.id.include_title_drawable)
    CircleImageView includeTitleDrawable;
    /**
     * include_title : 标题
     */
    @BindView(R.id.include_title)
    TextView includeTitle;
    /**
     * ed_phone : 电话
     */
    @BindView(R.id.ed_phone)
    TextInputEditText edPhone;
    /**
     * user_name : 用户名
     */
    @BindView(R.id.user_name)
    TextInputLayout userName;
    /**
     * ed_indentify : 验证码
     */
    @BindView(R.id.ed_indentify)
    TextInputEditText edIndentify;
    /**
     * indentify : 验证码
     */
    @BindView(R.id.indentify)
    TextInputLayout indentify;
    /**
     * indentify_img : 获取验证码按钮
     */
    @BindView(R.id.indentify_img)
    TextView indentifyImg;
    /**
     * btn_3part_regist : 注册按钮
     */
    @BindView(R.id.btn_3part_regist)
    Button btn3partRegist;
    @BindView(R.id.ll_phone_one)
    LinearLayout llPhoneOne;
    /**
     * Both are read from the intent extras in initData and are null if absent; code goes out with
     * every number check and with registration.
     */
    private String openid;
    private String code;
    /**
     * Set only by refreshIndentify; while it is still null, registration is refused, so a code
     * request must have been answered first.
     */
    private String uuid = null;

    /**
     * True only while the presenter's last check allowed binding; every phone edit resets it, and
     * both the code request and registration require it.
     */
    private boolean canBind = false;
    /**
     * Cleared when a code request starts and set again by the countdown's onFinish or by a failed
     * request, so at most one request runs per countdown.
     */
    private boolean  canClick = true;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNew3PartUserComponent
                .builder()
                .appComponent(appComponent)
                .new3PartUserModule(new New3PartUserModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new3_part_user;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // setTextSize(float) takes scaled pixels, so 40 grows with the user's font-size setting.
        includeTitle.setText("手机绑定");
        includeTitle.setTextSize(40);
        includeTitle.setTextColor(Color.BLACK);
        openid = getIntent().getStringExtra("openid");
        code = getIntent().getStringExtra("code");

        edPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming keeps outer spaces from counting: " 12345678901 " trims to 11
                // characters and is checked.
                String trim = s.toString().trim();
                // The check runs only when the trimmed text is exactly 11 characters, and it runs
                // again on every edit that leaves 11. Every edit clears canBind until the current
                // number is reported.
                canBind = false;
                if(trim.length()==11){
                    mPresenter.checkOpenId(trim,code);
                }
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
    public void onLoadMoreError() {

    }

    @Override
    public void onLoadMoreComplete() {

    }

    @Override
    public void onLoadMoreEnd() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.include_back, R.id.indentify_img, R.id.btn_3part_regist})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
            case R.id.indentify_img:
                if(!canBind ){
                    ArmsUtils.makeText(this,"手机号验证中");
                    return;
                }
                if(!canClick ){
                    return;
                }
                canClick = false;
                timer.start();
                mPresenter.getIndentify(edPhone.getText().toString(),0);
                break;
            case R.id.btn_3part_regist:
                // Checks run in this order and the first failure shows its message and stops:
                // empty phone, empty code, no uuid yet, number not verified.
                if (edPhone.getText().toString().trim().equals("")) {
                    ArmsUtils.makeText(this, "电话号码不可为空");
                    return;
                }
                if (edIndentify.getText().toString().trim().equals("")) {
                    ArmsUtils.makeText(this, "验证码不可为空");
                    return;
                }
                if(uuid==null){
                    ArmsUtils.makeText(this, "验证码状态异常，请勿多次点击，稍后重新获取验证码");
                    return;
                }
                if(!canBind ){
                    ArmsUtils.makeText(this,"手机号验证中");
                    return;
                }
                mPresenter.openIdRegist(openid,code,edPhone.getText().toString().trim() ,
                        edIndentify.getText().toString().trim(),"0",uuid);
                break;
        }
    }

    @Override
    public void refreshIndentifyfail(String errorMsg) {
        ArmsUtils.makeText(this,errorMsg);
        canClick = true;
        timer.cancel();
        indentifyImg.setText("点击重新获取");
    }

    @Override
    public void refreshIndentify(String msg, String data) {
        ArmsUtils.makeText(this,msg);
        uuid = data;
    }


    @Override
    public void refreshRegistfail(String errorMsg) {
        ArmsUtils.makeText(this,errorMsg);
    }

    @Override
    public void refreshRegist(String msg) {
        ArmsUtils.makeText(this,msg);
        ArmsUtils.startActivity(this,MainActivity.class);
        finish();
    }

    @Override
    public void refreshOpenIdCanBinding(boolean canRegist) {
        this.canBind = canRegist;
        if(!canRegist){
            ArmsUtils.makeText(this,"该手机已经被绑定");
        }else{
            ArmsUtils.makeText(this,"手机号验证成功，点击获取验证码");
        }
    }

    @Override
    protected void onDestroy() {
        if(this.timer!=null){
            this.timer.cancel();
            this.timer = null;
        }
        super.onDestroy();
    }

    /**
     * Counts 60000 ms in 1000 ms steps; onTick shows whole seconds left, so 59500 ms remaining
     * shows as "59S". onFinish restores canClick and the label.
     */
    private CountDownTimer timer = new CountDownTimer(60*1000,1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            indentifyImg.setText("" +millisUntilFinished / 1000 + "S");
        }

        @Override
        public void onFinish() {
            canClick =true;
            indentifyImg.setText("获取验证码");
        }
    };


}
