/*
 * Holds the look settings shared by picker dialogs and turns them into a window once. show creates
 * the dialog on its first call and reuses it after that, so makeCenterView runs a single time per
 * picker. The dialog stacks a 48dp top bar, a divider at least one pixel tall and the subclass's
 * center view, stretched to full width at the chosen gravity. The two buttons reuse the wheel's
 * unselected and selected text colors.
 */
package com.team.lib_picker.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.team.lib_picker.widget.WheelView;

/**
 * A dialog with a cancel and a submit button over the view makeCenterView builds. Cancel closes
 * it; submit calls onSubmit and closes it. The settings here are read by the subclasses when they
 * build their wheels, so they take effect when set before show.
 */
public abstract class WheelPicker {

    protected Activity activity;
    /**
     * Applied to the dialog window in createDialog; BOTTOM pins the dialog to the bottom of the
     * screen.
     */
    protected int gravity = Gravity.BOTTOM;
    protected boolean canLoop = true;
    /**
     * In sp.
     */
    protected int textSize = 16;
    /**
     * Used for the wheel's middle row and for the submit label.
     */
    protected int textColorFocus = Color.parseColor("#333333");
    /**
     * Used for the other rows and for the cancel label.
     */
    protected int textColorNormal = Color.parseColor("#999999");
    /**
     * setLineVisible changes this object in place, and the subclass hands this same object to its
     * wheel.
     */
    protected WheelView.LineConfig lineConfig = new WheelView.LineConfig();
    /**
     * When set, the wheels share the width by weight instead of wrapping their content.
     */
    protected boolean weightEnable = false;
    /**
     * Default labels; setCancelText and setSubmitText replace them with string resources.
     */
    private CharSequence cancelText = "取消";
    private CharSequence submitText = "确定";
    private int cancelTextSize = 15;
    private int submitTextSize = 15;
    /**
     * Kept after the first show, so later shows reopen the same views with the wheel where it was
     * left.
     */
    private Dialog dialog;

    public WheelPicker(Activity activity) {
        this.activity = activity;
    }

    /**
     * Where the dialog sits on the screen, as Gravity values.
     */
    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void setWeightEnable(boolean weightEnable) {
        this.weightEnable = weightEnable;
    }

    /**
     * @param textSize in sp
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setSelectedTextColor(int textColorFocus) {
        this.textColorFocus = textColorFocus;
    }

    public void setUnSelectedTextColor(int textColorNormal) {
        this.textColorNormal = textColorNormal;
    }

    public void setLineVisible(boolean lineVisible) {
        lineConfig.setVisible(lineVisible);
    }

    /**
     * Reads the resource at once; it shows only if set before the first show.
     */
    public void setCancelText(int textRes) {
        cancelText = activity.getString(textRes);
    }

    public void setSubmitText(int textRes) {
        submitText = activity.getString(textRes);
    }

    /**
     * @param textSize in sp
     */
    public void setCancelTextSize(int textSize) {
        cancelTextSize = textSize;
    }

    /**
     * @param textSize in sp
     */
    public void setSubmitTextSize(int textSize) {
        submitTextSize = textSize;
    }

    @NonNull
    protected abstract View makeCenterView();

    protected abstract void onSubmit();

    /**
     * Builds the dialog on the first call, then shows it.
     */
    public void show() {
        // Builds the dialog only once; later calls reuse it.
        if (dialog == null) {
            dialog = createDialog();
        }
        dialog.show();
    }

    private Dialog createDialog() {
        final Dialog dialog = new Dialog(activity);
        // Must come before setContentView, which this method calls further down.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A tap outside closes the dialog without calling onSubmit.
        dialog.setCanceledOnTouchOutside(true);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout topBar = new LinearLayout(activity);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        root.addView(topBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        TextView cancelView = new TextView(activity);
        cancelView.setText(cancelText);
        cancelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, cancelTextSize);
        cancelView.setTextColor(textColorNormal);
        cancelView.setGravity(Gravity.CENTER);
        cancelView.setPadding(dp(16), 0, dp(16), 0);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without onSubmit, so the subclass reports nothing.
                dialog.dismiss();
            }
        });
        topBar.addView(cancelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // Empty spacer with weight 1 takes the free width, pushing cancel to the left and submit
        // to the right.
        topBar.addView(new View(activity), new LinearLayout.LayoutParams(0, 0, 1f));

        TextView submitView = new TextView(activity);
        submitView.setText(submitText);
        submitView.setTextSize(TypedValue.COMPLEX_UNIT_SP, submitTextSize);
        submitView.setTextColor(textColorFocus);
        submitView.setGravity(Gravity.CENTER);
        submitView.setPadding(dp(16), 0, dp(16), 0);
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onSubmit runs before dismiss, so it reads the state the wheel left.
                onSubmit();
                dialog.dismiss();
            }
        });
        topBar.addView(submitView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        View divider = new View(activity);
        divider.setBackgroundColor(Color.parseColor("#EEEEEE"));
        // Half a dp can round to 0, for example 0.5 × 0.75 = 0.375, which rounds to 0 at low
        // density; max keeps the divider at 1 px.
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.max(1, dp(0.5f))));

        LinearLayout.LayoutParams centerParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        centerParams.gravity = Gravity.CENTER_HORIZONTAL;
        // The subclass builds its view here, reading the settings as they stand at the first show.
        root.addView(makeCenterView(), centerParams);

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent background and no decor padding let the white root reach the edges,
            // and setLayout stretches it to full width.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setGravity(gravity);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    /**
     * Rounds to whole pixels; 48dp at density 2 gives 96.
     */
    private int dp(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                activity.getResources().getDisplayMetrics()));
    }
}
