/*
 * Downloads a document from the "pdf" URL and shows it inside the web view. initData sets up the
 * view and starts the download into the cache directory; on success showFile decides how to show
 * it, which subclasses such as ControlBookOfficeActivity override. showPdf draws every page to a
 * PNG file next to the download and loads an HTML page of img tags whose relative names resolve
 * against that folder. When a file cannot be drawn here, openElsewhere hands fileUrl to another
 * app, so fileUrl must be set before either method runs.
 */
package com.jalvevo.enforcement.mvc.ui.control;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.gallerix.base.BaseActivity;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.video_ys.DownloadUtil;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Shows a PDF from the server (a cadre's promise letter): extras "pdf" (its URL) and "title".
 * The file is downloaded, its pages are drawn to pictures with PdfRenderer and shown one under the
 * other in the web view, which gives scrolling and pinch zoom.
 */
public class ControlBookPdfActivity extends BaseActivity {

    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    ImageView includeRight;
    @BindView(R.id.include_right2)
    TextView includeRight2;
    @BindView(R.id.webView)
    WebView webView;

    protected String fileUrl;

    @Override
    protected int initView() {
        return R.layout.activity_control_book_pdf;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        includeRight.setVisibility(View.GONE);
        includeRight2.setVisibility(View.GONE);
        String title = getIntent().getStringExtra("title");
        includeTitle.setText(title == null ? "" : title);
        WebSettings settings = webView.getSettings();
        // The page images are file: URLs under the cache directory, so file access has to be
        // allowed.
        settings.setAllowFileAccess(true);
        // Pinch zoom stays on while the on-screen zoom buttons are hidden; the two wide-viewport
        // settings make the pages fit the screen width at first.
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        fileUrl = getIntent().getStringExtra("pdf");
        // A missing or empty URL stops here with a toast; nothing is downloaded.
        if (TextUtils.isEmpty(fileUrl)) {
            ToastUtils.showShort("文件地址错误");
            return;
        }
        showProgress();
        // Downloads into the cache folder "book"; the listener receives the full path of the saved
        // file.
        DownloadUtil.getInstance().download(fileUrl, new File(getCacheDir(), "book").getAbsolutePath(),
                new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(String filePath) {
                        hideProgress();
                        // A download that finishes after the screen is closing is not shown.
                        if (!isFinishing()) {
                            showFile(new File(filePath));
                        }
                    }

                    @Override
                    public void onDownloading(int progress) {
                    }

                    @Override
                    public void onDownloadFailed() {
                        hideProgress();
                        ToastUtils.showShort("文件下载失败");
                    }
                });
    }

    /** Shows the downloaded file; this screen handles PDFs only. */
    protected void showFile(File file) {
        showPdf(file);
    }

    protected void showPdf(File file) {
        // PdfRenderer exists only from API 21, so older devices pass the URL to another app.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            openElsewhere();
            return;
        }
        // Pages go to a sibling folder named after the file, such as "a.pdf_pages"; page files
        // from an earlier opening are overwritten.
        File pagesDir = new File(file.getParentFile(), file.getName() + "_pages");
        pagesDir.mkdirs();
        StringBuilder html = new StringBuilder("<html><body style='margin:0;background:#eee'>");
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            // Each page is drawn at screen width with its height kept to scale: on a 1080-pixel
            // screen a 595 by 842 page gives 1080 * 842 / 595 = 1528 pixels with integer division.
            // Math.max keeps a zero page width from dividing by zero.
            int width = getResources().getDisplayMetrics().widthPixels;
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    int height = width * page.getHeight() / Math.max(1, page.getWidth());
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    // A new ARGB bitmap is transparent; filling it with white keeps pages white
                    // against the grey body.
                    bitmap.eraseColor(Color.WHITE);
                    // With no clip and no transform the whole page is scaled into the bitmap.
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    File png = new File(pagesDir, i + ".png");
                    try (OutputStream os = new FileOutputStream(png)) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                    }
                    // Each bitmap is freed after it is written, so only one page is held in memory
                    // at a time.
                    bitmap.recycle();
                    // The src is just the file name and resolves against the base URL given to
                    // loadDataWithBaseURL.
                    html.append("<img style='width:100%;display:block;margin-bottom:4px' src='")
                            .append(png.getName()).append("'/>");
                }
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            openElsewhere();
            return;
        }
        html.append("</body></html>");
        // The trailing slash makes the base the folder itself, so "0.png" resolves inside it and
        // not in its parent.
        webView.loadDataWithBaseURL(Uri.fromFile(pagesDir).toString() + "/", html.toString(), "text/html", "utf-8", null);
    }

    /** The file cannot be shown here: hand its URL to another app (browser, office viewer). */
    protected void openElsewhere() {
        // The toast shows whether or not an app opens the URL; if none can, the exception is
        // caught and nothing else happens.
        ToastUtils.showShort("暂不支持的格式，请在web端查看");
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fileUrl)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.include_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The view may be null if binding did not happen; otherwise it is destroyed before the
            // activity.
            webView.destroy();
        }
        super.onDestroy();
    }
}
