package com.team.lib_picker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.team.lib_picker.adapter.ArrayWheelAdapter;
import com.team.lib_picker.listeners.OnItemPickListener;

/**
 * A vertical wheel showing five rows; the middle row holds the picked item. The user drags or
 * flings it, and when it comes to rest on another item the listener is told; a tapped row turns
 * to the middle and is told at once, even when it is the item already picked. setCurrentItem and setAdapter move the wheel without telling the listener.
 * With setCanLoop(true) the items repeat, so the wheel turns on past either end.
 */
public class WheelView extends ScrollView {

    /**
     * Rows in view; odd, so one row is in the middle.
     */
    private static final int VISIBLE_ROWS = 5;
    /**
     * Two blank rows sit above the items and two below, so the first and last items can reach the
     * middle.
     */
    private static final int OFFSET = VISIBLE_ROWS / 2;
    /**
     * A looping wheel holds its items three times and, after each stop, jumps unseen back to the
     * same item in the middle copy.
     */
    private static final int LOOP_COPIES = 3;
    /**
     * Time in ms between scroll-position checks. The wheel counts as at rest when two checks in a
     * row see the same scrollY.
     */
    private static final long SETTLE_CHECK_DELAY = 50;

    private final LinearLayout itemsLayout;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ArrayWheelAdapter<?> adapter;
    private OnItemPickListener<Object> onItemPickListener;
    private boolean canLoop;
    private float textSize = 16;
    private int selectedTextColor = Color.parseColor("#333333");
    private int unSelectedTextColor = Color.parseColor("#999999");
    private LineConfig lineConfig = new LineConfig();
    private int itemHeight;
    /**
     * Index into the adapter of the item last reported or set.
     */
    private int selectedIndex;
    /**
     * Row, counted among the item rows only, now in the middle.
     */
    private int centerRow;
    /**
     * Set when a row was chosen in code before the rows were laid out; onLayout scrolls to it.
     */
    private boolean scrollPending;
    /**
     * -1 differs from any scrollY, so at least one more check runs before the wheel counts as
     * settled.
     */
    private int lastCheckedScrollY = -1;
    private int snapTries;

    /**
     * Polls until scrolling stops, then snaps to the nearest row and picks it.
     */
    private final Runnable settleCheck = new Runnable() {
        @Override
        public void run() {
            int y = getScrollY();
            if (y != lastCheckedScrollY) {
                lastCheckedScrollY = y;
                postDelayed(this, SETTLE_CHECK_DELAY);
                return;
            }
            int row = rowAt(y);
            // Row r is in the middle when scrollY is r * itemHeight, because of the blank rows
            // above it. With itemHeight 100, row 3 starts at 500, which is scrollY 300 plus two
            // rows.
            int target = row * itemHeight;
            if (y != target) {
                // Tries a smooth snap at most twice per release, then jumps, so the pick always
                // happens. The count is reset on touch up.
                if (snapTries++ < 2) {
                    smoothScrollTo(0, target);
                    lastCheckedScrollY = -1;
                    postDelayed(this, SETTLE_CHECK_DELAY);
                    return;
                }
                scrollTo(0, target);
            }
            pickRow(row);
        }
    };

    public WheelView(Context context) {
        super(context);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        addView(itemsLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        linePaint.setStyle(Paint.Style.FILL);
        // itemHeight must be set before any rows are built.
        updateItemHeight();
    }

    public void setCanLoop(boolean canLoop) {
        if (this.canLoop == canLoop) {
            return;
        }
        this.canLoop = canLoop;
        // Looping changes the number of copies, so the rows are rebuilt.
        buildRows();
    }

    /**
     * @param textSize in sp
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
        updateItemHeight();
        buildRows();
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
        updateRowColors();
    }

    public void setUnSelectedTextColor(int unSelectedTextColor) {
        this.unSelectedTextColor = unSelectedTextColor;
        updateRowColors();
    }

    /**
     * The lines above and below the middle row; null draws none.
     */
    public void setLineConfig(LineConfig lineConfig) {
        this.lineConfig = lineConfig;
        invalidate();
    }

    /**
     * Shows the adapter's items with the first in the middle; the listener is not told.
     */
    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        selectedIndex = 0;
        buildRows();
    }

