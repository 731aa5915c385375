/*
 * Checks LRWebActivity. With a "url" extra, the WebView loads that url. The page title, read from
 * the bundled asset, is fed through the WebChromeClient title callback because Robolectric renders
 * nothing; it lands in the title bar, and an empty title leaves the text as it was. The back icon
 * finishes the screen. Without an extra, the service agreement page is loaded.
 */
package com.team.luxuryrecycle.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.team.luxuryrecycle.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class LRWebActivityTest {

    private static final String PAGE = "LuxuryRecycleHtml/page/privacy_policy.html";

    /** The title of a bundled page, as the WebView engine would read it from the page. */
    private static String pageTitle(String asset) throws IOException {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(asset)) {
            // Reads the whole asset as UTF-8 and takes the text between the first title tags;
            // [^<]* stops at the first '<', and the assert fails the test if no title is found.
            Matcher m = Pattern.compile("<title>([^<]*)</title>").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            assertTrue(m.find());
            return m.group(1);
        }
    }

    /** Loads the page it is given, takes the page's title (an empty one changes nothing); back closes. */
    @Test
    public void loadsGivenPageAndTakesItsTitle() throws IOException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LRWebActivity.class)
                .putExtra("url", "file:///android_asset/" + PAGE);
        LRWebActivity activity = Robolectric.buildActivity(LRWebActivity.class, intent).setup().get();
        // The WebView is the first child of the web_aw container.
        WebView web = (WebView) ((ViewGroup) activity.findViewById(R.id.web_aw)).getChildAt(0);
        assertEquals("file:///android_asset/" + PAGE, shadowOf(web).getLastLoadedUrl());

        // Robolectric's WebView renders nothing: the engine's part, the title callback, is handed in.
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        String title = pageTitle(PAGE);
        assertEquals("隐私权政策", title);
        chrome.onReceivedTitle(web, title);
        TextView titleView = activity.findViewById(R.id.tv_title_ctb);
        assertEquals(title, titleView.getText().toString());
        // An empty title is ignored, so the title from the previous call stays shown.
        chrome.onReceivedTitle(web, "");
        assertEquals(title, titleView.getText().toString());

        activity.findViewById(R.id.iv_left_ctb).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAUrlLoadsTheServiceAgreement() {
        // With no "url" extra, the activity falls back to the service agreement asset.
        LRWebActivity activity = Robolectric.buildActivity(LRWebActivity.class).setup().get();
        WebView web = (WebView) ((ViewGroup) activity.findViewById(R.id.web_aw)).getChildAt(0);
        assertEquals("file:///android_asset/LuxuryRecycleHtml/page/service_aggreement.html", shadowOf(web).getLastLoadedUrl());
    }
}
