package com.team.lib_picker.picker;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Base of pickers with up to three wheels side by side, where a wheel's items may follow the
 * item picked on the wheel before it. The subclass builds the wheels and links them.
 */
public abstract class LinkagePicker extends WheelPicker {

    /**
     * The index the second and third wheels start on.
     */
    protected int selectedFirstIndex = 0;
    /**
     * Whether the later wheels should follow the earlier ones. Only kept: setCanLinkage sets it,
     * and neither this class nor a subclass reads it.
     */
    protected boolean canLinkage = true;

    public LinkagePicker(Activity activity) {
        super(activity);
    }

    public void setCanLinkage(boolean canLinkage) {
        this.canLinkage = canLinkage;
    }

    /**
     * Widths for the three wheels: with weights, equal shares of the screen width (the third 0
     * when onlyTwoColumn), otherwise WRAP_CONTENT each.
     */
    protected int[] getColumnWidths(boolean onlyTwoColumn) {
        int[] widths = new int[3];
        if (!weightEnable) {
            widths[0] = ViewGroup.LayoutParams.WRAP_CONTENT;
            widths[1] = ViewGroup.LayoutParams.WRAP_CONTENT;
            // With WRAP_CONTENT too, a width of 0 takes the third wheel out of the row.
            widths[2] = onlyTwoColumn ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
            return widths;
        }
        // The whole screen width is used, not the width of the parent or dialog.
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        int columns = onlyTwoColumn ? 2 : 3;
        // Integer division: 1080 px over 3 columns gives 360 each; 1081 px leaves 1 px unused.
        widths[0] = screenWidth / columns;
        widths[1] = screenWidth / columns;
        widths[2] = onlyTwoColumn ? 0 : screenWidth / columns;
        return widths;
    }
}
