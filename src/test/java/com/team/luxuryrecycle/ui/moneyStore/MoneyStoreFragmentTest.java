package com.team.luxuryrecycle.ui.moneyStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
public class MoneyStoreFragmentTest {

    private static final AtomicLong NEXT_TEL = new AtomicLong(13900000100L);
    private final List<ActivityController<?>> opened = new ArrayList<>();

    // ---- helpers shared by the vault and add-item tests ----

    /** A phone number no earlier test in this JVM has used, so its vault starts empty. */
    public static String freshTel() {
        return String.valueOf(NEXT_TEL.getAndIncrement());
    }

    /** The count badge of a tab: the second child of the tab's view. */
    private static TextView badge(CommonTabLayout tabs, int position) {
        return (TextView) ((ViewGroup) tabs.getChildAt(position)).getChildAt(1);
    }

    /** A small JPEG file, as the gallery hands one back. */
    public static File photo() throws IOException {
        File file = File.createTempFile("photo", ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** The row of a laid-out list that shows the given text. */
    public static View rowWithText(RecyclerView rv, String text) {
        View v = TestSupport.oneWithText(rv, text);
        while (v.getParent() != rv) v = (View) v.getParent();
        return v;
    }

    /** Lays out a list again so that rows are bound to the adapter's current data. */
    public static void layOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
    }

    // ---- vault ----

    private static void storeItem(Map<String, String> fields, boolean gold) throws IOException {
        Map<String, RequestBody> bodies = new HashMap<>();
        fields.forEach((k, v) -> bodies.put(k, TreasureInfoViewModel.toRequestBody(v)));
        File img = photo();
        List<MultipartBody.Part> parts = Collections.singletonList(MultipartBody.Part.createFormData("whl",
                img.getName(), RequestBody.create(img, MediaType.parse("image/jpeg"))));
        String status = (gold ? HttpCall.getApiService().addGoldenStuff(bodies, parts)
                : HttpCall.getApiService().addStuff(bodies, parts)).blockingFirst().getStatus();
        assertEquals("200", status);
    }

    private static Map<String, String> fields(String... kv) {
        Map<String, String> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    @Before
    public void setUp() {
        TestSupport.server();
        AppManager.getActivityStack().clear();
        GoldPriceHelper.getInstance().goldPrice = null;
        TestSupport.setInstalledVersion("1.0.1");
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
        TestSupport.waitFor(() -> vault(main) != null && vault(main).getView() != null);
        return vault(main);
    }

    private static MoneyStoreFragment vault(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MoneyStoreFragment) return (MoneyStoreFragment) f;
        }
        return null;
    }

    /** The items the vault list holds (an empty list still shows one row, the empty view). */
    public static int vaultItems(View root) {
        return ((BaseQuickAdapter<?, ?>) ((SwipeRecyclerView) root.findViewById(R.id.rv_ms)).getOriginAdapter()).getData().size();
    }

    private static int rows(MoneyStoreFragment f) {
        return vaultItems(f.getView());
    }

