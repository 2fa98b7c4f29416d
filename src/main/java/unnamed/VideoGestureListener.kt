/*
 * Shows or hides video controls when the user taps the video once. Installed as a touch listener,
 * it passes each event to a GestureDetector, which calls back onSingleTapConfirmed. The
 * constructor that was used records which of three control classes is held. The tap handler
 * branches on that record and casts controls to the matching class. onTouch returns true, so this
 * listener consumes every touch event.
 */
package unnamed

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.devbrackets.android.exomedia.ui.widget.controls.DefaultVideoControls
import com.devbrackets.android.exomedia.ui.widget.controls.VideoControlsMobile
import com.valmedex.section.screens.my_day.recipes.media.RecipesMediaControllers
import com.valmedex.section.screens.standalone.video.playlist.VideoControllers

class VideoGestureListener : GestureDetector.SimpleOnGestureListener, View.OnTouchListener {
    companion object {
        private const val CONTROLS_TYPE_VIDEO_CONTROLLERS = 1
        private const val CONTROLS_TYPE_MOBILE_VIDEO_CONTROLLERS = 2
        private const val CONTROLS_TYPE_MEDIA_CONTROLLERS = 0
    }

    @JvmField
    val controls: DefaultVideoControls
    @JvmField
    val controlsType: Int
    @JvmField
    val gestureDetector: Lazy<GestureDetector>

    constructor(controls: VideoControllers, context: Context) {
        controlsType = CONTROLS_TYPE_VIDEO_CONTROLLERS
        this.controls = controls
        // The detector is created on first touch and reports gestures back to this listener.
        gestureDetector = lazy { GestureDetector(context, this) }
    }
    constructor(controls: VideoControlsMobile, context: Context) {
        controlsType = CONTROLS_TYPE_MOBILE_VIDEO_CONTROLLERS
        this.controls = controls
        gestureDetector = lazy { GestureDetector(context, this) }
    }
    constructor(controls: RecipesMediaControllers, context: Context) {
        controlsType = CONTROLS_TYPE_MEDIA_CONTROLLERS
        this.controls = controls
        gestureDetector = lazy { GestureDetector(context, this) }
    }


    override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
        controls.apply {
            when (controlsType) {
                CONTROLS_TYPE_MOBILE_VIDEO_CONTROLLERS -> (this as VideoControlsMobile).apply {
                    // The library keeps its shown flag protected; the view's own shown state stands in.
                    if (isShown) hide() else show()
                }

                CONTROLS_TYPE_VIDEO_CONTROLLERS -> (this as VideoControllers).apply {
                    // When controls cannot be displayed, a tap always takes the hide branch, even
                    // if they are already hidden.
                    if (!controlsVisible && canDisplayControls) {
                        show()
                    } else {
                        hide()
                    }
                }

                else -> (this as RecipesMediaControllers).apply {
                    if (!controlsVisible && canDisplayControls) {
                        show()

                        // Schedules an automatic hide 2500 ms after the controls are shown.
                        controlsHandler.postDelayed(hideControlsRunnable, 2500L)
                    } else {
                        // A null token removes every pending callback on this handler, so an
                        // earlier auto-hide cannot fire after a manual hide.
                        controlsHandler.removeCallbacksAndMessages(null)

                        hide()
                    }
                }
            }
        }

        return true
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // The detector's own return value is ignored, and the event is always reported as handled.
        gestureDetector.value.onTouchEvent(event)
        return true
    }
}
