/*
 * Handles joining or quitting a mental balance program from the detail screen. updateSubscription
 * logs the tap with the matching button's text, then opens a signup or quit bottom sheet for a
 * result. quitAction does nothing until subscription has been set.
 */
package unnamed

import android.os.Bundle
import com.valmedex.network.models.response.explore.ExploreSubscriptionsMentalModel
import com.valmedex.section.screens.explore.actions.detail.MentalDetailActivity
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexNutritionHeaderCard
import com.valmedex.section.widgets.custom.valmedex_header.HeaderOptions
import com.valmedex.support.helper.extensions.android.start

class MentalDetailJoinHelper(val activity: MentalDetailActivity) {

    var subscription: ExploreSubscriptionsMentalModel? = null

    /** The plan card of the header opens the plan's exercises; other options do nothing. */
    val quitAction: (HeaderOptions, ValmedexNutritionHeaderCard) -> Unit = { option, _ ->
        val plan = subscription
        if (option == HeaderOptions.MENTAL_BALANCE_PLAN && plan != null) {
            // Reading subscription once into plan lets the null check and the call see the same
            // value.
            activity.callManager.mentalBalanceProgramDetailRecipes(activity, plan).start(activity)
        }
    }

    fun updateSubscription(
        addMentalProgram: Boolean,
        shouldUpdateCaront: Boolean
    ) {
        with(activity.dataBinding) {
            activity.analyticsTracker.trackEvent(
                element = if (addMentalProgram) btnJoinOption.text.toString() else btnQuitOption.text.toString(),
                action = if (addMentalProgram) AnalyticsParameter.PARAMETER_ELEMENT_ACTION_JOIN.value else AnalyticsParameter.PARAMETER_ELEMENT_ACTION_QUIT.value,
                area = ScreenArea.SCREEN_AREA_CONTENT_AREA.value
            )
        }

        // The tracker's topic is passed under ANALYTICS_TOPIC to whichever sheet opens.
        val topic = activity.analyticsTracker.topic

        if (addMentalProgram) {
            MentalBalanceSignupBottomSheet().also { bottomSheet ->
                val args = Bundle().apply {
                    // Only the signup sheet receives shouldUpdateCaront. The signup sheet is shown
                    // with request code 6218 and the quit sheet with 6268.
                    putBoolean("MENTAL_BALANCE_ACTION_WITH_PLAN", shouldUpdateCaront)
                    putString("ANALYTICS_TOPIC", topic)
                }
                bottomSheet.arguments = args
            }.showForResult(activity, 6218)
        } else {
            QuitProgramBottomSheet().also { bottomSheet ->
                val args = Bundle().apply {
                    putString("ANALYTICS_TOPIC", topic)
                }
                bottomSheet.arguments = args
            }.showForResult(activity, 6268)
        }
    }
}
