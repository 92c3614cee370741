/*
 * Handles the result of a third-party login passed in through intent extras. Dagger injection
 * supplies the presenter. When the success extra is "yes", initData asks the presenter to verify
 * the openid and code. The two view callbacks act on the outcome: startLogin opens MainActivity,
 * and newPart3Login opens New3PartUserActivity with the same openid and code. Both close this
 * screen afterwards. The loading and load-more callbacks do nothing here.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.di.component.DaggerPart3LoginComponent;
import com.jalvevo.enforcement.di.module.Part3LoginModule;
import com.jalvevo.enforcement.mvp.contract.Part3LoginContract;
import com.jalvevo.enforcement.mvp.presenter.Part3LoginPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.gallerix.base.utils.StatusBarUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class Part3LoginActivity extends BaseActivity<Part3LoginPresenter> implements Part3LoginContract.View {

    private String openid; //第三方登录的openid
    private String code; //第三方登录的code
    private String isSuccess; //第三方登录是否成功

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and a module wrapping this view, then inject
        // fills mPresenter, which initData calls.
        DaggerPart3LoginComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .part3LoginModule(new Part3LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_part3_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.initStatusBar(this);
        //获取第三方登录传回的数据
        openid = getIntent().getStringExtra("openid"); //用户编号
        // The extra key is spelled "isSucess" and must match the key the sender uses.
        isSuccess = getIntent().getStringExtra("isSucess"); //是否成功
        code = getIntent().getStringExtra("code"); //code用于查询


        // Any value other than "yes" starts no verification, and the screen stays open.
        if (isSuccess.equals("yes")){
            //登录验证
            mPresenter.do3partLogin(openid,code);
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before showing it in a snackbar.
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
    public void startLogin() {
        // Finishing removes this screen, so pressing back from the main screen does not return
        // here.
        ArmsUtils.startActivity(this, MainActivity.class);
        finish();
    }

    @Override
    public void newPart3Login(String openid, String code) {
        //新的第三方用户,验证是否拥有本系统用户
        Intent intent = new Intent(this, New3PartUserActivity.class);
        // Forwards both values unchanged, so the next screen can link the third-party identity to
        // an existing account.
        intent.putExtra("openid", openid);
        intent.putExtra("code", code);
        startActivity(intent);
        finish();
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
    public void onLoadMoreComplete() {

    }

    @Override
    public void onLoadMoreEnd() {

    }

    @Override
    public void onLoadMoreError() {

    }

}