    @Test
    public void vaultListsItemsWithBadgesReloadsOnLoginAndDeletes() throws IOException {
        String tel = freshTel();
        TestSupport.logIn(tel);
        MoneyStoreFragment vault = openVault();
        View root = vault.getView();
        CommonTabLayout tabs = root.findViewById(R.id.ftb_ms);
        SwipeRecyclerView rv = root.findViewById(R.id.rv_ms);
        MoneyStoryViewModel vm = new ViewModelProvider(vault).get(MoneyStoryViewModel.class);
        TestSupport.waitFor(() -> vm.msBean.get() != null);
        assertEquals(View.GONE, badge(tabs, 0).getVisibility());

        // Items stored elsewhere show after the next login.
        storeItem(fields("oid", "LV-B01", "cid", "1", "bid", "1", "price", "12000", "buydt", "2019年5月3日"), false);
        storeItem(fields("oid", "RO-W01", "cid", "2", "bid", "3", "price", "50000", "buydt", "2018年1月1日"), false);
        storeItem(fields("cid", "15", "price", "800", "buydt", "2020年2月2日", "mtrl", "黄金", "fnns", "千足金", "wtg", "2"), true);
        RxBus.getDefault().post(TestSupport.logIn(tel));
        TestSupport.waitFor(() -> rows(vault) == 3);
        assertEquals("3", badge(tabs, 0).getText().toString());
        assertEquals("1", badge(tabs, 1).getText().toString());
        assertEquals("1", badge(tabs, 2).getText().toString());
        assertEquals(View.VISIBLE, badge(tabs, 2).getVisibility());
        assertEquals(View.GONE, badge(tabs, 3).getVisibility());

        // The bags tab shows only bags.
        tabs.getChildAt(1).performClick();
        assertEquals(1, rows(vault));
        layOut(rv);
        assertNotNull(TestSupport.oneWithText(rv, "Neverfull 中号手袋"));
        tabs.getChildAt(0).performClick();
        assertEquals(3, rows(vault));

        // Swiping the first row open and deleting it reloads the list.
        layOut(rv);
        rv.smoothOpenRightMenu(0);
        ((View) TestSupport.oneWithText(rv.getChildAt(0), "删除").getParent()).performClick();
        TestSupport.waitFor(() -> rows(vault) == 2);
        assertEquals("2", badge(tabs, 0).getText().toString());

        // The add button opens the category picker.
        root.findViewById(R.id.iv_right_ctb).performClick();
        Intent next = shadowOf(vault.getActivity()).getNextStartedActivity();
        assertEquals(CateInfoActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void goldRowValuesFollowTheGoldPrice() throws IOException {
        TestSupport.logIn(freshTel());
        storeItem(fields("cid", "15", "price", "800", "buydt", "2020年2月2日", "mtrl", "黄金", "fnns", "千足金", "wtg", "2"), true);
        MoneyStoreFragment vault = openVault();
        SwipeRecyclerView rv = vault.getView().findViewById(R.id.rv_ms);
        TestSupport.waitFor(() -> rows(vault) == 1);
        layOut(rv);
        assertEquals("黄金物品2g", ((TextView) rv.findViewById(R.id.tv_name_igi)).getText().toString());
        assertEquals("暂无估价", ((TextView) rv.findViewById(R.id.tv_cost2_igi)).getText().toString());

        // A new price (452.30 a gram) is fetched: 0.999 x 2 x 452.30 and 0.999 x 2 x 442.30, whole yuan.
        GoldPriceHelper.getInstance().getGoldPrice();
        TestSupport.waitFor(() -> GoldPriceHelper.getInstance().goldPrice != null);
        layOut(rv);
        assertEquals("￥903", ((TextView) rv.findViewById(R.id.tv_cost2_igi)).getText().toString());
        assertEquals("￥883", ((TextView) rv.findViewById(R.id.tv_pay3_igi)).getText().toString());
    }

    @Test
    public void minGoldPriceRules() {
        GoldPriceHelper helper = GoldPriceHelper.getInstance();
        helper.goldPrice = null;
        assertEquals("暂无估价", helper.getMinPrice("千足金", "2", 0));
        GoldPriceBean price = new GoldPriceBean();
        price.setPirce("0");
        helper.goldPrice = price;
        assertEquals("暂无估价", helper.getMinPrice("千足金", "2", 0));
        price.setPirce("400");
        assertEquals("暂无估价", helper.getMinPrice("24K金", "2", 0));
        // 0.751 x 2 x (400 - 10) = 585.78 exactly, not a fen less from the float purity.
        assertEquals("￥585.78", helper.getMinPrice("18K金", "2", 10));
        // 0.751 x 1.01 x 390 = 295.8189: cut, not rounded, to two decimals.
        assertEquals("￥295.81", helper.getMinPrice("18K金", "1.01", 10));
    }
}
