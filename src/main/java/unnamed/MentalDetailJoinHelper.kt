package unnamed

import android.os.Bundle
import com.valmedex.network.models.response.explore.ExploreSubscriptionsMentalModel
import com.valmedex.section.screens.explore.actions.detail.MentalDetailActivity

class MentalDetailJoinHelper(val activity: MentalDetailActivity) {

    var subscription: ExploreSubscriptionsMentalModel? = null

    val joinAction = CallbackDispatcher(this, 26)

    val quitAction = ActionDispatcher(9, activity, this)

    fun updateSubscription(
        addMentalProgram: Boolean,
        shouldUpdateCaront: Boolean
    ) {
        with(activity.dataBinding) {
            // The element logged is the label of the button pressed: primary for join, secondary
            // for quit.
            activity.analyticsTracker.trackEvent(
                element = if (addMentalProgram) primaryButton.text.toString() else secondaryButton.text.toString(),
                action = if (addMentalProgram) ElementAction.PARAMETER_ELEMENT_ACTION_JOIN.value else ElementAction.PARAMETER_ELEMENT_ACTION_QUIT.value,
                area = ScreenArea.SCREEN_AREA_CONTENT_AREA.value
            )
        }

        val topic = activity.analyticsTracker.topic

        // Join opens the signup sheet with request code 6218, and quit opens the quit sheet with
        // 6268; results are told apart by these codes.
        if (addMentalProgram) {
            MentalBalanceSignupBottomSheet().also { bottomSheet ->
                val args = Bundle().apply {
                    // Only the signup sheet receives the plan flag; both sheets get the analytics
                    // topic.
                    putBoolean("MENTAL_BALANCE_ACTION_WITH_PLAN", shouldUpdateCaront)
                    putString("ANALYTICS_TOPIC", topic)
                }
                bottomSheet.arguments = args
            }.showForResult(MentalDetailActivity.resultHost(activity), 6218)
        } else {
            QuitProgramBottomSheet().also { bottomSheet ->
                val args = Bundle().apply {
                    putString("ANALYTICS_TOPIC", topic)
                }
                bottomSheet.arguments = args
            }.showForResult(MentalDetailActivity.resultHost(activity), 6268)
        }
    }
}
