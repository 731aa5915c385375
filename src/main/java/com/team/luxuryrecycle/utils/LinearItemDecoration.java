/*
 * Adds a fixed gap of space below every RecyclerView item. It draws nothing of its own, so the
 * parent's background shows through the gap.
 */
package com.team.luxuryrecycle.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class LinearItemDecoration extends RecyclerView.ItemDecoration {


    /**
     * Field initializers, including the Paint, run before this body, so the paint already exists
     * when its style and color are set.
     */
    public LinearItemDecoration(int deviderHeight, int deviderColor) {
        this.deviderHeight = deviderHeight;
        this.deviderColor = deviderColor;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(deviderColor);
    }

    /**
     * This default is always overwritten by the constructor.
     */
    private int deviderHeight = 1;
    private int deviderColor;

    private Paint paint = new Paint();

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The super call resets the rect to zero, so it comes first; the height is then added.
        super.getItemOffsets(outRect, view, parent, state);
        // Example: a height of 2 with no other offsets leaves a 2px gap below each item, including
        // the last.
        outRect.bottom += deviderHeight;//item向下撑开
    }
}
