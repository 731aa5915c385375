/*
 * Shows one wheel of items inside the WheelPicker dialog and reports a single item when the user
 * submits. makeCenterView builds the wheel from the inherited look settings plus this class's
 * weight. The wheel's own listener writes each picked index into selectedItemIndex, and onSubmit
 * later reads that index and hands the item to the caller's listener. WheelPicker calls
 * makeCenterView only once, on the first show, so setters used after that change nothing that
 * shows.
 */
package com.team.lib_picker.picker;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.team.lib_picker.adapter.ArrayWheelAdapter;
import com.team.lib_picker.listeners.OnItemPickListener;
import com.team.lib_picker.widget.WheelView;

import java.util.List;

/**
 * One wheel of items; submit reports the item in the middle of the wheel at that moment.
 */
public class SinglePicker<T> extends WheelPicker {

    private final List<T> items;
    /**
     * Written only by the wheel's listener; makeCenterView reads it to start the wheel on this
     * item.
     */
    private int selectedItemIndex = 0;
    /**
     * The wheel's layout weight when weights are enabled.
     */
    private float weightWidth = 1.0f;
    /**
     * Whether a label would sit beside the wheel rather than in each row; no label is set, so it
     * changes nothing that shows.
     */
    private boolean outerLabelEnable;
    private OnItemPickListener<T> onItemPickListener;

    public SinglePicker(Activity activity, List<T> items) {
        super(activity);
        this.items = items;
    }

    public void setWeightWidth(float weightWidth) {
        this.weightWidth = weightWidth;
    }

    public void setOuterLabelEnable(boolean outerLabelEnable) {
        this.outerLabelEnable = outerLabelEnable;
    }

    public void setOnItemPickListener(OnItemPickListener<T> onItemPickListener) {
        this.onItemPickListener = onItemPickListener;
    }

    @NonNull
    @Override
    protected View makeCenterView() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);

        WheelView wheelView = new WheelView(activity);
        wheelView.setCanLoop(canLoop);
        wheelView.setTextSize(textSize);
        wheelView.setSelectedTextColor(textColorFocus);
        wheelView.setUnSelectedTextColor(textColorNormal);
        wheelView.setLineConfig(lineConfig);
        wheelView.setAdapter(new ArrayWheelAdapter<>(items));
        // Comes after setAdapter, which resets the wheel to the first item, so the stored index is
        // restored here.
        wheelView.setCurrentItem(selectedItemIndex);
        wheelView.setOnItemPickListener(new OnItemPickListener<T>() {
            @Override
            public void onItemPicked(int index, T item) {
                // Only stored here; the caller hears nothing until submit.
                selectedItemIndex = index;
            }
        });
        LinearLayout.LayoutParams params;
        if (weightEnable) {
            // A width of 0 with a weight lets the layout hand out free width by weight; with this
            // wheel alone, any positive weight takes all of it.
            params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weightWidth);
        } else {
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        layout.addView(wheelView, params);
        return layout;
    }

    @Override
    public void onSubmit() {
        // No listener or no items means no report; the size check stops an empty list from
        // reaching get(0).
        if (onItemPickListener != null && items != null && selectedItemIndex < items.size()) {
            onItemPickListener.onItemPicked(selectedItemIndex, items.get(selectedItemIndex));
        }
    }
}
