/*
 * Handles three kinds of values for a video activity, chosen by mode. Mode 0 sets up an
 * AndroidAnimation on animatedView. Mode 1 records the orientation and switches the video layout.
 * Any other mode reacts to playlist state by starting the current exercise video or scheduling a
 * rest step. All three modes work through the activity's fields. As a result, the isLandscape flag
 * set in mode 1 decides whether controls are shown when a video starts later.
 */
package unnamed

import androidx.media3.common.Player
import android.net.Uri
import com.devbrackets.android.exomedia.ui.widget.VideoView
import com.valmedex.section.screens.standalone.video.VideoActivity
import com.valmedex.section.widgets.animation.AndroidAnimation
import com.valmedex.section.widgets.animation.Easing

class VideoScreenCallback(
    private val activity: VideoActivity,
    private val mode: Int
): (Any?)->Unit {

    override fun invoke(value: Any?) {
        when(mode){
            0 -> (value as AndroidAnimation).apply {
                // slide the view in from the right edge
                targetViews(listOf(activity.dataBinding.animatedView))
                // x places the view at 1000 with zero duration, then translateX moves it from 1000
                // back to 0 over 1000 ms with linear easing.
                x(listOf(0f, 1000f), 0L)
                translateX(listOf(1000f, 0f), 1000L, easing = Easing.LINEAR)
            }

            1 -> (value as ScreenOrientation).let { newOrientation ->

                with(activity){

                    // Only LANDSCAPE and LANDSCAPE_REVERSE count as landscape. The flag is updated
                    // before the when, for every orientation.
                    isLandscape = newOrientation == ScreenOrientation.LANDSCAPE || newOrientation == ScreenOrientation.LANDSCAPE_REVERSE
                    when (newOrientation) {

                        // The landscape cases and UNKNOWN change nothing beyond the flag.
                        ScreenOrientation.LANDSCAPE_REVERSE -> Unit

                        ScreenOrientation.LANDSCAPE -> Unit

                        ScreenOrientation.PORTRAIT -> videoLayoutManager.restoreFullscreen()

                        // Both reverse and default portrait show the mini player, with true and
                        // false respectively.
                        ScreenOrientation.PORTRAIT_REVERSE ->
                            videoLayoutManager.showMiniPlayer(true)

                        ScreenOrientation.PORTRAIT_DEFAULT ->
                            videoLayoutManager.showMiniPlayer(false)

                        // AUTOROTATE_OFF shows a snackbar and also leaves isLandscape false.
                        ScreenOrientation.AUTOROTATE_OFF ->
                            showSnackBar(getString(StringResources.permission_auto_rotate))

                        ScreenOrientation.UNKNOWN -> Unit
                    }

                }

            }

            else -> (value as PlaylistState).let { newState ->

                with(activity){

                    // Zero states are ignored. A state that is neither a video state nor a
                    // ValueHolder2 also does nothing.
                    if(newState.state !is PlaybackState.Zero){
                        if(newState.state is PlaybackState.VideoPlaybackState){
                            AppLogger.debug("MEDIA START event >> ${newState.state.state as String?}")
                            // The safe cast gives null for a non-String payload, which leads to
                            // onExerciseCompleted(false) below.
                            val media = newState.state.state as? String

                            //jump to the current exercise
                            playbackController2.apply {
                                refreshCurrentExercise()
                                jumpToCurrentExercise()
                            }

                            //set the exercise tracker to the correct index
                            progressUpdater.updateProgress(
                                viewModel.getCurrentExerciseIndex(),
                                false
                            )

                            playlistManager.setVolume(0.1f)

                            if (media != null) {
                                //put in the media
                                playlistManager.setVolume(0.1f)
                                playbackController.let { controller ->
                                    controller.mediaUrl = media
                                    // Controls are allowed and displayed only when the activity is
                                    // in landscape.
                                    val landscape = isLandscape
                                    this.controls.let { controls ->
                                        controls.canDisplayControls = landscape
                                        controls.onDisplay.invoke(landscape)
                                    }
                                    controller.setForegroundTransition(true)
                                    // only prepare the player when it isn't already playing
                                    if (!controller.getVideoView().isPlaying) {
                                        playlistManager.setVolume(0.1f)
                                        val view: VideoView = controller.getVideoView()
                                        view.volume = 1.0f
                                        view.handleAudioFocus = false
                                        view.setOnErrorListener(controller.errorListener)
                                        view.setMedia(Uri.parse(controller.mediaUrl))
                                        // The item loops and starts from position 0.
                                        view.setRepeatMode(Player.REPEAT_MODE_ONE)
                                        view.setPlaybackStateListener(controller)
                                        view.seekTo(0L)
                                    }
                                }
                            } else {
                                playbackController.onExerciseCompleted(false)
                            }
                            // The counter is placed BELOW after both the media path and the
                            // no-media path.
                            playbackController.updateCounterConstraints(CounterPosition.BELOW)
                        } else if (newState.state is PlaybackState.ValueHolder2){
                            AppLogger.debug("REST START event")
                            // A rest state posts a VideoPlaybackRunnable in variant 3 on the
                            // activity's handler, to run after 750 ms.
                            handler.postDelayed(VideoPlaybackRunnable(this,3),750)
                        }
                    }

                }

            }
        }

    }

}
