/*
 * Robolectric tests of the home page inside MainActivity, run logged in with a fixed phone number
 * against the test server. Setup clears the activity stack, logs in and builds MainActivity; the
 * kept controller lets one test drive the screen to destroy. The tests cover the banner's two
 * pages and their clicks, the draw card and its links, the share sheet's copy-link and WeChat
 * buttons, the receiver registered for WeChat refreshes, and the share-rule popup.
 */
package com.team.luxuryrecycle.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.TestSupport;
import com.team.luxuryrecycle.entity.PubBannerBean;
import com.team.luxuryrecycle.ui.MainActivity;
import com.team.luxuryrecycle.ui.gold.shop.ShopinActivity;
import com.team.luxuryrecycle.ui.gold.shop.ShopsActivity;
import com.team.luxuryrecycle.ui.home.winningRecord.WinningRecordActivity;
import com.melmevio.lib_common.base.AppManager;
import com.youth.banner.Banner;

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

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * The logged-in phone number; the copied invite link ends with it as the inviter value.
     */
    private static final String TEL = "13800000006";
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() {
        TestSupport.server();
        // Clears the activity stack the app keeps, so activities from earlier tests are not in it.
        AppManager.getActivityStack().clear();
        TestSupport.logIn(TEL);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    /**
     * Counts the application's registered receivers whose filter holds the WeChat refresh action,
     * so registration and release can both be checked.
     */
    private static long wxRefreshReceivers() {
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(r -> r.intentFilter.hasAction("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")).count();
    }

    /**
     * Banner pages live in the ViewPager2's inner RecyclerView. Returns the view at the banner's
     * current item, or null while that holder is not bound.
     */
    private static View currentPage(Banner banner) {
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(banner.getCurrentItem());
        return holder == null ? null : holder.itemView;
    }

    /**
     * Takes the next intent started from MainActivity, or null if none is left, so each check
     * consumes one.
     */
    private Intent nextStarted() {
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void bannersActivityCardAndLinks() {
        Banner banner = main.findViewById(R.id.banner_home);
        // Waits until the banner has an adapter that holds the server's two banners.
        TestSupport.waitFor(() -> banner.getAdapter() != null && banner.getRealCount() == 2);
        assertTrue(((PubBannerBean) banner.getAdapter().getData(0)).getImgPath().endsWith("/files/banner-shops.png"));
        TestSupport.waitFor(() -> currentPage(banner) != null);
        currentPage(banner).performClick();
        assertEquals(ShopinActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The banner turns to the second page by itself; that one opens nothing.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        // getRealPosition maps the banner's current item to a data index; 1 is the second banner.
        assertEquals(1, banner.getAdapter().getRealPosition(banner.getCurrentItem()));
        currentPage(banner).performClick();
        assertNull(nextStarted());

        // The draw card is reached through the activity icon's parent: child 0 is the draw time,
        // child 1 the multiplier, child 3 a number, and child 5 the record link.
        ViewGroup card = (ViewGroup) main.findViewById(R.id.iv_active).getParent();
        TextView drawTime = (TextView) card.getChildAt(0);
        TestSupport.waitFor(() -> drawTime.getText().length() > 0);
        assertTrue(drawTime.getText().toString(),
                drawTime.getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d\t您的抽奖倍数\t"));
        assertEquals("0", ((TextView) card.getChildAt(1)).getText().toString());
        assertTrue(((TextView) card.getChildAt(3)).getText().toString().matches("\\d+"));

        card.getChildAt(5).performClick();
        assertEquals(WinningRecordActivity.class.getName(), nextStarted().getComponent().getClassName());
        main.findViewById(R.id.iv_shops).performClick();
        assertEquals(ShopsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void shareSheetWithoutWeChatAndCopyLink() {
        Application app = RuntimeEnvironment.getApplication();
        main.findViewById(R.id.home_share).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // The copy-link button closes the sheet, puts the invite link on the clipboard and shows a
        // toast.
        sheet.findViewById(R.id.share_url).performClick();
        assertFalse(sheet.isShowing());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://share.example/LuxuryRecycleHtml/page/lr_invitation.html?inviter=" + TEL,
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("邀请链接已复制", ShadowToast.getTextOfLatestToast());

        // WeChat is not installed: the opensdk sends nothing and no screen is opened.
        main.findViewById(R.id.home_share).performClick();
        // Each button dismisses the sheet, so the sheet is opened again and the newest dialog
        // fetched before the next click.
        sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.share_wx).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(sheet.isShowing());
        assertNull(nextStarted());
        // Both the activity and the application are checked, since a start from either one would
        // show up there.
        assertNull(shadowOf(app).getNextStartedActivity());

        // Timeline: an absent WeChat reports no API level, so the app says the version is too old.
        main.findViewById(R.id.home_share).performClick();
        sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.share_pyq).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("您当前的微信版本在不支持朋友圈分享", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** The WeChat refresh receiver the home page registers is released with the screen. */
    @Test
    public void closingMainReleasesTheWeChatRefreshReceiver() {
        assertEquals(1, wxRefreshReceivers());
        // Driving the controller through pause, stop and destroy must unregister the receiver.
        controller.pause().stop().destroy();
        assertEquals(0, wxRefreshReceivers());
    }

    @Test
    public void shareRulePopupOpensAndCloses() {
        main.findViewById(R.id.iv_share_rule).performClick();
        Dialog rule = ShadowDialog.getLatestDialog();
        assertTrue(rule.isShowing());
        // The rule text is the second child of the close icon's grandparent.
        TextView content = (TextView) ((ViewGroup) rule.findViewById(R.id.iv_close).getParent().getParent()).getChildAt(1);
        assertTrue(content.getText().toString().startsWith("1. 邀请好友注册"));
        rule.findViewById(R.id.iv_close).performClick();
        assertFalse(rule.isShowing());
    }
}
