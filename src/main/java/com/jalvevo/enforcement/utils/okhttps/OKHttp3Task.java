/*
 * Sends HTTP requests with OkHttp and hands each result to a callback on a Looper's thread. A task
 * is built by newInstance or newMultipartInstance, which pass the parameter map to an OkParam
 * whose post override stores the finished FormBody or MultipartBody on the task; the request
 * methods then send that stored body. startTask and startMultipartTask use a default client and
 * deliver raw text to IOkCallBack, while the responseBean methods use a client with the platform
 * trust manager and 30-second timeouts and parse JSON through IBeanCallBack. downFile fetches a
 * file into app storage and starts an APK install.
 */
package com.jalvevo.enforcement.utils.okhttps;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.jalvevo.enforcement.app.MyApplication;
import com.jalvevo.enforcement.utils.FileUtils;
import com.jalvevo.enforcement.utils.SharedPreferenceUtil;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.safframework.http.interceptor.LoggingInterceptor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

/**
 * Each instance carries one request's body and looper; both clients are created lazily the first
 * time a method that needs them runs.
 */
public class OKHttp3Task {

    /**
     * 一般是 MainLooper
     */
    private Looper mMainLooper;
    private static final String TAG = "OKHttp3Task";
    /**
     * Kept so test() can log the map the body was built from; the anonymous subclasses close over
     * the task to store the body on it.
     */
    private OkParam mParam;
    /**
     * Set only through mParam.post in newInstance, so it stays null for multipart tasks;
     * startTask, responseBean and responseBeanNoVar send it as the POST body.
     */
    private FormBody formBody;
    /**
     * Never changed in this class, so the factories never make OkParam log parameters; test() logs
     * them on demand instead.
     */
    private Boolean paramtell = false;

    /**
     * Builds a socket factory whose certificate checks come from the platform's default trust
     * manager, seeded with a fresh SecureRandom; initClient pairs it with a trust manager from the
     * same source, as OkHttp's builder requires both.
     */
    public static SSLSocketFactory sslSocketFactory() throws NoSuchAlgorithmException, KeyManagementException {
        //使用系统默认的证书校验
        TrustManager[] trustManagers = new TrustManager[]{defaultTrustManager()};
        SSLContext sslContext = SSLContext.getInstance("SSL");
        sslContext.init(null, trustManagers, new SecureRandom());
        return sslContext.getSocketFactory();
    }

