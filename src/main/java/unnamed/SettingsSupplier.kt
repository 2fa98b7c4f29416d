package unnamed

import com.valmedex.section.screens.more.settings.SettingsActivity

/**
 * Mode 0 returns the activity, 1 a SettingsCallback, 2 a SettingsTracker. Any other mode
 * records the back click, finishes the activity and returns Unit.
 */
class SettingsSupplier(val activity: SettingsActivity, val mode: Int) : () -> Any {
    override fun invoke(): Any {
        val v = activity
        return when (mode) {
            0 -> v
            1 -> SettingsCallback(v)
            2 -> SettingsTracker(v)
            else -> {
                (v.dependencyLazy.value as SettingsTracker).trackElementClick(
                        AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value,
                        AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                        AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value,
                        ScreenArea.SCREEN_AREA_TOOLBAR.value
                )
                // Tracking runs first so the click is recorded before the activity closes.
                v.finish()
                Unit
            }
        }
    }
}
