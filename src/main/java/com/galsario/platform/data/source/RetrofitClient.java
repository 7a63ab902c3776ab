/*
 * Builds one shared Retrofit instance on the first getInstance call. Its OkHttp client adds the
 * logged-in user's token to each request and uses 20-second connect, read and write timeouts.
 * Services come from create(), and getBaseUrl works out the base URL and makes sure it ends with a
 * slash.
 */
package com.galsario.platform.data.source;

import android.text.TextUtils;

import com.galsario.platform.R;
import com.galsario.platform.data.entity.GJUser;
import com.galsario.platform.data.entity.User;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseApplication;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Retrofit 客户端：baseUrl 取系统属性 "galsario.api.url"，未设置时取字符串资源 api_base_url；
 * 已登录时每个请求带 header "token"
 */
public class RetrofitClient {
    public static final String BASE_URL_PROPERTY = "galsario.api.url";
    private static final int DEFAULT_TIMEOUT = 20;

    /**
     * The field is volatile so that the double-checked locking in getInstance hands out a fully
     * built client.
     */
    private static volatile RetrofitClient INSTANCE;

    private final Retrofit retrofit;

    public static RetrofitClient getInstance() {
        if (INSTANCE == null) {
            synchronized (RetrofitClient.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RetrofitClient();
                }
            }
        }
        return INSTANCE;
    }

    private RetrofitClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    // The user is looked up on every request, so logging in or out takes effect
                    // without rebuilding the client. header() replaces any token header already
                    // set on the request.
                    User user = GJUser.getUser();
                    if (user != null && !TextUtils.isEmpty(user.token)) {
                        builder.header("token", user.token);
                    }
                    return chain.proceed(builder.build());
                })
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();
        // The base URL is read only once here, so changing the system property later does not
        // affect the shared instance. No converter factory is added, so services can only declare
        // raw ResponseBody results, as BasicsService does.
        retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(getBaseUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        if (TextUtils.isEmpty(url)) {
            url = BaseApplication.getInstance().getString(R.string.api_base_url);
        }
        // Retrofit needs a base URL that ends with a slash, so a value ending in "api" becomes
        // "api/", and relative request paths then resolve beneath it.
        return url.endsWith("/") ? url : url + "/";
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
