/*
 * Checks that the shopin screen scales its intro image to the screen width and keeps the image's
 * aspect ratio.
 */
package com.team.luxuryrecycle.ui.gold.shop;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.team.luxuryrecycle.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShopinActivityTest {

    @Test
    public void introImageAtScreenWidth() {
        ShopinActivity activity = Robolectric.buildActivity(ShopinActivity.class).setup().get();
        ImageView image = activity.findViewById(R.id.img);
        // The image's drawable must be a BitmapDrawable or this cast fails; its bitmap carries the
        // scaled pixel size.
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        // img_shopin is 75 x 150: the width becomes the screen's and the height keeps the ratio.
        assertEquals(screenWidth, shown.getWidth());
        // The source is 150/75 = 2 times taller than wide, so a screen 480 px wide gives a bitmap
        // 960 px tall.
        assertEquals(screenWidth * 2, shown.getHeight());
    }
}
