package unnamed

import android.graphics.Bitmap
import android.graphics.Matrix

/** Bitmap rotation. */
object ImageRotation {

    /** A new bitmap turned clockwise by the given degrees. */
    @JvmStatic
    fun rotateImage(source: Bitmap, degrees: Int): Bitmap {
        val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }
}
