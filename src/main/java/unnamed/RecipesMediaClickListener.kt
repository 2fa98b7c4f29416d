package unnamed

import android.view.View
import com.valmedex.section.screens.my_day.recipes.media.RecipesMediaControllers

/**
 * The action picks the control: 0 close, 1 fullscreen, 2 volume, 3 rewind, 4 forward, any other
 * value Chromecast.
 */
class RecipesMediaClickListener(private val presenter: RecipesMediaControllers, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Every branch does nothing while controls are disabled. Close is the only one not
        // followed by periodicUpdateAction.
        when(action) {
            0 -> if (presenter.controlsEnabled) presenter.onClose()
            1 -> if (presenter.controlsEnabled) {
                presenter.fullscreenState = !presenter.fullscreenState
                presenter.periodicUpdateAction()
            }
            2 -> if (presenter.controlsEnabled) {
                presenter.volumeState = !presenter.volumeState
                presenter.periodicUpdateAction()
            }
            3 -> if (presenter.controlsEnabled) {
                presenter.onRewind()
                presenter.periodicUpdateAction()
            }
            4 -> if (presenter.controlsEnabled) {
                presenter.onForward()
                presenter.periodicUpdateAction()
            }
            else -> if (presenter.controlsEnabled) {
                presenter.onChromecastClick()
                presenter.periodicUpdateAction()
            }
        }
    }
}
