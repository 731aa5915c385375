package com.team.luxuryrecycle;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.team.luxuryrecycle.app.LRApplication;
import com.team.luxuryrecycle.entity.LoginBean;
import com.team.luxuryrecycle.utils.MMKVUtils;
import com.team.luxuryrecycle.utils.http.HttpCall;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;

import stubserver.StandInServer;

/**
 * Starts the stand-in server once per test sandbox and points the app's base-URL setting at it,
 * and lets the main looper run while the app's network calls finish on their own threads.
 */
public final class TestSupport {
    private static StandInServer server;

    private TestSupport() {
    }

    public static synchronized StandInServer server() {
        if (server == null) {
            try {
                server = StandInServer.start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("luxuryrecycle.baseUrl", server.getBaseUrl());
        }
        return server;
    }

    /**
     * Logs in through the app's own API with the code the server issued, and stores the session
     * as LoginCheckViewModel does.
     */
    public static LoginBean logIn(String tel) {
        StandInServer server = server();
        HttpCall.getApiService().getSmsCode(tel).blockingFirst();
        LoginBean bean = HttpCall.getApiService().login(tel, server.getIssuedCode(tel)).blockingFirst().getData();
        LRApplication.TOKEN = bean.getToken();
        MMKVUtils.getInstance().encode("token", bean.getToken());
        MMKVUtils.getInstance().encode("userId", bean.getUser_id());
        MMKVUtils.getInstance().encode("PHONE_NUM", tel);
        return bean;
    }

    /** Sets the versionName the update check sends (the manifest says 1.0.0, the server 1.0.1). */
    public static void setInstalledVersion(String versionName) {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.versionName = versionName;
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("condition not reached");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
