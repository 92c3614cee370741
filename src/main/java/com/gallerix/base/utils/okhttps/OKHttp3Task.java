/*
 * Sends POST requests with OkHttp. The body is built once in a factory, and then one of four
 * request methods fires it at a URL. newInstance and newMultipartInstance each give the task an
 * anonymous OkParam whose post(...) override stores the built body on the task. The form factory
 * fills formBody, which startTask, responseBean and responseAuthBean read; the multipart factory
 * fills multipartBody, which startMultipartTask reads. Every call is enqueued, so results arrive
 * on OkHttp's worker thread; when a Looper was given, success and failure are posted to it through
 * a Handler. responseBean and responseAuthBean turn the body into a bean through
 * IBeanCallBack.doGson.
 */
package com.gallerix.base.utils.okhttps;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OKHttp3Task {
    private static final String TAG = "OKHttp3Task";
    private String paramKey0 = "versioncode";
    /**
     * Set by the OkParam from newInstance, synchronously inside makeFormBody, so it is in place
     * before the factory returns; it stays null for multipart tasks.
     */
    private FormBody formBody;
    /**
     * Assigned only by the OkParam from newMultipartInstance; it stays null for form tasks.
     */
    private MultipartBody multipartBody;
    private Context mContext;
    /**
     * Builds the body and keeps the posted parameters, which test() reads.
     */
    private OkParam mParam;
    /**
     * When null, callbacks run directly on OkHttp's worker thread instead of being posted.
     */
    private Looper mMainLooper;
    private int code;
    /**
     * Nothing here sets it to true, so the factories build bodies without logging the parameters;
     * test() can log them afterwards.
     */
    private Boolean paramtell = false;

    /**
     * @param mainLooper 调用主线程注册
     */
    public static OKHttp3Task newInstance(HashMap<String, String> mParamap, Looper mainLooper) {
        OKHttp3Task obj = new OKHttp3Task();
        if (mainLooper != null) {
            obj.mMainLooper = mainLooper;
        }
        // Only the form post(...) keeps its body; the multipart and get overrides ignore theirs.
        obj.mParam = new OkParam() {
            @Override
            void post(FormBody formBody) {
                obj.formBody = formBody;
            }

            @Override
            void post(MultipartBody multipartBody) {

            }

            @Override
            void get(FormBody formBody) {

            }
        };
        // The post(FormBody) override above receives the body during this call and stores it on
        // obj before the return.
        obj.mParam.makeFormBody(mParamap, obj.paramtell);
        return obj;
    }

    public static OKHttp3Task newMultipartInstance(HashMap<String, Object> mParamap, Looper mainLooper) {
        OKHttp3Task obj = new OKHttp3Task();
        if (mainLooper != null) {
            obj.mMainLooper = mainLooper;
        }
        // Mirrors newInstance, but here only post(MultipartBody) stores its argument.
        obj.mParam = new OkParam() {
            @Override
            void post(FormBody formBody) {

            }

            @Override
            void post(MultipartBody multipartBody) {
                obj.multipartBody = multipartBody;
            }

            @Override
            void get(FormBody formBody) {

            }
        };
        // File values become file parts and others become text; see OkParam.makeMultipartBody.
        obj.mParam.makeMultipartBody(mParamap, obj.paramtell);
        return obj;
    }

    /**
     * Posts formBody to httpURL and gives the raw body string to callback.onSuccess, or calls
     * callback.fail with no detail on a network error.
     */
    public void startTask(String httpURL, final IOkCallBack callback) {
        LogUtils.e("request_url", httpURL);
        if (httpURL != null && httpURL.contains("http") && !"".equals(httpURL)) {
            // A fresh client for each call, with OkHttp's default timeouts, unlike the 30-second
            // client in responseBean.
            OkHttpClient client = new OkHttpClient();


            if (formBody == null) {
                Log.e("ddsfec", "startTask:bug ");
            }
            Request request = new Request.Builder()
                    .url(httpURL)
                    .post(OKHttp3Task.this.formBody)
                    .build();
            Call call = client.newCall(request);
            okhttp3.Callback cb = new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Building the Handler on mMainLooper and posting moves fail() onto that
                    // looper's thread, e.g. the main thread, so the callback can touch UI.
                    if (mMainLooper != null) {
                        Handler handler = new Handler(mMainLooper) {
                        };
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.fail();
                            }
                        });
                    } else {
                        callback.fail();
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // OkHttp calls onResponse for any HTTP reply, so a 404 or 500 body also
                    // reaches onSuccess. string() reads the whole body, and the body can be read
                    // only once.
                    final String result = response.body().string();
                    if (result == null) {
                        callback.fail();
                        return;
                    }
                    Log.e(TAG, "result\n" + result);
                    if (mMainLooper != null) {
                        Handler handler = new Handler(mMainLooper) {
                        };
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSuccess(result);
                            }
                        });
                    } else {
                        callback.onSuccess(result);
                    }
                }
            };
            call.enqueue(cb);
        } else {
            ToastUtils.showShort("服务器地址错误");
        }
    }

    /**
     * Uses the same URL check and form body as startTask, but with 30-second connect and read
     * timeouts. The body is parsed by callback.doGson, and failures reach callback.fail with a
     * message.
     */
    public <T> void responseBean(String httpURL, IBeanCallBack<T> callback) {
        if (httpURL != null && httpURL.contains("http") && !"".equals(httpURL)) {
            LogUtils.e("request_url", httpURL);
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();


            if (formBody == null) {
                Log.e("ddsfec", "startTask:bug ");
            }
            Request request = new Request.Builder()
                    .url(httpURL)
                    .post(OKHttp3Task.this.formBody)
                    .build();
            Call call = client.newCall(request);
            okhttp3.Callback cb = new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (mMainLooper != null) {
                        Handler handler = new Handler(mMainLooper) {
                        };
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Passes the IOException's message, which can be null.
                                callback.fail(e.getMessage());
                            }
                        });
                    } else {
                        callback.fail(e.getMessage());
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Catches errors from reading the body. When no looper is set, it also catches
                    // errors thrown by doGson or success, and turns each into the fixed failure
                    // message.
                    try {
                        final String result = response.body().string();
                        if (result == null) {
                            callback.fail("获取数据失败！");
                            return;
                        }
                        Log.e(TAG, "result\n" + result);
                        // With a looper, doGson runs later on the looper's thread, outside this
                        // try, so the posted runnable needs its own catch.
                        if (mMainLooper != null) {
                            Handler handler = new Handler(mMainLooper) {
                            };
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // In the posted runnable, Gson errors and exceptions thrown
                                    // from success() are logged and reported as fail.
                                    try {
                                        callback.doGson(result);
                                    } catch (Exception e) {
                                        Log.e("aaaa", e.toString());
                                        callback.fail("获取数据失败！");
                                    }
                                }
                            });
                        } else {
                            // Without a looper, parsing and success run on OkHttp's worker thread.
                            callback.doGson(result);
                        }
                    } catch (Exception e) {
                        if (mMainLooper != null) {
                            Handler handler = new Handler(mMainLooper) {
                            };
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.fail("获取数据失败！");
                                }
                            });
                        } else {
                            callback.fail("获取数据失败！");
                        }
                    }
                }
            };
            call.enqueue(cb);
        } else {
            ToastUtils.showShort("服务器地址错误");
        }


    }
    /**
     * Works like responseBean but adds an Authorization header and skips the URL check. A null or
     * malformed URL therefore throws from Request.Builder.url() on the calling thread, and no
     * callback is called.
     */
    public <T> void responseAuthBean(final String URL, final IBeanCallBack<T> callback, boolean flag) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();


        if (formBody == null) {
            Log.e("ddsfec", "startTask:bug ");
        }
        Request request = new Request.Builder()
                .addHeader("Authorization", "Basic YOUR_PUBLIC_KEY")
                .url(URL)
                .post(OKHttp3Task.this.formBody)
                .build();
        Call call = client.newCall(request);
        okhttp3.Callback cb = new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (mMainLooper != null) {
                    Handler handler = new Handler(mMainLooper) {
                    };
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.fail(e.getMessage());
                        }
                    });
                } else {
                    callback.fail(e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    final String result = response.body().string();
                    Log.e(TAG, "onResponse: " + URL);
                    Log.e(TAG, "run" + result);
                    if (result == null) {
                        return;
                    }
                    if (mMainLooper != null) {
                        Handler handler = new Handler(mMainLooper) {
                        };
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    callback.doGson(result);
                                } catch (Exception e) {
                                    Log.e("aaaa", e.toString());
                                    callback.fail("获取数据失败！");
                                }
                            }
                        });
                    } else {
                        callback.doGson(result);
                    }
                } catch (Exception e) {
                    if (mMainLooper != null) {
                        new Handler(mMainLooper).post(() -> callback.fail("获取数据失败！"));
                    } else {
                        callback.fail("获取数据失败！");
                    }
                }
            }
        };
        call.enqueue(cb);
    }



    /**
     * Posts multipartBody with a default-timeout client and no URL check. A reply gives its raw
     * body to onSuccess, and a network error calls fail().
     */
    public void startMultipartTask(String httpURL, final IOkCallBack callback) {
        OkHttpClient client = new OkHttpClient();


        if (multipartBody == null) {
            Log.e("ddsfec", "startTask:bug ");
        }
        Request request = new Request.Builder()
                .url(httpURL)
                .post(OKHttp3Task.this.multipartBody)
                .build();
        Call call = client.newCall(request);
        okhttp3.Callback cb = new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (mMainLooper != null) {
                    Handler handler = new Handler(mMainLooper) {
                    };
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.fail();
                        }
                    });
                } else {
                    callback.fail();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                Log.e("ddsfec", "startTask:bug " + result);
                if (result == null) {
                    return;
                }
                if (mMainLooper != null) {
                    Handler handler = new Handler(mMainLooper) {
                    };
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(result);
                        }
                    });
                } else {
                    callback.onSuccess(result);
                }
            }
        };
        call.enqueue(cb);
    }


    /**
     * Logs the form parameters kept by OkParam and returns this for chaining, e.g.
     * newInstance(map, looper).test().startTask(url, cb). For multipart tasks it logs nothing,
     * because OkParam.map stays the empty initial map.
     */
    public OKHttp3Task test() {
        mParam.telltest();
        return this;
    }


}
