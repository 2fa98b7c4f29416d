/*
 * Sends analytics events for the recipe category screen. Each event is written to AppLogger first
 * and then passed to the activity's analytics. logElementClick refills the activity's shared
 * bundle before logging, so earlier contents are lost and that same Bundle object is passed on.
 */
package unnamed

import android.os.Bundle
import com.valmedex.section.screens.explore.browse.recipes.category_recipe.RecipeCategoryActivity

class RecipeCategoryAnalyticsLogger (private val activity: RecipeCategoryActivity) {

    fun logEvent(event: AnalyticsParameter, value: Bundle) {
        AppLogger.log("Logged event ${event.key}\n with data: $value")
        activity.run { analytics.logEvent(event.key, value) }
    }

    /**
     * Function that logs a click event
     */
    fun logElementClick(elementLabel: String, elementAction: String, screenArea: String) {
        activity.run {
            bundle.apply {
                // Clearing first removes keys left over from any earlier event that used the
                // shared bundle.
                clear()
                putString(
                    AnalyticsParameter.PARAMETER_ELEMENT_NAME.key, elementLabel
                )
                // The element type here is always the solid-button value, whatever element was
                // clicked.
                putString(
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE.key,
                   AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.key
                )
                putString(
                    AnalyticsParameter.PARAMETER_ELEMENT_ACTION.key, elementAction
                )
                // The user id is read from the activity's view model at each call.
                putString(AnalyticsParameter.PARAMETER_USER_ID.key, viewModel.gtmUserId)
                putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.key, screenArea)
                // Feature topic and feature are fixed to recipes category and explore for every
                // click logged here.
                putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.key, AnalyticsValue.FEATURE_TOPIC_RECIPES_CATEGORY.key)
                putString(AnalyticsParameter.PARAMETER_FEATURE.key, AnalyticsValue.FEATURE_EXPLORE.key)
            }
            logEvent(AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK, bundle)
        }
    }
}
