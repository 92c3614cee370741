/*
 * Hosts a signature pad under a back-arrow title bar. Cancel clears the pad; OK posts a
 * SignImageEvent carrying the pad's image and its path, then closes the screen. The caller's
 * viewLabel extra, 0 if absent, is copied unchanged into that event. The activity registers with
 * EventBus in initData and unregisters in onDestroy.
 */
package com.meltavan.jxfun.mvp.ui.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltavan.jxfun.R;
import com.meltavan.jxfun.mvp.event.SignImageEvent;
import com.meltavan.jxfun.mvp.widget.SignView;
import com.gallerix.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 签名
 */
public class SignatureActivity extends BaseActivity implements View.OnClickListener {
    private ImageView includeBack;
    private TextView includeTitle;
    private ImageView includeRight;
    private SignView signView;
    private LinearLayout llBtn;
    private Button btnCancel;
    private Button btnOk;
    private static final String TAG = "SignActivity";
    private int viewlabel;

    @Override
    protected int initView() {
        return R.layout.activity_signature;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        viewlabel = getIntent().getIntExtra("viewLabel", 0);
        includeBack = (ImageView) findViewById(R.id.include_back);
        includeTitle = (TextView) findViewById(R.id.include_title);
        includeRight = (ImageView) findViewById(R.id.include_right);
        signView = (SignView) findViewById(R.id.signView);
        llBtn = (LinearLayout) findViewById(R.id.ll_btn);
        btnCancel = (Button) findViewById(R.id.btn_cancel);
        btnOk = (Button) findViewById(R.id.btn_ok);
        includeTitle.setText("签名");
        btnOk.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        includeBack.setOnClickListener(this);

    }


    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void test(String msg){

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.include_back:
                finish();
                break;
            case R.id.btn_cancel:
                signView.clearBitmap();
                break;
            case R.id.btn_ok://发送签名
                String imgPath = signView.getImgPath();
                Log.e(TAG, "onViewClicked: " + imgPath);
                BitmapFactory.decodeFile(imgPath);
                // Posted before finish(), with the label the caller supplied, so subscribers get
                // the signature while this screen is closing.
                EventBus.getDefault().post(new SignImageEvent(viewlabel, signView.getSignImg(), signView.getImgPath()));
                finish();
                break;
        }
    }
}