    /**
     * Returns the first X509TrustManager the default factory yields; initialising with a null
     * KeyStore makes the factory load the system's installed CAs. A KeyStoreException is rewrapped
     * so callers handle only the two declared exceptions, and finding no X509 manager also ends in
     * KeyManagementException.
     */
    private static X509TrustManager defaultTrustManager() throws NoSuchAlgorithmException, KeyManagementException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
        } catch (KeyStoreException e) {
            throw new KeyManagementException(e);
        }
        throw new KeyManagementException("No X509TrustManager available");
    }

    /**
     * map 类型的 表单参数
     * @param splayMap 参数
     * @param mainLooper 可为 null
     */
    public static OKHttp3Task newInstance(final Map<String, String> splayMap,
                                          final Looper mainLooper) {
        // a new task each call: one shared task let concurrent callers send each other's parameters
        final OKHttp3Task obj = new OKHttp3Task();
        // A null looper falls back to the main one, so results from tasks built here are posted to
        // the main thread unless another looper is passed.
        obj.mMainLooper = mainLooper != null ? mainLooper : Looper.getMainLooper();

        // makeFormBody calls post synchronously before newInstance returns, so formBody is already
        // set when the task is handed back; the other two overrides are left empty.
        obj.mParam = new OkParam() {
            @Override
            void post(FormBody body) {
                obj.formBody = body;
            }

            @Override
            void get(FormBody body) {
            }

            @Override
            void post(okhttp3.MultipartBody body) {

            }
        };
        // A null map throws here, because makeFormBody reads its key set.
        obj.mParam.makeFormBody(splayMap, obj.paramtell);

        return obj;
    }
    public static OKHttp3Task newMultipartInstance(final HashMap<String, Object> splayMultipartMap,
                                          final Looper mainLooper) {
        // a new task each call: one shared task let concurrent callers send each other's parameters
        final OKHttp3Task obj = new OKHttp3Task();
        obj.mMainLooper = mainLooper != null ? mainLooper : Looper.getMainLooper();

        // Mirrors newInstance, but only the MultipartBody override stores anything, so formBody
        // stays null; startMultipartTask is the only method that sends multipartBody.
        obj.mParam = new OkParam() {

            @Override
            void post(MultipartBody body) {
                obj.multipartBody = body;
            }

            @Override
            void get(FormBody body) {

            }

            @Override
            void post(FormBody body) {

            }
        };
        obj.mParam.makeMultipartBody(splayMultipartMap, obj.paramtell);

        return obj;
    }


    /**
     * Default OkHttpClient used by startTask and startMultipartTask, with OkHttp's own timeouts;
     * separate from mClient, which carries the SSL setup.
     */
    private OkHttpClient mPlainClient;


    /**
     * Set only by newMultipartInstance and read only by startMultipartTask.
     */
    private MultipartBody multipartBody;
    /**
     * 如果 mainLooper != null,
     * {@link IOkCallBack} 在主线程 ,否则在子线程 \n
     * @param url
     * @param mIOkCallBack
     */
    public void startTask(String url,
                          final IOkCallBack mIOkCallBack) {
        if (url == null || "".equals(url) || !url.contains("http")) {
            ToastUtils.showShort("服务器地址错误");
            return;
        }
        LogUtils.e("request_url",url);
        // Created on the first call and reused for every later request on this task.
        if (mPlainClient == null) {
            mPlainClient = new OkHttpClient();
        }
        // A missing body is only logged; the request below is still built with it.
        if (formBody == null) {
            Log.e("ddsfec", "startTask:bug ");
        }
        // If the preference lookup throws, the token stays empty and the Authorization header is
        // still added, with a blank value.
        String token = "";
        try {
            token = SharedPreferenceUtil.getInstance().getToken();
        } catch (Exception e) {
        }
        Request request = new Request.Builder()
                .addHeader("Authorization", token)
                .url(url)
                .post(formBody)
                .build();
        // enqueue runs the call on OkHttp's dispatcher threads, so both callbacks below start off
        // the main thread and are re-posted to mMainLooper when it is set.
        mPlainClient.newCall(request).
                enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                        // newInstance and newMultipartInstance always set a looper, so the direct
                        // call in the else branch only serves a task made with the constructor.
                        if (mMainLooper != null) {

                            // The runnable is queued on the looper's thread and runs after this
                            // callback returns.
                            new Handler(mMainLooper){}.post(new Runnable() {
                                @Override
                                public void run() {
                                    mIOkCallBack.fail();
                                }
                            });
                        } else {
                            mIOkCallBack.fail();
                        }
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // Any HTTP status, 404 or 500 included, arrives here, so an error page's
                        // body is still delivered to onSuccess as text; string() reads the whole
                        // body into memory.
                        String result = response.body().string();
                        if (result == null) {
                            mIOkCallBack.fail();
                            return;
                        }
                        Log.e(TAG, "result\n" + result);
                        if (mMainLooper != null) {
                            new Handler(mMainLooper){}.post(new Runnable() {
                                @Override
                                public void run() {
                                    mIOkCallBack.onSuccess(result);
                                }
                            });
                        } else {
                            mIOkCallBack.onSuccess(result);
                        }

                    }
                });

    }

    /**
     * Client with the custom socket factory and 30-second timeouts, built once by initClient and
     * shared by the three responseBean methods.
     */
    private OkHttpClient mClient;

    /**
     * If building the SSL factory fails, the exception is only printed and mClient is left unset.
     */
    private void initClient() {
        try {
            new LoggingInterceptor.Builder()//构建出拦截器
                    .loggable(onLine) //前提是请求输出日志开关是打开的
                    .request()
                    .requestTag("接口请求参数")
                    .response()
                    .responseTag("接口返回参数")
                    .build();
            // Connect and read each wait up to 30 seconds; the write timeout keeps OkHttp's
            // default.
            mClient = new OkHttpClient.Builder()
                    .sslSocketFactory(sslSocketFactory(), defaultTrustManager())//视情况添加
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts formBody with the token in the Authorization header and gives the JSON to
     * callback.doGson, which parses it into the callback's T and calls success.
     */
    public <T> void responseBean(String url, final IBeanCallBack<T> callback) {
        if (url == null || "".equals(url) || !url.contains("http")) {
            ToastUtils.showShort("服务器地址错误");
            return;
        }
        LogUtils.e("request_url",url);
        if (mClient == null) {
            initClient();
        }
        if (formBody == null) {
            Log.e("ddsfec", "startTask:bug ");
        }
        String token = "";
        try {
            token = SharedPreferenceUtil.getInstance().getToken();
        } catch (Exception e) {
        }
        // header() sets a single Authorization value; with a fresh builder this matches addHeader
        // in startTask.
        Request request = new Request.Builder().header("Authorization",token).url(url).post(formBody).build();
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures reach the callback only when a looper is set, with the
                // exception's message as the error text.
                if (mMainLooper != null) {
                    new Handler(mMainLooper){}.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.fail(e.getMessage());
                            Log.e("Exception",e.toString());
                        }
                    });
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // If reading the body throws, the outer catch reports a fixed failure text, on
                    // the looper thread when there is one.
                    final String result = response.body().string();
                    if (result == null) {
                        callback.fail("获取数据失败！");
                        return;
                    }
                    Log.e(TAG, "result\n" + result);
                    // Parsing runs inside the posted runnable, so Gson and success both run on the
                    // looper's thread, and any exception there, including one thrown by success,
                    // becomes a fail call.
                    if (mMainLooper != null) {
                        new Handler(mMainLooper){}.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    callback.doGson(result);
                                } catch (Exception e) {
                                    Log.e("Exception",e.toString());
                                    callback.fail("获取数据失败！");
                                }
                            }
                        });
                    } else {
                        // Without a looper, a parse error here is handled by the outer catch
                        // instead.
                        callback.doGson(result);
                    }

                } catch (Exception e) {
                    Log.e("Exception",e.toString());
                    if (mMainLooper != null) {
                        new Handler(mMainLooper).post(() -> callback.fail("获取数据失败！"));
                    } else {
                        callback.fail("获取数据失败！");
                    }
                }

            }
        });

    }

    /**
     * 设置Get数据
     * 根据map拼接url参数
     */
    private String appendGetParams(Map<String, String> maps,String url) {
        String fullUrl;
        if (maps != null && maps.size() > 0) {
            StringBuilder urlBuilder = new StringBuilder(url + "?");
            for (String key : maps.keySet()) {
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(maps.get(key))) {
                    urlBuilder.append(Uri.encode(key)).append("=").append(Uri.encode(maps.get(key))).append("&");
                }
            }
            fullUrl = urlBuilder.toString();
            if("&".equals(fullUrl.substring(fullUrl.length() - 1,fullUrl.length()))){
                return fullUrl.substring(0,fullUrl.length()-1);
            }
            return fullUrl.substring(0,fullUrl.length());
        } else {
            return url;
        }

    }

    /**
     * Sends a GET with the parameters in the query string and no request body; formBody is only
     * checked for the log line below.
     */
    public <T> void responseBeanGet(HashMap<String, String> map,  String url, final IBeanCallBack<T> callback) {
        if (url == null || "".equals(url) || !url.contains("http")) {
            ToastUtils.showShort("服务器地址错误");
            return;
        }
        LogUtils.e("request_url",url);
        if (mClient == null) {
            initClient();
        }
        if (formBody == null) {
            Log.e("ddsfec", "startTask:bug ");
        }
        String token = "";
        try {
            token = SharedPreferenceUtil.getInstance().getToken();
        } catch (Exception e) {
        }
        // Writes the token into the caller's own map as userkey, so the token goes both in the
        // query and in the header; a null map throws here, and an empty token is dropped by
        // appendGetParams because empty values are skipped.
        map.put("userkey",token);
        Request request = new Request.Builder().header("Authorization",token).url(appendGetParams(map,url))
                .build();
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (mMainLooper != null) {
                    new Handler(mMainLooper){}.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.fail(e.getMessage());
                            Log.e("Exception","error：" + e.getMessage());
                        }
                    });
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    final String result = response.body().string();
                    if (result == null) {
                        callback.fail("获取数据失败！");
                        return;
                    }
                    Log.e(TAG, "result\n" + result);
                    if (mMainLooper != null) {
                        new Handler(mMainLooper){}.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    callback.doGson(result);
                                } catch (Exception e) {
                                    Log.e("Exception",e.toString());
                                    callback.fail("获取数据失败！");
                                }
                            }
                        });
                    } else {
                        callback.doGson(result);
                    }

                } catch (Exception e) {
                    Log.e("Exception",e.toString());
                    if (mMainLooper != null) {
                        // Unlike responseBean, this failure text has the exception's message
                        // appended.
                        new Handler(mMainLooper).post(() -> callback.fail("获取数据失败！" + e.getMessage()));
                    } else {
                        callback.fail("获取数据失败！" + e.getMessage());
                    }
                }

            }
        });

    }

    /**
     * Passed to the logging builder in initClient; it is false here and nothing in this class
     * changes it.
     */
    private boolean onLine = false;

    /**
     * Same flow as responseBean, but with no Authorization header, and read or parse errors report
     * a fixed login-failure message instead of the generic one.
     */
    public <T> void responseBeanNoVar(String url, final IBeanCallBack<T> callback) {

        if (url == null || "".equals(url) || !url.contains("http")) {
            ToastUtils.showShort("服务器地址错误");
            return;
        }
        LogUtils.e("request_url",url);

        if (mClient == null) {
            initClient();
        }
        if (formBody == null) {
            Log.e("ddsfec", "startTask:bug ");
        }
        Request request = new Request.Builder().url(url).post(formBody).build();
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (mMainLooper != null) {
                    new Handler(mMainLooper){}.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.fail(e.getMessage());
                        }
                    });
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    final String result = response.body().string();
                    if (result == null) {
                        callback.fail("获取数据失败！");
                        return;
                    }
                    Log.e(TAG, "result\n" + result);
                    if (mMainLooper != null) {
                        new Handler(mMainLooper){}.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    callback.doGson(result);
                                } catch (Exception e) {
                                    Log.e("Exception",e.toString());
                                    callback.fail("登录失败，请检查网络或服务！");
                                }
                            }
                        });
                    } else {
                        callback.doGson(result);
                    }

                } catch (Exception e) {
                    if (mMainLooper != null) {
                        new Handler(mMainLooper).post(() -> callback.fail("登录失败，请检查网络或服务！"));
                    } else {
                        callback.fail("登录失败，请检查网络或服务！");
                    }
                }

            }
        });

    }

    /**
     * 如果 mainLooper != null,
     * {@link IOkCallBack} 在主线程,否则在子线程
     * @param url
     * @param mIOkCallBack
     */
    public void startMultipartTask(String url, final IOkCallBack mIOkCallBack) {
        // Same URL check and looper handling as startTask, but posts multipartBody and sends no
        // Authorization header.
        if (url == null || "".equals(url) || !url.contains("http")) {
            ToastUtils.showShort("服务器地址错误");
            return;
        }
        LogUtils.e("request_url",url);
        if (mPlainClient == null) {
            mPlainClient = new OkHttpClient();
        }
        if (multipartBody == null) {
            Log.e("ddsfec", "startTask:bug ");
        }
        Request request = new Request.Builder()
                .url(url)
                .post(multipartBody)
                .build();
        mPlainClient.newCall(request).
                enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        if (mMainLooper != null) {
                            new Handler(mMainLooper){}.post(new Runnable() {
                                @Override
                                public void run() {
                                    mIOkCallBack.fail();
                                }
                            });
                        } else {
                            mIOkCallBack.fail();
                        }
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        final String result = response.body().string();

                        if (result == null) {
                            mIOkCallBack.fail();
                            return;
                        }

                        Log.e(TAG, "result\n" + result);
                        if (mMainLooper != null) {
                            new Handler(mMainLooper){}.post(new Runnable() {
                                @Override
                                public void run() {
                                    mIOkCallBack.onSuccess(result);
                                }
                            });
                        } else {
                            mIOkCallBack.onSuccess(result);
                        }

                    }
                });

    }



    /**
     * 测试数据是否传进去了
     */
    public OKHttp3Task test() {
        // Logs the map the task was built from; for a multipart task OkParam's form map is still
        // its initial empty map, so nothing is logged. Returns this so the call can be chained
        // before a start method.
        mParam.telltest();
        return this;
    }


    /**
     * Downloads url with a new default client into the app's files directory, under the name
     * FileUtils.getFileName derives from the URL, then tries to install the file as an APK.
     */
    public void downFile(final Activity activity, String url){
        String filesDirPath = MyApplication.getInstance().getFilesDir().getPath();
        final String FILE_NAME = FileUtils.getFileName(url);
        final OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().get().url(url).build();
        client.newCall(request).enqueue(new Callback() {

            // A network failure is silently dropped: no toast and no callback.
            @Override
            public void onFailure(@NotNull Call call,@NotNull  IOException e) {

            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                // requireNonNull throws if the response carries no body.
                InputStream input =
                        Objects.requireNonNull(response.body()).byteStream();//获取流
                File file = new File(filesDirPath,FILE_NAME);
                // Opening the stream truncates any existing file with the same name.
                FileOutputStream output = new FileOutputStream(file);//本地地址
                try {
                    byte[] buffer = new byte[2048];
                    int len = 0;
                    // Copies in 2 KB chunks until read returns -1 at end of stream.
                    while ((len = input.read(buffer)) != -1) {//从流中读取
                        output.write(buffer, 0, len);//上文创建的文件中写入读到的东西
                    }
                    output.flush();
                    // Installation starts only after the whole copy and the flush succeed; an
                    // IOException during the copy skips it.
                    installApkO(file.getPath(),activity);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Runs even when the copy fails, releasing the file; closing the response also
                    // closes its body stream.
                    output.close();
                    response.close();
                }

            }
        });

    }
    /**
     * From Android 8.0 (API 26) an app needs the unknown-sources permission to install packages;
     * without it only a long toast is shown and no settings screen is opened. The toast goes
     * through runOnUiThread because this runs on OkHttp's callback thread.
     */
    private void installApkO(String path,Activity activity) {//进行非8.0系统和8.0系统的apk安装兼容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//先判断版本在8.0以上
            // 获取是否有安装未知来源应用的权限
            // 这个方法是26新增的，低版本没有
            boolean haveInstallPermission = activity.getPackageManager().canRequestPackageInstalls();
            //判断是否有权限
            if(haveInstallPermission){//有权限
                installAPK(path,activity);
            }//没权限
            else{
                String permission = "安装应用需要打开安装未知来源应用权限，请去设置中开启权限";
                activity.runOnUiThread(() -> Toast.makeText(activity, permission, Toast.LENGTH_LONG).show());
            }
        }else{//8.0以下安装
            installAPK(path,activity);
        }
    }

    //普通的安装方法
    private void installAPK(String path,Activity activity){//普通安装
        // From Android 7.0 a file URI may not be handed to another app, so the file is exposed
        // through a FileProvider whose authority is the package name plus ".FileProvider", which
        // must match a declared provider, and read access is granted to the installer.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File file = new File(path);
        Uri apkUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //7.0以上安装，需要 FileProvider
            apkUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".FileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            // Older versions take a plain file URI; setFlags here replaces all flags, whereas the
            // branch above adds one.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        activity.startActivity(intent);
    }
}
