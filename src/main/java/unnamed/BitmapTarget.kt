package unnamed

import android.graphics.Bitmap

/**
 * Hands out and takes back bitmaps; ServiceFactory allocates new ones and recycles what it is
 * given, keeping none.
 */
interface BitmapTarget {
    fun recycleBitmap(bitmap: Bitmap)

    fun createBitmap(width: Int, height: Int, config: Bitmap.Config?): Bitmap

    fun createBitmapLegacy(width: Int, height: Int, config: Bitmap.Config?): Bitmap

    fun onTrimMemory(level: Int)
}
