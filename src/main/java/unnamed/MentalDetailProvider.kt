package unnamed

import com.valmedex.section.screens.explore.actions.detail.MentalDetailActivity

class MentalDetailProvider(
    private val activity: MentalDetailActivity,
    private val kind: Int,
) : () -> Any {

    /**
     * Kind 0 returns the activity itself. Other kinds build a new object on each call, and any
     * value besides 0–2 builds the analytics tracker.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                return activity
            }
            1 -> {
                return MentalDetailJoinHelper(activity)
            }
            2 -> {
                return MentalPlanController(activity)
            }
            else -> {
                return MentalDetailTracker(activity)
            }
        }
    }
}
