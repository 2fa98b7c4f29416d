package unnamed

import android.view.View
import com.valmedex.section.screens.my_day.workouts.WorkoutsActivity

/**
 * Runs when a toolbar fade of the workout screen ends: [kind] 5 (faded in) also shows the toolbar
 * shadow; both kinds let the next scroll start a fade again.
 */
class WorkoutsScrollAction(
    private val activity: WorkoutsActivity,
    private val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        if (kind == 5) {
            (activity.dataBinding as WorkoutsBinding).toolbarShadow.visibility = View.VISIBLE
        }
        activity.toolbarAnimationEnabled = true
        return Unit
    }
}
