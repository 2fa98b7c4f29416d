/*
 * Glide bitmap transformation that flips an image horizontally. Every instance compares equal, and
 * all of them hash and key the disk cache from the same class-name string, so Glide treats them as
 * one transformation when caching.
 */
package com.valmedex.support.helper.glide

import android.graphics.Bitmap
import android.graphics.Matrix
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.charset.Charset
import java.security.MessageDigest

class MirrorTransformation : BitmapTransformation() {
    private val internalId: String = MirrorTransformation::class.qualifiedName.orEmpty()
    private val internalIdBytes: ByteArray = internalId.toByteArray(Charset.forName("UTF-8"))

    override fun equals(other: Any?): Boolean {
        return other is MirrorTransformation
    }

    override fun hashCode(): Int {
        return internalId.hashCode()
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val matrix = Matrix()
        // Scaling x by -1 mirrors the image left to right and leaves y unchanged.
        matrix.preScale(-1.0f, 1.0f);
        // The result keeps the source dimensions, since outWidth and outHeight are not used, and
        // filtering smooths the resampled pixels.
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.width, toTransform.height, matrix, true)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(internalIdBytes)
    }
}
