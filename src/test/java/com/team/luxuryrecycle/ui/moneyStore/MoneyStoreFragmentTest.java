/*
 * Tests the vault tab of the main screen: items stored through the API appear after a login, with
 * per-tab count badges, tab filtering, swipe-to-delete and the add button, plus the gold estimates
 * worked out by GoldPriceHelper. storeItem and fields send items straight to the server so the
 * screen only has to load them, and openVault opens MainActivity, switches to the vault tab and
 * returns its fragment. Every MainActivity controller opened is kept in a list so tearDown can
 * close each one. The cached gold price is cleared before each test, so rows show no estimate
 * until a price is fetched.
 */
package com.team.luxuryrecycle.ui.moneyStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.melmevio.lib_common.base.AppManager;
import com.melmevio.lib_common.bus.RxBus;
import com.melmevio.lib_common.widget.flycoTabLayout.CommonTabLayout;
import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.TestSupport;
import com.team.luxuryrecycle.entity.GoldPriceBean;
import com.team.luxuryrecycle.helper.GoldPriceHelper;
import com.team.luxuryrecycle.ui.MainActivity;
import com.team.luxuryrecycle.ui.moneyStore.cateInfo.CateInfoActivity;
import com.team.luxuryrecycle.ui.moneyStore.treasureInfo.TreasureInfoViewModel;
import com.team.luxuryrecycle.utils.http.HttpCall;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
public class MoneyStoreFragmentTest {

    /**
     * Controllers opened by a test, closed in tearDown so their screens and subscriptions do not
     * carry over to the next test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** The count badge of a tab: the second child of the tab's view. */
    private static TextView badge(CommonTabLayout tabs, int position) {
        // The cast fails if the tab's view is not a ViewGroup or its second child is not a
        // TextView.
        return (TextView) ((ViewGroup) tabs.getChildAt(position)).getChildAt(1);
    }

    /**
     * Stores one item through the API as the add-item screen would: each field as a request body
     * and one JPEG from TestSupport as the "whl" part, using the gold endpoint when gold is true,
     * and fails the test unless the status is "200".
     */
    private static void storeItem(Map<String, String> fields, boolean gold) throws IOException {
        Map<String, RequestBody> bodies = new HashMap<>();
        fields.forEach((k, v) -> bodies.put(k, TreasureInfoViewModel.toRequestBody(v)));
        File img = TestSupport.photo();
        List<MultipartBody.Part> parts = Collections.singletonList(MultipartBody.Part.createFormData("whl",
                img.getName(), RequestBody.create(img, MediaType.parse("image/jpeg"))));
        String status = (gold ? HttpCall.getApiService().addGoldenStuff(bodies, parts)
                : HttpCall.getApiService().addStuff(bodies, parts)).blockingFirst().getStatus();
        assertEquals("200", status);
    }

