/*
 * Shows a notice screen that only supplies its layout: the Dagger component injects the presenter,
 * initView returns the layout id and initData does nothing. Messages go to a snackbar and launches
 * through ArmsUtils; killMyself finishes the activity, and the loading hooks do nothing.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.di.component.DaggerNoticeComponent;
import com.jalvevo.enforcement.di.module.NoticeModule;
import com.jalvevo.enforcement.mvp.contract.NoticeContract;
import com.jalvevo.enforcement.mvp.presenter.NoticePresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class NoticeActivity extends BaseActivity<NoticePresenter> implements NoticeContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNoticeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .noticeModule(new NoticeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_notice;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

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
}
