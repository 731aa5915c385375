/*
 * Drives the phone-code login screen under Robolectric against the test server from TestSupport,
 * covering the code request on open, the 60-second resend countdown, refused input and a
 * successful login. The countdown runs on RxJava's computation scheduler, which setUp swaps for a
 * TestScheduler, so no real time passes. open starts the screen and returns the code the server
 * issued, tick moves the countdown, and submit types a code and presses confirm. The global token
 * is cleared before each test, so every test starts logged out.
 */
package com.team.luxuryrecycle.ui.login.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.TestSupport;
import com.team.luxuryrecycle.app.LRApplication;
import com.team.luxuryrecycle.entity.LoginBean;
import com.team.luxuryrecycle.ui.MainActivity;
import com.team.luxuryrecycle.utils.MMKVUtils;
import com.team.luxuryrecycle.utils.http.HttpCall;
import com.melmevio.lib_common.base.AppManager;
import com.melmevio.lib_common.bus.RxBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import stubserver.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LoginCheckActivityTest {

    /**
     * Replaces the computation scheduler for the whole test, so countdown steps run only when the
     * test triggers or advances it.
     */
    private final TestScheduler clock = new TestScheduler();
    private StandInServer server;
    private LoginCheckActivity screen;
    private EditText code;
    private TextView resend;

    @Before
    public void setUp() {
        server = TestSupport.server();
        // Empties the shared activity stack so screens from an earlier test do not stay on it.
        AppManager.getActivityStack().clear();
        // An empty token means logged out; the login test relies on the call before login being
        // refused, and the wrong-code test checks the token stays empty.
        LRApplication.TOKEN = "";
        // The resend countdown ticks on the computation scheduler: drive it by hand.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void tearDown() {
        // Puts the default schedulers back so later test classes do not run on this test's clock.
        RxJavaPlugins.reset();
    }

    /** Opens the code screen for the number and waits until the server sent a code and the
     *  countdown started. */
    private String open(String tel) {
        Intent intent = new Intent().putExtra("PHONE_NUM", tel);
        screen = Robolectric.buildActivity(LoginCheckActivity.class, intent).setup().get();
        code = screen.findViewById(R.id.et_check_num);
        resend = screen.findViewById(R.id.tv_resend);
        // Each poll fires due actions on the test clock, because the first "60s" is only shown
        // once the scheduler runs it; time itself does not move here.
        TestSupport.waitFor(() -> {
            clock.triggerActions();
            return "60s".contentEquals(resend.getText());
        });
        // Read after the wait, so the server has already handled the request the screen sent on
        // open.
        return server.getIssuedCode(tel);
    }

    private void tick(int seconds) {
        // Moves the test clock, then runs what the ticks queued on the main looper, so the label
        // shows the new value before the caller asserts.
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void submit(String text) {
        code.setText(text);
        screen.findViewById(R.id.btn_confirm).performClick();
    }

    @Test
    public void codeRequestedOnOpenAndResendCountsDown60s() {
        String tel = "13800000041";
        String first = open(tel);
        // Issued codes have four characters, matching the length the screen demands.
        assertEquals(4, first.length());
        assertEquals("已发送至" + tel, ((TextView) screen.findViewById(R.id.tv_send_already)).getText().toString());
        assertFalse(resend.isClickable());
        // Worked count: 60 at start, 59 after 1 second, 1 after 59 seconds, and after the 60th
        // second the label turns into the resend text and becomes clickable.
        tick(1);
        assertEquals("59s", resend.getText().toString());
        tick(58);
        assertEquals("1s", resend.getText().toString());
        assertFalse(resend.isClickable());
        tick(1);
        assertEquals("重发", resend.getText().toString());
        assertTrue(resend.isClickable());

        // Resend asks the server again and starts a new countdown.
        resend.performClick();
        // The test clock is triggered on each poll again, since the new countdown starts on it.
        TestSupport.waitFor(() -> {
            clock.triggerActions();
            return "60s".contentEquals(resend.getText());
        });
        assertFalse(resend.isClickable());
    }

    @Test
    public void codeOfWrongLengthRefusedAndWrongCodeShowsServerMessage() {
        String tel = "13800000042";
        String issued = open(tel);
        // Both an empty code and a three-character one are refused on the screen with the same
        // message, before anything is sent.
        for (String bad : new String[]{"", "123"}) {
            // Cleared for each input so the assertion sees only this submit's toast.
            ShadowToast.reset();
            submit(bad);
            assertEquals("请输入4位验证码", ShadowToast.getTextOfLatestToast());
        }
        ShadowToast.reset();
        // Changes only the first digit so the code keeps four characters yet never matches: "9"
        // becomes "0", any other digit goes up by one, e.g. "4821" gives "5821" and "9123" gives
        // "0123".
        String wrong = issued.charAt(0) == '9' ? "0" + issued.substring(1) : (char) (issued.charAt(0) + 1) + issued.substring(1);
        submit(wrong);
        // The server's answer arrives asynchronously, so the test waits for any toast before
        // checking its text.
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("", LRApplication.TOKEN);
        // A wrong guess leaves the issued code in place on the server.
        assertEquals(issued, server.getIssuedCode(tel));
    }

    @Test
    public void refusedCodeRequestLeavesResendOpen() {
        // Ten digits, one fewer than the numbers the other tests use, so the server refuses the
        // code request.
        screen = Robolectric.buildActivity(LoginCheckActivity.class, new Intent().putExtra("PHONE_NUM", "1380000004")).setup().get();
        TextView resend = screen.findViewById(R.id.tv_resend);
        // With the request refused no countdown starts, and the label is expected to show the
        // resend text straight away.
        TestSupport.waitFor(() -> "重发".contentEquals(resend.getText()));
        assertTrue(resend.isClickable());
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
    }

    /** Later calls carry the token set at login: a per-user call the server refuses before login
     *  ("996") succeeds after it. */
    @Test
    public void rightCodeLogsInStoresSessionOpensMainAndPostsResult() {
        String tel = "13800000043";
        // Checked before the login so the later "200" shows the token is what changed the answer.
        assertEquals("996", HttpCall.getApiService().getFpInfo().blockingFirst().getStatus());
        List<LoginBean> posted = new ArrayList<>();
        // Collects every LoginBean posted on the bus; the subscription is disposed in finally so
        // it cannot outlive the test even if the wait fails.
        Disposable d = RxBus.getDefault().toObservable(LoginBean.class).subscribe(posted::add);
        try {
            // Submits exactly the code the server issued for this number.
            submit(open(tel));
            TestSupport.waitFor(() -> !posted.isEmpty());
        } finally {
            d.dispose();
        }
        // The first posted bean is the one compared with the token and user id kept in memory and
        // in MMKV.
        String token = posted.get(0).getToken();
        assertNotEquals("", token);
        assertEquals(token, LRApplication.TOKEN);
        assertEquals(token, MMKVUtils.getInstance().decodeString("token"));
        assertEquals(posted.get(0).getUser_id(), MMKVUtils.getInstance().decodeString("userId"));
        assertEquals(tel, MMKVUtils.getInstance().decodeString("PHONE_NUM"));
        Intent main = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        // Same call as before the login, now answered with "200" because the stored token goes
        // along.
        assertEquals("200", HttpCall.getApiService().getFpInfo().blockingFirst().getStatus());
    }
}
