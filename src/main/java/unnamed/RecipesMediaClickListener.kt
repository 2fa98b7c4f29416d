/*
 * Handles clicks on media controls, with the behaviour chosen by an action code fixed at
 * construction. No branch does anything unless presenter.canDisplayControls is true. Code 0
 * closes, 1 and 2 toggle fullscreen and volume, 3 and 4 rewind and forward, and any other code
 * casts. Every branch except close then restarts the hide timer.
 */
package unnamed

import android.view.View
import com.valmedex.section.screens.my_day.recipes.media.RecipesMediaControllers

class RecipesMediaClickListener(private val presenter: RecipesMediaControllers, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(action) {
            // Close is the only action that does not restart the hide timer.
            0 -> if (presenter.canDisplayControls) presenter.onClose()
            1 -> if (presenter.canDisplayControls) {
                // Flips the current state, e.g. fullscreenState false becomes true.
                presenter.setFullscreenState(!presenter.fullscreenState)
                presenter.restartHideTimer()
            }
            2 -> if (presenter.canDisplayControls) {
                presenter.setVolumeState(!presenter.volumeState)
                presenter.restartHideTimer()
            }
            3 -> if (presenter.canDisplayControls) {
                presenter.onRewind()
                presenter.restartHideTimer()
            }
            4 -> if (presenter.canDisplayControls) {
                presenter.onForward()
                presenter.restartHideTimer()
            }
            else -> if (presenter.canDisplayControls) {
                presenter.onCast()
                presenter.restartHideTimer()
            }
        }
    }
}
