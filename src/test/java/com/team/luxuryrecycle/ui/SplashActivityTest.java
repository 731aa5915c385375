/*
 * Runs SplashActivity's launch paths. On a first launch an agreement dialog holds everything back
 * until it is accepted, and acceptance stores the flags and opens the guide two seconds later;
 * cancelling finishes the activity. Later launches skip the dialog and open login or the main
 * screen depending on whether LRApplication.TOKEN is empty. An expired session seen on the main
 * screen clears the store and sends the user to login. Each test starts from first-launch flags
 * and an empty token, because the static token and the shared preferences would otherwise carry
 * over between tests.
 */
package com.team.luxuryrecycle.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.TestSupport;
import com.team.luxuryrecycle.app.LRApplication;
import com.team.luxuryrecycle.ui.login.LoginActivity;
import com.team.luxuryrecycle.ui.splash.GuideActivity;
import com.team.luxuryrecycle.utils.MMKVUtils;
import com.melmevio.lib_common.base.AppManager;
import com.melmevio.lib_common.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        TestSupport.server();
        AppManager.getActivityStack().clear();
        // TOKEN is static and logIn in other tests sets it, so it is emptied before every test.
        LRApplication.TOKEN = "";
        // SPUtils keeps the preferences of the first test's application: start from a first launch.
        SPUtils.getInstance().put("isAgreement", false);
        SPUtils.getInstance().put("isFirst", true);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call yields the following
     * started activity, or null once none is left.
     */
    private static String next(SplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Sets the flags a launch leaves behind once the agreement has been accepted, and the given
     * token.
     */
    private static void laterLaunch(String token) {
        SPUtils.getInstance().put("isAgreement", true);
        SPUtils.getInstance().put("isFirst", false);
        LRApplication.TOKEN = token;
    }

    @Test
    public void firstLaunchAgreementThenGuide() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // Three seconds of looper time pass without any start, proving the dialog blocks the
        // timer.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull("nothing moves on before the agreement", next(splash));

        dialog.findViewById(R.id.tv_confirm_pp2).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(SPUtils.getInstance().getBoolean("isAgreement", false));
        assertFalse(SPUtils.getInstance().getBoolean("isFirst", true));
        // 1900 ms is short of the 2000 ms wait and 1900 + 200 = 2100 ms passes it, so the guide
        // starts only after the second idle.
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        assertNull("waits 2 s", next(splash));
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(GuideActivity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void agreementLinksOpenServiceAndPrivacyPages() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content_pp2);
        // Checks that the dialog text's two links carry the agreement and privacy labels and open
        // their pages.
        TestSupport.assertAgreementLinks(content, splash);
    }

    @Test
    public void cancelExitsApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Cancel finishes the splash without storing the agreement flag, and no activity is
        // started even after three seconds.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel_pp2).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(SPUtils.getInstance().getBoolean("isAgreement", false));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(next(splash));
    }

    @Test
    public void laterLaunchSkipsDialogAndOpensLoginOrMainByToken() {
        laterLaunch("");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // isAgreement is already true, so no dialog is created.
        assertNull(ShadowDialog.getLatestDialog());
        // Exactly two seconds is enough for the wait to run, and an empty token leads to login.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(LoginActivity.class.getName(), next(splash));

        // The same test launches a second splash with a non-empty token, and since isFirst is
        // false it goes to the main screen, not the guide.
        laterLaunch("some-token");
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), next(splash));
    }

    /** A token the server no longer knows gets status "996" from the vault call on the
     *  main screen; the store is cleared and login opens over a cleared task. */
    @Test
    public void sessionEndClearsStoreAndOpensLogin() {
        Application app = RuntimeEnvironment.getApplication();
        laterLaunch("expired-token");
        // Stored so the test can see both keys cleared by the session end.
        MMKVUtils.getInstance().encode("token", "expired-token");
        MMKVUtils.getInstance().encode("PHONE_NUM", "13800000021");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent toMain = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());

        // Robolectric only records the started intent, so the test builds MainActivity from it
        // itself to trigger the vault call.
        Robolectric.buildActivity(MainActivity.class, toMain).setup();
        // peekNextStartedActivity leaves the intent in place, so it can be taken and checked below
        // once login has appeared.
        TestSupport.waitFor(() -> {
            Intent started = shadowOf(app).peekNextStartedActivity();
            return started != null && LoginActivity.class.getName().equals(started.getComponent().getClassName());
        });
        Intent login = shadowOf(app).getNextStartedActivity();
        // Both flags together mean login starts in a new task with the old activities cleared.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // decodeString returns null for a removed key, proving the token and phone number were
        // deleted and not only blanked.
        assertNull(MMKVUtils.getInstance().decodeString("token"));
        assertNull(MMKVUtils.getInstance().decodeString("PHONE_NUM"));
    }
}
