/*
 * Hosts FeiyanAnalysisFragment in fragment_container under a fixed statistics title; the back view
 * finishes the activity.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.feiyan.activity.fragment.FeiyanAnalysisFragment;
import com.gallerix.base.BaseActivity;

public class FeiyanStatisticsActivity extends BaseActivity {
    FeiyanAnalysisFragment feiyanFragment;
    TextView titleTv;

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTv = (TextView) findViewById(R.id.include_title);
        titleTv.setText("疫情统计");
        findViewById(R.id.include_back).setOnClickListener(view -> finish());
        // The fragment is created only while the field is null, and replace keeps one instance in
        // the container. commitAllowingStateLoss lets the transaction run even after state has
        // been saved, at the cost of that change being lost on restore.
        if (feiyanFragment == null) {
            feiyanFragment = (FeiyanAnalysisFragment) Fragment.instantiate(this, FeiyanAnalysisFragment.class.getName());
        }
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, feiyanFragment)
                .commitAllowingStateLoss();
    }

    @Override
    protected int initView() {
        return R.layout.feiyan_statistics_activity_layout;
    }
}
