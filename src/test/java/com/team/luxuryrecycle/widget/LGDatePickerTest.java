/*
 * Tests LGDatePicker's year, month and day wheels by tapping items and counting the rows each
 * wheel offers. Month and day counts follow the chosen year and month: leap Februaries have 29
 * days, and the current year offers months only up to now. Changing the year sets the month back
 * to 1, and changing the month sets the day back to 1. The listener gets the shown values with
 * 1-based months. The wheels found on the first show are reused after later shows, so reopening
 * keeps the same views and the last selection.
 */
package com.team.luxuryrecycle.widget;

import static com.team.luxuryrecycle.TestSupport.dialogRoot;
import static com.team.luxuryrecycle.TestSupport.oneWithText;
import static com.team.luxuryrecycle.TestSupport.tap;
import static com.team.luxuryrecycle.TestSupport.wheels;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.team.lib_picker.widget.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LGDatePickerTest {

    /** The items a wheel offers, top to bottom. */
    private static List<String> items(WheelView wheel) {
        // A wheel's first child holds its rows; children that are not TextViews are skipped. The
        // tests turn looping off before counting rows as items.
        ViewGroup rows = (ViewGroup) wheel.getChildAt(0);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (rows.getChildAt(i) instanceof TextView) out.add(((TextView) rows.getChildAt(i)).getText().toString());
        }
        return out;
    }

    @Test
    public void monthsFollowTheYearAndFebruaryFollowsLeapYears() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        int thisMonth = now.get(Calendar.MONTH) + 1;
        // The range is 2015 to this year, and the picker opens on the last year, so a run in March
        // offers 3 months.
        LGDatePicker picker = new LGDatePicker(activity, 2015, thisYear);
        picker.setCanLoop(false);
        picker.show();
        // The wheels come back in the order year, month, day.
        List<WheelView> wheels = wheels(dialogRoot());
        WheelView years = wheels.get(0);
        WheelView months = wheels.get(1);
        WheelView days = wheels.get(2);
        // It opens on this year, the last of the range.
        assertEquals(thisMonth, items(months).size());

        tap(years, "2016");
        assertEquals(12, items(months).size());
        tap(months, "2");
        // 2016 is a leap year, so February offers 29 days; 2019 gives 28 below, and April gives
        // 30.
        assertEquals(29, items(days).size());
        tap(years, "2019");
        tap(months, "2");
        assertEquals(28, items(days).size());
        tap(months, "4");
        assertEquals(30, items(days).size());
        // A new year starts again on January, with its days.
        tap(years, "2016");
        // Going back to 2016 resets the month to January, which has 31 days.
        assertEquals(31, items(days).size());

        // This year offers only the months up to the current one.
        tap(years, String.valueOf(thisYear));
        List<String> offered = items(months);
        assertEquals(thisMonth, offered.size());
        // The last month offered for this year is the current month itself.
        assertEquals(String.valueOf(thisMonth), offered.get(offered.size() - 1));
    }

    @Test
    public void submitReportsTheYearMonthAndDayTheWheelsShow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> reported = new ArrayList<>();
        // The listener records year/month/day as a single string so each submit can be compared
        // whole.
        LGDatePicker picker = new LGDatePicker(activity, 1980, 2020);
        picker.setCanLoop(false);
        picker.setListener((year, month, day) -> reported.add(year + "/" + month + "/" + day));
        picker.show();
        View dialog = dialogRoot();
        List<WheelView> wheels = wheels(dialog);
        // A past year opens with all twelve months.
        assertEquals(12, items(wheels.get(1)).size());

        tap(wheels.get(0), "2016");
        tap(wheels.get(1), "1");
        tap(wheels.get(2), "31");
        oneWithText(dialog, "确定").performClick();
        assertEquals("2016/1/31", reported.get(0));

        // A new month starts again on day 1, and a new year on month 1.
        picker.show();
        // Reopening keeps 2016/1/31; choosing February resets the day to 1, which gives 2016/2/1.
        tap(wheels.get(1), "2");
        oneWithText(dialog, "确定").performClick();
        assertEquals("2016/2/1", reported.get(1));
        picker.show();
        tap(wheels.get(1), "5");
        tap(wheels.get(0), "2019");
        oneWithText(dialog, "确定").performClick();
        // May is chosen first, but the later change to 2019 resets the month to 1 and the day to
        // 1.
        assertEquals("2019/1/1", reported.get(2));
    }
}
