/*
 * Hosts a single OtherInfoAnalysisFragment inside the statistics layout under a fixed title, and
 * the back view closes the screen.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.feiyan.activity.fragment.OtherInfoAnalysisFragment;
import com.gallerix.base.BaseActivity;

public class OtherInfoStatisticsActivity extends BaseActivity  {
    TextView titleTv;

    @Override
    protected int initView() {
        return R.layout.feiyan_statistics_activity_layout;
    }

    OtherInfoAnalysisFragment infoFragment;
    @Override
    protected void initData(Bundle savedInstanceState) {

        titleTv = findViewById(R.id.include_title);
        titleTv.setText("应用活跃下载统计");
        findViewById(R.id.include_back) .setOnClickListener(view -> OtherInfoStatisticsActivity.this.finish());
        // The fragment is created only once per activity instance and is reused if initData runs
        // again; replace swaps it into fragment_container.
        if(infoFragment == null){
            infoFragment = (OtherInfoAnalysisFragment)Fragment.instantiate(this,OtherInfoAnalysisFragment.class.getName());
        }

        // commitAllowingStateLoss lets the transaction proceed even after state has been saved,
        // but the change is lost if the activity is later restored from that saved state.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,infoFragment).commitAllowingStateLoss();
    }
}
