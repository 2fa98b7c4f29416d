/*
 * Supplies one of four objects for the activity, chosen by kind. Kind 0 gives the activity itself,
 * kinds 1 and 2 give objects built from it, and any other value gives a tracker.
 */
package unnamed

import com.valmedex.section.screens.explore.actions.detail.NutritionDetailActivity

internal class NutritionDetailProvider(
    val activity: NutritionDetailActivity,
    private val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> activity
        1 -> NutritionJoinController(activity)
        2 -> NutritionDetailDelegate(activity)
        else -> NutritionDetailTracker(activity)
    }
}
