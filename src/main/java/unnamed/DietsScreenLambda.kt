/*
 * Implements a zero-argument function whose result depends on the index: 0 returns the activity, 1
 * to 3 each build a new helper around it, 4 runs task 0 on the UI thread, and any other index logs
 * a toolbar back-button click and closes the screen.
 */
package unnamed

import com.valmedex.section.screens.more.profile.health_nutrition.DietsActivity

// Lazy initializers and callbacks of the diets screen, selected by index.
class DietsScreenLambda(val activity: DietsActivity, val index: Int) : () -> Any {

    override fun invoke(): Any {
        val activity = this.activity
        return when (index) {
            0 -> activity
            1 -> DietSelectionScreen(activity)
            2 -> DietsHolder(activity)
            3 -> DietsAnalytics(activity)
            4 -> {
                // runOnUiThread runs the task at once when called on the UI thread and otherwise
                // posts it.
                activity.runOnUiThread(DietsActivityTask(activity, 0))
                Unit
            }
            else -> {
                // Reading value creates the lazily held helper on its first access.
                activity.dispatchHelper.value.logElementClick(
                    AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value,
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                    AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value,
                    ScreenArea.SCREEN_AREA_TOOLBAR.value
                )
                activity.finish()
                Unit
            }
        }
    }
}
