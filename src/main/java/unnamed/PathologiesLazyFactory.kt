/*
 * Supplies one of several objects or actions for PathologiesActivity, chosen by kind: 0 to 3
 * return the activity itself or a new helper built around it, 4 shows a value-changed snackbar and
 * schedules a delayed follow-up, and any other kind logs a toolbar back click and finishes the
 * activity.
 */
package unnamed

import com.valmedex.section.screens.more.profile.health_nutrition.PathologiesActivity

class PathologiesLazyFactory(
    private val activity: PathologiesActivity,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> activity
        1 -> PathologiesListManager(activity)
        2 -> PathologiesResumeHandler(activity)
        3 -> PathologiesTracker(activity)
        4 -> {
            val message = activity.run { getString(StringResources.health_nutrition_option_value_changed) }
            val optionDescription = activity.run { getString(StringResources.health_nutrition_pathologies_item) }
            activity.showSnackBar(message.format(optionDescription))
            // SwitchRunnable2 kind 23 (finish) runs 1250 ms after the snackbar is shown.
            activity.handler?.postDelayed(SwitchRunnable2(activity, 23), 1250)
        }
        else -> {
            // Assumes callbackController already holds a PathologiesTracker; any other value makes
            // the cast fail.
            val tracker = activity.callbackController.value as PathologiesTracker
            tracker.logElementClick(AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value, AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value, AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value, ScreenArea.SCREEN_AREA_TOOLBAR.value)
            activity.finish()
        }
    }
}
