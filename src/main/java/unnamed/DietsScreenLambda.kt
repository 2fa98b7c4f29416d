package unnamed

import com.valmedex.section.screens.more.profile.health_nutrition.DietsActivity

// Lazy initializers and callbacks of the diets screen, selected by index.
class DietsScreenLambda(val activity: DietsActivity, val index: Int) : () -> Any {

    override fun invoke(): Any {
        val activity = this.activity
        // Index 0 returns the activity itself, and indices 1 to 3 build a new helper on every
        // call.
        return when (index) {
            0 -> activity
            1 -> DietsSelectionCallback(activity)
            2 -> DietsListCallback(activity)
            3 -> DietsAnalytics(activity)
            4 -> {
                activity.runOnUiThread(DietsUiTask(activity, 0))
                Unit
            }
            else -> {
                activity.dispatchHelper.value.logElementClick(
                    AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.key,
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.key,
                    AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.key,
                    ScreenArea.SCREEN_AREA_TOOLBAR.key
                )
                activity.finish()
                Unit
            }
        }
    }
}
