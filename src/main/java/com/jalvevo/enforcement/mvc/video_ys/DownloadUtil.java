/*
 * Fetches a URL with OkHttp on a background call, streams the body into a file in the given
 * folder, and reports progress, success or failure to a listener. The file is named after the
 * URL's last path segment. One shared instance holds one OkHttpClient and one main-looper Handler,
 * so every download reuses them. Each outcome is posted through that Handler, so listener methods
 * run on the main thread even though the streaming runs on OkHttp's worker thread.
 */
package com.jalvevo.enforcement.mvc.video_ys;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file (a licence picture, a shop photo) into a folder, keeping the last segment of the
 * URL as its name. The listener is called on the main thread.
 */
public class DownloadUtil {

    public interface OnDownloadListener {
        /** @param filePath the saved file */
        void onDownloadSuccess(String filePath);

        /** @param progress 0 to 100 */
        void onDownloading(int progress);

        void onDownloadFailed();
    }

    private static DownloadUtil instance;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized DownloadUtil getInstance() {
        if (instance == null) {
            instance = new DownloadUtil();
        }
        return instance;
    }

    private DownloadUtil() {
    }

    public void download(final String url, final String saveDir, final OnDownloadListener listener) {
        Request request;
        try {
            // Request.Builder.url throws IllegalArgumentException for a URL that cannot be parsed
            // or is not http or https; that is reported as a failure before any network call.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            failed(listener);
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failed(listener);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                // A non-2xx status or a missing body is a failure; the response is closed here
                // because the streaming block whose finally would close it is skipped.
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    failed(listener);
                    return;
                }
                File dir = new File(saveDir);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // Downloading the same URL again overwrites the earlier file, since
                // FileOutputStream truncates an existing file.
                final File file = new File(dir, fileName(url));
                // contentLength is -1 when the server sends no length; then no progress is posted
                // and the listener only hears the final success.
                long total = body.contentLength();
                long sum = 0;
                byte[] buf = new byte[8192];
                try (InputStream is = body.byteStream(); OutputStream os = new FileOutputStream(file)) {
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        os.write(buf, 0, len);
                        sum += len;
                        if (total > 0) {
                            // Example: after 4096 of 8192 bytes, 4096 * 100 / 8192 = 50. sum is a
                            // long so the multiply does not overflow on large files. A value is
                            // posted for every chunk, so the same percentage can arrive several
                            // times.
                            final int progress = (int) (sum * 100 / total);
                            mainHandler.post(() -> listener.onDownloading(progress));
                        }
                    }
                } catch (IOException e) {
                    // A read or write error leaves a partial file on disk and reports failure; the
                    // finally still closes the response before the return.
                    failed(listener);
                    return;
                } finally {
                    response.close();
                }
                // Reached only when every chunk was written and both streams closed without error.
                mainHandler.post(() -> listener.onDownloadSuccess(file.getAbsolutePath()));
            }
        });
    }

    private void failed(final OnDownloadListener listener) {
        mainHandler.post(listener::onDownloadFailed);
    }

    /** "http://h/a/b/20190419_x.jpg?t=1" gives "20190419_x.jpg". */
    private static String fileName(String url) {
        String path = url;
        int q = path.indexOf('?');
        if (q >= 0) {
            path = path.substring(0, q);
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        // A URL ending in '/' leaves an empty name, so a name from the current time with ".jpg" is
        // used instead.
        return name.isEmpty() ? System.currentTimeMillis() + ".jpg" : name;
    }
}
