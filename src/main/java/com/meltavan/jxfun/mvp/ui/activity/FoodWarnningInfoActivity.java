/*
 * Shows the details of one food-expiry warning record, passed in as a serialized bean under the
 * intent extra "Bean", and lets the user open the dialer with its phone number. Views are looked
 * up by id in initData and then filled from the bean. Each field is written only when its string
 * is non-empty, so a missing value leaves the layout's own text in place. The record's creation
 * time is shortened from date and time to the date alone.
 */
package com.meltavan.jxfun.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltavan.jxfun.R;
import com.meltavan.jxfun.mvp.model.beans.FoodWarnningListBean;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.utils.DateUtil;

public class FoodWarnningInfoActivity extends BaseActivity {
    ImageView includeBack;
    TextView includeTitle;

    private String type;

    TextView tvEntName,tvRegNo,tvAddress,tvLicenseNo,tvEntLevel,tvFzr;
    RelativeLayout rlDialPhone;
    TextView tvPhone,tvRegiDate,tvEmail;

    private FoodWarnningListBean.FoodWarnningBean dataBean;

    @Override
    protected int initView() {
        return R.layout.activity_food_warnning_info;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // This is null when the extra is absent, and in that case all the field filling below is
        // skipped.
        dataBean = (FoodWarnningListBean.FoodWarnningBean) getIntent().getSerializableExtra("Bean");

        includeBack = (ImageView) findViewById(R.id.include_back);
        includeTitle = (TextView) findViewById(R.id.include_title);
        tvEntName = (TextView) findViewById(R.id.tvEntName);
        tvRegNo = (TextView) findViewById(R.id.tvRegNo);
        tvAddress = (TextView) findViewById(R.id.tvAddress);
        tvLicenseNo = (TextView) findViewById(R.id.tvLicenseNo);
        tvEntLevel = (TextView) findViewById(R.id.tvEntLevel);
        tvFzr = (TextView) findViewById(R.id.tvFzr);
        rlDialPhone = (RelativeLayout) findViewById(R.id.rlDialPhone);
        tvPhone = (TextView) findViewById(R.id.tvPhone);
        tvRegiDate = (TextView) findViewById(R.id.tvRegiDate);

        initTitle();
        includeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exit();
            }
        });

        if (dataBean!=null){
            if (!TextUtils.isEmpty(dataBean.getEntname()))
                tvEntName.setText(dataBean.getEntname());
            if (!TextUtils.isEmpty(dataBean.getRegno()))
                tvRegNo.setText(dataBean.getRegno());
            if (!TextUtils.isEmpty(dataBean.getAddr()))
                tvAddress.setText(dataBean.getAddr());
            if (!TextUtils.isEmpty(dataBean.getLicno()))
                tvLicenseNo.setText(dataBean.getLicno());
            if (!TextUtils.isEmpty(dataBean.getAttr1()))
                tvEntLevel.setText(dataBean.getAttr1());
            if (!TextUtils.isEmpty(dataBean.getFzr()))
                tvFzr.setText(dataBean.getFzr());
            if (!TextUtils.isEmpty(dataBean.getPhone()))
                tvPhone.setText(dataBean.getPhone());
            // The string is parsed with the full date-time pattern and rewritten with the
            // date-only pattern, so the time part is dropped.
            if (!TextUtils.isEmpty(dataBean.getCreatetime()))
                tvRegiDate.setText(DateUtil.formatDateStr(dataBean.getCreatetime(),"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd"));
        }

        rlDialPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is read back from the view rather than from the bean, so whatever
                // text the view shows is what gets dialled. Empty text does nothing.
                String phone = tvPhone.getText().toString();
                if (!TextUtils.isEmpty(phone)) {
                    // ACTION_DIAL only opens the dialer with the number filled in. The user still
                    // has to place the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + phone);
                    intent.setData(data);
                    startActivity(intent);
                }
            }
        });
    }

    private void initTitle() {
        includeTitle.setText("食品过期预警详情");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the screen and does not pass the event on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        finish();
    }
}
