/*
 * Tests the recognition screen the add-item screen opens for a photo: its candidates with model
 * and brand, a candidate from another category being refused, and the "no match" button handing
 * back a manual entry. The add-item screen is set up first with a picked photo, and its
 * recognition intent is reused to open the candidate screen twice. Every screen opened is closed
 * in tearDown.
 */
package com.team.luxuryrecycle.ui.moneyStore.standGooods;

import static com.team.luxuryrecycle.TestSupport.addItemScreen;
import static com.team.luxuryrecycle.TestSupport.layOut;
import static com.team.luxuryrecycle.TestSupport.nextFrame;
import static com.team.luxuryrecycle.TestSupport.oneWithText;
import static com.team.luxuryrecycle.TestSupport.pickPhoto;
import static com.team.luxuryrecycle.TestSupport.rowWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmevio.lib_common.base.AppManager;
import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.TestSupport;
import com.team.luxuryrecycle.ui.moneyStore.treasureInfo.TreasureInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StandGoodsActivityTest {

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

    /** The recognition screen as the add-item screen opens it, once its candidates are in. */
    private StandGoodsActivity recognise(Intent recognition) {
        // Built from the very intent the add-item screen sent, so the photo path and category id
        // are the ones it gave.
        ActivityController<StandGoodsActivity> c = Robolectric.buildActivity(StandGoodsActivity.class, recognition).setup();
        opened.add(c);
        RecyclerView rv = c.get().findViewById(R.id.rv_sg);
        // Waits until more than one row is present, which means the candidates have arrived.
        TestSupport.waitFor(() -> rv.getAdapter().getItemCount() > 1);
        layOut(rv);
        return c.get();
    }

    @Test
    public void photoIsRecognisedAndAWrongPickOrNoMatchReturnsToTheAddItemScreen() throws IOException {
        ActivityController<TreasureInfoActivity> add = addItemScreen("1", "img_cate_bag");
        opened.add(add);
        View addRoot = add.get().getWindow().getDecorView();
        pickPhoto(add.get());
        oneWithText(addRoot, "识别商品").performClick();
        // The intent the recognise button started, reused to open the recognition screen.
        Intent recognition = shadowOf(add.get()).getNextStartedActivity();

        // The photo goes up and every candidate comes back, with its model and brand.
        StandGoodsActivity screen = recognise(recognition);
        RecyclerView rv = screen.findViewById(R.id.rv_sg);
        // 29 rows: 28 plus one.
        assertEquals(28 + 1, rv.getAdapter().getItemCount());
        View row = rowWithText(rv, "Neverfull 中号手袋");
        assertEquals("型号：LV-B01", ((TextView) row.findViewById(R.id.tv_type_isg)).getText().toString());
        assertEquals("路易威登", ((TextView) row.findViewById(R.id.tv_brand_isg)).getText().toString());

        // A watch is no bag: the add-item screen says so and keeps asking for recognition.
        rowWithText(rv, "Submariner 潜航者腕表").findViewById(R.id.cb_isg).performClick();
        assertTrue(ShadowToast.showedToast("物品与当前类别不匹配，请重新选择"));
        nextFrame();
        // After the mismatch the add-item screen still shows its recognise row.
        assertEquals(View.VISIBLE, ((View) oneWithText(addRoot, "识别商品").getParent()).getVisibility());

        // "Not matched" hands back a manual entry for the category.
        screen = recognise(recognition);
        screen.findViewById(R.id.btn_fsg).performClick();
        nextFrame();
        assertEquals(View.VISIBLE, ((View) oneWithText(addRoot, "未匹配到").getParent()).getVisibility());
        // The manual entry shows the unmatched row and hides the recognise row.
        assertEquals(View.GONE, ((View) oneWithText(addRoot, "识别商品").getParent()).getVisibility());
        Intent back = shadowOf(screen).getNextStartedActivity();
        assertEquals(TreasureInfoActivity.class.getName(), back.getComponent().getClassName());
    }
}
