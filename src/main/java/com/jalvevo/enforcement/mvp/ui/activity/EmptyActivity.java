/*
 * A placeholder screen that titles itself "敬请期待" (coming soon) and closes when the back view is
 * tapped.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.jalvevo.enforcement.R;
import com.gallerix.base.BaseActivity;

public class EmptyActivity extends BaseActivity {
    TextView titleTv;
    @Override
    protected int initView() {
        return R.layout.activity_empty;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTv = findViewById(R.id.include_title);
        titleTv.setText("敬请期待");
        EmptyActivity activity = this;
        // The lambda captures the local reference to this activity and finishes it on click.
        findViewById(R.id.include_back).setOnClickListener(v -> activity.finish());
    }
}
