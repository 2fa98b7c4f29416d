/*
 * Sends the nutrition detail screen's button clicks to the activity's analytics as generic
 * element-click events. trackClick forwards to track, which refills the activity's shared bundle
 * and then logs and sends it. The bundle carries the element's label, action and screen area, the
 * user id from the view model, and a topic taken from the presenter's plan type.
 */
package unnamed

import com.valmedex.section.screens.explore.actions.detail.NutritionDetailActivity

class NutritionDetailTracker(private val activity: NutritionDetailActivity) {
    /**
     * Same arguments in the same order as track, with no extra work.
     */
    fun trackClick(elementLabel: String, elementAction: String, screenArea: String) = track(elementLabel, elementAction, screenArea)


    /**
     * "-" when no plan is loaded or its type is neither program nor challenge.
     */
    val topic: String
        get() = when (activity.presenter.plan?.type) {
            // For example, a loaded plan of type PROGRAM makes every click carry the
            // program-detail topic.
            FitnessPlanType.PROGRAM -> AnalyticsValue.FEATURE_TOPIC_PROGRAM_DETAIL.value
            FitnessPlanType.CHALLENGE -> AnalyticsValue.FEATURE_TOPIC_CHALLENGE_DETAIL.value
            else -> "-"
        }

    fun track(elementLabel: String, elementAction: String, screenArea: String) {
        activity.bundle.apply {
            // The activity's bundle is shared, so clearing it first drops parameters left over
            // from an earlier event.
            clear()
            putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, elementLabel)
            // Every event is tagged as a solid button, whichever element was actually tapped.
            putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value)
            putString(AnalyticsParameter.PARAMETER_ELEMENT_ACTION.value, elementAction)
            // The user id is read again on each call, so it follows the view model's current
            // value.
            putString(AnalyticsParameter.PARAMETER_USER_ID.value, activity.viewModel.getGtmUserId())
            putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, screenArea)
            putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value, topic)
            putString(AnalyticsParameter.PARAMETER_FEATURE.value, AnalyticsValue.FEATURE_EXPLORE.value)
            val event = AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK
            // The log runs after all puts, so it shows exactly the parameters that are sent.
            AppLogger.log("Logged event ${event.value}\n with data: $this")
            // The bundle sent here is the activity's own object, which the next track call clears
            // and refills.
            activity.analytics.logEvent(event.value, this)
        }
    }
}
