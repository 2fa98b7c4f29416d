/*
 * Function object whose kind picks what invoke yields: 0 gives the activity, and 1 to 3 give a new
 * presenter, refresher or GoalsTracker built on each call. Any other kind logs a toolbar
 * back-button click, finishes the activity and returns Unit.
 */
package unnamed

import com.valmedex.section.screens.more.profile.goals.ProfileGoalsActivity

class ProfileGoalsProvider(private val activity: ProfileGoalsActivity, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return activity; }
            1 -> {
                return ProfileGoalsPresenter(this.activity); }
            2 -> {
                return ProfileGoalsRefresher(this.activity); }
            3 -> {
                return GoalsTracker(this.activity); }
            else -> {
                // Needs dispatchHelper to hold a GoalsTracker; the click is tracked before finish
                // runs.
                with(activity) {
                    (this.dispatchHelper.value as GoalsTracker).trackElementClick(AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value, AnalyticsParameter
                            .PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value, AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value,
                            ScreenArea.SCREEN_AREA_TOOLBAR.value)
                    finish()
                }
                return Unit
            }
        }
    }
}
