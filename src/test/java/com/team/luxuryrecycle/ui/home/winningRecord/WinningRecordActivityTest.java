/*
 * Robolectric tests of the winning record list against the test server, which gives three past
 * draws. Each row shows its period, its draw date and a banner of winners paged two at a time. The
 * row helper returns a bound row or null, and shownWinners reads the banner's current page. A
 * second test replaces the adapter's list with a draw that has no winners and checks that the
 * winners area hides.
 */
package com.team.luxuryrecycle.ui.home.winningRecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.TestSupport;
import com.team.luxuryrecycle.entity.ActMsgBean;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class WinningRecordActivityTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    /**
     * Returns the bound item view at the given position, or null until the RecyclerView has laid
     * out that row; tests poll on it.
     */
    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The winners page the row's banner shows now, as its two lines. */
    private static String shownWinners(View row) {
        Banner banner = row.findViewById(R.id.banner_iwr);
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        View page = pages.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView;
        // The two winner lines are joined with "|", so one page reads as "first|second".
        return ((TextView) page.findViewById(R.id.tv_mem1)).getText() + "|"
                + ((TextView) page.findViewById(R.id.tv_mem2)).getText();
    }

    @Test
    public void pastDrawsWithRotatingWinners() {
        WinningRecordActivity activity = Robolectric.buildActivity(WinningRecordActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_wr);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 3 && row(list, 0) != null);

        // Newest draw first, its date read from "yyyyMMdd\t\tHH:mm".
        View newest = row(list, 0);
        assertEquals("第3期", ((TextView) newest.findViewById(R.id.tv_num_iwr)).getText().toString());
        // The draw date is shown as month and day only.
        assertEquals("5月31日已开奖", ((TextView) newest.findViewById(R.id.tv_time_iwr)).getText().toString());
        assertEquals(View.VISIBLE, newest.findViewById(R.id.ll_iwr).getVisibility());

        // Four winners make two pages of two, shown in turn.
        TestSupport.waitFor(() -> shownWinners(newest).startsWith("189"));
        // Four winners split into pages of two: the first page holds winners one and two, the next
        // page winners three and four.
        assertEquals("189****3150 获得 路易威登 Speedy 25 手袋|150****8824 获得 现金 500 元", shownWinners(newest));
        // Four seconds of looper time turn the banner to the next page; after another four it
        // wraps back to the first.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals("177****6402 获得 现金 200 元|131****2275 获得 现金 100 元", shownWinners(newest));
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertTrue(shownWinners(newest).startsWith("189****3150"));

        // Three winners: the last page holds one.
        list.scrollToPosition(2);
        TestSupport.waitFor(() -> row(list, 2) != null);
        View oldest = row(list, 2);
        assertEquals("第1期", ((TextView) oldest.findViewById(R.id.tv_num_iwr)).getText().toString());
        assertEquals("5月17日已开奖", ((TextView) oldest.findViewById(R.id.tv_time_iwr)).getText().toString());
        Banner banner = oldest.findViewById(R.id.banner_iwr);
        // Three winners at two per page give 3 / 2 rounded up = 2 pages.
        assertEquals(2, banner.getRealCount());
    }

    @Test
    public void drawWithoutWinnersHidesThem() {
        WinningRecordActivity activity = Robolectric.buildActivity(WinningRecordActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_wr);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 3);
        // A bare HistBean, with no winners set, replaces the list through the activity's adapter
        // field.
        activity.adapter.setList(Collections.singletonList(new ActMsgBean.HistBean()));
        TestSupport.waitFor(() -> row(list, 0) != null);
        // INVISIBLE rather than GONE, so the hidden area still takes up its space in the row.
        assertEquals(View.INVISIBLE, row(list, 0).findViewById(R.id.ll_iwr).getVisibility());
    }
}
