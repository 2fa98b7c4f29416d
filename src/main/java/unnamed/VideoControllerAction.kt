/*
 * Runs one of two fullscreen callbacks on a VideoControllers owner: event 0 invokes
 * onPreviousFullscreen and any other value invokes onNextFullscreen. Neither runs unless
 * canDisplayControls is true.
 */
package unnamed

import com.valmedex.section.screens.standalone.video.playlist.VideoControllers

class VideoControllerAction(val owner: VideoControllers, val event: Int) : () -> Unit {

    override fun invoke() {
        val v = owner
        when (event) {
            0 -> {
                val i = VideoControllers.DEFAULT_INDEX
                if (v.canDisplayControls) {
                    v.onPreviousFullscreen.invoke()
                }
            }
            else -> {
                val i = VideoControllers.DEFAULT_INDEX
                if (v.canDisplayControls) {
                    v.onNextFullscreen.invoke()
                }
            }
        }
    }
}
