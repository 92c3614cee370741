/*
 * Sends HTTP POST requests through one shared OkHttp client with 30-second connect and read
 * timeouts. getJsonByPost builds a URL-encoded form and upLoadFileWithParam builds a multipart
 * body. Both pass the finished request to enqueue, which runs it asynchronously and routes the
 * outcome to the caller's OnUploadListener.
 */
package com.jalvevo.enforcement.utils;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Plain OkHttp posts: a form post and a multipart file upload. The listener is called on
 * OkHttp's worker thread.
 */
public class OkhttpUtil {
    /**
     * A single client is shared so that every call reuses its connection pool and dispatcher
     * threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * onSuccess receives any HTTP response, error statuses included; onFail gets only network and
     * I/O failures such as timeouts.
     */
    public interface OnUploadListener {
        void onSuccess(Response response);

        void onFail(Exception e);
    }

    /** POSTs the parameters (may be null) as a form. */
    public static void getJsonByPost(String url, Map<String, String> params, OnUploadListener listener) {
        FormBody.Builder body = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Null values are sent as empty strings, so every key is still posted.
                body.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
        }
        enqueue(new Request.Builder().url(url).post(body.build()).build(), listener);
    }

    /** POSTs multipart/form-data: the parameters (may be null) and one part named fileKey per file. */
    public static void upLoadFileWithParam(String url, Map<String, String> params, String fileKey,
                                           List<File> files, OnUploadListener listener) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                body.addFormDataPart(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
        }
        // Each file becomes its own part under the same fileKey, with its own file name and a
        // generic binary type; for example, two files give two parts that both use the name
        // fileKey.
        for (File file : files) {
            body.addFormDataPart(fileKey, file.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }
        enqueue(new Request.Builder().url(url).post(body.build()).build(), listener);
    }

    private static void enqueue(Request request, final OnUploadListener listener) {
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onFail(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The response is passed on with its body unread, so the listener owns it and must
                // read and close it.
                listener.onSuccess(response);
            }
        });
    }
}
