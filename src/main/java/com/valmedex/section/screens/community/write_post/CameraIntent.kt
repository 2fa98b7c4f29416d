package com.valmedex.section.screens.community.write_post

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import com.valmedex.support.helper.manager.CallManager

/** Request code of a camera capture started through [openCamera]. */
const val REQ_TAKE_CAMERA_MEDIA = 34962

/**
 * Builds the camera intent (a video capture when [video], else a photo capture) that writes to
 * [output], and hands it with [REQ_TAKE_CAMERA_MEDIA] to [launch], which starts it.
 */
fun CallManager.openCamera(video: Boolean, output: Uri?, launch: (Intent, Int) -> Unit) {
    val intent = Intent(if (video) MediaStore.ACTION_VIDEO_CAPTURE else MediaStore.ACTION_IMAGE_CAPTURE)
    output?.let {
        intent.putExtra(MediaStore.EXTRA_OUTPUT, it)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    launch(intent, REQ_TAKE_CAMERA_MEDIA)
}
