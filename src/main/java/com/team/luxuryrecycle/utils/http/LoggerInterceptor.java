/*
 * An OkHttp interceptor that writes debug log lines for each call: the method and URL before the
 * request goes on down the chain, then the status code and URL once the answer returns, and
 * optionally the answer body.
 */
package com.team.luxuryrecycle.utils.http;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

/**
 * Logs each request and its answer; the response is passed on untouched (the body is only
 * peeked).
 */
public class LoggerInterceptor implements Interceptor {

    private static final String DEFAULT_TAG = "LoggerInterceptor";

    private String tag;
    private boolean showResponse;

    public LoggerInterceptor(String tag, boolean showResponse) {
        // A null or empty tag falls back to the default, so log lines always have a tag.
        this.tag = TextUtils.isEmpty(tag) ? DEFAULT_TAG : tag;
        this.showResponse = showResponse;
    }

    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        Request request = chain.request();
        Log.d(tag, request.method() + " " + request.url());
        Response response = chain.proceed(request);
        // Logs the URL of the request that produced this response, which after a redirect can
        // differ from the one logged above.
        Log.d(tag, response.code() + " " + response.request().url());
        if (showResponse && response.body() != null) {
            // peekBody copies at most 1 MiB (1024 × 1024 bytes), so a longer body is logged cut
            // short and the caller still reads the full body.
            Log.d(tag, response.peekBody(1024 * 1024).string());
        }
        return response;
    }
}
