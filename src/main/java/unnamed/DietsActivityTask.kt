/*
 * Index 0 shows a snackbar saying the diets option changed, then posts index 1 to the activity
 * handler, which finishes the screen 1250 ms later.
 */
package unnamed

import com.valmedex.section.screens.more.profile.health_nutrition.DietsActivity

class DietsActivityTask(
    val activity: DietsActivity,
    val caseIndex: Int,
) : Runnable {

    override fun run() {
        // With a null handler, case 0 shows the snackbar but never finishes the screen.
        when (caseIndex) {
            0 -> {
                activity.showSnackBar(
                    activity.getString(R.string.health_nutrition_option_value_changed)
                        .format(activity.getString(R.string.health_nutrition_diets_item))
                )

                // Closes the screen a moment after the confirmation is shown
                activity.handler?.postDelayed(DietsActivityTask(activity, 1), 1250L)
            }
            else -> activity.finish()
        }
    }
}
