/*
 * OkHttp interceptor that copies every outgoing request and adds fixed client headers plus the
 * current token before passing the request on.
 */
package com.team.luxuryrecycle.utils.http;

import android.os.Build;

import com.melmevio.lib_common.base.BaseApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public class HttpHeaderInterceptor implements Interceptor {
    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // BaseApplication.TOKEN is read on each request, so a token set after login applies to the
        // next call without rebuilding the client.
        builder.addHeader("token", BaseApplication.TOKEN)
                .addHeader("source","android")
                .addHeader("uid", "")
                .addHeader("appVersion", "1.0.0")
                .addHeader("os", "1")
                .addHeader("systemVer", Build.VERSION.RELEASE);
        return chain.proceed(builder.build());
    }
}
