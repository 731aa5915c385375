/*
 * Tests the add-item screen end to end for a gold item and a bag: the order in which submit names
 * each missing field, the purity and date pickers, recognition of a bag from its photo, and the
 * vault reloading with the new row once the screen finishes. Each test logs in first and opens
 * MainActivity on the vault tab when it needs to see the result. pickDate and the purity step
 * drive wheel pickers in a dialog, and submitShows presses submit and checks the toast. All
 * screens opened go through open so tearDown closes them.
 */
package com.team.luxuryrecycle.ui.moneyStore.treasureInfo;

import static com.team.luxuryrecycle.TestSupport.addItemScreen;
import static com.team.luxuryrecycle.TestSupport.dialogRoot;
import static com.team.luxuryrecycle.TestSupport.freshTel;
import static com.team.luxuryrecycle.TestSupport.layOut;
import static com.team.luxuryrecycle.TestSupport.logIn;
import static com.team.luxuryrecycle.TestSupport.nextFrame;
import static com.team.luxuryrecycle.TestSupport.oneWithText;
import static com.team.luxuryrecycle.TestSupport.pickPhoto;
import static com.team.luxuryrecycle.TestSupport.rowWithText;
import static com.team.luxuryrecycle.TestSupport.tap;
import static com.team.luxuryrecycle.TestSupport.vaultItems;
import static com.team.luxuryrecycle.TestSupport.wheels;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmevio.lib_common.base.AppManager;
import com.melmevio.lib_common.widget.flycoTabLayout.CommonTabLayout;
import com.team.lib_picker.widget.WheelView;
import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.TestSupport;
import com.team.luxuryrecycle.helper.GoldPriceHelper;
import com.team.luxuryrecycle.ui.MainActivity;
import com.team.luxuryrecycle.ui.moneyStore.standGooods.StandGoodsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TreasureInfoActivityTest {

    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Picks the purchase date in the date picker the date field opens, and confirms it. */
    private static void pickDate(TreasureInfoActivity screen, String year, String month, String day) {
        oneWithText(screen.getWindow().getDecorView(), "请选择购买日期").performClick();
        View picker = dialogRoot();
        List<WheelView> wheels = wheels(picker);
        tap(wheels.get(0), year);
        tap(wheels.get(1), month);
        tap(wheels.get(2), day);
        oneWithText(picker, "确定").performClick();
        nextFrame();
    }

    /** Submits and checks that the message was shown. */
    private static void submitShows(TreasureInfoActivity screen, String message) {
        // Cleared first so only this press's toast can satisfy the check; the expected message
        // also labels a failed assertion.
        ShadowToast.reset();
        oneWithText(screen.getWindow().getDecorView(), "提交").performClick();
        assertTrue(message, ShadowToast.showedToast(message));
    }

    /**
     * Sets the text of the view oneWithText finds for the given string.
     */
    private static void type(TreasureInfoActivity screen, String hint, String text) {
        ((TextView) oneWithText(screen.getWindow().getDecorView(), hint)).setText(text);
    }

    @Before
    public void setUp() {
        TestSupport.server();
        AppManager.getActivityStack().clear();
        // Cleared so no gold price is left cached from an earlier test.
        GoldPriceHelper.getInstance().goldPrice = null;
        // Logged in before each test with a number from freshTel; the tests expect the vault to
        // hold only the item they add.
        logIn(freshTel());
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    /**
     * Records the controller so tearDown closes its screen, and returns the activity.
     */
    private <T extends Activity> T open(ActivityController<T> c) {
        opened.add(c);
        return c.get();
    }

    private static int vaultRows(MainActivity main) {
        return vaultItems(main.getWindow().getDecorView());
    }

    private MainActivity mainOnVault() {
        MainActivity main = open(Robolectric.buildActivity(MainActivity.class).setup());
        ((CommonTabLayout) main.findViewById(R.id.ftb_main)).getChildAt(1).performClick();
        // Waits until the vault list is in the view tree, since the fragment comes up
        // asynchronously.
        TestSupport.waitFor(() -> main.findViewById(R.id.rv_ms) != null);
        return main;
    }

    @Test
    public void goldItemNeedsEachFieldAndReturnsToTheReloadedVault() throws IOException {
        MainActivity main = mainOnVault();
        TreasureInfoActivity screen = open(addItemScreen("15", "img_cate_gold"));
        View root = screen.getWindow().getDecorView();

        // Gold needs fields in this order: photo, purity, weight, price, date; each submit names
        // the first one still missing.
        submitShows(screen, "请先选择图片");
        pickPhoto(screen);
        submitShows(screen, "请选择黄金纯度");

        // The purity picker: the row picked is shown, and its plain name is what is sent.
        oneWithText(root, "请选择纯度").performClick();
        View picker = dialogRoot();
        tap(wheels(picker).get(0), "18K金（75.1%）");
        oneWithText(picker, "确定").performClick();
        nextFrame();
        // The field shows the picked row as it is, percentage included.
        assertEquals("18K金（75.1%）", oneWithText(root, "请选择纯度").getText().toString());

        submitShows(screen, "请输入黄金克数");
        type(screen, "请输入克重", "2");
        submitShows(screen, "请输入购买价格");
        type(screen, "请输入购买价格", "3000");
        submitShows(screen, "请选择购买日期");
        // 29 February 2016 is offered by the picker and accepted.
        pickDate(screen, "2016", "2", "29");
        assertEquals("2016年2月29日", oneWithText(root, "请选择购买日期").getText().toString());

        oneWithText(root, "提交").performClick();
        // Submitting sends the item and the screen finishes once the server has answered, so the
        // test waits for that.
        TestSupport.waitFor(screen::isFinishing);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        TestSupport.waitFor(() -> vaultRows(main) == 1);
        RecyclerView vault = main.findViewById(R.id.rv_ms);
        layOut(vault);
        assertEquals("黄金物品2g", ((TextView) vault.findViewById(R.id.tv_name_igi)).getText().toString());
        // The vault row shows the purity as "18K金", the name without the percentage shown in the
        // picker.
        assertEquals("18K金", ((TextView) vault.findViewById(R.id.tv_gold_igi)).getText().toString());
    }

    @Test
    public void otherItemIsFoundByRecognitionThenPricedDatedAndSubmitted() throws IOException {
        MainActivity main = mainOnVault();
        TreasureInfoActivity screen = open(addItemScreen("1", "img_cate_bag"));
        View root = screen.getWindow().getDecorView();

        File photo = pickPhoto(screen);
        // For a bag a photo is not enough: submit still asks for the item, which comes from
        // recognition.
        submitShows(screen, "请选择物品图片");

        // Recognition gets the photo and the category, and the candidate ticked there comes back.
        oneWithText(root, "识别商品").performClick();
        Intent recognition = shadowOf(screen).getNextStartedActivity();
        assertEquals(StandGoodsActivity.class.getName(), recognition.getComponent().getClassName());
        // The recognition intent carries the photo's absolute path and the category id "1".
        assertEquals(photo.getAbsolutePath(), recognition.getStringExtra("imgPath"));
        assertEquals("1", recognition.getStringExtra("cateId"));
        StandGoodsActivity candidates = open(Robolectric.buildActivity(StandGoodsActivity.class, recognition).setup());
        RecyclerView rv = candidates.findViewById(R.id.rv_sg);
        TestSupport.waitFor(() -> rv.getAdapter().getItemCount() > 1);
        layOut(rv);
        rowWithText(rv, "Neverfull 中号手袋").findViewById(R.id.cb_isg).performClick();
        // Ticking a candidate of the right category finishes the recognition screen straight away.
        assertTrue(candidates.isFinishing());
        nextFrame();
        // One frame later the picked name is visible on the add-item screen.
        assertEquals(View.VISIBLE, ((View) oneWithText(root, "Neverfull 中号手袋").getParent()).getVisibility());

        submitShows(screen, "请输入购买价格");
        type(screen, "请输入购买价格", "12000");
        submitShows(screen, "请选择购买日期");
        // Any year up to this one can be picked.
        pickDate(screen, String.valueOf(Calendar.getInstance().get(Calendar.YEAR)), "1", "1");

        oneWithText(root, "提交").performClick();
        TestSupport.waitFor(screen::isFinishing);
        TestSupport.waitFor(() -> vaultRows(main) == 1);
        RecyclerView vault = main.findViewById(R.id.rv_ms);
        layOut(vault);
        assertEquals("Neverfull 中号手袋", ((TextView) vault.findViewById(R.id.tv_name_igi)).getText().toString());
    }

    @Test
    public void removedPhotoIsNeitherRecognisedNorSent() throws IOException {
        TreasureInfoActivity screen = open(addItemScreen("1", "img_cate_bag"));
        pickPhoto(screen);
        RecyclerView slots = screen.findViewById(R.id.rv_pic_ti);
        layOut(slots);
        // Deletes the one picked photo from its slot, leaving none.
        slots.getChildAt(0).findViewById(R.id.iv_delete_iti).performClick();

        ShadowToast.reset();
        // Cleared so the null check below sees only what the recognise press might start.
        shadowOf(screen).clearNextStartedActivities();
        oneWithText(screen.getWindow().getDecorView(), "识别商品").performClick();
        // With its photo removed, recognition asks for a photo and starts no screen.
        assertTrue(ShadowToast.showedToast("请先选择图片"));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
