/*
 * Shows a feedback menu screen. After it inflates its layout and binds views, it sets the toolbar
 * title and handles taps on two rows: one opens a feedback posting screen tagged with a string
 * resource, the other opens a separate dysfunction screen.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.widget.SelectorImageView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class FeedbackActivity extends AppCompatActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_btn)
    TextView toolbarRightBtn;
    @BindView(R.id.toolbar_filter_btn)
    SelectorImageView toolbarFilterBtn;
    @BindView(R.id.include_searchView)
    SearchView includeSearchView;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.ll_function_new)
    AutoLinearLayout llFunctionNew;
    @BindView(R.id.ll_dysfunction)
    AutoLinearLayout llDysfunction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // Binding must follow setContentView because ButterKnife searches the inflated window.
        // Before it runs every @BindView field is null, which is why the title is set only
        // afterwards.
        ButterKnife.bind(this);

        toolbarTitle.setText(getResources().getString(R.string.str_feedback));


    }

    @OnClick({R.id.ll_function_new, R.id.ll_dysfunction})
    public void onClick(View view) {
        // Only the two ids in the @OnClick list reach this method. Any other id would fall through
        // and do nothing.
        switch (view.getId()) {
            case R.id.ll_function_new:
                toPostActivity(getResources().getString(R.string.str_feedback_new));
                break;
            case R.id.ll_dysfunction:
                toDysfunction();
                break;
        }
    }

    private void toDysfunction() {
        ArmsUtils.startActivity(this, DysfunctionActivity.class);
    }

    private void toPostActivity(String tag) {

        Intent intent = new Intent(this, FeedbackPostDActivity.class);
        // The tag is the localized text of str_feedback_new, sent under the key feed_tag, so its
        // value changes with the device language.
        intent.putExtra("feed_tag", tag);
        startActivity(intent);
    }
}
