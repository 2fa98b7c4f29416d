/*
 * Sends the nutrition plan detail screen's analytics events through the activity's analytics
 * object. logPlanEvent logs and sends a bundle the caller built. trackElementClick first refills
 * the activity's shared bundle with a click's details. The file also gives the plan screen's
 * presenter, binding and list items other names, and supplies the empty-state list.
 */
package unnamed

import android.os.Bundle

import com.valmedex.section.screens.explore.actions.detail.plan_detail.NutritionPlanDetailActivity

/**
 * Logs the nutrition plan screen's clicks through the screen's analytics.
 */
class NutritionPlanViewModel(val activity: NutritionPlanDetailActivity) {

    /**
     * Any plan type other than program or challenge gives "-".
     */
    val featureTopic: String
        get() = when (activity.planType) {
            FitnessPlanType.PROGRAM -> AnalyticsValue.FEATURE_TOPIC_PROGRAM_DETAIL.value
            FitnessPlanType.CHALLENGE -> AnalyticsValue.FEATURE_TOPIC_CHALLENGE_DETAIL.value
            else -> "-"
        }

    /**
     * The bundle is only logged and sent, never changed, so the caller owns its contents.
     */
    fun logPlanEvent(event: AnalyticsParameter, bundle: Bundle) {
        AppLogger.log("Logged event ${event.value}\n with data: $bundle")
        activity.analytics.logEvent(event.value, bundle)
    }

    fun trackElementClick(elementLabel: String, elementAction: String, screenArea: String) {
        activity.bundle.apply {
            // The activity's bundle is shared, so clearing it first drops parameters left over
            // from an earlier event.
            clear()
            putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, elementLabel)
            putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value)
            putString(AnalyticsParameter.PARAMETER_ELEMENT_ACTION.value, elementAction)
            putString(AnalyticsParameter.PARAMETER_USER_ID.value, activity.viewModel.getGtmUserId())
            putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, screenArea)
            // This repeats featureTopic's mapping inline, so adding a plan type means changing
            // both.
            putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value, when (activity.planType) {
                FitnessPlanType.PROGRAM -> AnalyticsValue.FEATURE_TOPIC_PROGRAM_DETAIL.value
                FitnessPlanType.CHALLENGE -> AnalyticsValue.FEATURE_TOPIC_CHALLENGE_DETAIL.value
                else -> "-"
            })
            putString(AnalyticsParameter.PARAMETER_FEATURE.value, AnalyticsValue.FEATURE_EXPLORE.value)
            val event = AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK
            AppLogger.log("Logged event ${event.value}\n with data: $this")
            // The event goes out with the activity's own bundle, which the next trackElementClick
            // clears and refills.
            activity.analytics.logEvent(event.value, this)
        }
    }
}

/**
 * Code written against the presenter name gets this analytics class.
 */
typealias NutritionPlanDetailPresenter = NutritionPlanViewModel

typealias MealSlotHeaderItem = HeaderViewItem

typealias MealSlotRecipesItem = RecipesLoaded

/**
 * The plan detail binding name refers to NutritionPlanBindingBase and its seven views.
 */
typealias NutritionPlanDetailBinding = NutritionPlanBindingBase

/** The list shown in place of an empty list: the empty-state row. */
object ListUtils {
    @JvmStatic
    fun emptyList(): List<Any> = TemporalHelper.createDefaultList()
}
