/*
 * Records one meal-tracking analytics event. The activity's shared bundle is cleared and filled
 * with the recipe, slot, action, user id, screen area and feature values. A text line naming the
 * event and its data goes to the app logger, and then the same bundle is sent to the activity's
 * analytics.
 */
package unnamed

import com.valmedex.section.screens.my_day.meal_slots.MealSlotActivity

class MealTrackingLogger(val activity: MealSlotActivity) {

    fun logMealEvent(
        recipeName: String,
        mealSlot: String,
        eventAction: String,
        featureTopic: String,
        feature: String
    ) {

        activity.bundle.apply {
            // Clearing first keeps keys left over from an earlier event on the shared bundle out
            // of this one.
            clear()
            putString(AnalyticsKey.PARAMETER_ELEMENT_NAME.key, recipeName.trim())
            putString(AnalyticsKey.PARAMETER_MEAL_NAME.key, mealSlot)
            putString(AnalyticsKey.PARAMETER_EVENT_ACTION.key, eventAction)
            putString(AnalyticsKey.PARAMETER_USER_ID.key, activity.viewModel.getGtmUserId())
            putString(AnalyticsKey.PARAMETER_SCREEN_AREA.key, AnalyticsValue.SCREEN_AREA_CONTENT_AREA.key)
            putString(AnalyticsKey.PARAMETER_FEATURE_TOPIC.key, featureTopic)
            putString(AnalyticsKey.PARAMETER_FEATURE.key, feature)
        }.let { bundle ->
            AnalyticsKey.EVENT_MEAL_TRACKING to bundle
        }.run {
            "Logged event ${first.key}\n with data: ${second}"
        }.also(AppLogger.instance::log)

        // Sends activity.bundle itself, as filled by the apply block; the let and run steps above
        // only build the log text.
        activity.analytics.logEvent(
            AnalyticsKey.EVENT_MEAL_TRACKING.key,
            activity.bundle
        )
    }
}
