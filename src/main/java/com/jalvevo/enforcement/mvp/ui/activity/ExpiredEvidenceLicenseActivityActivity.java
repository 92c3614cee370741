/*
 * Shell activity for the licence-information screen. Dagger injects its presenter in
 * setupActivityComponent, and initView supplies the layout for the
 * activity_expired_evidence_license screen. The only real setup is the status-bar styling in
 * initData. The View callbacks for messages, launching and closing go through ArmsUtils or
 * finish(). The loading callbacks and changeState have empty bodies, so calls from the presenter
 * to them have no visible effect. onCreate binds the window with ButterKnife after the base class
 * has run.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;

import butterknife.ButterKnife;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.di.component.DaggerExpiredEvidenceLicenseActivityComponent;
import com.jalvevo.enforcement.di.module.ExpiredEvidenceLicenseActivityModule;
import com.jalvevo.enforcement.mvp.contract.ExpiredEvidenceLicenseActivityContract;
import com.jalvevo.enforcement.mvp.presenter.ExpiredEvidenceLicenseActivityPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.gallerix.base.utils.StatusBarUtil;

/**
 * 证照信息
 */


public class ExpiredEvidenceLicenseActivityActivity extends BaseActivity<ExpiredEvidenceLicenseActivityPresenter> implements ExpiredEvidenceLicenseActivityContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the module's view and injects the presenter
        // into it.
        DaggerExpiredEvidenceLicenseActivityComponent
                .builder()
                .appComponent(appComponent)
                .expiredEvidenceLicenseActivityModule(new ExpiredEvidenceLicenseActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_expired_evidence_license;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.initStatusBar(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void initUI() {


    }

    @Override
    public void changeState() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // A null intent throws here before anything is started.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
