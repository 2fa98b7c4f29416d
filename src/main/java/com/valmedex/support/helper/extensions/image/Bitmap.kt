/*
 * Helpers that prepare photos. They decode a file and cap its longer side, undo the rotation
 * recorded in EXIF, and shrink a bitmap until its pixel count fits a byte budget.
 */
package com.valmedex.support.helper.extensions.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import java.io.File
import java.io.IOException

import kotlin.math.floor
import kotlin.math.sqrt

import androidx.exifinterface.media.ExifInterface
import unnamed.ImageRotation

@Throws(IOException::class)
fun File.resizeImage(pretendedSize: Int): Bitmap {
    val bitmap = BitmapFactory.decodeFile(path) ?: throw IOException("Unable to decode image: $path")
    return bitmap.resizeImage(pretendedSize)
}

@Throws(IOException::class)
fun Bitmap.resizeImage(pretendedSize: Int): Bitmap {
    var newWidth: Int
    var newHeight: Int

    // The longer side becomes pretendedSize and the other keeps the aspect ratio, so 4000x3000
    // with 1000 gives 1000x750.
    if (width > height) {
        newHeight = (pretendedSize * (height.toDouble() / width)).toInt()
        newWidth = pretendedSize
    } else {
        newWidth = (pretendedSize * (width.toDouble() / height)).toInt()
        newHeight = pretendedSize
    }

    var result: Bitmap = this
    // Images already within the limit are returned unchanged and are never upscaled.
    if (width > pretendedSize || height > pretendedSize) {
        result = Bitmap.createScaledBitmap(this, newWidth, newHeight, true)
    }

    return result
}

fun Bitmap.exifCorrection(path: String) : Bitmap {
    val exif = ExifInterface(path)
    val orientation = exif.getAttributeInt("Orientation", ExifInterface.ORIENTATION_UNDEFINED)
    return when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> ImageRotation.rotateImage(this, 90)
        ExifInterface.ORIENTATION_ROTATE_180 -> ImageRotation.rotateImage(this, 180)
        ExifInterface.ORIENTATION_ROTATE_270 -> ImageRotation.rotateImage(this, 270)
        else -> this
    }
}

fun Bitmap.scale(maxBytes : Long) : Bitmap {
    val width = this.width
    val height = this.height
    val currentPixels = width * height
    // Four bytes per pixel, as in ARGB_8888.
    val maxPixels = maxBytes / 4

    if (currentPixels <= maxPixels)
        return this

    // The square root splits the area ratio evenly across both sides. For 2000x2000 and 4,000,000
    // bytes, the factor is sqrt(1,000,000 / 4,000,000) = 0.5, which gives 1000x1000.
    val scaleFactor = sqrt(maxPixels.toDouble() / currentPixels)
    val newWidthD = floor(width * scaleFactor)
    val newHeightD = floor(height * scaleFactor)

    val newWidth = newWidthD.toInt()
    val newHeight = newHeightD.toInt()

    return Bitmap.createScaledBitmap(this, newWidth, newHeight, true)
}
