package com.prisanex.vipfun.util;

import android.graphics.Bitmap;

public class BitmapUtil {

    /**
     * The source scaled by the given factor, the source itself for a factor that is not positive
     * (a view not measured yet), or null when that bitmap cannot be made (an empty size, or no
     * memory for it).
     */
    public static Bitmap scaleBitmap(float scale, Bitmap source) {
        if (scale <= 0) {
            return source;
        }
        try {
            return Bitmap.createScaledBitmap(source, Math.round(source.getWidth() * scale),
                    Math.round(source.getHeight() * scale), true);
        } catch (IllegalArgumentException | OutOfMemoryError e) {
            return null;
        }
    }
}
