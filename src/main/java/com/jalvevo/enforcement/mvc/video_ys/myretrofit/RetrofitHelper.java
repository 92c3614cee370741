package com.jalvevo.enforcement.mvc.video_ys.myretrofit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit on the shop-detail base ShopDetailInterface.BASEURL (relative paths such as
 * "spmenusdetail"), using the same HTTP client as LawRetrofitHelper.
 */
public class RetrofitHelper {

    private static Retrofit retrofit;

    public static synchronized Retrofit getInstance() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(ShopDetailInterface.BASEURL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client((OkHttpClient) LawRetrofitHelper.getInstance().callFactory())
                    .build();
        }
        return retrofit;
    }
}
