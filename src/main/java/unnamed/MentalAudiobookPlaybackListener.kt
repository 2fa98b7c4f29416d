/*
 * Keeps the audiobook screen's controls in step with the player. Each state change toggles the
 * loading layer and the keep-screen-on flag, then enables or disables the rewind, forward, seek
 * and play controls and swaps the play icon. At the end of a started playback it records exercise
 * completion once through the activity's handler.
 */
package unnamed

import com.valmedex.section.screens.my_day.mental_balance.exercises.MentalAudiobookActivity
import com.valmedex.support.helper.extensions.disable
import com.valmedex.support.helper.extensions.enable
import com.valmedex.support.helper.extensions.showCondition

/**
 * Updates the playback controls of [activity] when the playback state changes.
 */
class MentalAudiobookPlaybackListener(
    val activity: MentalAudiobookActivity
) : PlaybackListener3 {

    /**
     * Always returns true. Only SEEKING shows the loading layer, and every state except STOPPED
     * keeps the screen on.
     */
    override fun onPlaybackStateChanged(playbackState: PlaybackState2): Boolean {
        val isSeeking = playbackState == PlaybackState2.SEEKING
        activity.dataBinding.loadingLayer.root.showCondition(isSeeking)

        val updateScreenOn = playbackState != PlaybackState2.STOPPED
        with(activity.window) {
            if (updateScreenOn) {
                addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }

        // Branches on the ordinal of the playback state
        when (playbackState.ordinal) {
            // Ordinals 0 and 1 only disable the controls. Ordinal 4 and any unlisted ordinal
            // change nothing beyond the loading layer and the screen flag.
            0, 1 -> {
                disable()
            }
            2 -> {
                // Resets playbackStarted, enables the controls and shows the pause icon, since
                // isPlaying true selects ic_pause.
                playbackStarted = false
                enable()
                updatePlayButton(isPlaying = true)
            }
            3 -> {
                enable()
                updatePlayButton(isPlaying = false)
            }
            5 -> {
                // Acts only when playbackStarted is true; otherwise this state leaves the controls
                // as they were.
                if (playbackStarted) {
                    disable()
                    updatePlayButton(isPlaying = false)

                    val handler = activity.handlerLazy.value
                    if (!handler.scrolling) {
                        // The handler's scrolling flag is set before tracking, so later calls with
                        // this state skip tracking while it stays true. A null exercise still sets
                        // the flag but tracks nothing.
                        handler.scrolling = true
                        val owner = handler.activity
                        val exercise = owner.exercise
                        if (exercise != null) {
                            owner.exerciseTrackerLazy.value.trackExerciseCompletion(
                                owner.planId,
                                exercise.activityCheckInId,
                                exercise.id,
                                exercise.activityType
                            )
                        }
                    }
                }
            }
            6 -> {
                activity.showSnackBar(activity.getString(StringResources.media_player_error))
            }
        }

        return true
    }

    override fun onPlaylistItemChanged(
        track: AudioTrack2?,
        allowBackwardTrackRequests: Boolean,
        allowForwardTrackRequests: Boolean
    ): Boolean {
        return true
    }

    /**
     * This UI element is used as both a play and pause button, so it is updated by itself on each call
     */
    fun updatePlayButton(isPlaying: Boolean) {
        activity.dataBinding.playButton.setImageResource(if (isPlaying) DrawableResourceIds.ic_pause else DrawableResourceIds.ic_play)
    }

    private fun enable() = with(activity.dataBinding) {
        rewindButton.enable()
        forwardButton.enable()
        seekBar.enable()
        playButton.enable()
    }

    private fun disable() = with(activity.dataBinding) {
        rewindButton.disable(0.4f)
        forwardButton.disable(0.4f)
        seekBar.disable(0.4f)
        playButton.disable(0.4f)
    }

    var playbackStarted = false // Checked when playback ends to decide whether to mark the exercise completed

    var tracks: MutableList<AudioTrack2> = mutableListOf()
}
