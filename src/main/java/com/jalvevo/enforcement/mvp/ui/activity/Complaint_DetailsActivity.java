/*
 * Shows one complaint's details, read from the extras of the intent that started it, and closes on
 * the back button.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.gallerix.base.BaseActivity;

public class Complaint_DetailsActivity extends BaseActivity {
    @BindView(R.id.include_title)
    TextView mIncludeTitle;
    @BindView(R.id.tv1)
    TextView mTv1;
    @BindView(R.id.tv2)
    TextView mTv2;
    @BindView(R.id.tv3)
    TextView mTv3;
    @BindView(R.id.tv4)
    TextView mTv4;
    @BindView(R.id.tv5)
    TextView mTv5;
    @BindView(R.id.tv6)
    TextView mTv6;

    @Override
    protected int initView() {
        return R.layout.activity_complaint_details;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        initTitle();
        // Calls the private no-argument overload, not itself. By this point the fields are bound,
        // and each extra goes into its own text view.
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        String complainant = intent.getStringExtra("complainant");
        String phone = intent.getStringExtra("phone");
        String time = intent.getStringExtra("time");
        String site = intent.getStringExtra("site");
        // The content is read under "production" and the decoded question under "detais". A
        // missing extra gives null, which setText shows as empty text.
        String production = intent.getStringExtra("production");
        String detais = intent.getStringExtra("detais");

        mTv1.setText(complainant);
        mTv2.setText(phone);
        mTv3.setText(time);
        mTv4.setText(site);
        mTv5.setText(production);
        mTv6.setText(detais);


    }

    private void initTitle() {
        mIncludeTitle.setText("投诉详情");
    }

    @OnClick(R.id.include_back)
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the back button is wired to this handler.
            case R.id.include_back:
                finish();
                break;
        }
    }
}
