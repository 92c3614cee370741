/*
 * Builds and hands out two shared Retrofit clients, one rooted at BILLYEXJG_GS_CY_BASEURL and one
 * at BILLYEXJG_GS_CY_BASEURL2, both converting JSON with Gson and returning RxJava 2 types. The
 * first call to getInstance or getInstance2 creates the single helper, and its constructor builds
 * both clients at once, so later calls of either method reuse the same objects. Each client gets
 * its own OkHttpClient from getOkHttpClient. That client adds request and response logging, a
 * header interceptor and 20-second timeouts. Its TLS socket factory leaves the server certificate
 * check to the platform's default trust store.
 */
package com.jalvevo.enforcement.mvc.video_ys.myretrofit;

import com.safframework.http.interceptor.LoggingInterceptor;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class LawRetrofitHelper {
    /**
     * volatile so that a thread seeing a non-null reference in the unlocked check also sees the
     * fully built Retrofit fields; this is what makes the double-checked locking below hold.
     */
    private static volatile LawRetrofitHelper retrofitHelper=null;
    private static final String BASE_URL = ShopDetailInterface.BILLYEXJG_GS_CY_BASEURL;
    private static final String BASE_URL2 = ShopDetailInterface.BILLYEXJG_GS_CY_BASEURL2;
    private Retrofit retrofit;
    private Retrofit retrofit2_2;
    /**
     * Private, so instances come only from getInstance or getInstance2. getOkHttpClient runs once
     * per Retrofit, so the two clients share no OkHttpClient, connection pool or interceptor
     * instances.
     */
    private LawRetrofitHelper(){
        retrofit=new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(getOkHttpClient())
                .build();
        retrofit2_2=new Retrofit.Builder()
                .baseUrl(BASE_URL2)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(getOkHttpClient())
                .build();
    }
    public static Retrofit getInstance() {
        if (retrofitHelper == null) {
            synchronized (LawRetrofitHelper.class) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each building a helper.
                if (retrofitHelper == null) {
                    retrofitHelper = new LawRetrofitHelper();
                }
            }
        }
        return retrofitHelper.retrofit;
    }
    /**
     * Same lazy creation as getInstance, so whichever of the two is called first builds both
     * Retrofit clients.
     */
    public static Retrofit getInstance2() {
        if (retrofitHelper == null) {
            synchronized (LawRetrofitHelper.class) {
                if (retrofitHelper == null) {
                    retrofitHelper = new LawRetrofitHelper();
                }
            }
        }
        return retrofitHelper.retrofit2_2;
    }
    private OkHttpClient getOkHttpClient() {
        LoggingInterceptor mLoggingInterceptor = new LoggingInterceptor.Builder()//构建者模式
                .loggable(true) //true时，才会输出日志
                .request()
                .requestTag("接口请求参数")
                .response()
                .responseTag("接口返回参数")
                .build();

        // Application interceptors run in the order added, so the logging interceptor runs before
        // the one from getRequestHeader.
        OkHttpClient.Builder clients = new OkHttpClient.Builder();
        // If sslSocketFactory() throws, the chained calls stop at their first step, so no
        // timeouts, interceptors or verifier are set. build() then returns a client with OkHttp's
        // defaults, and the error is only printed.
        try {

            clients.sslSocketFactory(sslSocketFactory())
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(mLoggingInterceptor)
                    .addInterceptor(getRequestHeader())
                    .hostnameVerifier(new HostnameVerifier() {
                        @Override
                        public boolean verify(String hostname, SSLSession session) {
                            // Delegates hostname checks to the platform's default
                            // HttpsURLConnection verifier instead of OkHttp's own.
                            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                        }
                    })
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
        return clients.build();
    }

    /**
     * Wraps the platform's default trust manager and forwards server-chain checks and the
     * accepted-issuer list to it. A server certificate that does not chain to a system CA makes
     * the handshake fail with CertificateException.
     */
    public static SSLSocketFactory sslSocketFactory() throws NoSuchAlgorithmException, KeyManagementException {
        //使用系统默认证书校验服务端
        final X509TrustManager defaultTrustManager = defaultTrustManager();
        TrustManager[] trustAllCerts = new TrustManager[]{
                new X509TrustManager() {
                    @Override
                    public void checkClientTrusted(
                            X509Certificate[] chain,
                            String authType) {  //信任远程客户端
                    }

                    @Override
                    public void checkServerTrusted(
                            X509Certificate[] chain,
                            String authType) throws CertificateException {  //校验远程服务端
                        defaultTrustManager.checkServerTrusted(chain, authType);
                    }

                    @Override
                    public X509Certificate[] getAcceptedIssuers() {
                        return defaultTrustManager.getAcceptedIssuers();
                    }
                }
        };
        SSLContext sslContext = SSLContext.getInstance("SSL");
        // trustAllCerts按系统默认规则校验服务端证书
        sslContext.init(null, trustAllCerts, new SecureRandom());
        return sslContext.getSocketFactory();
    }

    /**
     * Passing a null KeyStore makes the factory load the system's default trust store. A
     * KeyStoreException is rewrapped so callers only deal with the two declared exceptions. The
     * first X509TrustManager found is returned.
     */
    private static X509TrustManager defaultTrustManager() throws NoSuchAlgorithmException, KeyManagementException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        try {
            factory.init((KeyStore) null);
        } catch (KeyStoreException e) {
            throw new KeyManagementException(e);
        }
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new KeyManagementException("No X509TrustManager available");
    }


    ///    给每个http请求添加请求头
    public Interceptor getRequestHeader() {
        // Adds an Authorization header with the fixed value "Basic" to each request. It also logs
        // the request URL at error level through android.util.Log, not this package's Log class,
        // so Log.debug does not silence it.
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request().newBuilder()
                        .addHeader("Authorization", "Basic") //添加业务级请求参数
                        .build();
                android.util.Log.e("url", "" + request.url());
                Response response;
                try {  // 尝试发送请求
                    response = chain.proceed(request);
                } catch (Exception e) {  // 请求报错时原样抛出
                    throw e;
                }
                return response;
            }
        };
    }
}
