/*
 * A password-reset screen that works from a phone number and an SMS code. Tapping the code view
 * asks the presenter for a code. The presenter answers through refreshIndentify, which stores a
 * uuid, or through refreshIndentifyfail. The submit button checks every input and then passes that
 * uuid to the presenter's resetPwd. The 60-second CountDownTimer and the canClick flag together
 * limit code requests: the flag is cleared when a request starts and set again when the timer
 * finishes or the request fails. onDestroy cancels the timer so it stops updating the views.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.di.component.DaggerForgotPassWordComponent;
import com.jalvevo.enforcement.di.module.ForgotPassWordModule;
import com.jalvevo.enforcement.mvp.contract.ForgotPassWordContract;
import com.jalvevo.enforcement.mvp.presenter.ForgotPassWordPresenter;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.widget.CircleImageView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.regex.Pattern;

/**
 * 忘记密码
 */
public class ForgotPassWordActivity extends BaseActivity<ForgotPassWordPresenter> implements ForgotPassWordContract.View {

    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title_drawable)
    CircleImageView includeTitleDrawable;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.ll_phone_one)
    LinearLayout llPhoneOne;
    @BindView(R.id.ed_phone)
    TextInputEditText edPhone;
    @BindView(R.id.user_name)
    TextInputLayout userName;
    @BindView(R.id.ed_indentify)
    TextInputEditText edIndentify;
    @BindView(R.id.indentify)
    TextInputLayout indentify;
    @BindView(R.id.indentify_img)
    TextView indentifyImg;
    @BindView(R.id.ed_re_password)
    TextInputEditText edRePassword;
    @BindView(R.id.password)
    TextInputLayout password;
    @BindView(R.id.btn_login_getback)
    Button btnLoginGetback;


    /**
     * Builds the Dagger component from the app-wide component and a module that holds this view,
     * then injects. mPresenter can only be used after this has run.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerForgotPassWordComponent
                .builder()
                .appComponent(appComponent)
                .forgotPassWordModule(new ForgotPassWordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_forgot_pass_word;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The light-status-bar flag only takes effect from API 23. On API 21 and 22 only the
        // layout flags and the transparent colour change anything.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        includeTitle.setText("忘记密码");

        // setTextSize with a bare number uses scaled pixels (sp), so the title is 40sp.
        includeTitle.setTextSize(40);

        includeTitle.setTextColor(Color.BLACK);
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

    @OnClick({R.id.include_back, R.id.indentify_img, R.id.btn_login_getback})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
            // The empty-phone check runs before the throttle, so an empty field never uses up the
            // countdown. The flag is cleared and the timer started before the request, so a quick
            // second tap is ignored even before the server replies.
            case R.id.indentify_img:
                if (StringUtils.isEmpty(edPhone.getText().toString())) {
                    ArmsUtils.makeText(this, "请输入手机号");
                    return;
                }
                if (!canClick) {
                    return;
                }
                canClick = false;
                timer.start();
                mPresenter.getIndentify(edPhone.getText().toString(), 0);

                break;
            case R.id.btn_login_getback:
                String phone = edPhone.getText().toString();
                String rePassword = edRePassword.getText().toString();
                String indentity = edIndentify.getText().toString().trim();


                // The checks run in order and stop at the first failure with a toast. The phone
                // must be non-empty and pass StringUtils.isMobileNumber, and the code must be
                // non-empty after trimming.
                if (StringUtils.isEmpty(phone)) {
                    ArmsUtils.makeText(this, "手机号不可为空");
                    return;
                }
                if (!StringUtils.isMobileNumber(phone)) {
                    ArmsUtils.makeText(this, "请输入正确的手机号");
                    return;
                }
                if (StringUtils.isEmpty(indentity)) {
                    ArmsUtils.makeText(this, "请点击获取验证码");
                    return;
                }
                // uuid is only set by refreshIndentify, so no reset can be sent until a code
                // request has succeeded in this activity instance.
                if (uuid == null) {
                    ArmsUtils.makeText(this, "验证码状态异常，请勿多次点击，稍后重新获取验证码");
                    return;
                }

                if (StringUtils.isEmpty(rePassword)) {
                    ArmsUtils.makeText(this, "新密码不可为空");
                    return;
                }
                // The new password must be 6 to 16 ASCII letters or digits, untrimmed. For
                // example, "abc123" passes, while "abc12" (five characters) and "abc_123" fail.
                if (!Pattern.matches("^[a-zA-Z0-9]{6,16}$", rePassword)) {
                    ArmsUtils.makeText(this, "请用6到16位数字和字母组成密码");
                    return;
                }
                // The result comes back through resetSuccess or resetFial.
                mPresenter.resetPwd(phone, rePassword, indentity, "0", uuid);
                break;
        }
    }

    /**
     * Counts down 60 seconds in one-second ticks. Each tick shows whole seconds left by integer
     * division, so 42500 ms shows 42. onFinish opens the button again.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            indentifyImg.setText(millisUntilFinished / 1000 + "秒后可重发");
        }

        @Override
        public void onFinish() {
            canClick = true;
            indentifyImg.setText("获取验证码");
        }
    };
    /**
     * true means a new code may be requested. It is cleared on a request and restored by onFinish
     * or refreshIndentifyfail.
     */
    private boolean canClick = true;//验证码按钮状态
    /**
     * Token returned with the last successful code request. It is null until then and is never
     * cleared afterwards.
     */
    private String uuid;

    /**
     * On a failed code request, stops the countdown and allows an immediate retry. Any uuid stored
     * earlier is kept.
     */
    @Override
    public void refreshIndentifyfail(String message) {
        timer.cancel();
        canClick = true;
        indentifyImg.setText("点击重新获取");
        ArmsUtils.makeText(this, message);
    }

    /**
     * Stores the token the presenter returned with the code. The countdown keeps running, so
     * requesting again still waits for onFinish.
     */
    @Override
    public void refreshIndentify(String message, String uuid) {
        this.uuid = uuid;
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void resetFial(String message) {
        ArmsUtils.makeText(this, message);
    }

    /**
     * Only success closes the screen. A failure leaves the inputs in place to be corrected.
     */
    @Override
    public void resetSuccess(String message) {
        ArmsUtils.makeText(this, message);
        finish();
    }

    /**
     * Cancelling stops any further onTick or onFinish from touching views after destroy. The null
     * check guards against the field already having been cleared.
     */
    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onLoadMoreError() {

    }

    @Override
    public void onLoadMoreEnd() {

    }

    @Override
    public void onLoadMoreComplete() {

    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
