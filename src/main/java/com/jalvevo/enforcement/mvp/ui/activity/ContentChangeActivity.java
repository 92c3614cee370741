/*
 * Lets the user edit one text value and returns it to the caller as an activity result. An int
 * extra decides whether the screen is titled for a nickname or a signature. initData styles the
 * toolbar and picks the labels. The right toolbar button reads the edit box and, if the text is
 * not empty, sets RESULT_OK with the text and finishes.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.gallerix.base.BaseActivity;

public class ContentChangeActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_btn)
    TextView toolbarRightBtn;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.tv_content_name)
    TextView tvContentName;
    /**
     * Holds the last submitted text; it is only read by resultData after onClick fills it.
     */
    private String content = "";

    @Override
    protected int initView() {
        return R.layout.activity_content_change;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initData();
    }

    private void initData() {
        //设置toolbar
        toolbar.setBackgroundColor(Color.WHITE);
        toolbarRightBtn.setVisibility(View.VISIBLE);
        toolbarRightBtn.setText("完成");
        toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.tab_text));
        ivBack.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_black_24dp));
        // The caller must pass "str_nick_name_signature". 11 selects the nickname labels, 22 the
        // signature labels, and any other value leaves the layout's own title and hint.
        int types = getIntent().getExtras().getInt("str_nick_name_signature");
        switch (types) {
            case 11:
                //昵称
                toolbarTitle.setText(getResources().getString(R.string.str_my_nickname));
                tvContentName.setText(getResources().getString(R.string.str_my_nickname_info));
                break;
            case 22:
                //签名
                toolbarTitle.setText(getResources().getString(R.string.str_signature));
                tvContentName.setText(getResources().getString(R.string.str_signature_info));
                break;
            default:
                break;
        }
    }


    private void resultData() {
        Intent intent = new Intent();
        // The entered text goes back under the "change01" key.
        intent.putExtra("change01", content);
        setResult(RESULT_OK, intent);
    }


    @OnClick(R.id.toolbar_right_btn)
    public void onClick() {
        content = edContent.getText().toString();
        // Empty input does nothing: the screen stays open and no result is set.
        if (!StringUtils.isEmpty(content)) {
            resultData();
            finish();
        }


    }
}