    /**
     * Puts the item at index in the middle; the listener is not told.
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        // Out-of-range indexes are clamped. With 10 items, -5 becomes 0 and 20 becomes 9.
        selectedIndex = Math.max(0, Math.min(index, count - 1));
        scrollToRow(rowOf(selectedIndex));
    }

    @SuppressWarnings("unchecked")
    public <T> void setOnItemPickListener(OnItemPickListener<T> onItemPickListener) {
        this.onItemPickListener = (OnItemPickListener<Object>) onItemPickListener;
    }

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int copies() {
        // An empty wheel has one copy even when looping, so the row arithmetic stays at 0.
        return canLoop && getItemsCount() > 0 ? LOOP_COPIES : 1;
    }

    /**
     * The row showing the item at index; in a looping wheel the one in the middle copy.
     */
    private int rowOf(int index) {
        // With 10 items looping, index 4 is row 14, in the middle copy.
        return (copies() == LOOP_COPIES ? getItemsCount() : 0) + index;
    }

    private int rowAt(int scrollY) {
        int rows = getItemsCount() * copies();
        // Rounds to the nearest row. With itemHeight 96, scrollY 150 gives 1.56, which is row 2.
        // With no rows, the clamp gives 0.
        int row = Math.round(scrollY / (float) itemHeight);
        return Math.max(0, Math.min(row, rows - 1));
    }

