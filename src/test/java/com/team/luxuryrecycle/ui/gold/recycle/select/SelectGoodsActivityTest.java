package com.team.luxuryrecycle.ui.gold.recycle.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.team.luxuryrecycle.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectGoodsActivityTest {

    /** The screen opens with its title; the back arrow closes it. */
    @Test
    public void opensAndBackCloses() {
        SelectGoodsActivity activity = Robolectric.buildActivity(SelectGoodsActivity.class).setup().get();
        assertEquals("选择物品", ((TextView) activity.findViewById(R.id.tv_title_ctb)).getText().toString());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.iv_left_ctb).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
