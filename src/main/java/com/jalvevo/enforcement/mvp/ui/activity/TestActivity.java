/*
 * Hosts the activity_test layout behind a Dagger component that supplies its presenter. initData
 * only sets up the status bar, and the loading callbacks do nothing.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.di.component.DaggerTestComponent;
import com.jalvevo.enforcement.di.module.TestModule;
import com.jalvevo.enforcement.mvp.contract.TestContract;
import com.jalvevo.enforcement.mvp.presenter.TestPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.gallerix.base.utils.StatusBarUtil;

public class TestActivity extends BaseActivity<TestPresenter> implements TestContract.View {
    /**
     * Builds the component from the app component and a module that wraps this view, then injects
     * this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTestComponent
                .builder()
                .appComponent(appComponent)
                .testModule(new TestModule(this))
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_test;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.initStatusBar(this);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Rejects a null message before ArmsUtils shows it as a snackbar.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Unlike SplashActivity, this activity stays open after starting the new one.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
