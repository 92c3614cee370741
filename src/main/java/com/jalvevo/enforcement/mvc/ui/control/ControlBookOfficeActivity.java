package com.jalvevo.enforcement.mvc.ui.control;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

/**
 * Notice and training documents (pdf, doc, docx, xls, xlsx) from the "pdf" URL extra. PDFs are
 * drawn as in ControlBookPdfActivity (whose layout and binding this screen shares); office files
 * open in the X5 file reader in place of the web view.
 */
public class ControlBookOfficeActivity extends ControlBookPdfActivity {

    private TbsReaderView readerView;

    @Override
    protected void showFile(File file) {
        String name = file.getName();
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        if ("pdf".equals(ext)) {
            showPdf(file);
            return;
        }
        try {
            readerView = new TbsReaderView(this, (code, o, o1) -> {
            });
            if (!readerView.preOpen(ext, false)) {
                readerView = null;
                openElsewhere();
                return;
            }
            ViewGroup parent = (ViewGroup) webView.getParent();
            webView.setVisibility(View.GONE);
            parent.addView(readerView, parent.indexOfChild(webView), webView.getLayoutParams());
            File temp = new File(getCacheDir(), "tbsReaderTemp");
            temp.mkdirs();
            Bundle bundle = new Bundle();
            bundle.putString(TbsReaderView.KEY_FILE_PATH, file.getAbsolutePath());
            bundle.putString(TbsReaderView.KEY_TEMP_PATH, temp.getAbsolutePath());
            readerView.openFile(bundle);
        } catch (RuntimeException e) {
            // No X5 reader available on this device.
            e.printStackTrace();
            readerView = null;
            openElsewhere();
        }
    }

    @Override
    protected void onDestroy() {
        if (readerView != null) {
            readerView.onStop();
        }
        super.onDestroy();
    }
}
