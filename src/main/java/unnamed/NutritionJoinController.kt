package unnamed

import android.os.Bundle
import com.valmedex.network.models.response.explore.ExploreNutritionPlanModel
import com.valmedex.section.screens.explore.actions.detail.NutritionDetailActivity

class NutritionJoinController(val activity: NutritionDetailActivity) {

    var nutritionPlan: ExploreNutritionPlanModel? = null

    val clickHandler = MultiCaseFunction1(this, 3)
    val actionHandler = CaseDispatchLambda(13, activity, this)

    /**
     * Tracks the tapped button's label first, then opens the join or quit dialog on the host
     * activity. Both get the analytics topic; results return under request code 6269 for join,
     * 6268 for quit.
     */
    fun toggleJoin(joining: Boolean) {
        // Runs before either dialog opens, so the action is recorded whatever the dialog's
        // outcome.
        activity.getDetailViewModel().trackAction(
                if (joining) activity.dataBinding.btnJoin.text.toString() else activity.dataBinding.btnQuit.text.toString(),
                if (joining) AnalyticsParameter.PARAMETER_ELEMENT_ACTION_JOIN.value else AnalyticsParameter.PARAMETER_ELEMENT_ACTION_QUIT.value,
                ScreenArea.SCREEN_AREA_CONTENT_AREA.value
        )

        val hostActivity = activity.hostActivity
        if (joining) {
            val analyticsTopic = activity.getDetailViewModel().getAnalyticsTopic()
            val dialog = JoinNutritionDialog()
            val bundle = Bundle()
            bundle.putString("ANALYTICS_TOPIC", analyticsTopic)
            dialog.arguments = bundle
            dialog.showForResult(hostActivity.value, 6269)
        } else {
            val analyticsTopic = activity.getDetailViewModel().getAnalyticsTopic()
            val dialog = QuitNutritionDialog()
            val bundle = Bundle()
            bundle.putString("ANALYTICS_TOPIC", analyticsTopic)
            dialog.arguments = bundle
            dialog.showForResult(hostActivity.value, 6268)
        }
    }
}
