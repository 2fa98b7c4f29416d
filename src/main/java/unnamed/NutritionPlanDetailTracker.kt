/*
 * Gives an analytics feature topic based on the activity's plan type and sends events to both
 * AppLogger and the activity's analytics.
 */
package unnamed

import android.os.Bundle
import com.valmedex.section.screens.explore.actions.detail.plan_detail.NutritionPlanDetailCategoryActivity

class NutritionPlanDetailTracker(val activity: NutritionPlanDetailCategoryActivity) {
    fun getFeatureTopic(): String = topicForCategory()


    /**
     * Only PROGRAM and CHALLENGE have topics, and any other value yields "-".
     */
    fun topicForCategory(): String = when (activity.planType) {
        FitnessPlanType.PROGRAM -> ScreenArea.FEATURE_TOPIC_PROGRAM_DETAIL_PLAN.value
        FitnessPlanType.CHALLENGE -> ScreenArea.FEATURE_TOPIC_CHALLENGE_DETAIL_PLAN.value
        else -> "-"
    }

    fun logEvent(event: AnalyticsParameter, value: Bundle) {
        AppLogger.instance.log("Logged event ${event.value}\n with data: $value")
        activity.analytics.logEvent(event.value, value)
    }
}

typealias NutritionPlanCategoryPresenter = NutritionPlanDetailTracker
