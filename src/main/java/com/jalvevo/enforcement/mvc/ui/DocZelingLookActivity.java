/*
 * Declares an activity that inflates the same layout as DocZelingActivity and binds its header,
 * form view and two buttons, but its initData is empty, so this class sets no data, title or
 * listeners.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.widget.DocZelingView;
import com.gallerix.base.BaseActivity;

public class DocZelingLookActivity extends BaseActivity {

    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    ImageView includeRight;
    @BindView(R.id.zelingview)
    DocZelingView zelingview;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.btn_return)
    Button btnReturn;
    @BindView(R.id.activity_doc_zeling)
    RelativeLayout activityDocZeling;

    /**
     * Shares activity_doc_zeling, so every id bound above must stay in that layout.
     */
    @Override
    protected int initView() {
        return R.layout.activity_doc_zeling;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }


}
