/*
 * Loads one page into the X5 WebView in initData, keeps every followed link inside the same view,
 * and shows a progress indicator from the first load until a page reports finished. The back arrow
 * and the system back key share one path, and the WebView is destroyed together with the activity.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallerix.base.BaseActivity;
import com.jalvevo.enforcement.R;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Web page screen (X5 WebView) for the public-facing pages: shows the "url" extra under the
 * "title" extra. Links open inside the screen; back walks the page history before closing.
 */
public class GZWebviewActivity extends BaseActivity {

    @BindView(R.id.include_back)
    protected ImageView includeBack;
    @BindView(R.id.include_title)
    protected TextView includeTitle;
    @BindView(R.id.include_right)
    protected ImageView includeRight;
    @BindView(R.id.wevbiew)
    protected WebView wevbiew;

    @Override
    protected int initView() {
        return R.layout.activity_gz_webview;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        includeRight.setVisibility(View.GONE);
        String title = getIntent().getStringExtra("title");
        includeTitle.setText(title == null ? "" : title);
        WebSettings settings = wevbiew.getSettings();
        // JavaScript and DOM storage are switched on for pages that rely on them; the wide
        // viewport combined with overview mode fits a desktop-width page to the screen.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        wevbiew.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading the URL here keeps navigation inside this WebView
                // instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // This also fires for link navigations, where no showProgress call came first.
                hideProgress();
            }
        });
        String url = getIntent().getStringExtra("url");
        // With no url, nothing loads and no progress is shown, leaving the page blank.
        if (!TextUtils.isEmpty(url)) {
            showProgress();
            wevbiew.loadUrl(url);
        }
    }

    @OnClick(R.id.include_back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first; the activity closes only when there is no
        // earlier page.
        if (wevbiew != null && wevbiew.canGoBack()) {
            wevbiew.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (wevbiew != null) {
            // Releases the WebView's resources; the view must not be used after this.
            wevbiew.destroy();
        }
        super.onDestroy();
    }
}
