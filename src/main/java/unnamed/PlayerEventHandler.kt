package unnamed

import com.devbrackets.android.exomedia.core.video.layout.AspectRatioLayout
import com.devbrackets.android.exomedia.ui.widget.VideoView

/**
 * Kind 0 expects target to be a PlayerController and any other kind a VideoView. A mismatch throws
 * ClassCastException.
 */
class PlayerEventHandler(val target: Any, val kind: Int) :
  ScreenLayoutType(0) {

  override fun onPlayerReleased(player: MediaPlayerEngine) {
    when (kind) {
      0 -> {
        (target as PlayerController).stop()
        player.active = false
      }
      else -> {
        (target as VideoView).m(true)
        player.active = false
      }
    }
  }

  override fun onPlayerStopped() {
    when (kind) {
      0 -> {
        (target as PlayerController).pause()
      }
      else -> {
        val videoView = target as VideoView
        videoView.setKeepScreenOn(false)
        videoView.m(false)
      }
    }
  }

  override fun onVideoSizeChanged(width: Int, height: Int, rotation: Int, pixelWidthHeightRatio: Float) {
    when (kind) {
      1 -> {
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
      else -> {
      }
    }
  }
}
