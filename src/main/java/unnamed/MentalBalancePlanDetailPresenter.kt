/*
 * Chooses an analytics feature-topic label from the activity's current plan type. It also sends
 * plan events to the activity's analytics, writing each one to AppLogger first.
 */
package unnamed

import android.os.Bundle
import com.valmedex.section.screens.explore.actions.detail.plan_detail.MentalBalancePlanDetailActivity

class MentalBalancePlanDetailPresenter(
    @JvmField val activity: MentalBalancePlanDetailActivity,
) {
    /**
     * Recomputed on each read. "-" when data is null or its type is neither program nor
     * challenge.
     */
    val featureTopic: String
        get() {
            var featureTopic = DEFAULT_FEATURE_TOPIC

            // If data is null the let block is skipped, so the topic stays "-".
            activity.viewModel.data?.let {
                featureTopic = when (it.type) {
                    FitnessPlanType.PROGRAM -> ScreenArea.FEATURE_TOPIC_PROGRAM_DETAIL_PLAN.value
                    FitnessPlanType.CHALLENGE -> ScreenArea.FEATURE_TOPIC_CHALLENGE_DETAIL_PLAN.value
                    else -> DEFAULT_FEATURE_TOPIC
                }
            }

            return featureTopic
        }

    fun logPlanEvent(planEvent: AnalyticsParameter, value: Bundle) {
        // The message includes the Bundle's string form and is written before the event is sent.
        AppLogger.instance.log("Logged event ${planEvent.value}\n with data: $value")

        activity.analytics.logEvent(planEvent.value, value)
    }

    companion object {
        private const val DEFAULT_FEATURE_TOPIC = "-"
    }
}