    /**
     * Builds a map from alternating keys and values; an odd number of arguments throws
     * ArrayIndexOutOfBoundsException on the last key, and a repeated key keeps its last value.
     */
    private static Map<String, String> fields(String... kv) {
        Map<String, String> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    @Before
    public void setUp() {
        TestSupport.server();
        AppManager.getActivityStack().clear();
        // Clears the helper's cached price, which otherwise persists between tests, so gold rows
        // start without an estimate.
        GoldPriceHelper.getInstance().goldPrice = null;
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    private MoneyStoreFragment openVault() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(c);
        MainActivity main = c.get();
        ((CommonTabLayout) main.findViewById(R.id.ftb_main)).getChildAt(1).performClick();
        // The fragment is added asynchronously, and its view is needed as well before rows can be
        // counted.
        TestSupport.waitFor(() -> vault(main) != null && vault(main).getView() != null);
        return vault(main);
    }

    /**
     * Returns the first MoneyStoreFragment in the activity's fragment manager, or null while none
     * has been added.
     */
    private static MoneyStoreFragment vault(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MoneyStoreFragment) return (MoneyStoreFragment) f;
        }
        return null;
    }

    private static int rows(MoneyStoreFragment f) {
        return TestSupport.vaultItems(f.getView());
    }

    @Test
    public void vaultListsItemsWithBadgesReloadsOnLoginAndDeletes() throws IOException {
        String tel = TestSupport.freshTel();
        TestSupport.logIn(tel);
        MoneyStoreFragment vault = openVault();
        View root = vault.getView();
        CommonTabLayout tabs = root.findViewById(R.id.ftb_ms);
        SwipeRecyclerView rv = root.findViewById(R.id.rv_ms);
        MoneyStoryViewModel vm = new ViewModelProvider(vault).get(MoneyStoryViewModel.class);
        // Waits for the first load so the empty state is checked after the list arrived, not
        // before.
        TestSupport.waitFor(() -> vm.msBean.get() != null);
        // With nothing stored yet, the first tab's badge is hidden.
        assertEquals(View.GONE, badge(tabs, 0).getVisibility());

        // Items stored elsewhere show after the next login.
        storeItem(fields("oid", "LV-B01", "cid", "1", "bid", "1", "price", "12000", "buydt", "2019年5月3日"), false);
        storeItem(fields("oid", "RO-W01", "cid", "2", "bid", "3", "price", "50000", "buydt", "2018年1月1日"), false);
        storeItem(fields("cid", "15", "price", "800", "buydt", "2020年2月2日", "mtrl", "黄金", "fnns", "千足金", "wtg", "2"), true);
        // Posting a LoginBean on the bus makes the open fragment load again; the three items
        // stored above only show after this.
        RxBus.getDefault().post(TestSupport.logIn(tel));
        TestSupport.waitFor(() -> rows(vault) == 3);
        // Badge counts after three items: 3 on the first tab, 1 on each of the next two, and the
        // fourth tab's badge hidden.
        assertEquals("3", badge(tabs, 0).getText().toString());
        assertEquals("1", badge(tabs, 1).getText().toString());
        assertEquals("1", badge(tabs, 2).getText().toString());
        assertEquals(View.VISIBLE, badge(tabs, 2).getVisibility());
        assertEquals(View.GONE, badge(tabs, 3).getVisibility());

        // The bags tab shows only bags.
        tabs.getChildAt(1).performClick();
        assertEquals(1, rows(vault));
        // Rows have to be laid out before their child views can be searched for text.
        TestSupport.layOut(rv);
        assertNotNull(TestSupport.oneWithText(rv, "Neverfull 中号手袋"));
        tabs.getChildAt(0).performClick();
        assertEquals(3, rows(vault));

        // Swiping the first row open and deleting it reloads the list.
        TestSupport.layOut(rv);
        // Opens the swipe menu of the first row; the delete text's parent is the view that takes
        // the click.
        rv.smoothOpenRightMenu(0);
        ((View) TestSupport.oneWithText(rv.getChildAt(0), "删除").getParent()).performClick();
        // Deleting reloads from the server, so both the row count and the first badge fall from 3
        // to 2.
        TestSupport.waitFor(() -> rows(vault) == 2);
        assertEquals("2", badge(tabs, 0).getText().toString());

        // The add button opens the category picker.
        root.findViewById(R.id.iv_right_ctb).performClick();
        // Read from the host activity, since the fragment starts the picker through it.
        Intent next = shadowOf(vault.getActivity()).getNextStartedActivity();
        assertEquals(CateInfoActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void goldRowValuesFollowTheGoldPrice() throws IOException {
        TestSupport.logIn(TestSupport.freshTel());
        storeItem(fields("cid", "15", "price", "800", "buydt", "2020年2月2日", "mtrl", "黄金", "fnns", "千足金", "wtg", "2"), true);
        MoneyStoreFragment vault = openVault();
        SwipeRecyclerView rv = vault.getView().findViewById(R.id.rv_ms);
        // Only one gold item was stored for this fresh number, so exactly one row is expected.
        TestSupport.waitFor(() -> rows(vault) == 1);
        TestSupport.layOut(rv);
        assertEquals("黄金物品2g", ((TextView) rv.findViewById(R.id.tv_name_igi)).getText().toString());
        // Without a cached gold price the row shows the no-estimate text.
        assertEquals("暂无估价", ((TextView) rv.findViewById(R.id.tv_cost2_igi)).getText().toString());

        // A new price (452.30 a gram) is fetched: 0.999 x 2 x 452.30 and 0.999 x 2 x 442.30, whole yuan.
        GoldPriceHelper.getInstance().getGoldPrice();
        TestSupport.waitFor(() -> GoldPriceHelper.getInstance().goldPrice != null);
        TestSupport.layOut(rv);
        // 0.999 x 2 x 452.30 = 903.6954 shows as 903, and 0.999 x 2 x 442.30 = 883.7154 as 883, so
        // whole yuan are cut rather than rounded up.
        assertEquals("￥903", ((TextView) rv.findViewById(R.id.tv_cost2_igi)).getText().toString());
        assertEquals("￥883", ((TextView) rv.findViewById(R.id.tv_pay3_igi)).getText().toString());
    }

    @Test
    public void minGoldPriceRules() {
        GoldPriceHelper helper = GoldPriceHelper.getInstance();
        helper.getGoldPrice();
        TestSupport.waitFor(() -> helper.goldPrice != null);
        // Purity "24K金" gives the no-estimate text even with a price in place.
        assertEquals("暂无估价", helper.getMinPrice("24K金", "2", 0));
        // 0.585 x 20 x (452.30 - 10) = 5174.91 exactly, not a fen less from the float purity.
        assertEquals("￥5174.91", helper.getMinPrice("14K金", "20", 10));
        // 0.751 x 1 x 442.30 = 332.1673: cut, not rounded, to two decimals.
        assertEquals("￥332.16", helper.getMinPrice("18K金", "1", 10));
        // A zero price, read from JSON as the app reads the price call's answer, gives no estimate either.
        helper.goldPrice = new Gson().fromJson("{\"pirce\":\"0\"}", GoldPriceBean.class);
        // Put straight into the helper with the JSON key "pirce", then read back as a zero price.
        assertEquals("暂无估价", helper.getMinPrice("千足金", "2", 0));
    }
}
