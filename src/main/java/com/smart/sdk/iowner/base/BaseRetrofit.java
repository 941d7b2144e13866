/*
 * Gives subclasses Retrofit service proxies backed by one Retrofit per normalized base URL, shared
 * by every subclass through a static map of weak references. The constructor normalizes the URL
 * and reuses a cached Retrofit if it is still reachable. Otherwise it builds and caches one whose
 * Gson reads and writes only @Expose fields, and whose OkHttp client has a 30-second call timeout
 * and runs the header interceptor before the logging one.
 */
package com.smart.sdk.iowner.base;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.smart.sdk.iowner.base.interceptor.HeaderInterceptor;
import com.smart.sdk.iowner.base.interceptor.LoggingInterceptor;
import com.smart.sdk.iowner.entity.BaseQuery;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 接口访问客户端基础类
 */
public abstract class BaseRetrofit {

    /**
     * Keyed by the normalized base URL; the weak values let a Retrofit be reclaimed once no
     * BaseRetrofit holds it, after which the next constructor builds a fresh one.
     */
    private static final Map<String, WeakReference<Retrofit>> mRetrofitMap = new ConcurrentHashMap<>();

    private final Retrofit mRetrofit;

    protected final String mBaseUrl;

    public BaseRetrofit(String baseUrl) {
        if (baseUrl.endsWith("/")) {
            this.mBaseUrl = baseUrl;
        } else {
            this.mBaseUrl = baseUrl + "/";
        }
        WeakReference<Retrofit> weakReference = mRetrofitMap.get(mBaseUrl);
        if (weakReference != null && weakReference.get() != null) {
            this.mRetrofit = weakReference.get();
        } else {
            Gson gson = new GsonBuilder()
                    .excludeFieldsWithoutExposeAnnotation()
                    .create();
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .callTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new HeaderInterceptor())
                    .addInterceptor(new LoggingInterceptor())
                    ;
            // Runs only when a new Retrofit is built, so for an already cached URL the earlier
            // client is reused and this hook is skipped; it also runs from the constructor, before
            // subclass fields are set.
            onOkHttpClientBuilder(builder);
            this.mRetrofit = new Retrofit.Builder()
                    .baseUrl(mBaseUrl)
                    .client(builder.build())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            mRetrofitMap.put(mBaseUrl, new WeakReference<>(mRetrofit));
        }
    }

    protected final <T> T createService(Class<T> tClass) {
        return mRetrofit.create(tClass);
    }

    /**
     * 将通过{@link BaseQuery}封装的公共查询条件集合，处理为对应的map类型
     *
     * @param query {@link BaseQuery}
     * @return 公共查询条件
     */
    protected Map<String, String> toQueryMap(BaseQuery query) {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        // Round-trips through JSON so only @Expose fields reach the map, and null fields are
        // dropped because this Gson does not serialize nulls.
        return gson.fromJson(gson.toJson(query), new TypeToken<Map<String, String>>() {
        }.getType());
    }

    /**
     * 创建访问请求的{@link OkHttpClient.Builder}
     *
     * @param builder 用于扩展或自定义的{@link OkHttpClient.Builder}
     */
    protected void onOkHttpClientBuilder(OkHttpClient.Builder builder) {
        //默认实现不做任何改进
    }
}
