/*
 * Keeps the audiobook seek bar and its elapsed and remaining labels in step with playback, and
 * turns user drags into seeks. Player progress updates set the bar's max once, then refresh the
 * labels unless a drag is in progress. A drag records the touched position and sends a
 * seek-started intent. Moves during the drag update the labels and the pending position, and
 * release seeks the playlist manager and resets the pending position to -1. Reaching the bar's max
 * stops playback and reports STOPPED to the playback listener.
 */
package unnamed

import android.widget.SeekBar
import com.valmedex.section.screens.my_day.mental_balance.exercises.MentalAudiobookActivity
import kotlin.math.max
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import unnamed.PlaylistManager.Companion.sendPendingIntent
import com.valmedex.network.models.response.authorized.MentalExerciseModel

/** The exercise duration in ms for the player, -1 when unknown. */
private val MentalExerciseModel.durationForMediaPlayer: Long get() = getDurationForMediaPlayer().toLong()

/** Debug label for a millisecond value, e.g. "Progress: 1200". */
private fun formatLabel(value: Int, label: String) = label + value

class AudiobookSeekListener(
    val activity: MentalAudiobookActivity
) : PlaybackProgressListener, SeekBar.OnSeekBarChangeListener {
    /**
     * True while the user's finger is on the bar, so player updates don't move the bar under it.
     */
    var isTracking = false
    /**
     * Cleared by the first update that reports a positive player duration, so the max is set only
     * once.
     */
    var awaitingMax = true
    var pendingSeekPosition = -1

    override fun onProgressUpdated(mediaProgress: MediaProgress): Boolean {
        // The exercise's own duration wins when it is positive, otherwise the player's reported
        // duration is used.
        val duration = activity.exercise?.durationForMediaPlayer?.takeIf { it > 0L }
            ?:mediaProgress.duration

        if (awaitingMax && mediaProgress.duration > 0L) {
            awaitingMax = false
            activity.dataBinding.seekBar.max = duration.toInt()
        }

        if (!isTracking) {
            AppLogger.debug(formatLabel(duration.toInt(), "Duration: "))
            // Negative player positions are clamped to 0 before display.
            val progress = max(0L, mediaProgress.position)
            AppLogger.debug(formatLabel(progress.toInt(), "Progress: "))
            updateTimeLabels(duration, progress)
        }
        return true
    }

    fun updateTimeLabels(total: Long, progress: Long) {
        val dataBinding = activity.dataBinding
        dataBinding.seekBar.progress = progress.toInt()

        // Only minutes and seconds are shown, e.g. 65000 ms gives "01:05".
        val elapsed = progress.toDuration(DurationUnit.MILLISECONDS).toComponents { _, minutes, seconds, _ ->
            String.format("%02d:%02d", minutes, seconds)
        }
        dataBinding.elapsedText.text = elapsed

        // Shown with a leading minus, e.g. total 300000 and progress 65000 leave 235000 ms, shown
        // as "-03:55".
        val remaining = (total - progress).toDuration(DurationUnit.MILLISECONDS).toComponents { _, minutes, seconds, _ ->
            String.format("-%02d:%02d", minutes, seconds)
        }
        dataBinding.remainingText.text = remaining
    }

    override fun onProgressChanged(
        seekBar: SeekBar,
        progress: Int,
        fromUser: Boolean
    ) {
        // Runs before the fromUser check, so programmatic progress that reaches the max also stops
        // playback.
        if (progress == seekBar.max) {
            activity.playlistManager.stop()
            (activity.playlistListenerLazy.value as MentalAudiobookPlaybackListener).let {
                it.playbackStarted = true
                it.onPlaybackStateChanged(PlaybackState2.STOPPED)
            }
        }
        if (!fromUser) return
        pendingSeekPosition = progress
        updateTimeLabels(seekBar.max.toLong(), progress.toLong())
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        isTracking = true
        pendingSeekPosition = seekBar.progress
        sendPendingIntent(activity.playlistManager.seekStartedIntent)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        isTracking = false
        // Seeks to the last dragged position, which onStartTrackingTouch set to the bar's progress
        // in case the user never moved.
        activity.playlistManager.seek(pendingSeekPosition.toLong())
        pendingSeekPosition = -1
    }
}
