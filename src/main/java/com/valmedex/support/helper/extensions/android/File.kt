/*
 * Writes a bitmap into a file as JPEG and reads a file back as a bitmap through the content
 * resolver.
 */
package com.valmedex.support.helper.extensions.android

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

fun File.fromBitmap(source: Bitmap): File {
    val bytes = with(ByteArrayOutputStream()) {
        source.compress(Bitmap.CompressFormat.JPEG, 100, this)
        toByteArray()
    }
    // Overwrites any existing content rather than appending.
    FileOutputStream(this, false).use { fos ->
        fos.write(bytes)
        fos.flush()
    }
    return this
}

fun File.getBitmapFromUri(context: Context): Bitmap? {
    val contentResolver = context.contentResolver
    contentResolver.notifyChange(Uri.fromFile(this), null)
    // Any decoding or lookup failure is printed and turned into null.
    return try {
         MediaStore.Images.Media.getBitmap(contentResolver, Uri.fromFile(this))
    } catch (exc: Exception) {
        exc.printStackTrace()
        null
    }
}
