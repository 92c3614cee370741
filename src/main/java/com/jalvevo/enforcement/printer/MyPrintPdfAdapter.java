/*
 * The print framework calls onLayout, which names the document after the file and reports no page
 * count, then onWrite, which copies the file's bytes unchanged into the destination. The path is
 * only stored at construction, so the file must still exist at write time.
 */
package com.jalvevo.enforcement.printer;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Hands an existing PDF file to the system print framework unchanged.
 */
public class MyPrintPdfAdapter extends PrintDocumentAdapter {
    private final String pdfPath;

    public MyPrintPdfAdapter(String pdfPath) {
        this.pdfPath = pdfPath;
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                         CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
        // A layout cancelled before it starts reports cancellation and builds no document info.
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }
        // The document name is the last path segment, so "/sdcard/docs/report.pdf" prints as
        // "report.pdf"; no page count is set.
        PrintDocumentInfo info = new PrintDocumentInfo.Builder(new File(pdfPath).getName())
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .build();
        // The second argument is true only when the attributes changed, which tells the framework
        // to ask for a new write; identical attributes give false.
        callback.onLayoutFinished(info, !newAttributes.equals(oldAttributes));
    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination,
                        CancellationSignal cancellationSignal, WriteResultCallback callback) {
        // try-with-resources closes both streams on every exit, including the cancel return and an
        // IOException.
        try (InputStream in = new FileInputStream(pdfPath);
             OutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
            byte[] buffer = new byte[16384];
            int n;
            // Cancellation is checked before each 16384-byte chunk, so a cancelled job may already
            // have some chunks in the destination.
            while ((n = in.read(buffer)) > 0) {
                if (cancellationSignal.isCanceled()) {
                    callback.onWriteCancelled();
                    return;
                }
                out.write(buffer, 0, n);
            }
            // Reports every page whatever ranges were requested, because the whole file was
            // copied.
            callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
        } catch (IOException e) {
            // Failures to open the source, read it or write the output all end here with the
            // exception message.
            callback.onWriteFailed(e.getMessage());
        }
    }
}
