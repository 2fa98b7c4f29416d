/*
 * Static helpers: a lowercase hex digit table, plus thin delegates to Glide's Util for null-safe
 * equality and bitmap byte size.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.util.Util;

public final class CharConstants {
    public static final char[] CHARS = "0123456789abcdef".toCharArray();

    private CharConstants() {}

    public static boolean nullSafeEquals(Object a, Object b) {
        return Util.bothNullOrEqual(a, b);
    }

    public static int getBitmapSize(Bitmap bitmap) {
        return Util.getBitmapByteSize(bitmap);
    }
}
