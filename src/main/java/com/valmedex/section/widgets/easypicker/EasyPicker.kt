package com.valmedex.section.widgets.easypicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import java.io.File

/**
 * Opens the system gallery and hands the picked images back as local files.
 */
class EasyPicker(private val context: Context) {

    enum class ImageType(val mimeType: String) {
        ONLY_IMAGE("image/*")
    }

    interface Callbacks {
        fun onMediaFilesPicked(files: Array<MediaFile>, source: MediaSource)
        fun onPickerError(error: Throwable, source: MediaSource)
        fun onCanceled(source: MediaSource)
    }

    fun openGallery(type: ImageType, activity: Activity) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType(type.mimeType)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        activity.startActivityForResult(intent, REQ_PICK_PICTURE_FROM_GALLERY)
    }

    fun createImageFile(): File = Files.createImageFile(context)

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?, activity: Activity, callbacks: Callbacks) {
        if (requestCode != REQ_PICK_PICTURE_FROM_GALLERY) return
        if (resultCode != Activity.RESULT_OK || data == null) {
            callbacks.onCanceled(MediaSource.GALLERY)
            return
        }
        try {
            val uris = data.clipData?.let { clip -> (0 until clip.itemCount).map { clip.getItemAt(it).uri } }
                ?: listOfNotNull(data.data)
            val files = uris.map { MediaFile(it, Files.pickedExistingPicture(activity, it)) }
            callbacks.onMediaFilesPicked(files.toTypedArray(), MediaSource.GALLERY)
        } catch (error: Throwable) {
            Log.e(EASY_PICKER_LOG_TAG, "Picking from the gallery failed", error)
            callbacks.onPickerError(error, MediaSource.GALLERY)
        }
    }

    companion object {
        const val REQ_PICK_PICTURE_FROM_GALLERY = 34961
    }
}
