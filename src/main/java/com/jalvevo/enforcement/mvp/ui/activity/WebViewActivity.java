/*
 * Shows one fixed page, Constant.APP_WEBVIEW_URL, in a WebView under a toolbar title. onCreate
 * binds the views and calls initWebView, which shows a cancelable progress dialog, configures the
 * WebView, installs myWebViewClient and starts the load. The client keeps every navigation inside
 * the same WebView and closes the activity when a URL contains /goBackIndexN.html. It also cancels
 * loads that hit an SSL error, and after each page finishes it shrinks oversized images and
 * dismisses the dialog.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.utils.Constant;

import timber.log.Timber;

public class WebViewActivity extends AppCompatActivity {

    @BindView(R.id.zw_web)
    WebView mWebView;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * Created once in initWebView and dismissed in onPageFinished; it is never shown again, so
     * later pages call dismiss on a dialog that is already hidden.
     */
    private ProgressDialog waitdialog = null;
    private String hrefUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);
        toolbarTitle.setText(getResources().getString(R.string.str_instructions));
        hrefUrl = Constant.APP_WEBVIEW_URL;
        initWebView();

    }

    private void initWebView() {
        /**
         * 加载网络数据的提示框
         */
        waitdialog = new ProgressDialog(this);
        waitdialog.setTitle("提示");
        waitdialog.setMessage("页面加载中...");
        waitdialog.setIndeterminate(true);
        waitdialog.setCancelable(true);
        waitdialog.show();
        WebSettings webSettings = mWebView.getSettings();
        //如果web设置不为空
        if (webSettings != null) {
            webSettings.setBuiltInZoomControls(true);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSettings.setUseWideViewPort(true); // 设置webview推荐使用的窗口，使html界面自适应屏幕
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setSupportZoom(true);
            webSettings.setSavePassword(false);
            webSettings.setSaveFormData(true);
            webSettings.setJavaScriptEnabled(true);
            //设置文件访问
            webSettings.setAllowFileAccess(false);
            //设置dom的储存
            webSettings.setDomStorageEnabled(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setSupportMultipleWindows(true);
            webSettings.setGeolocationEnabled(true);
        }

        // The client must be installed before loadUrl, because onPageFinished is what dismisses
        // the dialog and the URL override is what keeps links inside this WebView.
        mWebView.setWebViewClient(new myWebViewClient() {
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Removal runs only on API 11 to 18; the outer HONEYCOMB check is needed because
            // removeJavascriptInterface does not exist before API 11.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && mWebView != null) {
                // 移除所有风险对象(searchBoxJavaBridge_、accessibility、accessibilityTraversal)
                mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
                mWebView.removeJavascriptInterface("accessibility");
                mWebView.removeJavascriptInterface("accessibilityTraversal");
            }
        }
        /**
         * 加载网络数据
         */
        Timber.w("weburl============" + hrefUrl);
        mWebView.loadUrl(hrefUrl);
    }

    //判断url是否为platformapi/startapp类的scheme
    public boolean parseScheme(String url) {
        // Example: a URL containing platformapi/startapp returns true on any API level, while
        // platformapi/x/startapp returns true only above API 23 (M). A null url throws
        // NullPointerException.
        if (url.contains("platformapi/startapp")) {
            return true;
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M
                && url.contains("platformapi")
                && url.contains("startapp")) {
            return true;
        }
        return false;
    }

    //让页面中的图片宽度不超过屏幕、高度自适应
    private void imgReset() {
        // Runs the script through a javascript: URL in the page that is currently loaded, so it
        // has to run again after each page finishes.
        mWebView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];       " +
                "img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()");
    }



    public class myWebViewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
            // The default handling also cancels the load; either way, a page with a certificate
            // error is not shown.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.e("ddsfec", "shouldOverrideUrlLoading: "+url );
            // The test matches the text anywhere in the URL, so any path or query string that
            // contains it also closes the screen.
            if (url.contains("/goBackIndexN.html")) {
                finish();
            } else {
                // Loading the URL here and returning true keeps every link inside this WebView;
                // URLs that are not http are passed to loadUrl as well.
                view.loadUrl(url);
            }
            return true;
        }


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            imgReset();
            // If the user has already cancelled the dialog, this dismiss does nothing.
            waitdialog.dismiss();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }
    }
}
