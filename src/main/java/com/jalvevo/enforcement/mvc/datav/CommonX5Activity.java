package com.jalvevo.enforcement.mvc.datav;

import android.os.Bundle;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.ui.GZWebviewActivity;

/**
 * Big-data screen (大数据分析): the DataV page given as "url", in the X5 web screen. The views
 * are bound through GZWebviewActivity's binding.
 */
public class CommonX5Activity extends GZWebviewActivity {

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getIntent().getStringExtra("title") == null) {
            includeTitle.setText(R.string.home_function_entry_text_dsjfx);
        }
    }
}
