/*
 * Handles the join and quit actions of a fitness detail screen. Each click is logged to analytics
 * with the button's label, then a bottom sheet is shown for a result on the activity's lifecycle
 * owner. The join sheet gets the plan flag, the explore area and the analytics topic; the quit
 * sheet gets only the topic.
 */
package unnamed

import android.os.Bundle
import com.valmedex.network.models.response.explore.ExploreSubscriptionsWorkoutModel
import com.valmedex.section.screens.explore.actions.detail.FitnessDetailActivity
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexNutritionHeaderCard
import com.valmedex.section.widgets.custom.valmedex_header.HeaderOptions
import com.valmedex.support.helper.extensions.android.putEnum

class FitnessActionHandler(
    val activity: FitnessDetailActivity
) {

    var workout: ExploreSubscriptionsWorkoutModel? = null
    val joinHandler: (Int) -> Unit = { viewId ->
        // The join button opens the join sheet, any other the quit sheet; a user with a custom plan
        // is asked in the join sheet whether to replace it.
        openActionDialog(viewId == activity.dataBinding.btnJoinOption.id, activity.hasLoaded)
    }
    val quitHandler: (HeaderOptions, ValmedexNutritionHeaderCard) -> Unit = { option, card -> ButtonClickAction(option, this, 4, card).invoke() }

    fun openActionDialog(showJoinAction: Boolean, isWeight: Boolean) {
        val tracker = activity.analyticsTracker
        // The tracked element is the label shown on whichever button was chosen.
        val elementValue = if (showJoinAction) {
            val nutritionBinding = activity.dataBinding
            nutritionBinding.btnJoinOption.text.toString()
        } else {
            val nutritionBinding = activity.dataBinding
            nutritionBinding.btnQuitOption.text.toString()
        }
        val actionValue = if (showJoinAction) {
            AnalyticsParameter.PARAMETER_ELEMENT_ACTION_JOIN.value
        } else {
            AnalyticsParameter.PARAMETER_ELEMENT_ACTION_QUIT.value
        }
        val screenAreaValue = ScreenArea.SCREEN_AREA_CONTENT_AREA.value
        tracker.trackElementClick(elementValue, actionValue, screenAreaValue)

        val lifecycleOwner = activity.lifecycleOwner
        if (showJoinAction) {
            // An activity with no explore area falls back to PROGRAMS, so the join sheet always
            // receives an area.
            var areaEnum = activity.exploreArea
            if (areaEnum == null) {
                areaEnum = ExploreActionType.PROGRAMS
            }
            val params = activity.analyticsTracker.getFeatureTopic()
            val sheet = FitnessSignupSheet()
            val args = Bundle()
            args.putBoolean("FITNESS_ACTION_WITH_PLAN", isWeight)
            args.putEnum("FITNESS_ACTION_AREA", areaEnum)
            args.putString("ANALYTICS_TOPIC", params)
            sheet.arguments = args
            // The two sheets use distinct request codes, 6219 for join and 6268 for quit, so a
            // returned result can be matched to its sheet.
            sheet.showForResult(lifecycleOwner, 6219)
        } else {
            val params = activity.analyticsTracker.getFeatureTopic()
            val sheet = QuitProgramBottomSheet()
            val args = Bundle()
            args.putString("ANALYTICS_TOPIC", params)
            sheet.arguments = args
            sheet.showForResult(lifecycleOwner, 6268)
        }
    }
}

typealias FitnessHeaderHandler = FitnessActionHandler
