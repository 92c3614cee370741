/*
 * Shows one enterprise's food-safety index page from the server in a WebView. A progress indicator
 * stays up until the page finishes loading, and back navigation steps through the page history
 * before closing the screen.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.utils.Constant;
import com.gallerix.base.BaseActivity;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 企业食安指数详情: the server page of one enterprise's food-safety index, chosen by the "uuid" extra.
 */
public class Food_Safety_ItemActivity extends BaseActivity {

    TextView mIncludeTitle;
    WebView mFoodSafetyWebview;

    @Override
    protected int initView() {
        return R.layout.activity_food_safety_item;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mIncludeTitle.setText("食安指数");
        // Script and DOM storage are turned on for the page. Wide viewport with overview mode fits
        // the page to the screen width.
        mFoodSafetyWebview.getSettings().setJavaScriptEnabled(true);
        mFoodSafetyWebview.getSettings().setDomStorageEnabled(true);
        mFoodSafetyWebview.getSettings().setUseWideViewPort(true);
        mFoodSafetyWebview.getSettings().setLoadWithOverviewMode(true);
        mFoodSafetyWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                hideProgress();
            }
        });
        showProgress();
        // The uuid extra is appended as it stands, without URL encoding.
        mFoodSafetyWebview.loadUrl(Constant.PRO_JG + "app/foodSafetyIndex.html?uuid=" + getIntent().getStringExtra("uuid"));
    }

    /**
     * Back goes through the WebView history first; only at its first page does the screen close.
     */
    public void onClick(View view) {
        if (mFoodSafetyWebview.canGoBack()) {
            mFoodSafetyWebview.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (mFoodSafetyWebview != null) {
            mFoodSafetyWebview.destroy();
        }
        super.onDestroy();
    }
}
