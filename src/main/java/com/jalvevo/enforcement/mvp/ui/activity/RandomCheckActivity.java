/*
 * Hub screen of the random-check feature. initData gives the back button, the record entry and the
 * three task-list entries one click handler, and onClick dispatches on the clicked view's id. The
 * three task-list entries open the same activity and differ only in the tabType extra, which is
 * the entry's index in ENTRIES. The presenter is supplied through the Dagger component built in
 * setupActivityComponent.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.di.component.DaggerRandomCheckComponent;
import com.jalvevo.enforcement.di.module.RandomCheckModule;
import com.jalvevo.enforcement.mvp.contract.RandomCheckContract;
import com.jalvevo.enforcement.mvp.presenter.RandomCheckPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.gallerix.base.utils.StatusBarUtil;

/**
 * 双随机: entries to the random-check task lists. Each entry opens RandomTaskListActivity on its
 * tab (0 接收任务, 1 巡查任务, 2 巡查企业); 检查记录 opens RandomCheckRecordActivity.
 */
public class RandomCheckActivity extends BaseActivity<RandomCheckPresenter> implements RandomCheckContract.View, View.OnClickListener {

    /**
     * Order is meaningful: an id's index here is the tabType sent, so tv_random_grid_1 opens tab 0
     * and tv_random_grid_3 opens tab 2. Reordering or inserting ids changes which tab each entry
     * opens.
     */
    private static final int[] ENTRIES = {R.id.tv_random_grid_1, R.id.tv_random_grid_2, R.id.tv_random_grid_3};

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the module's view and injects mPresenter into
        // this activity.
        DaggerRandomCheckComponent
                .builder()
                .appComponent(appComponent)
                .randomCheckModule(new RandomCheckModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_random_check;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.initStatusBar(this);
        ((TextView) findViewById(R.id.include_title)).setText("双随机");
        findViewById(R.id.include_back).setOnClickListener(this);
        findViewById(R.id.tv_random_grid_4).setOnClickListener(this);
        // Every id in ENTRIES must exist in the layout, or findViewById returns null and setting
        // the listener throws.
        for (int id : ENTRIES) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.include_back) {
            finish();
            return;
        }
        if (view.getId() == R.id.tv_random_grid_4) {
            startActivity(new Intent(this, RandomCheckRecordActivity.class));
            return;
        }
        // Linear search for the clicked id. A click on tv_random_grid_2 matches at tab 1, so
        // RandomTaskListActivity starts with tabType 1. An id that is not in ENTRIES starts
        // nothing.
        for (int tab = 0; tab < ENTRIES.length; tab++) {
            if (ENTRIES[tab] == view.getId()) {
                Intent intent = new Intent(this, RandomTaskListActivity.class);
                intent.putExtra("tabType", tab);
                startActivity(intent);
            }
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
        // Rejects a null message before it reaches the snackbar helper.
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
