/*
 * Shows the company VR page. The base activity takes the layout id from initView, and initData
 * then sets the header title and makes the back arrow close the screen.
 */
package com.jalvevo.enforcement.mvc.video_ys;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvevo.enforcement.R;
import com.gallerix.base.BaseActivity;

public class VrActivity extends BaseActivity {
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    ImageView includeRight;

    @Override
    protected void initData(Bundle savedInstanceState) {
        includeTitle.setText("企业VR");
        includeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish ends only this activity, returning to whatever screen started it.
                finish();
            }
        });
    }

    @Override
    protected int initView() {
        return R.layout.activity_vr;
    }
}
