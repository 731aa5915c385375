/*
 * Checks the brand list of a category: section titles in their order, a brand row opening that
 * brand's goods for the category, and the manual-entry link returning to the add-item screen. An
 * add-item screen for the bag category is opened first so the manual entry has a screen to land
 * on. Every controller opened is closed in tearDown.
 */
package com.team.luxuryrecycle.ui.moneyStore.brandInfo;

import static com.team.luxuryrecycle.TestSupport.addItemScreen;
import static com.team.luxuryrecycle.TestSupport.layOut;
import static com.team.luxuryrecycle.TestSupport.nextFrame;
import static com.team.luxuryrecycle.TestSupport.oneWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmevio.lib_common.base.AppManager;
import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.TestSupport;
import com.team.luxuryrecycle.entity.BrandInfoBean;
import com.team.luxuryrecycle.ui.moneyStore.getGoodsByCateAndBrand.GetGoodsByCateAndBrandActivity;
import com.team.luxuryrecycle.ui.moneyStore.treasureInfo.TreasureInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BrandInfoActivityTest {

    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        TestSupport.server();
        AppManager.getActivityStack().clear();
    }

    @After
    public void tearDown() {
        // Closes every screen a test opened, the add-item screen included.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    @Test
    public void brandsGroupedUnderTitlesOpenTheirGoodsOrGiveAManualEntry() {
        // Opened before the brand screen, because the manual-entry step checks this screen's view
        // afterwards.
        ActivityController<TreasureInfoActivity> add = addItemScreen("1", "img_cate_bag");
        opened.add(add);
        ActivityController<BrandInfoActivity> c = Robolectric.buildActivity(BrandInfoActivity.class,
                new Intent().putExtra("cateId", "1")).setup();
        opened.add(c);
        BrandInfoActivity screen = c.get();
        RecyclerView rv = screen.findViewById(R.id.rv_bi);
        // Brands arrive from the server, so the test waits until the adapter has rows.
        TestSupport.waitFor(() -> rv.getAdapter().getItemCount() > 0);

        // Popular brands first, then each initial with its brands.
        List<String> titles = new ArrayList<>();
        List<BrandInfoBean.BrandInfo> rows = ((BrandInfoAdapter) rv.getAdapter()).getData();
        // Rows of item type 1 are the section titles; the others are brands.
        for (BrandInfoBean.BrandInfo row : rows) if (row.getItemType() == 1) titles.add(row.getSortName());
        // The popular-brands section comes first, then one title for each initial in alphabetical
        // order, with initials that have no brand left out.
        assertEquals(Arrays.asList("常用品牌", "B", "C", "F", "G", "H", "L", "M", "O", "P", "R", "T"), titles);
        // 29 rows in all, 12 of them the titles collected above.
        assertEquals(12 + 5 + 12, rows.size());
        layOut(rv);
        assertEquals("常用品牌", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_bit)).getText().toString());

        // A title opens nothing; a brand opens its goods in this category.
        shadowOf(screen).clearNextStartedActivities();
        rv.getChildAt(0).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        rv.getChildAt(1).performClick();
        Intent goods = shadowOf(screen).getNextStartedActivity();
        assertEquals(GetGoodsByCateAndBrandActivity.class.getName(), goods.getComponent().getClassName());
        // The brand id sent along is the first brand row's getU value written as a string; the
        // category id is passed on unchanged.
        assertEquals(String.valueOf(rows.get(1).getU()), goods.getStringExtra("brandId"));
        assertEquals("1", goods.getStringExtra("cateId"));

        // "Not matched" hands back a manual entry for the category.
        oneWithText(screen.getWindow().getDecorView(), "没有匹配的品牌？手动填写").performClick();
        // Lets the posted result reach the add-item screen before its views are checked.
        nextFrame();
        View addRoot = add.get().getWindow().getDecorView();
        assertEquals(View.VISIBLE, ((View) oneWithText(addRoot, "未匹配到").getParent()).getVisibility());
        // Besides handing the entry back, the brand screen starts TreasureInfoActivity.
        Intent back = shadowOf(screen).getNextStartedActivity();
        assertEquals(TreasureInfoActivity.class.getName(), back.getComponent().getClassName());
    }
}
