package com.team.luxuryrecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.team.luxuryrecycle.app.LRApplication;
import com.team.luxuryrecycle.ui.web.LRWebActivity;
import com.team.luxuryrecycle.entity.LoginBean;
import com.team.luxuryrecycle.utils.MMKVUtils;
import com.team.luxuryrecycle.utils.http.HttpCall;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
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

    /** Every view under root whose text or hint is the given text. */
    public static List<TextView> withText(View root, String text) {
        List<TextView> found = new ArrayList<>();
        collect(root, text, found);
        return found;
    }

    /** The one view under root whose text or hint is the given text. */
    public static TextView oneWithText(View root, String text) {
        List<TextView> found = withText(root, text);
        assertEquals("views showing " + text, 1, found.size());
        return found.get(0);
    }

    private static void collect(View v, String text, List<TextView> found) {
        if (v instanceof TextView) {
            TextView tv = (TextView) v;
            if (text.equals(String.valueOf(tv.getText())) || text.equals(String.valueOf(tv.getHint()))) {
                found.add(tv);
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), text, found);
            }
        }
    }

    /** The text's two links are the service agreement and privacy policy, each opening its page. */
    public static void assertAgreementLinks(TextView view, Activity activity) {
        Spanned text = (Spanned) view.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        String[] labels = {"《服务协议》", "《隐私权政策》"};
        String[] pages = {"service_aggreement.html", "privacy_policy.html"};
        for (int i = 0; i < 2; i++) {
            assertEquals(labels[i], text.subSequence(text.getSpanStart(links[i]), text.getSpanEnd(links[i])).toString());
            links[i].onClick(view);
            Intent page = shadowOf(activity).getNextStartedActivity();
            assertEquals(LRWebActivity.class.getName(), page.getComponent().getClassName());
            assertEquals("file:///android_asset/LuxuryRecycleHtml/page/" + pages[i], page.getStringExtra("url"));
        }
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