    private void updateItemHeight() {
        float textPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                getResources().getDisplayMetrics());
        // Rows are 2.4 times the text height. 16sp at scale 2 is 32px, giving rows of 77px. The
        // minimum of 1 keeps rowAt from dividing by 0.
        itemHeight = Math.max(1, Math.round(textPx * 2.4f));
    }

    private void buildRows() {
        itemsLayout.removeAllViews();
        for (int i = 0; i < OFFSET; i++) {
            itemsLayout.addView(new View(getContext()),
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        }
        int count = getItemsCount();
        int rows = count * copies();
        int padding = Math.round(itemHeight / 3f);
        for (int row = 0; row < rows; row++) {
            final int finalRow = row;
            TextView rowView = new TextView(getContext());
            // The modulo repeats the items across the copies. With 0 items this loop never runs,
            // so nothing is divided by 0.
            rowView.setText(String.valueOf(adapter.getItem(row % count)));
            rowView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            rowView.setGravity(Gravity.CENTER);
            rowView.setSingleLine(true);
            rowView.setPadding(padding, 0, padding, 0);
            rowView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRowClicked(finalRow);
                }
            });
            itemsLayout.addView(rowView,
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        }
        for (int i = 0; i < OFFSET; i++) {
            itemsLayout.addView(new View(getContext()),
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        }
        if (count > 0) {
            // Keeps the selection in range when the new list is shorter.
            selectedIndex = Math.min(selectedIndex, count - 1);
            scrollToRow(rowOf(selectedIndex));
        } else {
            selectedIndex = 0;
            scrollToRow(0);
        }
    }

    private void scrollToRow(int row) {
        // Cancels any pending settle check, so a poll from an earlier touch cannot pick over a row
        // set in code.
        removeCallbacks(settleCheck);
        centerRow = row;
        // ScrollView clamps scrollTo to the content's current size, so onLayout scrolls again once
        // the new rows are laid out. Until then, onScrollChanged leaves the colors alone.
        scrollPending = true;
        scrollTo(0, row * itemHeight);
        updateRowColors();
        requestLayout();
    }

    /**
     * A tapped row turns to the middle and its item is reported at once. In a looping wheel the
     * view first shifts by whole copies, which shows the same items, so the wheel turns to the
     * middle copy.
     */
    private void onRowClicked(int row) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        int index = row % count;
        int targetRow = rowOf(index);
        if (targetRow != row) {
            // Jumps by whole copies, which shows the same items, then animates into the middle
            // copy. With 10 items, tapped row 23 moves back 10 rows and turns to row 13.
            scrollTo(0, getScrollY() + (targetRow - row) * itemHeight);
        }
        smoothScrollTo(0, targetRow * itemHeight);
        centerRow = targetRow;
        updateRowColors();
        // A tap reports even when the item did not change.
        report(index, true);
    }

    /**
     * The wheel came to rest on row: in a looping wheel move to the same item in the middle copy,
     * then report the item if it changed.
     */
    private void pickRow(int row) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        int index = row % count;
        int targetRow = rowOf(index);
        if (targetRow != row) {
            // This jump lands on the same item, so nothing visible changes.
            scrollTo(0, targetRow * itemHeight);
        }
        centerRow = targetRow;
        updateRowColors();
        report(index, false);
    }

    /**
     * Tells the listener; a tap always, a stop only on another item than the last one.
     */
    private void report(int index, boolean always) {
        if (always || index != selectedIndex) {
            selectedIndex = index;
            if (onItemPickListener != null) {
                onItemPickListener.onItemPicked(index, adapter.getItem(index));
            }
        }
    }

    private void updateRowColors() {
        // Skips the blank rows at each end. They are plain Views, and only the item rows are
        // TextViews.
        for (int i = OFFSET; i < itemsLayout.getChildCount() - OFFSET; i++) {
            ((TextView) itemsLayout.getChildAt(i)).setTextColor(
                    i - OFFSET == centerRow ? selectedTextColor : unSelectedTextColor);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is always five rows, whatever the parent allows. Rows of 77px give a height
        // of 385px.
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(itemHeight * VISIBLE_ROWS, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (scrollPending) {
            scrollPending = false;
            scrollTo(0, centerRow * itemHeight);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Skips recoloring while a scroll set in code waits for layout, and when the wheel is
        // empty.
        if (scrollPending || getItemsCount() == 0) {
            return;
        }
        int row = rowAt(t);
        if (row != centerRow) {
            centerRow = row;
            updateRowColors();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // ScrollView handles the drag or fling first. Touch down cancels any pending settle check,
        // and touch up or cancel starts a fresh one.
        boolean handled = super.dispatchTouchEvent(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(settleCheck);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            lastCheckedScrollY = -1;
            snapTries = 0;
            removeCallbacks(settleCheck);
            postDelayed(settleCheck, SETTLE_CHECK_DELAY);
        }
        return handled;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the settle check so it does not run after the view leaves the window.
        removeCallbacks(settleCheck);
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (lineConfig == null || !lineConfig.isVisible()) {
            return;
        }
        linePaint.setColor(lineConfig.getColor());
        // The lines are 1dp thick, and at least 1px.
        float thickness = Math.max(1f, getResources().getDisplayMetrics().density);
        // The canvas is drawn in scrolled coordinates, so scrollY is added. The middle row starts
        // two rows down, at 154px when rows are 77px.
        float top = getScrollY() + OFFSET * itemHeight;
        float bottom = top + itemHeight;
        canvas.drawRect(0, top, getWidth(), top + thickness, linePaint);
        canvas.drawRect(0, bottom - thickness, getWidth(), bottom, linePaint);
    }

    /**
     * The two lines that frame the middle row.
     */
    public static class LineConfig {
        private boolean visible = true;
        private int color = Color.parseColor("#DDDDDD");

        public void setVisible(boolean visible) {
            this.visible = visible;
        }

        public boolean isVisible() {
            return visible;
        }

        public int getColor() {
            return color;
        }
    }
}
