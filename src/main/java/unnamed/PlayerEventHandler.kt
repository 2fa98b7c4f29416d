/*
 * Handles MuxNotifier player callbacks for a target whose type depends on kind. With kind 0 the
 * target is a PlayerController. A released player is stopped and then marked inactive, and a stop
 * callback pauses it. Video size changes do nothing for any kind other than 1.
 */
package unnamed

import com.devbrackets.android.exomedia.core.video.layout.AspectRatioLayout
import com.devbrackets.android.exomedia.ui.widget.VideoView

class PlayerEventHandler(val target: Any, val kind: Int) :
  MuxNotifier() {

  override fun onPlayerReleased(player: MediaPlayerEngine) {
    when (kind) {
      0 -> {
        (target as PlayerController).stop()
        player.active = false
      }
      else -> {
        // VideoView branch: moved to PlayerEventHandlerLibraryBranches.kt
      }
    }
  }

  override fun onPlayerStopped() {
    when (kind) {
      0 -> {
        (target as PlayerController).pause()
      }
      else -> {
        // VideoView branch: moved to PlayerEventHandlerLibraryBranches.kt
      }
    }
  }

  override fun onVideoSizeChanged(width: Int, height: Int, rotation: Int, pixelWidthHeightRatio: Float) {
    when (kind) {
      1 -> {
        // VideoView branch: moved to PlayerEventHandlerLibraryBranches.kt
      }
      else -> {
      }
    }
  }
}
