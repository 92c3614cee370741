/*
 * Shows the real-name screen: it binds views directly in onCreate, sets the toolbar title, and
 * handles taps on two rows. A tap on the ID-photo row opens IdPhotosActivity, and a tap on the
 * face-photo row does nothing.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class RealNameActivity extends AppCompatActivity {
    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_Id_number)
    TextView tvIdNumber;
    @BindView(R.id.tv_period_validity)
    TextView tvPeriodValidity;
    @BindView(R.id.ll_Id_photo)
    AutoLinearLayout llIdPhoto;
    @BindView(R.id.ll_face_photo)
    AutoLinearLayout llFacePhoto;
    /**
     * Holds the activity itself and is used as the context for the launch Intent.
     */
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout, and initView needs toolbarTitle to be bound.
        ButterKnife.bind(this);
        mContext = this;
        initView();
        initdata();
    }

    private void initView() {
        toolbarTitle.setText(getResources().getString(R.string.str_real_name_recognition));
    }

    private void initdata() {

    }


    @OnClick({R.id.ll_Id_photo, R.id.ll_face_photo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_Id_photo:
                Intent intent = new Intent(mContext, IdPhotosActivity.class);
                // The launch goes through ArmsUtils, with this activity passed as the starting
                // context.
                ArmsUtils.startActivity(this,intent);
                break;
            case R.id.ll_face_photo:
                break;
        }
    }
}
