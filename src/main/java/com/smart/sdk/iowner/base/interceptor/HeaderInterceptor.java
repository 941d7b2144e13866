/*
 * Adds JSON content headers, a fixed VERSION header and the tenant id to every request, plus the
 * session token as Authorization unless the request already has one or targets one of a few public
 * resources.
 */
package com.smart.sdk.iowner.base.interceptor;

import android.text.TextUtils;

import com.smart.sdk.iowner.base.ICloudCache;

import java.io.IOException;
import java.net.URL;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求的统一Header拦截添加
 */
public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder()
                .addHeader("Content-Type", "application/json")
                .addHeader("VERSION","zdm")
                .addHeader("Accept", "application/json");
        // Path plus query, so the suffix checks see the query too: "/public/plate-number.json?v=2"
        // no longer ends with the suffix and gets a token.
        String url = getUrl(chain.request().url());
        if (TextUtils.isEmpty(chain.request().header("Authorization"))
                && needTokenRequest(url)) {
            builder.addHeader("Authorization",  ICloudCache.getInstance().getToken());
        }
        // Added even when logged out, using the default tenant "1".
        builder.addHeader("TENANT-ID", ICloudCache.getInstance().getTenantId());
        return chain.proceed(builder.build());
    }

    private String getUrl(HttpUrl url) {
        URL uri = url.url();
        StringBuilder sb = new StringBuilder();
        sb.append(uri.getPath());
        if (uri.getQuery() != null && uri.getQuery().length() > 0) {
            sb.append('?');
            sb.append(uri.getQuery());
        }
        return sb.toString();
    }

    private boolean needTokenRequest(String url) {
        return !url.endsWith("public/lbs/city-code.json") && !url.endsWith("smartlive/config.json") && !url.endsWith("public/plate-number.json")
                && !url.endsWith(".wgt");
    }
}
