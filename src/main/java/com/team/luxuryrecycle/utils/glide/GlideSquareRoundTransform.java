/*
 * Glide transformation that draws the loaded bitmap into a pooled output bitmap as a rounded
 * rectangle. The corner radius is given in dp and converted to pixels once. That pixel radius also
 * goes into the disk cache key.
 */
package com.team.luxuryrecycle.utils.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.melmevio.lib_common.utils.KLog;

import java.security.MessageDigest;

public class GlideSquareRoundTransform extends BitmapTransformation {
    private int radius = 0;

    /**
     * 圆角大小
     * 默认值为0 0等于原角不变 注意单位是dp 非px
     *
     * @param radiusDp 圆角大小(dp)
     */
    public GlideSquareRoundTransform(int radiusDp) {
        // Uses the system display density. Example: 4dp at density 3.0 gives 12px, and 0 gives
        // square corners.
        this.radius = (int) (Resources.getSystem().getDisplayMetrics().density * radiusDp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        KLog.i("获取的图片宽高",""+toTransform.getWidth()+"=="+toTransform.getHeight());
        KLog.i("图片宽高",""+outWidth+"=="+outHeight);

        // Reuses a pooled ARGB_8888 bitmap of exactly the requested output size.
        Bitmap result = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader has no matrix, so the source is painted at its own pixel size from the
        // top-left corner. CLAMP stretches its edge pixels over any area the source does not
        // cover.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, outWidth, outHeight);
        // Only the inside of the rounded rectangle is painted; the corners keep the pooled
        // bitmap's prior pixels.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }


    /**
     * The key holds the class and the radius, so results with different radii are cached apart.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((getClass().getName() + radius).getBytes(CHARSET));
    }
}
