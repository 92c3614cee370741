package com.jalvevo.enforcement.utils;

import com.google.gson.Gson;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvp.model.bean.SignResultBean;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a signature picture to the file uploader (mvc Constant.UPLOADIMG, part "file") and
 * waits for the reply {success, fileUrl}. The request runs on a worker thread, so this may be
 * called from the main thread; it blocks until the reply or the timeout.
 */
public class SignUploadUtil {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build();
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    /** The parsed reply, or null when the file is missing or the upload fails. */
    public static SignResultBean signImgUpload(final String localPath) {
        final File file = new File(localPath == null ? "" : localPath);
        if (!file.isFile()) {
            return null;
        }
        try {
            return EXECUTOR.submit(new Callable<SignResultBean>() {
                @Override
                public SignResultBean call() throws Exception {
                    RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                            .addFormDataPart("file", file.getName(),
                                    RequestBody.create(MediaType.parse("image/png"), file))
                            .build();
                    Request request = new Request.Builder().url(Constant.UPLOADIMG).post(body).build();
                    try (Response response = CLIENT.newCall(request).execute()) {
                        return new Gson().fromJson(response.body().string(), SignResultBean.class);
                    }
                }
            }).get(45, TimeUnit.SECONDS);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
