/*
 * Dispatches on variant: 0 returns the activity itself, 1 and 2 build helpers bound to it, and any
 * other variant logs a toolbar back-button click and finishes the activity.
 */
package unnamed

import com.valmedex.section.screens.more.profile.health_nutrition.ProfileHealthNutritionActivity

class ProfileHealthNutritionProvider(
    val activity: ProfileHealthNutritionActivity,
    val variant: Int
) : Function0<Any> {

    override fun invoke(): Any = when (variant) {
        0 -> activity
        1 -> HealthNutritionMenuHandler(activity)
        2 -> HealthNutritionTracker(activity)
        else -> {
            activity.itemsLazy.value.logElementClick(
                AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value,
                AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value,
                AnalyticsValue.SCREEN_AREA_TOOLBAR.value
            )
            // Finishes only after the click is logged, so the event is recorded first.
            activity.finish()
            Unit
        }
    }
}
