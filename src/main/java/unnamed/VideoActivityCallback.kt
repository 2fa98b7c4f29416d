/*
 * Serves as a two-argument callback for VideoActivity, with kind choosing the handler. Kind 0
 * handles player control clicks keyed by ControlKey, and every other kind handles countdown
 * events. The control handlers work through playbackController, playbackController2,
 * playlistManager and the binding's countdown views. The countdown handlers hand
 * VideoPlaybackRunnable codes to the UI thread. Arguments arrive as Any? and are cast for each
 * kind, so passing the wrong types throws ClassCastException.
 */
package unnamed

import android.view.animation.AnimationUtils
import com.valmedex.section.screens.standalone.video.VideoActivity
import com.valmedex.section.widgets.custom.valmedex_player.controls.ValmedexPlayPauseOptionButton
import com.valmedex.section.widgets.custom.valmedex_player.timers.ValmedexPlayerCountDown
import com.valmedex.support.helper.extensions.showCondition

class VideoActivityCallback(private val activity: VideoActivity, private val kind: Int) :
    Function2<Any?, Any?, kotlin.Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {

            0 -> {
                // p1 must be a ControlKey. p2 is a Boolean for CC, VOLUME, PLAYLIST and
                // SHOW_OVERLAY, a PlayPauseState for PLAY_PAUSE, and is ignored for other keys.
                val key = p1 as ControlKey
                val data = p2
                with(activity) {
                    // Every click is logged, including keys that fall through to the else branch.
                    AppLogger.log(
                        "Clicked button $key with value $data"
                    )
                    when (key) {
                        ControlKey.CC -> {
                            playbackController.setCaptionsEnabled(data as Boolean)
                        }
                        ControlKey.PLAY_PAUSE -> {
                            val value = data as ValmedexPlayPauseOptionButton.PlayPauseState

                            when (value) {
                                ValmedexPlayPauseOptionButton.PlayPauseState.PLAY -> {
                                    // Exercises change playbackController's media state. For
                                    // anything else, all three countdown views resume and the
                                    // playlist is started.
                                    if (viewModel.isExercise()) {
                                        playbackController.applyMediaState(MediaState.PLAYING)
                                    } else {
                                        (dataBinding as VideoActivityBinding).content.vContentCountDown.run()
                                        (dataBinding as VideoActivityBinding).layoutGetReady.countDown.run()
                                        (dataBinding as VideoActivityBinding).fitnessLayout.countDown.run()
                                        // The guard stops PLAY from calling playPause when
                                        // playlistManager already reports that it is playing.
                                        if (!playlistManager.isPlaying()) {
                                            playlistManager.playPause()
                                        }
                                    }
                                }

                                ValmedexPlayPauseOptionButton.PlayPauseState.PAUSE -> {
                                    if (viewModel.isExercise()) {
                                        playbackController.applyMediaState(MediaState.PAUSED)
                                    } else {
                                        (dataBinding as VideoActivityBinding).content.vContentCountDown.pause()
                                        (dataBinding as VideoActivityBinding).layoutGetReady.countDown.pause()
                                        (dataBinding as VideoActivityBinding).fitnessLayout.countDown.pause()
                                        // Likewise, PAUSE calls playPause only while the playlist
                                        // reports that it is playing.
                                        if (playlistManager.isPlaying()) {
                                            playlistManager.playPause()
                                        }
                                    }
                                }
                            }

                            // Runs after either branch, so the controls reflect the new state.
                            playbackController.updateControls()
                        }

                        ControlKey.FAST_FORWARD -> {
                            playbackController.seek(forward = true)
                        }

                        ControlKey.REWIND -> {
                            playbackController.seek(forward = false)
                        }

                        // The playlist button sends its selection: true shows the playlist.
                        ControlKey.PLAYLIST, ControlKey.SHOW_OVERLAY -> {
                            // SHOW_OVERLAY shares this branch, so it also needs a Boolean.
                            val showPlaylist = data as Boolean
                            val overlay = playbackController2
                            val next = if (showPlaylist) PlayerViewMode.PLAYLIST else PlayerViewMode.MAIN

                            // The mode is stored before the UI changes, so code reading viewMode
                            // afterwards sees the new mode.
                            overlay.viewMode = next

                            with(overlay.activity) {
                                // then update the UI based on the mode
                                (dataBinding as VideoActivityBinding).vfOverlay.run {
                                    // The fade animations are set before displayedChild changes,
                                    // so the switch fades.
                                    inAnimation =
                                        AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
                                    outAnimation =
                                        AnimationUtils.loadAnimation(context, android.R.anim.fade_out)
                                    // The flipper's child order must match PlayerViewMode's order,
                                    // since the ordinal picks the child shown.
                                    displayedChild = next.ordinal
                                }
                                // post puts the jump on the view's message queue, so it runs after
                                // the current handling instead of during it.
                                if (next == PlayerViewMode.PLAYLIST) {
                                    (dataBinding as VideoActivityBinding).playlistLayout.playlist.post(
                                        Runnable { overlay.jumpToCurrentExercise() }
                                    )
                                    // The get-ready layout is shown and the content countdown
                                    // hidden when the item is not an exercise, or when the
                                    // get-ready countdown reports isGetReady.
                                    if (!viewModel.isExercise() || (dataBinding as VideoActivityBinding).let {
                                            it.layoutGetReady.countDown.isGetReady()
                                        }) {
                                        (dataBinding as VideoActivityBinding).run {
                                            layoutGetReady.root.showCondition(condition = true)
                                            content.vContentCountDown.showCondition(false, false)

                                        }
                                    }
                                } else {
                                    (dataBinding as VideoActivityBinding).run {
                                        // Leaving the playlist always hides the get-ready layout
                                        // and shows the content countdown.
                                        layoutGetReady.root.showCondition(condition = false)
                                        content.vContentCountDown.showCondition(condition = true)
                                    }
                                }

                                // Cancelling first stops any running up-next animation before the
                                // new mode decides whether to start or end it.
                                upNextAnimation.cancel()

                                // When alwaysShowUpNext is true, the else branch always shows and
                                // starts up-next. When it is false, ordinal 0 shows it, and
                                // ordinal 1 hides it and ends the animation.
                                if (viewModel.isShowingNextExercise) {
                                    when {
                                        next.ordinal == 0 && !alwaysShowUpNext -> {
                                            overlay.showUpNext(true)
                                            upNextAnimation.start()
                                        }
                                        next.ordinal == 1 && !alwaysShowUpNext -> {
                                            overlay.showUpNext(false)
                                            upNextAnimation.end()
                                        }

                                        else -> {
                                            overlay.showUpNext(true)
                                            upNextAnimation.start()
                                        }
                                    }
                                }
                            }
                        }

                        // For VOLUME, data must be a Boolean: true turns the sound on.
                        ControlKey.VOLUME -> setSoundEnabled(data as Boolean)

                        // Next completes the current item and moves on to the next exercise.
                        ControlKey.NEXT -> onTimerFinished(false)

                        // Previous goes back to the exercise before the current one.
                        ControlKey.PREVIOUS -> {
                            // The index is lowered first, so progress and controls are updated
                            // from the new current exercise.
                            viewModel.lowerCurrentItem()
                            progressUpdater.updateProgress(viewModel.getCurrentExerciseIndex(), true)
                            playbackController.updateControls()
                        }

                        else -> Unit
                    }
                }
            }

            1 -> {
                // p1 must be a CountDownEvent, and p2 may be null.
                val event = p1 as ValmedexPlayerCountDown.CountDownEvent
                val timeLeft = p2 as String?

                when (event) {
                    ValmedexPlayerCountDown.CountDownEvent.TICK -> {
                        // The rest countdown shows each tick itself; no other view mirrors it.
                        Unit
                    }

                    ValmedexPlayerCountDown.CountDownEvent.FINISH_COUNTDOWN -> {
                        with(activity) {
                            // runOnUiThread runs the task at once on the UI thread, and otherwise
                            // posts it there.
                            runOnUiThread(VideoPlaybackRunnable(this, 0))
                        }
                    }

                    ValmedexPlayerCountDown.CountDownEvent.FINISH_TIMER -> {
                        with(activity) {
                            // When called off the UI thread, runnable 1 is only queued.
                            // onExerciseCompleted then runs first, on the calling thread.
                            runOnUiThread(VideoPlaybackRunnable(this, 1))
                            // The exercise's or the rest's timer has run out: the item is done and
                            // the workout moves on to the next one.
                            playbackController.onExerciseCompleted(false)
                        }
                    }
                }
            }

            // Kind 2 reacts only to FINISH_COUNTDOWN, by running VideoPlaybackRunnable code 4.
            2 -> {
                val event = p1 as ValmedexPlayerCountDown.CountDownEvent
                val timeLeft = p2 as String?
                with(activity) {
                    when (event) {

                        ValmedexPlayerCountDown.CountDownEvent.TICK -> {

                        }

                        ValmedexPlayerCountDown.CountDownEvent.FINISH_COUNTDOWN -> {
                            runOnUiThread(VideoPlaybackRunnable(this, 4))
                        }

                        ValmedexPlayerCountDown.CountDownEvent.FINISH_TIMER -> {

                        }
                    }
                }
            }
            else -> {
                // Every kind other than 0, 1 and 2 lands here. It reacts only to FINISH_COUNTDOWN,
                // by running code 2.
                val event = p1 as ValmedexPlayerCountDown.CountDownEvent
                val timeLeft = p2 as String?
                with(activity) {
                    when (event) {
                        ValmedexPlayerCountDown.CountDownEvent.TICK -> {

                        }
                        ValmedexPlayerCountDown.CountDownEvent.FINISH_COUNTDOWN -> {
                            runOnUiThread(VideoPlaybackRunnable(this, 2))
                        }
                        ValmedexPlayerCountDown.CountDownEvent.FINISH_TIMER -> {

                        }
                    }
                }
            }
        }
    }
}
