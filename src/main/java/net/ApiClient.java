/*
 * Holds one process-wide Retrofit built from the api_base_url string resource, with Gson
 * conversion and RxJava 3 call adapters. getInstance returns null until init has run, so init must
 * come before any request.
 */
package net;

import android.content.Context;

import com.zcwl.yyds.R;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 单例，服务器地址取自字符串资源 api_base_url
 */
public class ApiClient {
    private static ApiClient instance;
    private final Retrofit retrofit;

    private ApiClient(String baseUrl) {
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    // 在 Application.onCreate 中调用一次
    public static void init(Context context) {
        // Each call builds a new Retrofit and replaces the instance; callers that kept the old
        // ApiClient keep the old Retrofit.
        instance = new ApiClient(context.getString(R.string.api_base_url));
    }

    public static ApiClient getInstance() {
        return instance;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
