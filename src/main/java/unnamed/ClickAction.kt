/*
 * Routes a view click by kind: 0 finishes the target WorkoutFinishActivity, and any other kind
 * calls the target as a function.
 */
package unnamed

import android.view.View
import com.valmedex.section.screens.my_day.workouts.WorkoutFinishActivity

class ClickAction(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {

    public override fun onClick(view: View) {
        when (kind) {
            0 -> (target as WorkoutFinishActivity).finish()
            else -> (target as () -> Unit).invoke()
        }
    }
}
