/*
 * Shows the details of one data-not-entered warning record, passed in the launching Intent as a
 * serializable extra under the key "Bean". initData looks up the views, sets the fixed title and
 * back handling, and copies each non-empty bean field into its TextView. The creation time is
 * reformatted to a date only. The phone row opens the dialer with whatever number is shown. The
 * back arrow and the back key both finish the activity.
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
import com.meltavan.jxfun.mvp.model.beans.DataWarnningListBean;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.utils.DateUtil;

public class DataWarnningInfoActivity extends BaseActivity {

    /**
     * These fields have no binding annotations, so they are filled only by the findViewById calls
     * in initData and stay null until then.
     */
    ImageView includeBack;

    TextView includeTitle;

    TextView tvEntName;

    TextView tvRegNo;

    TextView tvAddress;

    TextView tvLicenseNo;

    TextView tvEntLevel;

    TextView tvFzr;

    RelativeLayout rlDialPhone;

    TextView tvPhone;

    TextView tvRegiDate;

    private String type;
    private DataWarnningListBean.DataWarnningBean dataBean;

    @Override
    protected int initView() {
        return R.layout.activity_data_warnning_info;
    }

    @Override
    protected void initData(Bundle bundle) {
        // A missing extra gives null, so the fill-in block is skipped and every view keeps its
        // layout text.
        dataBean = (DataWarnningListBean.DataWarnningBean) getIntent().getSerializableExtra("Bean");
        includeBack = findViewById(R.id.include_back);
        includeTitle = findViewById(R.id.include_title);
        tvEntName = findViewById(R.id.tvEntName);
        tvRegNo = findViewById(R.id.tvRegNo);
        tvAddress = findViewById(R.id.tvAddress);
        tvLicenseNo = findViewById(R.id.tvLicenseNo);
        tvEntLevel = findViewById(R.id.tvEntLevel);
        tvFzr = findViewById(R.id.tvFzr);
        rlDialPhone = findViewById(R.id.rlDialPhone);
        tvPhone = findViewById(R.id.tvPhone);
        tvRegiDate = findViewById(R.id.tvRegiDate);
        initTitle();

        includeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exit();
            }
        });

        if (dataBean != null) {
            // Null or empty values are skipped, so layout text remains wherever the bean has no
            // value.
            if (!TextUtils.isEmpty(dataBean.getEntname())) {
                tvEntName.setText(dataBean.getEntname());
            }

            if (!TextUtils.isEmpty(dataBean.getRegno())) {
                tvRegNo.setText(dataBean.getRegno());
            }

            if (!TextUtils.isEmpty(dataBean.getAddr())) {
                tvAddress.setText(dataBean.getAddr());
            }

            if (!TextUtils.isEmpty(dataBean.getLicno())) {
                tvLicenseNo.setText(dataBean.getLicno());
            }

            if (!TextUtils.isEmpty(dataBean.getAttr1())) {
                tvEntLevel.setText(dataBean.getAttr1());
            }

            if (!TextUtils.isEmpty(dataBean.getFzr())) {
                tvFzr.setText(dataBean.getFzr());
            }

            if (!TextUtils.isEmpty(dataBean.getPhone())) {
                tvPhone.setText(dataBean.getPhone());
            }

            if (!TextUtils.isEmpty(dataBean.getCreatetime())) {
                // formatDateStr is given the full date-time pattern and the date-only pattern, so
                // the creation time is shown as a date without its time of day.
                tvRegiDate.setText(DateUtil.formatDateStr(dataBean.getCreatetime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
            }
        }

        rlDialPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is read from the TextView rather than from the bean, so a tap dials
                // whatever the view shows, including layout text when the bean had no phone.
                String phoneStr = tvPhone.getText().toString();
                if (!TextUtils.isEmpty(phoneStr)) {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call, so no call permission is needed.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + phoneStr);
                    intent.setData(data);
                    startActivity(intent);
                }
            }
        });
    }

    private void initTitle() {
        includeTitle.setText("数据未录入预警详情");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key the activity finishes and super.onKeyDown is skipped; all other keys
        // fall through to the superclass.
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
