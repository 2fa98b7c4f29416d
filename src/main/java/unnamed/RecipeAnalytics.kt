package unnamed

import android.os.Bundle

import com.valmedex.section.screens.my_day.recipes.RecipeActivity

/**
 * Both track methods refill the activity's single shared bundle. clear() must come first, or keys
 * left over from the previous event go out with this one.
 */
class RecipeAnalytics(val activity: RecipeActivity) {

    fun logEvent(event: AnalyticsParameter, value: Bundle) {
        AppLogger.log("Logged event ${event.value}\n with data: $value")
        activity.analytics.logEvent(event.value, value)
    }

    fun trackElementClick(elementLabel: String, elementAction: String, screenArea: String) {
        activity.bundle.apply {
            clear()
            putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, elementLabel)
            putString(
                AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value,
                AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value
            )
            putString(AnalyticsParameter.PARAMETER_ELEMENT_ACTION.value, elementAction)

            putString(AnalyticsParameter.PARAMETER_USER_ID.value, activity.viewModel.getGtmUserId())
            putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, screenArea)
            putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value, AnalyticsValue.FEATURE_TOPIC_RECIPE_DETAIL.value)
            putString(
                AnalyticsParameter.PARAMETER_FEATURE.value,
                when(activity.recipeSource) {
                    MealSlotType.EXPLORE -> AnalyticsValue.FEATURE_EXPLORE.value
                    else -> AnalyticsValue.FEATURE_MY_DAY.value
                }
            )
        }
        logEvent(AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK, activity.bundle)
    }

    /**
     * Unlike trackElementClick, the screen area is fixed to content area, and the caller supplies
     * both topic and feature.
     */
    fun trackMealTracking(
        recipeName: String,
        mealSlot: String,
        eventAction: String,
        featureTopic: String,
        feature: String
    ) {
        activity.bundle.apply {
            clear()
            putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, recipeName)
            putString(AnalyticsParameter.PARAMETER_MEAL_NAME.value, mealSlot)
            putString(AnalyticsParameter.PARAMETER_EVENT_ACTION.value, eventAction)
            putString(AnalyticsParameter.PARAMETER_USER_ID.value, activity.viewModel.getGtmUserId())
            putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value)
            putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value, featureTopic)
            putString(AnalyticsParameter.PARAMETER_FEATURE.value, feature)
        }
        logEvent(AnalyticsParameter.EVENT_MEAL_TRACKING, activity.bundle)
    }
}
