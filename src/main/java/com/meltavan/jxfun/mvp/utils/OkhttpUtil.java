package com.meltavan.jxfun.mvp.utils;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The enforcement OkHttp posts, plus a blocking file upload for callers already on a worker
 * thread.
 */
public class OkhttpUtil extends com.jalvevo.enforcement.utils.OkhttpUtil {
    private static final OkHttpClient UPLOAD_CLIENT = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();

    /**
     * POSTs multipart/form-data with the parameters (may be null) and the file under fileKey, and
     * waits for the reply. Returns the reply body (the stored file name).
     */
    public static String uploadFileExceute(String url, Map<String, String> params, String fileKey, File file)
            throws IOException {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                body.addFormDataPart(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
        }
        body.addFormDataPart(fileKey, file.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), file));
        Request request = new Request.Builder().url(url).post(body.build()).build();
        try (Response response = UPLOAD_CLIENT.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("Upload failed: HTTP " + response.code());
            }
            return response.body() == null ? "" : response.body().string();
        }
    }
}
