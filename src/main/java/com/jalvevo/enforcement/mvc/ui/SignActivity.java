/*
 * Shows a signature pad and hands the drawn signature back to EventBus listeners. initData
 * registers with EventBus, reads the viewLabel extra and wires the buttons. Confirming posts an
 * ImageEvent carrying that label, the SignView's image and its saved path, then closes the screen.
 * Cancel only clears the pad, and back closes without posting. onDestroy unregisters, so the
 * registration lasts as long as the activity.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.annotation.SuppressLint;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.bean.ImageEvent;
import com.jalvevo.enforcement.widget.SignView;
import com.gallerix.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Silences lint's warning about switching on R.id values, which onClick does.
 */
@SuppressLint("NonConstantResourceId")
public class SignActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.include_title)
    TextView  includeTitle;
    @BindView(R.id.include_right)
    ImageView includeRight;
    @BindView(R.id.activity_sign)
    RelativeLayout activitySign;
    /**
     * Not bound by ButterKnife; initData looks it up with findViewById, so it is null until then.
     */
    SignView  signView;
    private int  viewlabel;
    private final static String TAG = "SignActivity";

    @Override
    protected int initView() {
        return R.layout.activity_sign;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        //注册EventBus
        EventBus.getDefault().register(this);

        // Defaults to 0 when the caller passes no viewLabel; the value is echoed back unchanged in
        // the posted ImageEvent.
        viewlabel =  getIntent().getIntExtra("viewLabel", 0);
        includeTitle.setText(getResources().getString(R.string.str_sign_title));

        signView = findViewById(R.id.signView);
        findViewById(R.id.btn_ok).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.include_back).setOnClickListener(this);
    }

    /**
     * 解绑EventBus
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onPostedText(String string) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.btn_ok:
                //保存图片
                String path = signView.getImgPath();
                Log.e(TAG, "onViewClicked: " + path);

                BitmapFactory.decodeFile(path);
                //用于回调，传值
                EventBus.getDefault().post(new ImageEvent(viewlabel, signView.getSignImg(), signView.getImgPath()));
                finish();
                break;
            case R.id.btn_cancel:
                //不保存，直接清除
                signView.clearBitmap();
                break;
            case R.id.include_back:
                // Back leaves without posting an ImageEvent, so listeners receive no result.
                finish();
                break;
        }
    }
}
