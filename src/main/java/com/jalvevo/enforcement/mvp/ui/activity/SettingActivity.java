/*
 * Shows the settings screen with the cache size, the app version, optional instructions and
 * feedback rows, and a logout entry. Clicks on the rows go to one onClick, which either opens
 * other screens or asks for confirmation before clearing the cache or the stored login token. Both
 * logout and the back key leave by starting MainActivity with the extra login_to_me set to
 * "me_fragment" and then finishing this screen.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvevo.enforcement.BuildConfig;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.utils.DataCleanUtils;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * The lint check is suppressed because onClick switches on R.id values.
 */
@SuppressLint("NonConstantResourceId")
public class SettingActivity extends AppCompatActivity {

    private long folderSize;
    private Context mContext;
    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;
    @BindView(R.id.ll_clean_cache)
    AutoLinearLayout llCleanCache;
    @BindView(R.id.ll_about_us)
    AutoLinearLayout llAboutUs;
    @BindView(R.id.me_login_out)
    TextView meLoginOut;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.tv_version_info)
    TextView tvVersionInfo;
    @BindView(R.id.ll_version)
    AutoLinearLayout llVersion;
    @BindView(R.id.ll_instructions)
    AutoLinearLayout llInstructions;
    @BindView(R.id.ll_feedback)
    AutoLinearLayout llFeedback;


    private String rolecode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Binding must follow setContentView, since the bound views are looked up in the window
        // and a missing required view throws. initView then relies on these fields being set.
        ButterKnife.bind(this);
        mContext = this;
        rolecode = getIntent().getStringExtra("rolecode");
        initView();
        initData();
    }

    private void initData() {

    }

    private void initView() {
        toolbarTitle.setText(getResources().getString(R.string.str_setting));
        toolbar.setBackgroundColor(Color.WHITE);
        toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.tab_text));
        ivBack.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_black_24dp));
        setCacheSize();

        // The logout entry is hidden when the stored login_token value is empty according to
        // StringUtils.isEmpty. Logout below writes an empty string there, which hides the entry
        // the next time initView runs.
        if (StringUtils.isEmpty(DataHelper.getStringSF(mContext, "login_token"))) {
            meLoginOut.setVisibility(View.GONE);
        }
        // For example, a version name of 2.1.0 is shown as V2.1.0.
        String version = "V" + DeviceUtils.getVersionName(mContext);
        tvVersionInfo.setText(version);
        // Only builds whose PROVINCE constant equals 1 show the instructions and feedback rows.
        // For any other value the rows are gone, so their onClick cases cannot be reached by a
        // tap.
        if (BuildConfig.PROVINCE != 1) {
            llInstructions.setVisibility(View.GONE);
            llFeedback.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity, and then MainActivity is started with the same extra that
        // logout sends.
        super.onBackPressed();
        toMainActivity("me_fragment");
    }

    private void setCacheSize() {
        try {
            // If computing the size throws, the trace is printed and the label keeps whatever text
            // it had.
            tvCacheSize.setText(DataCleanUtils.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes url under the key login_to_me, starts MainActivity explicitly, and finishes this
     * activity so it is removed from the back stack.
     */
    private void toMainActivity(String url) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("login_to_me", url);
        intent.setClass(this, MainActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    @OnClick({R.id.me_login_out, R.id.ll_clean_cache, R.id.ll_about_us, R.id.ll_instructions, R.id.ll_feedback})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_instructions:
                ArmsUtils.startActivity(SettingActivity.this, WebViewActivity.class);
                break;
            case R.id.ll_feedback:
                ArmsUtils.startActivity(SettingActivity.this, FeedbackActivity.class);
                break;
            case R.id.ll_clean_cache:
                new AlertDialog.Builder(SettingActivity.this)
                        .setTitle("确定清除本地缓存？")
                        .setView(null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The size label is recomputed right after clearing so it shows
                                // what remains. The negative button has no listener and only
                                // dismisses the dialog.
                                DataCleanUtils.clearAllCache(mContext);
                                setCacheSize();
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
                break;
            case R.id.me_login_out:
                new AlertDialog.Builder(SettingActivity.this)
                        .setTitle("确定注销用户？")
                        .setView(null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Empties the token rather than removing it, which the isEmpty
                                // check in initView treats the same as no login.
                                DataHelper.setStringSF(SettingActivity.this, "login_token", "");
                                toMainActivity("me_fragment");
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
                break;
            default:
                break;
        }
    }
}
