package com.team.luxuryrecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.team.lib_picker.widget.WheelView;
import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.app.LRApplication;
import com.team.luxuryrecycle.ui.moneyStore.treasureInfo.TreasureInfoActivity;
import com.team.luxuryrecycle.ui.web.LRWebActivity;
import com.team.luxuryrecycle.entity.LoginBean;
import com.team.luxuryrecycle.utils.MMKVUtils;
import com.team.luxuryrecycle.utils.http.HttpCall;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

import stubserver.StandInServer;

/**
 * Starts the stand-in server once per test sandbox and points the app's base-URL setting at it,
 * and lets the main looper run while the app's network calls finish on their own threads; holds
 * the login, view finders and screen steps that several test classes share.
 */
public final class TestSupport {
    /**
     * freshTel hands out numbers counting up from here, one per call, across all tests in the JVM.
     */
    private static final AtomicLong NEXT_TEL = new AtomicLong(13900000100L);
    private static StandInServer server;

    private TestSupport() {
    }

    /**
     * Synchronized so concurrent callers start only one server.
     */
    public static synchronized StandInServer server() {
        if (server == null) {
            try {
                // Port 0 takes any free port, so the base URL is read back from the server.
                server = StandInServer.start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            // Set only once, when the server starts; later calls leave the property as it is.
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
        // The code must be requested first; getIssuedCode then reads what the server issued for
        // this number.
        HttpCall.getApiService().getSmsCode(tel).blockingFirst();
        LoginBean bean = HttpCall.getApiService().login(tel, server.getIssuedCode(tel)).blockingFirst().getData();
        // Both the in-memory token and the stored keys are set, so code reading either sees one
        // session.
        LRApplication.TOKEN = bean.getToken();
        MMKVUtils.getInstance().encode("token", bean.getToken());
        MMKVUtils.getInstance().encode("userId", bean.getUser_id());
        MMKVUtils.getInstance().encode("PHONE_NUM", tel);
        return bean;
    }

    /** A phone number no earlier test in this JVM has used, so its vault starts empty. */
    public static String freshTel() {
        return String.valueOf(NEXT_TEL.getAndIncrement());
    }

    /**
     * Sets the versionName the update check sends. The manifest and the server both say 1.0.0, so
     * only a lower one brings up the update dialog.
     */
    public static void setInstalledVersion(String versionName) {
        Application app = RuntimeEnvironment.getApplication();
        // The record is changed in place, so later reads of versionName see the new value.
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

    /** The row of a laid-out list that shows the given text. */
    public static View rowWithText(RecyclerView rv, String text) {
        View v = oneWithText(rv, text);
        while (v.getParent() != rv) v = (View) v.getParent();
        return v;
    }

    /** Lays out a list again so that rows are bound to the adapter's current data. */
    public static void layOut(RecyclerView rv) {
        // Exactly 1080 by 4000 pixels; rows that fit in that height get laid out and bound.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
    }

    /** The items the vault list under root holds (an empty list still shows one row, the empty view). */
    public static int vaultItems(View root) {
        // Counts the adapter's data, not its rows, so an empty vault gives 0 though one row shows.
        return ((BaseQuickAdapter<?, ?>) ((SwipeRecyclerView) root.findViewById(R.id.rv_ms)).getOriginAdapter()).getData().size();
    }

    /** A small JPEG file, as the gallery hands one back. */
    public static File photo() throws IOException {
        File file = File.createTempFile("photo", ".jpg");
        // An 8 by 8 bitmap at quality 90 makes a small, valid JPEG.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** The add-item screen for a category, as the category picker opens it. */
    public static ActivityController<TreasureInfoActivity> addItemScreen(String cateId, String resName) {
        Intent intent = new Intent().putExtra("cateId", cateId).putExtra("resName", resName);
        return Robolectric.buildActivity(TreasureInfoActivity.class, intent).setup();
    }

    /**
     * Taps the photo slot of the add-item screen, which opens the gallery, and hands back the
     * cropped photo the gallery returns to the screen's result listener.
     */
    public static File pickPhoto(TreasureInfoActivity screen) throws IOException {
        RecyclerView slots = screen.findViewById(R.id.rv_pic_ti);
        layOut(slots);
        // PictureSelector refuses an open within 800 ms of its last one (a static it keeps).
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", -1_000_000_000L);
        slots.getChildAt(0).performClick();
        Intent gallery = shadowOf(screen).getNextStartedActivity();
        assertTrue(gallery.getComponent().getClassName().startsWith("com.luck.picture.lib."));
        File file = photo();
        LocalMedia media = new LocalMedia();
        media.setPath("content://media/external/images/media/7");
        // Marked as cut, with the cut path on the JPEG file this method returns.
        media.setCut(true);
        media.setCutPath(file.getAbsolutePath());
        // Delivers the result the way the gallery does, through the static listener the screen
        // set.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        return file;
    }

    /** Lets the next frame run, where data binding writes the view model's values to the views. */
    public static void nextFrame() {
        // 50 ms covers about three frames at 60 frames a second (16 ms each).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The views of the dialog shown last, which must be showing. */
    public static View dialogRoot() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    /** Every picker wheel under root, in layout order. */
    public static List<WheelView> wheels(View root) {
        List<WheelView> found = new ArrayList<>();
        collectWheels(root, found);
        return found;
    }

    private static void collectWheels(View v, List<WheelView> found) {
        if (v instanceof WheelView) found.add((WheelView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectWheels(((ViewGroup) v).getChildAt(i), found);
        }
    }

    /** Taps the row of a picker wheel that shows the text. */
    public static void tap(WheelView wheel, String text) {
        oneWithText(wheel, text).performClick();
    }

    private static void collect(View v, String text, List<TextView> found) {
        if (v instanceof TextView) {
            TextView tv = (TextView) v;
            // String.valueOf turns a null text or hint into "null" rather than throwing; matching
            // is exact, with no trimming or case folding.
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
        // The loop pairs links[i] with labels[i] and pages[i], so the spans must come in text
        // order.
        assertEquals(2, links.length);
        String[] labels = {"《服务协议》", "《隐私权政策》"};
        String[] pages = {"service_aggreement.html", "privacy_policy.html"};
        for (int i = 0; i < 2; i++) {
            assertEquals(labels[i], text.subSequence(text.getSpanStart(links[i]), text.getSpanEnd(links[i])).toString());
            links[i].onClick(view);
            // getNextStartedActivity consumes the intent, so each pass checks only the page its
            // own link opened.
            Intent page = shadowOf(activity).getNextStartedActivity();
            assertEquals(LRWebActivity.class.getName(), page.getComponent().getClassName());
            assertEquals("file:///android_asset/LuxuryRecycleHtml/page/" + pages[i], page.getStringExtra("url"));
        }
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        // Wall-clock time, since the calls finish on their own threads; each pass idles the
        // looper, then sleeps 20 ms.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // fail throws, so a wait lasts at most about 10 s plus one pass.
            if (System.currentTimeMillis() > end) fail("condition not reached");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
