/*
 * Tests the goods list for one category and brand, which pages through the server ten items at a
 * time, shows a failure state it can retry from, and hands a picked item back to the add-item
 * screen. The failure is made by pointing the base URL at a port nothing listens on and clearing
 * the cached Retrofit in LGRRequest, then restoring both in finally. loadMore clicks whichever
 * footer state is shown. All opened screens are closed in tearDown.
 */
package com.team.luxuryrecycle.ui.moneyStore.getGoodsByCateAndBrand;

import static com.team.luxuryrecycle.TestSupport.addItemScreen;
import static com.team.luxuryrecycle.TestSupport.layOut;
import static com.team.luxuryrecycle.TestSupport.nextFrame;
import static com.team.luxuryrecycle.TestSupport.oneWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.melmevio.lib_common.base.AppManager;
import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.TestSupport;
import com.team.luxuryrecycle.ui.moneyStore.treasureInfo.TreasureInfoActivity;
import com.team.luxuryrecycle.utils.http.LGRRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GetGoodsByCateAndBrandActivityTest {

    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        TestSupport.server();
        AppManager.getActivityStack().clear();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    /** Taps the "load more" footer of the list, in the state whose view is shown. */
    private static void loadMore(RecyclerView rv, int stateView) {
        // Lays out the list so the footer is attached, checks the given state view is the one
        // visible, then climbs to the list's direct child, which is the view that takes the click.
        layOut(rv);
        View footer = rv.findViewById(stateView);
        assertEquals(View.VISIBLE, footer.getVisibility());
        while (footer.getParent() != rv) footer = (View) footer.getParent();
        footer.performClick();
    }

    @Test
    public void goodsComeTenAPageUntilTheEndAndAPickReturnsToTheAddItemScreen() {
        ActivityController<TreasureInfoActivity> add = addItemScreen("1", "img_cate_bag");
        opened.add(add);
        ActivityController<GetGoodsByCateAndBrandActivity> c = Robolectric.buildActivity(GetGoodsByCateAndBrandActivity.class,
                new Intent().putExtra("cateId", "1").putExtra("brandId", "1")).setup();
        opened.add(c);
        GetGoodsByCateAndBrandActivity screen = c.get();
        RecyclerView rv = screen.findViewById(R.id.rv_cb);
        CateBrandAdapter adapter = (CateBrandAdapter) rv.getAdapter();

        // Twelve goods of this brand in bags: a page of ten, then two, then the end.
        TestSupport.waitFor(() -> adapter.getData().size() == 10);

        // A page that fails (nothing listens at the address) closes the loading dialog and is
        // offered again.
        System.setProperty("luxuryrecycle.baseUrl", "http://127.0.0.1:1/");
        // Cleared along with the property change, and again in finally, so the unreachable address
        // applies only inside the try and the test server's address is back for the calls after
        // it.
        ReflectionHelpers.setStaticField(LGRRequest.class, "lgrRetrofit", null);
        try {
            loadMore(rv, R.id.load_more_load_complete_view);
            TestSupport.waitFor(() -> adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Fail);
            // The loading dialog is closed again after the failed page.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // Done in finally so a failed assertion still leaves later tests talking to the test
            // server.
            System.setProperty("luxuryrecycle.baseUrl", TestSupport.server().getBaseUrl());
            ReflectionHelpers.setStaticField(LGRRequest.class, "lgrRetrofit", null);
        }
        // Retrying from the fail footer loads the missing page: 10 plus 2 gives 12.
        loadMore(rv, R.id.load_more_load_fail_view);
        TestSupport.waitFor(() -> adapter.getData().size() == 12);
        // One more request after the last item ends loading; the count stays at 12 and the end
        // footer shows.
        loadMore(rv, R.id.load_more_load_complete_view);
        TestSupport.waitFor(() -> adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        assertEquals(12, adapter.getData().size());
        layOut(rv);
        assertEquals(View.VISIBLE, rv.findViewById(R.id.load_more_load_end_view).getVisibility());

        // Picking one hands it to the add-item screen.
        String name = adapter.getData().get(1).getGoodsName();
        rv.getChildAt(1).performClick();
        // Lets the picked item reach the add-item screen before its views are checked.
        nextFrame();
        View addRoot = add.get().getWindow().getDecorView();
        assertEquals(View.VISIBLE, ((View) oneWithText(addRoot, name).getParent()).getVisibility());
        Intent back = shadowOf(screen).getNextStartedActivity();
        assertEquals(TreasureInfoActivity.class.getName(), back.getComponent().getClassName());
    }
}
