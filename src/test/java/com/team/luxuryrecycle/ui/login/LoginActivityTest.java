package com.team.luxuryrecycle.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import java.util.function.Predicate;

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
        phone = (EditText) find(root, v -> v instanceof EditText);
        agree = (CheckBox) find(root, v -> v instanceof CheckBox);
        clear = find(root, v -> "清除".contentEquals(String.valueOf(v.getContentDescription())));
        next = find(root, v -> v instanceof Button && "下一步".contentEquals(((Button) v).getText()));
    }

    private static View find(View view, Predicate<View> test) {
        if (test.test(view)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), test);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks "next" with the given number and returns the toast shown, or null. */
    private String nextWith(String number) {
        ShadowToast.reset();
        phone.setText(number);
        next.performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void phoneCheckComesBeforeAgreementCheck() {
        agree.setChecked(true);
        for (String bad : new String[]{"", "   ", "12800000000", "1380000000", "23800000000"}) {
            assertEquals("number '" + bad + "'", WRONG_NUMBER, nextWith(bad));
            assertNull(shadowOf(login).getNextStartedActivity());
        }
        agree.setChecked(false);
        assertEquals(WRONG_NUMBER, nextWith("1280000000"));
        assertEquals(UNTICKED, nextWith("13800000000"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void validNumberWithTickedBoxOpensCodeScreen() {
        agree.setChecked(true);
        for (String good : new String[]{"13800000003", "19912345678"}) {
            assertNull(nextWith(good));
            Intent code = shadowOf(login).getNextStartedActivity();
            assertEquals(LoginCheckActivity.class.getName(), code.getComponent().getClassName());
            assertEquals(good, code.getStringExtra("PHONE_NUM"));
        }
    }

    @Test
    public void clearButtonEmptiesField() {
        assertEquals(View.GONE, clear.getVisibility());
        phone.setText("138");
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
        TestSupport.assertAgreementLinks(protocols, login);
    }
}
