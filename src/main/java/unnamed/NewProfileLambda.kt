/*
 * Acts as one no-argument function whose result depends on index. Indexes 0 to 4 return the
 * activity itself or a newly built helper on each call. Any other index logs the toolbar back
 * click and closes the screen.
 */
package unnamed

import com.valmedex.section.screens.more.profile.NewProfileActivity

/**
 * Lazy parts (0 to 4) and the back action (5) of the profile hub, chosen by index.
 */
class NewProfileLambda(val activity: NewProfileActivity, val index: Int) : () -> Any {

    override fun invoke(): Any = when (index) {
        0 -> activity
        1 -> NewProfileCallback(activity)
        2 -> NewProfileHelper(activity)
        3 -> ProfileViewModelHelper(activity)
        4 -> NewProfileTracker(activity)
        else -> {
            // The back click is logged before finish() is called. This branch yields Unit as its
            // result.
            activity.callbackHelper.value.logElementClick(
                AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value,
                AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value,
                ScreenArea.SCREEN_AREA_TOOLBAR.value
            )
            activity.finish()
        }
    }
}
