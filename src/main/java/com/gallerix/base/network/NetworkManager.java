/*
 * Holds static networking state for the whole process: the server host, a base URL chosen for each
 * deployment, a default organization code and name, and one OkHttpClient and Retrofit pair.
 * Loading the class runs the static block, which builds that pair from the current BASE_URL.
 * setBaseUrl and initWithUrl change the URL and then rebuild the pair. Requests pass through three
 * interceptors in turn: logging, the baseurl header rewrite, then an Authorization header read
 * fresh from preferences. Services come from getAPI2, which creates them from whichever Retrofit
 * instance is current.
 */
package com.gallerix.base.network;

import android.content.Context;
import android.content.SharedPreferences;

import com.gallerix.base.CommonModule;
import com.safframework.http.interceptor.LoggingInterceptor;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkManager {

    private static OkHttpClient client;
    private static Retrofit retrofit;
    /**
     * Monitor held while getAPI2 assigns api2.
     */
    private static Object lock =  new Object();
    /** Each request carries the login token of the moment in its Authorization header, as OKHttp3Task's do. */
    private static final Interceptor AUTHORIZATION = chain -> chain.proceed(chain.request().newBuilder()
            .header("Authorization", getToken()).build());
    /**管理类实例*/
    private static NetworkManager mInstance;
    /**
     * Chooses the branch in setBaseUrl; 0, 1, 2, 4, 5 and 21 have their own branches, and every
     * other value falls to the last one.
     */
    public static int ENV = 1;
    /** Every province's host is the server that BuildConfig.SERVER_ROOT names (the one setting). */
    private static final String HOST = com.jalvevo.enforcement.BuildConfig.SERVER_ROOT.replaceAll("/+$", "");
    /**
     * HOST has any run of trailing slashes stripped by the regex, so each URL built from it has
     * exactly one slash at the join, even when the root ends in two.
     */
    public static String HTTP = HOST + "/";
    /**应用服务器地址*/
    public static String BASE_URL = HOST + "/billyexjg-gs-cy/";
    /**外卖地址*/
    public static String BASE_URL_FOR_TAKEOUT = HOST + "/";
    public static boolean isDevelopment;
    public static String ORGCODE = "620000";//初始机构代码
    public static String ORGNAME = "甘肃省市场监督监督管理局";//初始机构名称

    /**
     * For example, setBaseUrl(2, ...) gives BASE_URL = HOST + "/billyexjg-app/" and ORGCODE
     * "640000", then rebuilds Retrofit. Branches 0 and 5 and the final branch keep ORGCODE and
     * ORGNAME as they were. The final branch also keeps HTTP, while every other branch sets HTTP
     * to HOST without its initial trailing slash.
     */
    public static void setBaseUrl(int evn,String baseUrl){
        ENV = evn;
        if(ENV == 1){
            // 甘肃
            HTTP = HOST;
            BASE_URL =HTTP + "/billyexjg-gs-cy/";
            ORGCODE = "620000";
            ORGNAME = "甘肃省市场监督管理局";
        }else if(ENV == 0) {
            HTTP = HOST;
            BASE_URL = HTTP+"/billyexjg/";
        }else if(ENV == 2){// 宁夏
            HTTP = HOST;
            BASE_URL = HTTP + "/billyexjg-app/";
            ORGCODE = "640000";
            ORGNAME = "宁夏市场监督管理局";
        } else if (ENV == 4) {
            // 江西
            HTTP = HOST;
            BASE_URL = HTTP + "/billyexjg-app/";
            ORGCODE = "360000";
            ORGNAME = "江西省市场监督监督管理局";
        } else if (ENV == 5) {
            // 吉林
            HTTP = HOST;
            BASE_URL = HTTP + "/billyexjg-app/";
        } else if (ENV == 21) {
            // 宁夏
            HTTP = HOST;
            BASE_URL = HTTP + "/billyexjg-app/";
            ORGCODE = "640000";
            ORGNAME = "宁夏市场监督管理局";
        } else {
            BASE_URL = HOST + "/billyexjg-gs-cy/";
        }
        // Clearing retrofit is what makes init(false) build a new client and Retrofit on the
        // BASE_URL just set; otherwise the old instance would be kept.
        retrofit = null;
        getInstance();
        init(false);
    }



    static {
        // Static initialization runs in text order, so the fields above, including BASE_URL and
        // AUTHORIZATION, are already set here. This leaves retrofit non-null before any getAPI2
        // call.
        getInstance();
        init(false);
    }

    /**
     * Creates the single instance lazily under the class lock; it carries no state of its own,
     * since every field is static.
     */
    public static NetworkManager getInstance(){
        if(mInstance==null){
            synchronized (NetworkManager.class){
                if(mInstance==null){
                    mInstance=new NetworkManager();
                }
            }
        }
        return mInstance;
    }


    /**
     * Reads the "token" entry from the private "userinfo" preferences on every call. If the entry
     * is absent, the literal "token is null" becomes the Authorization value.
     */
    public static String getToken(){
        String token="token is null";
        SharedPreferences userinfo = CommonModule.getAppContext().getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        if(userinfo!=null){
            token = userinfo.getString("token", "token is null");
        }

        return token;
    }


    /**
     * With rebuild true, a new client and Retrofit are always built. With false, they are built
     * only when retrofit is null. Once the first block runs, retrofit is non-null, so the second
     * block is skipped.
     */
    public static void init(boolean rebuild){
        if(rebuild) {
            LoggingInterceptor logging = new LoggingInterceptor.Builder()//构建出拦截器
                    .loggable(false)//这里可以选择开发模式，建议上线前改为false，酌情考虑
                    .request()//请求
                    .addHeader("Authorization", "token is null")//添加请求头
                    .requestTag("接口请求参数")//打印请求的Tag
                    .response()//响应
                    .responseTag("接口返回参数")//打印响应的Tag
                    .build();


            // Application interceptors run in the order they are added, so logging sees each
            // request before the baseurl header is consumed and before Authorization is set.
            client = new OkHttpClient.Builder()
                    .addInterceptor(logging)
                    .addInterceptor(new BaseUrlChangeInterceptor())
                    .addInterceptor(AUTHORIZATION)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();

            retrofit = new Retrofit.Builder()
                    .client(client)
                    .baseUrl(BASE_URL)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }


        if (retrofit == null) {

            //提供了NetworkInterceptor拦截器，但是使用retrofit，我们最好使用允许重连的ApplicationInterceptor拦截器
            LoggingInterceptor logging = new LoggingInterceptor.Builder()//构建出拦截器
                    .loggable(false)//这里可以选择开发模式，建议上线前改为false，酌情考虑
                    .request()//请求
                    .addHeader("Authorization", "token is null")//添加请求头
                    .requestTag("接口请求参数")//打印请求的Tag
                    .response()//响应
                    .responseTag("接口返回参数")//打印响应的Tag
                    .build();


            client = new OkHttpClient.Builder()
                    .addInterceptor(logging)
                    .addInterceptor(new BaseUrlChangeInterceptor())
                    .addInterceptor(AUTHORIZATION)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();

            retrofit = new Retrofit.Builder()
                    .client(client)
                    .baseUrl(BASE_URL)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
    }

    /**
     * 使用系统默认证书校验的SSLSocketFactory
     * @return
     * @throws NoSuchAlgorithmException
     * @throws KeyManagementException
     */
    public static SSLSocketFactory sslSocketFactory() throws NoSuchAlgorithmException, KeyManagementException {
        SSLContext sslContext = SSLContext.getInstance("SSL");
        // Null key and trust managers make the context fall back to the platform's default ones,
        // so certificates are checked against the default trust store.
        sslContext.init(null, null, new SecureRandom());
        return sslContext.getSocketFactory();
    }

    /**
     * With rebuild false, the new URL takes effect only if retrofit is null; after the static
     * block has run, pass true to apply it.
     */
    public static void initWithUrl(String url,boolean rebuild,boolean isDeve){
        BASE_URL = url;
        isDevelopment = isDeve;
        init(rebuild);
    }

    private static Object api2;
    /**
     * Each call creates a new proxy from the Retrofit current at that moment, so services obtained
     * after setBaseUrl use the new base URL, while ones obtained earlier keep the old one.
     */
    public static <T> T getAPI2(Class<T> services){
        if(api2 == null){
            synchronized (lock){
                api2 = retrofit.create(services);
            }
        }
        return retrofit.create(services);
    }
}
