/*
 * Handles the join and quit actions on a nutrition detail screen. toggleJoin first records an
 * analytics event labelled with the text of the matching button, then shows a signup sheet or a
 * quit sheet for a result on the host activity. Both sheets receive the tracker's current topic.
 * The controller also keeps the plan and click handlers that are built around itself.
 */
package unnamed

import android.os.Bundle
import com.valmedex.network.models.response.explore.ExploreNutritionPlanModel
import com.valmedex.section.screens.explore.actions.detail.NutritionDetailActivity
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexNutritionHeaderCard
import com.valmedex.section.widgets.custom.valmedex_header.HeaderOptions

class NutritionJoinController(val activity: NutritionDetailActivity) {

    var plan: ExploreNutritionPlanModel? = null

    val clickHandler = MultiCaseFunction1(this, 3)
    val headerCallback: (HeaderOptions, ValmedexNutritionHeaderCard) -> Unit = { option, card -> ButtonClickAction(option, this, 11, card).invoke() }

    fun toggleJoin(joining: Boolean) {
        // The label and action sent both follow joining, and the button text is read at call time.
        activity.tracker.track(
                if (joining) activity.dataBinding.btnJoinOption.text.toString() else activity.dataBinding.btnQuitOption.text.toString(),
                if (joining) AnalyticsParameter.PARAMETER_ELEMENT_ACTION_JOIN.value else AnalyticsParameter.PARAMETER_ELEMENT_ACTION_QUIT.value,
                ScreenArea.SCREEN_AREA_CONTENT_AREA.value
        )

        val hostActivity = activity.hostActivity
        if (joining) {
            val analyticsTopic = activity.tracker.topic
            val dialog = NutritionProgramSignupSheet()
            val bundle = Bundle()
            // The topic is read at call time and passed to the sheet under this key.
            bundle.putString("ANALYTICS_TOPIC", analyticsTopic)
            dialog.arguments = bundle
            // The two sheets use different request codes, 6269 for join and 6268 for quit.
            dialog.showForResult(hostActivity, 6269)
        } else {
            val analyticsTopic = activity.tracker.topic
            val dialog = QuitProgramBottomSheet()
            val bundle = Bundle()
            bundle.putString("ANALYTICS_TOPIC", analyticsTopic)
            dialog.arguments = bundle
            dialog.showForResult(hostActivity, 6268)
        }
    }
}
