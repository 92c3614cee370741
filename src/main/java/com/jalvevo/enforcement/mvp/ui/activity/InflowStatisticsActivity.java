/*
 * A titled screen whose content is an InflowAnalysisFragment. initData sets the title, makes the
 * back view finish the activity, creates the fragment only if the field is still null, then
 * replaces the contents of fragment_container with it. commitAllowingStateLoss lets the commit go
 * ahead even after state has been saved, at the risk of losing it on restore.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.feiyan.activity.fragment.InflowAnalysisFragment;
import com.gallerix.base.BaseActivity;

public class InflowStatisticsActivity extends BaseActivity {

    TextView titleTv;
    @Override
    protected void initData(Bundle savedInstanceState) {


        titleTv = (TextView) findViewById(R.id.include_title);
        titleTv.setText("省际流入统计");
        findViewById(R.id.include_back).setOnClickListener(view -> this.finish());

        if (inflowFragment == null) {
            inflowFragment = (InflowAnalysisFragment) Fragment.instantiate(this, InflowAnalysisFragment.class.getName());
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, inflowFragment).commitAllowingStateLoss();

    }

    @Override
    protected int initView() {
        return R.layout.feiyan_statistics_activity_layout;
    }

    /**
     * Null until initData first creates it, then reused by that same instance.
     */
    InflowAnalysisFragment inflowFragment;

}
