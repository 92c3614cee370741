/*
 * Shows a menu screen with a back control and two entries, each opening its own registration
 * screen. Clicks from all three views reach onClick, which picks the action by view id.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.gallerix.base.BaseActivity;

/**
 * 宴席检查
 */
public class FeastCheckActivity extends BaseActivity {

    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.feastcheck_cooker_regist_tv)
    TextView feastcheckCookerRegistTv;
    @BindView(R.id.feastcheck_dinner_regist_tv)
    TextView feastcheckDinnerRegistTv;
    /**
     * Holds this activity as the context for the intents built in onClick.
     */
    private Context mContext = this;
    @Override
    protected int initView() {
        return R.layout.activity_feastcheck;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initTitle();
    }


    private void initTitle() {
        // Sets the text of the included header's title view.
        includeTitle.setText("事件上报");
    }


    @OnClick({R.id.include_back, R.id.feastcheck_cooker_regist_tv, R.id.feastcheck_dinner_regist_tv})
    public void onClick(View view) {
        // Back finishes without a result; each entry starts a new activity and leaves this menu on
        // the back stack to return to.
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
            case R.id.feastcheck_cooker_regist_tv:
                Log.e("ddsfec", "onClick: 1");
                Intent intent = new Intent(mContext, FeastCookerPostActivity.class);
                startActivity(intent);
                break;
            case R.id.feastcheck_dinner_regist_tv:
                Log.e("ddsfec", "onClick: 2");
                Intent intent1 = new Intent(mContext, FeastDinnerPostActivity.class);
                startActivity(intent1);
                break;
        }
    }
}
