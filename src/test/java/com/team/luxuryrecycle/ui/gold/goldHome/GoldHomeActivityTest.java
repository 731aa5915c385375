/*
 * Robolectric test of the gold home screen. It builds the activity, checks that the tab bar has
 * three tabs with the expected titles, and checks that the recycle fragment is shown first. It
 * then clicks each tab in turn and, through the shown helper, confirms that the container holds
 * the matching fragment, resumed and attached as the container's first child view. It ends by
 * checking the title bar text and that the back arrow finishes the activity.
 */
package com.team.luxuryrecycle.ui.gold.goldHome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melmevio.lib_common.widget.flycoTabLayout.CommonTabLayout;
import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.ui.gold.identify.GoldIndentifyFragment;
import com.team.luxuryrecycle.ui.gold.order.GoldOrderFragment;
import com.team.luxuryrecycle.ui.gold.recycle.GoldRecycleFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoldHomeActivityTest {

    /**
     * Idles the main looper so pending fragment transactions run, then returns the container's
     * fragment after checking that it is resumed and that its view is the container's first child.
     * If the container holds no fragment, the isResumed call throws a NullPointerException.
     */
    private static Fragment shown(GoldHomeActivity activity) {
        shadowOf(activity.getMainLooper()).idle();
        Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.gh_container);
        assertTrue(f.isResumed());
        assertEquals(f.getView(), ((android.view.ViewGroup) activity.findViewById(R.id.gh_container)).getChildAt(0));
        return f;
    }

    /** The recycle, identify and order tabs swap their fragments in; the back arrow closes. */
    @Test
    public void tabsSwapFragmentsAndBackCloses() {
        GoldHomeActivity activity = Robolectric.buildActivity(GoldHomeActivity.class).setup().get();
        CommonTabLayout tabs = activity.findViewById(R.id.gh_tab);
        assertEquals(3, tabs.getChildCount());
        assertEquals("回收", tabs.getTitleView(0).getText().toString());
        assertEquals("鉴定", tabs.getTitleView(1).getText().toString());
        assertEquals("订单", tabs.getTitleView(2).getText().toString());
        assertTrue(shown(activity) instanceof GoldRecycleFragment);

        // Tabs are clicked through the tab layout's child views, the same path a user tap takes.
        tabs.getChildAt(1).performClick();
        assertTrue(shown(activity) instanceof GoldIndentifyFragment);
        tabs.getChildAt(2).performClick();
        assertTrue(shown(activity) instanceof GoldOrderFragment);
        tabs.getChildAt(0).performClick();
        assertTrue(shown(activity) instanceof GoldRecycleFragment);
        // After all three tabs have been visited only one fragment is registered, so a tab switch
        // replaces the shown fragment instead of adding another.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());

        assertEquals("黄金", ((TextView) activity.findViewById(R.id.tv_title_ctb)).getText().toString());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.iv_left_ctb).performClick();
        // Idling runs any work posted by the click before finishing is checked.
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
