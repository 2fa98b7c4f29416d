package unnamed

import android.view.View

/**
 * Runs when a results screen's row cascade has ended; [kind] picks the screen.
 * Kind 28: the dynamic results screen (SurveyResultsScreen3) shows its action buttons.
 */
class CascadeEndAction(val target: Any?, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            28 -> ((target as SurveyResultsScreen3).actionButtonsContainer as View?)?.visibility = View.VISIBLE
        }
    }
}
