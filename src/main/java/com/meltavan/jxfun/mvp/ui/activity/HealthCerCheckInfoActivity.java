/*
 * Shows the details of one staff health-certificate check passed in through the launching intent.
 * initData looks up its text views by id and makes the back arrow finish the activity. It then
 * reads the serialized StuffHealthCerBean stored under the extra key "data" and copies six of its
 * fields into the views. A field that is null or empty is shown as a placeholder: "-" for the
 * registration number and check time, "暂无" for the other four. When the extra is missing, the
 * views keep the text the layout gives them.
 */
package com.meltavan.jxfun.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltavan.jxfun.R;
import com.meltavan.jxfun.mvp.model.beans.StuffHealthCerListBean;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.utils.DateUtil;

public class HealthCerCheckInfoActivity extends BaseActivity {
    private static int REQUEST_CODE = 1;
    public static final int CAPTURE_COMPANY = 222;
    private ImageView includeBack;
    private TextView includeTitle;
    private ImageView includeRight;
    private TextView tvEntInfo;
    private TextView tvSupervisor;
    private TextView tvChecktime;
    private TextView tvExpiration;
    private TextView tvHandle;
    private TextView tvRemarks;

    private StuffHealthCerListBean.StuffHealthCerBean data;

    @Override
    protected int initView() {
        // Layout resource that must contain every id looked up with findViewById in initData.
        return R.layout.activity_health_certificate_check_info;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        includeBack = (ImageView) findViewById(R.id.include_back);
        includeTitle = (TextView) findViewById(R.id.include_title);
        includeRight = (ImageView) findViewById(R.id.include_right);
        tvEntInfo = (TextView)findViewById(R.id.tvEntInfo);
        tvSupervisor = (TextView) findViewById(R.id.tvSupervisor);
        tvChecktime = (TextView)findViewById(R.id.tvChecktime);
        tvExpiration = (TextView) findViewById(R.id.tvExpiration);
        tvHandle = (TextView) findViewById(R.id.tvHandle);
        tvRemarks = (TextView) findViewById(R.id.tvRemarks);

        includeTitle.setText("核查详情");
        includeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The cast requires the sender to put a StuffHealthCerBean under "data"; any other
        // Serializable stored there throws ClassCastException.
        data= (StuffHealthCerListBean.StuffHealthCerBean) getIntent().getSerializableExtra("data");

        if(data!=null){
            if(!TextUtils.isEmpty(data.getRegno())){
                tvEntInfo.setText(data.getRegno());
            }else{
                tvEntInfo.setText("-");
            }

            if(!TextUtils.isEmpty(data.getExpiration())){
                tvExpiration.setText(data.getExpiration());
            }else{
                tvExpiration.setText("暂无");
            }

            if(!TextUtils.isEmpty(data.getSupervisor())){
                tvSupervisor.setText(data.getSupervisor());
            }else{
                tvSupervisor.setText("暂无");
            }


            if(!TextUtils.isEmpty(data.getChecktime())){
                // The check time is expected in date-and-time form and is rewritten in the shorter
                // pattern, dropping the hour, minute and second.
                tvChecktime.setText(DateUtil.formatDateStr(data.getChecktime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
            }else{
                tvChecktime.setText("-");
            }

            if(!TextUtils.isEmpty(data.getHandle())){
                tvHandle.setText(data.getHandle());
            }else{
                tvHandle.setText("暂无");
            }

            if(!TextUtils.isEmpty(data.getRemarks())){
                tvRemarks.setText(data.getRemarks());
            }else{
                tvRemarks.setText("暂无");
            }


        }

    }

}
