/*
 * Sends generic element-click analytics events for a FitnessDetailActivity. It fills the
 * activity's shared bundle with the element's label, action and screen area, the user id, the
 * explore feature and a topic taken from the shown workout's type, then logs the bundle and passes
 * it to the activity's analytics.
 */
package unnamed

import com.valmedex.section.screens.explore.actions.detail.FitnessDetailActivity

class FitnessDetailTracker(private val activity: FitnessDetailActivity) {
    fun trackClick(elementLabel: String, elementAction: String, screenArea: String) = trackElementClick(elementLabel, elementAction, screenArea)


    /**
     * PROGRAM and CHALLENGE workouts map to their detail topics. A null workout, any other type or
     * a null topic value gives "-".
     */
    fun getFeatureTopic(): String {
        return when (activity.presenter.workout?.type) {
            FitnessPlanType.PROGRAM -> AnalyticsValue.FEATURE_TOPIC_PROGRAM_DETAIL.value
            FitnessPlanType.CHALLENGE -> AnalyticsValue.FEATURE_TOPIC_CHALLENGE_DETAIL.value
            else -> "-"
        } ?: "-"
    }

    fun trackElementClick(elementLabel: String, elementAction: String, screenArea: String) {
        activity.bundle.apply {
            // The bundle is reused across events, so it is cleared first to keep an earlier
            // event's parameters out of this one.
            clear()
            putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, elementLabel)
            putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value)
            putString(AnalyticsParameter.PARAMETER_ELEMENT_ACTION.value, elementAction)
            putString(AnalyticsParameter.PARAMETER_USER_ID.value, activity.viewModel.getGtmUserId())
            putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, screenArea)
            putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value, getFeatureTopic())
            putString(AnalyticsParameter.PARAMETER_FEATURE.value, AnalyticsValue.FEATURE_EXPLORE.value)
            val event = AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK
            AppLogger.log("Logged event ${event.value}\n with data: $this")
            activity.analytics.logEvent(event.value, this)
        }
    }
}
