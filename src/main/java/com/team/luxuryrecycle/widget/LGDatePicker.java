/*
 * Shows a three-column year, month and day wheel picker and reports the chosen date as strings
 * when the dialog is submitted. The constructor fills the month and day lists for the last year of
 * the range, and makeCenterView builds the three wheels over those same lists. Pick listeners on
 * the wheels clear and refill the shared lists, then give each dependent wheel a new adapter. The
 * current year offers only the months up to the present month. The selected* fields hold the
 * latest pick, and onSubmit passes them to the listener.
 */
package com.team.luxuryrecycle.widget;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.team.lib_picker.adapter.ArrayWheelAdapter;
import com.team.lib_picker.listeners.OnItemPickListener;
import com.team.lib_picker.picker.LinkagePicker;
import com.team.lib_picker.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class LGDatePicker extends LinkagePicker {

    private OnDateSelectedListener listener;
    /**
     * Year labels in ascending order; setRangeYear fills this list, and makeCenterView requires it
     * to be non-empty.
     */
    private List<String> years = new ArrayList<>();
    private List<String> months = new ArrayList<>();
    /**
     * Fixed source lists built once in the constructor; months is refilled by copying from one of
     * them, so these two are never changed afterwards.
     */
    private List<String> twelveMonths = new ArrayList<>();
    private List<String> thisYearMonths = new ArrayList<>();
    private List<String> days = new ArrayList<>();
    private static final int DEFAULT_MONTH = 1;
    private static final int DEFAULT_DAY = 1;
    private String selectedYearItem;
    private String selectedMonthItem;
    private String selectedDayItem;
    /**
     * Compared as a string against year items, so it must be formatted exactly as setRangeYear
     * formats them, with String.valueOf.
     */
    String currentYear;

    public LGDatePicker(Activity activity, int startYear, int endYear) {
        super(activity);
        setRangeYear(startYear, endYear);
        for (int i = 1; i <= 12; i++) {
            twelveMonths.add(String.valueOf(i));
        }
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from zero, so one is added; in March this gives 3 and
        // thisYearMonths becomes 1, 2, 3.
        int thisMonth = calendar.get(Calendar.MONTH) + 1;
        currentYear = String.valueOf(calendar.get(Calendar.YEAR));
        for (int i = 1; i <= thisMonth; i++) {
            thisYearMonths.add(String.valueOf(i));
        }
        months.clear();
        // The wheel opens on endYear, so its month list depends on whether endYear is the current
        // year.
        months.addAll(String.valueOf(endYear).equals(currentYear) ? thisYearMonths : twelveMonths);

        // Initial selection is January 1 of endYear, matching the year wheel, which starts on its
        // last entry.
        selectedYearItem = String.valueOf(endYear);
        selectedMonthItem = String.valueOf(DEFAULT_MONTH);
        days.clear();
        // Fills days for endYear and January, giving 31 entries.
        days.addAll(getDaysByMonth(selectedYearItem, selectedMonthItem));
        selectedDayItem = String.valueOf(DEFAULT_DAY);
    }


    public void setListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Appends without clearing, so a second call adds its years after those already present.
     */
    public void setRangeYear(int startYear, int endYear) {
        for (int i = startYear; i <= endYear; i++) {
            years.add(String.valueOf(i));
        }
    }

    @NonNull
    @Override
    protected View makeCenterView() {
        // The constructor always calls setRangeYear, so this only fails when startYear is greater
        // than endYear and the loop adds nothing.
        if (years.size() == 0) {
            throw new IllegalArgumentException("the setRangeYear must be used");
        }
        // Widths for the year, month and day columns, in that order.
        int[] columnWidths = getColumnWidths(false);
        int yearLabelWidth = columnWidths[0];
        int monthLabelWidth = columnWidths[1];
        int dayLabelWidth = columnWidths[2];

        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);

        WheelView yearView = new WheelView(activity);
        yearView.setCanLoop(canLoop);
        yearView.setLayoutParams(new LinearLayout.LayoutParams(yearLabelWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        yearView.setTextSize(textSize);
        yearView.setSelectedTextColor(textColorFocus);
        yearView.setUnSelectedTextColor(textColorNormal);
        yearView.setLineConfig(lineConfig);
        yearView.setAdapter(new ArrayWheelAdapter<String>(years));
        // Starts on the last year, which is endYear, in step with selectedYearItem.
        yearView.setCurrentItem(years.size() - 1);
        layout.addView(yearView);

        final WheelView monthView = new WheelView(activity);
        monthView.setCanLoop(canLoop);
        monthView.setLayoutParams(new LinearLayout.LayoutParams(monthLabelWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        monthView.setTextSize(textSize);
        monthView.setSelectedTextColor(textColorFocus);
        monthView.setUnSelectedTextColor(textColorNormal);
        monthView.setLineConfig(lineConfig);
        // The adapter wraps the months field, the same list that the year listener clears and
        // refills.
        monthView.setAdapter(new ArrayWheelAdapter<>(months));
        monthView.setCurrentItem(selectedFirstIndex);
        layout.addView(monthView);

        final WheelView dayView = new WheelView(activity);
        dayView.setCanLoop(canLoop);
        dayView.setLayoutParams(new LinearLayout.LayoutParams(dayLabelWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        dayView.setTextSize(textSize);
        dayView.setSelectedTextColor(textColorFocus);
        dayView.setUnSelectedTextColor(textColorNormal);
        dayView.setLineConfig(lineConfig);
        dayView.setAdapter(new ArrayWheelAdapter<>(days));
        dayView.setCurrentItem(selectedFirstIndex);
        layout.addView(dayView);

        // Changing the year rebuilds the month wheel and resets it, and the picked month, to its
        // first entry; the day wheel is rebuilt for that month and reset to its first day.
        yearView.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                selectedYearItem = item;
                months.clear();
                if (item.equals(currentYear)) {
                    months.addAll(thisYearMonths);

                } else {
                    months.addAll(twelveMonths);
                }
                monthView.setAdapter(new ArrayWheelAdapter<>(months));
                monthView.setCurrentItem(0);
                selectedMonthItem = months.get(0);
                days.clear();
                days.addAll(getDaysByMonth(selectedYearItem, selectedMonthItem));
                dayView.setAdapter(new ArrayWheelAdapter<>(days));
                dayView.setCurrentItem(0);
                selectedDayItem = days.get(0);
            }
        });

        // Changing the month keeps the year and rebuilds only the days; picking February in a leap
        // year gives 29 entries, otherwise 28.
        monthView.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                selectedMonthItem = item;
                days.clear();
                days.addAll(getDaysByMonth(selectedYearItem, selectedMonthItem));
                dayView.setAdapter(new ArrayWheelAdapter<>(days));
                dayView.setCurrentItem(0);
                selectedDayItem = days.get(0);
            }
        });
        // Picking a day changes no other wheel.
        dayView.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                selectedDayItem = item;
            }
        });
        return layout;
    }

    @Override
    public void onSubmit() {
        // Without a listener, submitting does nothing beyond what the parent class does.
        if (listener != null) {
            listener.onSelected(selectedYearItem, selectedMonthItem, selectedDayItem);
        }
    }

    /**
     * 得到该年月的天数
     *
     * @param year  年份
     * @param month 月份
     * @return 对应的天数
     */
    private List<String> getDaysByMonth(String year, String month) {
        // Every month starts with days 1 to 28, and the switch below adds the remaining days.
        List<String> list = new ArrayList<>();
        for (int i = 1; i <= 28; i++) {
            list.add(String.valueOf(i));
        }
        // Months must be unpadded strings such as "2", as the month lists produce; any other
        // string matches no case and yields only 28 days.
        switch (month) {
            case "1":
            case "3":
            case "5":
            case "7":
            case "8":
            case "10":
            case "12":
                list.add("29");
                list.add("30");
                list.add("31");
                break;
            case "4":
            case "6":
            case "9":
            case "11":
                list.add("29");
                list.add("30");
                break;
            case "2":
                // Leap years: divisible by four, but century years only when divisible by 400.
                int y = Integer.parseInt(year);
                if (y % 4 == 0 && (y % 100 != 0 || y % 400 == 0)) {
                    list.add("29");
                }
                break;
        }
        return list;
    }

    public interface OnDateSelectedListener {
        void onSelected(String year, String month, String day);
    }
}
