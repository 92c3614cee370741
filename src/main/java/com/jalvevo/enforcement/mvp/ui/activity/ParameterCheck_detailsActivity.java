/*
 * Shows one bill's detail page from the server in a WebView. A progress indicator stays up from
 * the load call until onPageFinished, and back navigation walks the page history before the screen
 * closes.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.utils.Constant;
import com.gallerix.base.BaseActivity;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 一票通详情: the server page of one sales bill, chosen by the "billno" extra.
 */
public class ParameterCheck_detailsActivity extends BaseActivity {

    ImageView includeBack;
    TextView includeTitle;
    WebView parameterCheckDetailsWebview;

    @Override
    protected int initView() {
        return R.layout.activity_parameter_check_details;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        includeTitle.setText("一票通详情");
        // Script and DOM storage are turned on for the page. Wide viewport with overview mode fits
        // the page to the screen width.
        parameterCheckDetailsWebview.getSettings().setJavaScriptEnabled(true);
        parameterCheckDetailsWebview.getSettings().setDomStorageEnabled(true);
        parameterCheckDetailsWebview.getSettings().setUseWideViewPort(true);
        parameterCheckDetailsWebview.getSettings().setLoadWithOverviewMode(true);
        // Pairs with the showProgress call below, so the indicator is hidden when a page finishes.
        parameterCheckDetailsWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                hideProgress();
            }
        });
        showProgress();
        // The billno extra is appended as it stands, without URL encoding.
        parameterCheckDetailsWebview.loadUrl(Constant.PRO_JG + "app/billDetail.html?billno=" + getIntent().getStringExtra("billno"));
    }

    /**
     * Back goes through the WebView history first; only at its first page does the screen close.
     */
    public void onClick(View view) {
        if (parameterCheckDetailsWebview.canGoBack()) {
            parameterCheckDetailsWebview.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (parameterCheckDetailsWebview != null) {
            parameterCheckDetailsWebview.destroy();
        }
        super.onDestroy();
    }
}
