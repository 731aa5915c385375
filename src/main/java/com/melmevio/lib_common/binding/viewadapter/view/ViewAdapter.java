package com.melmevio.lib_common.binding.viewadapter.view;

import android.os.SystemClock;
import android.view.View;

import androidx.databinding.BindingAdapter;

import com.melmevio.lib_common.binding.command.BindingCommand;

public class ViewAdapter {
    /**
     * With throttling, clicks closer together than this are dropped.
     */
    public static final long CLICK_INTERVAL = 1000;

    /**
     * Runs the command on every click, or with isThrottleFirst only on the first click of each
     * second. A null command leaves the view without a click listener.
     */
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        if (clickCommand == null) {
            // Cleared so an earlier listener does not keep firing for a command that is gone.
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            // Starts one interval back, so the first click always passes.
            private long lastClick = -CLICK_INTERVAL;

            @Override
            public void onClick(View v) {
                if (isThrottleFirst) {
                    // elapsedRealtime is not moved by changes to the wall clock.
                    long now = SystemClock.elapsedRealtime();
                    // Clicks at 0, 500 and 1200 ms: the 500 ms one is dropped; 1200 runs, since
                    // 1200 - 0 >= 1000.
                    if (now - lastClick < CLICK_INTERVAL) {
                        return;
                    }
                    lastClick = now;
                }
                clickCommand.execute();
            }
        });
    }

    /**
     * VISIBLE when true, GONE when false.
     */
    @BindingAdapter(value = {"isVisible"}, requireAll = false)
    public static void isVisible(View view, final boolean visibility) {
        // GONE also frees the view's space in the layout, unlike INVISIBLE.
        view.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }
}
