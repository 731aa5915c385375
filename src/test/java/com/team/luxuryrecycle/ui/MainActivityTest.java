package com.team.luxuryrecycle.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.TestSupport;
import com.team.luxuryrecycle.entity.GoldPriceBean;
import com.team.luxuryrecycle.helper.GoldPriceHelper;
import com.team.luxuryrecycle.utils.DateUtils;
import com.team.luxuryrecycle.utils.update.VersionUpdatePop;
import com.lxj.xpopup.XPopup;
import com.melmevio.lib_common.base.AppManager;
import com.melmevio.lib_common.widget.flycoTabLayout.CommonTabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;


@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Runs the main looper for a while, for calls that must not lead anywhere. */
    private static void settle() {
        // Spins for 1.5 s of wall-clock time, idling the main looper each pass, so answers that
        // arrive from network threads in that span are handled; a later null or same-object check
        // only proves nothing happened within that window.
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
        }
    }

    private static Dialog updateDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog counts only if it holds the update layout's button; any other dialog,
        // or none, gives null.
        return dialog != null && dialog.findViewById(R.id.tv_must_vu) != null ? dialog : null;
    }

    @Before
    public void setUp() {
        TestSupport.server();
        // The activity stack is static, so activities built by earlier tests are removed first.
        AppManager.getActivityStack().clear();
        // Without this reset a price cached by an earlier test would be found at once by the
        // gold-price test's first wait.
        GoldPriceHelper.getInstance().goldPrice = null;
        // Main-screen calls need a session token; these tests do not depend on what the account's
        // vault holds.
        TestSupport.logIn("13800000005");
    }

    @Test
    public void tabsSwitchPagesAndBackTwiceExits() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CommonTabLayout tabs = main.findViewById(R.id.ftb_main);
        ViewPager2 pager = main.findViewById(R.id.vp_main);
        // Tabs are clicked in the order 1, 2, 0, so each click moves the pager away from its
        // current page, which starts at 0.
        assertEquals(3, tabs.getChildCount());
        tabs.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        tabs.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        tabs.getChildAt(0).performClick();
        assertEquals(0, pager.getCurrentItem());

        // The first back press only shows the toast; the second, made with no looper time passing,
        // finishes the activity.
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void updateDialogOnlyForNewerVersionAndUnsignedFileIsNotInstalled() {
        Application app = RuntimeEnvironment.getApplication();
        // The manifest version equals the server's, so the check finds nothing newer and no dialog
        // appears within settle's window.
        Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        assertNull(updateDialog());

        // A version below the server's makes the check open the dialog.
        TestSupport.setInstalledVersion("0.9.0");
        // Granted beforehand so the tap below downloads at once instead of asking, as the next
        // test shows it would.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.buildActivity(MainActivity.class).setup();
        // The version check goes over the network, so the dialog appears only after its answer is
        // handled.
        TestSupport.waitFor(() -> updateDialog() != null);
        Dialog dialog = updateDialog();
        assertTrue(dialog.isShowing());
        // The server's answer opens the forced kind: one button, back does not close it.
        View must = dialog.findViewById(R.id.tv_must_vu);
        assertEquals(View.VISIBLE, must.getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.ll_content_vu).getVisibility());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        // Tapping downloads the file; the install button becomes visible once the download has
        // finished.
        must.performClick();
        View setup = dialog.findViewById(R.id.tv_setup_vu);
        TestSupport.waitFor(() -> setup.getVisibility() == View.VISIBLE);
        // The download lands under the app's external Downloads folder at update/ecif.apk, and a
        // non-empty file proves the bytes were written.
        File apk = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update/ecif.apk");
        assertTrue(apk.length() > 0);
        // The stand-in file is no package signed as this app: neither the installer nor the
        // unknown-sources setting is opened, after the download or on the install button.
        assertNull(shadowOf(app).getNextStartedActivity());
        setup.performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void updateButtonAsksForStorageFirstAndOffersRetryWhenDownloadFails() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The dialog as UpdateHelper opens it, for a file the server does not have.
        VersionUpdatePop pop = new VersionUpdatePop(main, "2", "",
                TestSupport.server().getBaseUrl() + "files/missing.apk");
        // Builds the popup with both dismiss options off, as the update flow shows it, so only its
        // own buttons act on it.
        new XPopup.Builder(main).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(pop).show();
        TextView must = pop.findViewById(R.id.tv_must_vu);
        View progress = pop.findViewById(R.id.pb_progressbar_vu);

        // Without the storage permission the tap only requests it, and the progress bar stays gone
        // because no download starts.
        must.performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(View.GONE, progress.getVisibility());

        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With the permission granted the same tap starts the download and shows progress at once.
        must.performClick();
        assertEquals(View.VISIBLE, progress.getVisibility());
        // The missing file makes the download fail; the button returns with the retry label, and
        // both progress and install stay hidden.
        TestSupport.waitFor(() -> must.getVisibility() == View.VISIBLE);
        assertEquals("重新下载", must.getText().toString());
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(View.GONE, pop.findViewById(R.id.tv_setup_vu).getVisibility());
    }

    @Test
    public void goldPriceFetchedAgainOnResumeOnlyAfterDayChange() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The price fetched at start, as it looks once the day it was stamped with is over.
        GoldPriceHelper.getInstance().getGoldPrice();
        TestSupport.waitFor(() -> GoldPriceHelper.getInstance().goldPrice != null);
        GoldPriceBean yesterday = GoldPriceHelper.getInstance().goldPrice;
        // A date in the past no longer matches DateUtils.getCurrentDay(), so the next resume must
        // fetch again.
        yesterday.setDate("2000-01-01");
        controller.pause().resume();
        // Waits on object identity, because only a new object shows that a fetch replaced the
        // cached price.
        TestSupport.waitFor(() -> GoldPriceHelper.getInstance().goldPrice != yesterday);
        GoldPriceBean fetched = GoldPriceHelper.getInstance().goldPrice;
        assertEquals(DateUtils.getCurrentDay(), fetched.getDate());
        assertEquals("452.30", fetched.getPirce());

        // The stamp now matches today, so this resume fetches nothing, and after settle the cached
        // price is still the same object.
        controller.pause().resume();
        settle();
        assertSame(fetched, GoldPriceHelper.getInstance().goldPrice);
    }
}
