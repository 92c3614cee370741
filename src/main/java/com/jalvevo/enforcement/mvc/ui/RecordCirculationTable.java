/*
 * Shows an enterprise's record page in a WebView and turns certain links in it into native report
 * screens. initData reads the enterprise's regno and name from the launching intent. init then
 * creates a separate, hidden WebView that posts the stored, decoded credentials to a login URL,
 * and looks up the visible WebView. The visible view is configured and pointed at the intent's
 * url; its client sends links containing bb_day, bb_week or bb_month to the day, week or month
 * record list screens with the enterprise's details, and loads any other link in place. onDestroy
 * destroys the login view.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.ui.safety.FoodSafetyDayRecordListActivity;
import com.jalvevo.enforcement.mvc.ui.safety.FoodSafetyMonthRecordListActivity;
import com.jalvevo.enforcement.mvc.ui.safety.FoodSafetyWeekRecordListActivity;
import com.jalvevo.enforcement.utils.Encoder;
import com.gallerix.base.BaseActivity;

/**
 * desc：企业流转表
 */
public class RecordCirculationTable extends BaseActivity implements View.OnClickListener {


    /**
     * Assigned by init from the layout; it is null until then, so initData must not touch it
     * before calling init.
     */
    private WebView contentWebView = null;
    /**
     * Created in code and never added to the layout; kept only so onDestroy can destroy it.
     */
    private WebView loginWebView = null;
    private String url;

    /**
     * 企业名称
     */
    private String entername = "";
    /**
     * 企业编号
     */
    private String regno = "";


    @Override
    protected void initData(Bundle savedInstanceState) {
        initTitle();
        Intent intent = getIntent();
        // getStringExtra gives null when an extra is absent, and that null is passed on unchanged
        // to the list screens.
        regno = intent.getStringExtra("regno");
        entername = intent.getStringExtra("entername");
        // Must run before the settings below, because it is what assigns contentWebView.
        init();
        contentWebView.getSettings().setJavaScriptEnabled(true);
        contentWebView.getSettings().setAllowFileAccess(false);
        contentWebView.getSettings().setUseWideViewPort(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            if (contentWebView != null) {
                contentWebView.removeJavascriptInterface("searchBoxJavaBridge_");
                contentWebView.removeJavascriptInterface("accessibility");
                contentWebView.removeJavascriptInterface("accessibilityTraversal");
            }
        }
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP) {
            // 允许https页面加载http图片
            contentWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        contentWebView.getSettings().setBlockNetworkImage(false);
        url = getIntent().getStringExtra("url");
        contentWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Checks run in order, so a URL matching several keys opens the first match; for
                // example, one containing both bb_day and bb_week opens the day list. The
                // enterprise name is passed under the key entname.
                if (url.contains("bb_day")) {
                    //日监管
                    Intent intent = new Intent(mContext, FoodSafetyDayRecordListActivity.class);
                    intent.putExtra("entname", entername);
                    intent.putExtra("regno", regno);
                    startActivity(intent);
                } else if (url.contains("bb_week")) {
                    //周报表
                    Intent intent = new Intent(mContext, FoodSafetyWeekRecordListActivity.class);
                    intent.putExtra("entname", entername);
                    intent.putExtra("regno", regno);
                    startActivity(intent);
                } else if (url.contains("bb_month")) {
                    //月报表
                    Intent intent = new Intent(mContext, FoodSafetyMonthRecordListActivity.class);
                    intent.putExtra("entname", entername);
                    intent.putExtra("regno", regno);
                    startActivity(intent);
                } else {
                    view.loadUrl(url);
                }
                // Returning true for every URL stops the WebView from loading it on its own; the
                // else branch loads non-report links explicitly instead.
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                // Any SSL error cancels that load rather than proceeding with it.
                handler.cancel();
            }
        });
        contentWebView.loadUrl(url);
    }

    private void init() {
        WebView wv = new WebView(this);
        loginWebView = wv;
        wv.getSettings().setAllowFileAccess(false);
        wv.getSettings().setJavaScriptEnabled(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            wv.removeJavascriptInterface("searchBoxJavaBridge_");
            wv.removeJavascriptInterface("accessibility");
            wv.removeJavascriptInterface("accessibilityTraversal");
        }
        SharedPreferences sharedPreferences = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        String userName = sharedPreferences.getString("username", "");
        String passWord = sharedPreferences.getString("passwd", "");
        // The stored username and password are kept encoded and are decoded before being sent.
        userName = Encoder.decode("ENCODER_KEY_PLACEHOLDER", userName);
        passWord = Encoder.decode("ENCODER_KEY_PLACEHOLDER", passWord);
        // 隐藏的WebView用于登录，建立会话
        wv.postUrl(Constant.URL_GET_WEBVIEW_INFO + "userid=" + Uri.encode(userName), ("acOperator/password=" + Uri.encode(passWord)).getBytes());
        wv.setVisibility(View.GONE);
        contentWebView = (WebView) findViewById(R.id.webview);
    }

    /**
     * Layout for this screen; it must contain webview, include_title and include_back, since they
     * are looked up by id.
     */
    @Override
    protected int initView() {
        return R.layout.record;
    }

    @Override
    protected void onDestroy() {
        // The login view is not part of the layout, so it is destroyed here explicitly.
        if (loginWebView != null) {
            loginWebView.destroy();
            loginWebView = null;
        }
        super.onDestroy();
    }

    private void initTitle() {
        TextView includeTitle = (TextView) findViewById(R.id.include_title);
        includeTitle.setText("一户一档");
        // The back arrow gets its own listener here, so the activity's onClick below handles no
        // ids.
        findViewById(R.id.include_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            default:
                break;
        }
    }

}
