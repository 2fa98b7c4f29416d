/*
 * Takes the result of a media pick and acts on it according to kind. For kind 0, target is a
 * NewProfileCallback: the first file is stored as the selected picture and uploaded through the
 * profile view model, and the result is observed on the activity. For any other kind, target is a
 * WritePostActivity: every picked file is added to the post's images and the image UI is redrawn.
 */
package unnamed

import com.valmedex.section.screens.community.write_post.WritePostActivity
import com.valmedex.section.screens.community.write_post.WritePostViewModel
import com.valmedex.section.screens.more.profile.NewProfileActivity
import com.valmedex.section.widgets.easypicker.DefaultCallback
import com.valmedex.section.widgets.easypicker.MediaFile
import com.valmedex.section.widgets.easypicker.MediaSource

class MediaPickCallback(private val target: Any, private val kind: Int) : DefaultCallback() {
    override fun onMediaFilesPicked(files: Array<MediaFile>, source: MediaSource) {
        when (kind) {
            0 -> {
                // Unlike the other branch, this one does not check for an empty array, so an empty
                // pick throws here.
                val profileImage = files[0].file

                // target must be the type that matches kind, or this cast throws
                // ClassCastException.
                val callback = target as NewProfileCallback
                callback.selectedFile = profileImage

                val helper = callback.activity.pictureLoader.value
                val profileActivity: NewProfileActivity = helper.activity
                profileActivity.viewModel.updateUserAccountPictureData(callback.selectedFile).observe(
                    profileActivity,
                    NetworkResultObserver(20, profileActivity, helper)
                )
            }
            else -> {
                if (files.isNotEmpty()) {
                    val activity = target as WritePostActivity
                    (activity.viewModel as WritePostViewModel).images.addAll(files.map { it.file })
                    activity.updateImagesUi()
                }
            }
        }
    }
}
