package com.team.luxuryrecycle.wxapi;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class Util {

    /**
     * PNG bytes of the bitmap, for a WeChat thumbnail; the bitmap is recycled when needRecycle.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        // compress has already filled the stream, so recycling first loses nothing; bmp is
        // unusable afterwards.
        return output.toByteArray();
    }
}
