package com.team.luxuryrecycle.widget;

import static org.junit.Assert.assertEquals;


import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        assertEquals(1250, valueOf("12.5"));
        assertEquals(1234, valueOf("12.34"));
        assertEquals(300, valueOf("3."));
    }
}
