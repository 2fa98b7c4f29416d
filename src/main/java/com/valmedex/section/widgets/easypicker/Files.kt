package com.valmedex.section.widgets.easypicker

import android.content.Context
import android.net.Uri
import android.os.Environment
import java.io.File

/**
 * File helpers of the picker: temporary files and copies of picked content.
 */
object Files {

    fun createImageFile(context: Context): File {
        val dir = File(context.cacheDir, "EasyPicker").apply { mkdirs() }
        return File.createTempFile("ImagePicker_" + System.currentTimeMillis(), ".jpg", dir)
    }

    fun pickedExistingPicture(context: Context, uri: Uri): File {
        val file = createImageFile(context)
        context.contentResolver.openInputStream(uri).use { input ->
            file.outputStream().use { output -> input?.copyTo(output) }
        }
        return file
    }

    /**
     * Copies each picked file into the folder of that name under the app's pictures directory.
     */
    @JvmStatic
    fun copyFiles(files: List<*>?, context: Context?, folderName: String?) {
        if (files == null || context == null) return
        val dir = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), folderName ?: "").apply { mkdirs() }
        for (item in files) {
            val source = (item as? MediaFile)?.file ?: item as? File ?: continue
            source.copyTo(File(dir, source.name), overwrite = true)
        }
    }
}
