/*
 * Checks MoneyEditText: getValue gives the typed amount in cents, or -1 for empty text. A number
 * longer than an int can hold is cleared, with the too-large message shown as a toast.
 */
package com.team.luxuryrecycle.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;


import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MoneyEditTextTest {

    private int valueOf(String text) {
        MoneyEditText edit = new MoneyEditText(RuntimeEnvironment.getApplication(), null);
        edit.setText(text);
        return edit.getValue();
    }

    @Test
    public void getValueGivesCents() {
        assertEquals(-1, valueOf(""));
        assertEquals(1200, valueOf("12"));
        // One decimal place counts as tenths: "12.5" gives 1250, and a trailing point adds
        // nothing, so "3." gives 300.
        assertEquals(1250, valueOf("12.5"));
        assertEquals(1234, valueOf("12.34"));
        assertEquals(300, valueOf("3."));
    }

    /** A pasted number too long for an int is refused like any amount over the maximum. */
    @Test
    public void overlongAmountIsRefused() {
        MoneyEditText edit = new MoneyEditText(RuntimeEnvironment.getApplication(), null);
        // 123456789012 is beyond Integer.MAX_VALUE (2147483647).
        edit.setText("123456789012");
        // Idling the main looper runs any work the field posts after the text change before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", edit.getText().toString());
        assertEquals("您时输入的金额过大，请重新输入", ShadowToast.getTextOfLatestToast());
    }
}
