package com.jalvevo.enforcement.mvc.ui.control;

import java.io.File;

/**
 * Notice and training documents (pdf, doc, docx, xls, xlsx) from the "pdf" URL extra. PDFs are
 * drawn as in ControlBookPdfActivity (whose layout and binding this screen shares); office files
 * go to an app that reads them (the served X5 SDK no longer has its in-app file reader).
 */
public class ControlBookOfficeActivity extends ControlBookPdfActivity {

    @Override
    protected void showFile(File file) {
        if (file.getName().toLowerCase().endsWith(".pdf")) {
            showPdf(file);
        } else {
            openElsewhere();
        }
    }
}
