package unnamed

import com.devbrackets.android.exomedia.core.video.layout.AspectRatioLayout
import com.devbrackets.android.exomedia.ui.widget.VideoView

// Branches of PlayerEventHandler (kind != 0: the exomedia VideoView's notifier) that reach private
// members of the library's VideoView; moved verbatim. Held out of the build.
internal fun PlayerEventHandler.libraryBranches(id: Int): Any? = when (id) {
    // onPlayerReleased, else branch
    1 -> {
        (target as VideoView).m(true)
        player.active = false
    }
    // onPlayerStopped, else branch
    2 -> {
        val videoView = target as VideoView
        videoView.setKeepScreenOn(false)
        videoView.m(false)
    }
    // onVideoSizeChanged, kind 1
    3 -> {
        val videoView = target as VideoView
        val renderer = videoView.d()
        val surface = renderer.view
        val manager = renderer.matrixManager
        // The applied rotation combines the stored rotation with the new one.
        val w = (renderer.surfaceWidthHint + rotation) % 360
        // The raw incoming rotation is stored, not the combined angle. For example, stored 90 and
        // incoming 270 give a rotation of 0.
        renderer.surfaceHeightHint = rotation
        manager.rotate(w, surface)
        // Width is scaled by the pixel ratio, so 720 at 1.5 gives 1080.
        videoView.d().updateSurfaceSize((width * pixelWidthHeightRatio).toInt(), height)
        (videoView.v.value as AspectRatioLayout).setAspectRatio(width, height, pixelWidthHeightRatio)
    }
    else -> null
}
