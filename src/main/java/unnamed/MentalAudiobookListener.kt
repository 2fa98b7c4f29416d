/*
 * Forwards every event unchanged to the screen's seek listener; the touch start and stop callbacks
 * also raise and lower the bindings' userSeeking flag around the forwarded call.
 */
package unnamed

import android.widget.SeekBar
import com.valmedex.section.screens.my_day.mental_balance.exercises.MentalAudiobookActivity

/**
 * The seek bar (kind 0) and playback progress (kind 1) listeners of MentalAudiobookBindings; both
 * hand the events to the screen's AudiobookSeekListener.
 */
class MentalAudiobookListener(
    val activity: MentalAudiobookActivity,
    val bindings: MentalAudiobookBindings,
    val kind: Int
) : SeekBar.OnSeekBarChangeListener, PlaybackProgressListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) =
        activity.seekListener.onProgressChanged(seekBar, progress, fromUser)

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        // Set before forwarding, so the flag is already true while the seek listener handles the
        // touch.
        bindings.userSeeking = true
        activity.seekListener.onStartTrackingTouch(seekBar)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        bindings.userSeeking = false
        activity.seekListener.onStopTrackingTouch(seekBar)
    }

    /**
     * Returns the seek listener's answer as its own.
     */
    override fun onProgressUpdated(mediaProgress: MediaProgress): Boolean =
        activity.seekListener.onProgressUpdated(mediaProgress)
}
