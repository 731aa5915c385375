/*
 * Robolectric tests of the "my" tab inside MainActivity. openMy builds the main screen, taps the
 * third tab and polls until the fragment has a view whose tools list shows three rows, which later
 * steps index as 0 to 2. headerFollowsLoginState starts logged out and logs in through an RxBus
 * post while the tab is open. toolsAndLogout logs in before the tab is built, then checks each
 * tool row's started activity and both paths of the logout dialog. setUp resets the static
 * activity stack and token before each test, so one test's session cannot reach the next.
 */
package com.team.luxuryrecycle.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melmevio.lib_common.base.AppManager;
import com.melmevio.lib_common.bus.RxBus;
import com.melmevio.lib_common.widget.flycoTabLayout.CommonTabLayout;
import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.TestSupport;
import com.team.luxuryrecycle.app.LRApplication;
import com.team.luxuryrecycle.ui.MainActivity;
import com.team.luxuryrecycle.ui.login.LoginActivity;
import com.team.luxuryrecycle.ui.my.feedback.FeedbackActivity;
import com.team.luxuryrecycle.ui.web.LRWebActivity;
import com.team.luxuryrecycle.utils.MMKVUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    @Before
    public void setUp() {
        TestSupport.server();
        // An empty token is the logged-out state that headerFollowsLoginState expects when the
        // header first shows; clearing the static stack drops activities left by the previous
        // test.
        AppManager.getActivityStack().clear();
        LRApplication.TOKEN = "";
    }

    /** Opens main and selects the "my" tab. */
    private MainActivity openMy() {
        // setup() takes the activity through create, start and resume so its views exist; child 2
        // of the tab layout is the third tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((CommonTabLayout) main.findViewById(R.id.ftb_main)).getChildAt(2).performClick();
        // The fragment and its list may not exist right after the click, so this polls until the
        // fragment is found, has a view and its tools list holds three rows.
        TestSupport.waitFor(() -> myFragment(main) != null && myFragment(main).getView() != null
                && ((RecyclerView) myFragment(main).getView().findViewById(R.id.rv_tools_my)).getChildCount() == 3);
        return main;
    }

    /**
     * Searches the fragments the activity's manager holds by type; the null returned before the
     * fragment is added is what openMy's wait checks for.
     */
    private static MyFragment myFragment(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) return (MyFragment) f;
        }
        return null;
    }


    /** Logged out the header offers login; the login result posted on login turns it into the welcome. */
    @Test
    public void headerFollowsLoginState() {
        MainActivity main = openMy();
        TextView header = myFragment(main).getView().findViewById(R.id.tv_login_my);
        // Logged out, the header shows the login prompt and takes taps, and a tap starts
        // LoginActivity.
        assertEquals("点击登录", header.getText().toString());
        assertTrue(header.isClickable());
        header.performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The code screen posts the server's answer once the code is accepted.
        RxBus.getDefault().post(TestSupport.logIn("13800000015"));
        // The header changes in place from the bus event, with no restart, so the test waits for
        // the welcome text; once shown, the header no longer takes taps.
        TestSupport.waitFor(() -> "欢迎使用8号金库".equals(header.getText().toString()));
        assertFalse(header.isClickable());
    }

    /** Tools open feedback and the two pages; logout asks, cancel keeps the session, confirm
     *  clears the store and opens login. */
    @Test
    public void toolsAndLogout() {
        // Logging in before the tab is built means the header is already the welcome text, with no
        // click handler.
        TestSupport.logIn("13800000016");
        MainActivity main = openMy();
        View root = myFragment(main).getView();
        TextView header = root.findViewById(R.id.tv_login_my);
        assertEquals("欢迎使用8号金库", header.getText().toString());
        assertFalse(header.isClickable());

        // Tool rows in order: 0 opens FeedbackActivity, 1 and 2 open LRWebActivity with the
        // service agreement and the privacy policy as the "url" extra.
        RecyclerView tools = root.findViewById(R.id.rv_tools_my);
        tools.getChildAt(0).performClick();
        assertEquals(FeedbackActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tools.getChildAt(1).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(LRWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("file:///android_asset/LuxuryRecycleHtml/page/service_aggreement.html", page.getStringExtra("url"));
        tools.getChildAt(2).performClick();
        page = shadowOf(main).getNextStartedActivity();
        assertEquals(LRWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("file:///android_asset/LuxuryRecycleHtml/page/privacy_policy.html", page.getStringExtra("url"));
        // The other two grids take no taps.
        ((RecyclerView) root.findViewById(R.id.rv_recycler_my)).getChildAt(0).performClick();
        // getNextStartedActivity removes each intent it returns, so null here means the tap on the
        // first row of the other grid started nothing.
        assertNull(shadowOf(main).getNextStartedActivity());

        View logout = TestSupport.oneWithText(root, "退出登录");
        logout.performClick();
        // The latest dialog is the confirmation: tv_right_ec confirms and tv_left_ec cancels.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm.findViewById(R.id.tv_right_ec));
        assertEquals("是否确定退出当前账户？", ((TextView) confirm.findViewById(R.id.tv_des_ec)).getText().toString());
        confirm.findViewById(R.id.tv_left_ec).performClick();
        assertFalse(confirm.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
        // After cancel, the stored token still matches the in-memory one, so the session is kept.
        assertEquals(LRApplication.TOKEN, MMKVUtils.getInstance().decodeString("token"));

        logout.performClick();
        confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_right_ec).performClick();
        // Confirming removes both the stored token and the phone number before LoginActivity is
        // started.
        assertNull(MMKVUtils.getInstance().decodeString("token"));
        assertNull(MMKVUtils.getInstance().decodeString("PHONE_NUM"));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Main itself is finished, so back from login does not return to the logged-in screen.
        assertTrue(main.isFinishing());
    }
}
