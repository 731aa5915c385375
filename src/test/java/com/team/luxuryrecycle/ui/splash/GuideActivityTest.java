/*
 * Checks the guide screen: its banner holds two slides and shows one expected slide text, and its
 * button finishes the guide and starts the next screen. The single test presses twice, first with
 * an empty token, which leads to LoginActivity, then with a set token, which leads to
 * MainActivity.
 */
package com.team.luxuryrecycle.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.app.LRApplication;
import com.team.luxuryrecycle.ui.MainActivity;
import com.team.luxuryrecycle.ui.login.LoginActivity;
import com.melmevio.lib_common.base.AppManager;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Before
    public void setUp() {
        // The token is static and shared with other tests, so it is emptied here for the first
        // press.
        AppManager.getActivityStack().clear();
        LRApplication.TOKEN = "";
    }

    /**
     * Builds a fresh guide for each call and returns the class name of the activity the button
     * started.
     */
    private static String pressButton() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        Banner banner = guide.findViewById(R.id.banner_guid);
        assertEquals(2, banner.getRealCount());
        ArrayList<View> shown = new ArrayList<>();
        banner.findViewsWithText(shown, "8号金库收集\n物品价格实时了解", View.FIND_VIEWS_WITH_TEXT);
        assertFalse(shown.isEmpty());
        Button button = guide.findViewById(R.id.btn_guid);
        button.performClick();
        assertTrue(guide.isFinishing());
        Intent next = shadowOf(guide).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void twoSlidesThenLoginOrMainByToken() {
        assertEquals(LoginActivity.class.getName(), pressButton());
        // A non-empty token makes the same press go to MainActivity instead.
        LRApplication.TOKEN = "some-token";
        assertEquals(MainActivity.class.getName(), pressButton());
    }
}
