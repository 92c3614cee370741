/*
 * Sets the screen title and turns clicks on its rows into navigation. Three rows open
 * ChushiActivity and three open JucanActivity, each with an int "type" extra of 1, 2 or 3; four
 * more ids only show an in-progress message dialog, and include_back closes the screen.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.gallerix.base.BaseActivity;

/**
 * Silences the lint warning about switching on R.id values, which are not compile-time constants
 * in library modules.
 */
@SuppressLint("NonConstantResourceId")
public class JitiJucanActivity extends BaseActivity {
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    ImageView includeRight;
    @BindView(R.id.tv_csshengqing)
    TextView tvCsshengqing;
    @BindView(R.id.tv_csshenhe)
    TextView tvCsshenhe;
    @BindView(R.id.tv_cssguidang)
    TextView tvCssguidang;

    @BindView(R.id.tv_jcshengqing)
    TextView tvJcshengqing;
    @BindView(R.id.tv_jcshenhe)
    TextView tvJcshenhe;
    @BindView(R.id.tv_jcsguidang)
    TextView tvJcsguidang;
    /**
     * Reused by each navigation branch; it is rebuilt before every start, so nothing carries over
     * between clicks.
     */
    private Intent intent;


    @Override
    protected void initData(Bundle savedInstanceState) {
        includeTitle.setText("农村集体聚餐");

    }

    /**
     * tv_ldcs, tv_cstj, tv_jctj and tv_jcba are wired here without a matching field; they exist
     * only as click targets.
     */
    @OnClick({R.id.include_back, R.id.tv_cssguidang, R.id.tv_csshenhe, R.id.tv_csshengqing, R.id.tv_jcsguidang, R.id.tv_jcshenhe, R.id.tv_jcshengqing, R.id.tv_ldcs, R.id.tv_cstj, R.id.tv_jctj, R.id.tv_jcba})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
            case R.id.tv_csshengqing:
                intent = new Intent(this, ChushiActivity.class);
                // For both target screens the shengqing row sends 1, shenhe 2 and guidang 3, so
                // the receiving screen tells the three rows apart by this value alone.
                intent.putExtra("type", 1);

                startActivity(intent);
                break;
            case R.id.tv_csshenhe:
                intent = new Intent(this, ChushiActivity.class);
                intent.putExtra("type", 2);

                startActivity(intent);

                break;
            case R.id.tv_cssguidang:
                intent = new Intent(this, ChushiActivity.class);
                intent.putExtra("type", 3);

                startActivity(intent);

                break;
            case R.id.tv_ldcs:
                // These rows open nothing; they only show the dialog text.
                showCustomDialog("功能开发中");
                break;
            case R.id.tv_cstj:
                showCustomDialog("功能开发中");

                break;

            case R.id.tv_jcshengqing:
                intent = new Intent(this, JucanActivity.class);
                intent.putExtra("type", 1);

                startActivity(intent);
                break;
            case R.id.tv_jcshenhe:


                intent = new Intent(this, JucanActivity.class);
                intent.putExtra("type", 2);

                startActivity(intent);

                break;
            case R.id.tv_jcsguidang:


                intent = new Intent(this, JucanActivity.class);
                intent.putExtra("type", 3);

                startActivity(intent);

                break;
            // Two ids share one branch through fall-through.
            case R.id.tv_jctj:
            case R.id.tv_jcba:
                showCustomDialog("功能开发中");

                break;

        }
    }

    @Override
    protected int initView() {
        // Layout resource for this screen; it has to contain every id used in the bindings and the
        // click list above.
        return R.layout.activity_jiti_jucan;
    }
}
