/*
 * Robolectric tests of the login phone screen. Setup finds the phone field and the next button by
 * their text, and finds the clear button and the agreement box by their position beside them.
 * nextWith resets toasts, types a number, clicks next and returns the toast, so each test can see
 * which check fired. The tests cover the order of the checks, a valid submit opening the code
 * screen, the clear button's visibility, and the agreement links.
 */
package com.team.luxuryrecycle.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.TestSupport;
import com.team.luxuryrecycle.ui.login.check.LoginCheckActivity;
import com.melmevio.lib_common.base.AppManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private static final String WRONG_NUMBER = "请输入正确的手机号";
    private static final String UNTICKED = "请先阅读并同意《服务协议》和《隐私权政策》";

    private LoginActivity login;
    private EditText phone;
    private View clear;
    private CheckBox agree;
    private View next;

    @Before
    public void setUp() {
        AppManager.getActivityStack().clear();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View root = login.findViewById(android.R.id.content);
        phone = (EditText) TestSupport.oneWithText(root, "请输入手机号");
        next = TestSupport.oneWithText(root, "下一步");
        // The button after the number that clears it, and the box in front of the agreement text.
        clear = ((ViewGroup) phone.getParent()).getChildAt(1);
        agree = (CheckBox) ((ViewGroup) login.findViewById(R.id.tv_protocols).getParent()).getChildAt(0);
    }

    /** Clicks "next" with the given number and returns the toast shown, or null. */
    private String nextWith(String number) {
        // The reset keeps a toast from an earlier call from being returned as this one's.
        ShadowToast.reset();
        phone.setText(number);
        next.performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void phoneCheckComesBeforeAgreementCheck() {
        agree.setChecked(true);
        // Even with the box ticked, an empty number fails the phone check.
        assertEquals(WRONG_NUMBER, nextWith(""));
        agree.setChecked(false);
        // A number starting with 12 is rejected before the box is looked at; a number starting
        // with 13 gets through to the agreement check.
        assertEquals(WRONG_NUMBER, nextWith("12800000000"));
        assertEquals(UNTICKED, nextWith("13800000000"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void validNumberWithTickedBoxOpensCodeScreen() {
        agree.setChecked(true);
        // A null toast means both checks passed.
        assertNull(nextWith("13800000003"));
        Intent code = shadowOf(login).getNextStartedActivity();
        assertEquals(LoginCheckActivity.class.getName(), code.getComponent().getClassName());
        // The number reaches the code screen under the PHONE_NUM extra.
        assertEquals("13800000003", code.getStringExtra("PHONE_NUM"));
    }

    @Test
    public void clearButtonEmptiesField() {
        assertEquals(View.GONE, clear.getVisibility());
        phone.setText("138");
        // Idling runs any posted work before the clear button's visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, clear.getVisibility());
        clear.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", phone.getText().toString());
        assertEquals(View.GONE, clear.getVisibility());
    }

    @Test
    public void linksOpenServiceAndPrivacyPages() {
        TextView protocols = login.findViewById(R.id.tv_protocols);
        // The shared helper checks the agreement text's links against this activity.
        TestSupport.assertAgreementLinks(protocols, login);
    }
}
