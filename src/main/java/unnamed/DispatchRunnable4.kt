/*
 * Runs one deferred UI action chosen by kind. It passes value as an integer argument and casts
 * target to the type that kind expects. Kind 3 reports a font-retrieval failure with value as the
 * reason, kind 7 moves a video workout on to its next exercise, and any other kind measures a
 * ViewPager2 page.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.valmedex.section.screens.standalone.video.VideoActivity
import com.valmedex.section.screens.standalone.video.playlist.PlaylistWorkoutExerciseViewHolder
import com.valmedex.support.helper.extensions.measurePageByTag
import com.google.android.material.textfield.TextInputLayout
import androidx.core.content.res.ResourcesCompat.FontCallback as FontResultCallback

class DispatchRunnable4(val value: Int, val kind: Int, val target: Any?) :
    Runnable {
    override fun run() {
        val focusChange: Int = value
        when (kind) {
            // kind 0 (ExoPlayer audio-focus manager copy), 4 (SideSheetBehavior privates), 5 (video-call
            // SDK), 1, 2 (CameraX capture-session internals; 2 is built only by CameraStateDispatcher mode 1,
            // which no file builds), 6 (no such hint-colour helper): moved to DispatchRunnable4LibraryBranches.kt
            3 -> {
                (target as FontResultCallback).onFontRetrievalFailed(value)
            }

            7 -> {
                val activity: VideoActivity = target as VideoActivity
                val binding: VideoActivityBinding = activity.dataBinding as VideoActivityBinding
                activity.setShowLoadingIndicator(true)
                // The loading indicator is shown before the controller is asked to continue, and
                // value is also handed to the ActivityCtaHandler callback.
                activity.workoutController.continueToNextExercise(true, ActivityCtaHandler(activity, value))
                // Value doubles as an adapter position. The shimmer is hidden only if that row is
                // currently laid out and is an exercise row; otherwise nothing happens.
                val viewHolder: RecyclerView.ViewHolder? = (activity.dataBinding as VideoActivityBinding).playlistLayout.playlist.findViewHolderForAdapterPosition(value)
                if (viewHolder is PlaylistWorkoutExerciseViewHolder) {
                    viewHolder.setShimmerVisible(false)
                }
            }

            else -> measurePageByTag(target as ViewPager2, value)
        }
    }
}
