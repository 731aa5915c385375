/*
 * Checks the category picker, whose eight rows come from local JSON rather than the server:
 * clicking a section title or a category that is not open starts nothing, and clicking gold opens
 * the add-item screen with the gold category id "15" and its image resource name "img_cate_gold".
 */
package com.team.luxuryrecycle.ui.moneyStore.cateInfo;

import static com.team.luxuryrecycle.TestSupport.layOut;
import static com.team.luxuryrecycle.TestSupport.rowWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.melmevio.lib_common.base.AppManager;
import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.TestSupport;
import com.team.luxuryrecycle.ui.moneyStore.treasureInfo.TreasureInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CateInfoActivityTest {

    @Before
    public void setUp() {
        TestSupport.server();
        AppManager.getActivityStack().clear();
    }

    @Test
    public void openCategoriesLeadToTheAddItemScreen() {
        CateInfoActivity screen = Robolectric.buildActivity(CateInfoActivity.class).setup().get();
        RecyclerView rv = screen.findViewById(R.id.rv_ci);
        // Two titles and six categories from the local JSON.
        assertEquals(8, rv.getAdapter().getItemCount());
        // Rows must be laid out before rowWithText can find them by their text.
        layOut(rv);

        // A title and a category that is not open yet lead nowhere.
        rowWithText(rv, "奢侈品").performClick();
        rowWithText(rv, "配饰").performClick();
        // Checked once after both clicks, so neither of them may start a screen.
        assertNull(shadowOf(screen).getNextStartedActivity());

        rowWithText(rv, "黄金").performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(TreasureInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("15", next.getStringExtra("cateId"));
        assertEquals("img_cate_gold", next.getStringExtra("resName"));
    }
}
