package unnamed

import android.os.Bundle
import com.valmedex.section.screens.explore.actions.detail.plan_detail.FitnessPlanDetailActivity

/**
 * Logs the fitness plan screen's events through the screen's analytics.
 */
class FitnessPlanAnalytics(val activity: FitnessPlanDetailActivity) {
    fun trackEvent(event: AnalyticsParameter, bundle: Bundle) = logEvent(event, bundle)


    /** The plan's topic: program or challenge detail; "-" for any other plan type. */
    fun featureTopic(): String = when (activity.planType) {
        FitnessPlanType.PROGRAM -> AnalyticsValue.FEATURE_TOPIC_PROGRAM_DETAIL.value
        FitnessPlanType.CHALLENGE -> AnalyticsValue.FEATURE_TOPIC_CHALLENGE_DETAIL.value
        else -> "-"
    }

    fun logEvent(event: AnalyticsParameter, bundle: Bundle) {
        AppLogger.log("Logged event ${event.value}\n with data: $bundle")
        activity.analytics.logEvent(event.value, bundle)
    }
}
