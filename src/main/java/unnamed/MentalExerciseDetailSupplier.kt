/*
 * Invoked, it returns the mental exercise activity for kind 0, or else a new object built on it:
 * an adapter for kind 1, a helper for kind 2, and a dialog for any other kind, negatives included.
 */
package unnamed

import com.valmedex.section.screens.my_day.mental_balance.exercises.MentalExerciseDetailActivity

internal class MentalExerciseDetailSupplier(
    private val activity: MentalExerciseDetailActivity, private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return activity.let {
            when (kind) {
                0 -> it
                1 -> MentalExerciseDetailAdapter(it)
                2 -> MentalExerciseDetailHelper(it)
                else -> MentalExerciseDetailDialog(it)
            }
        }
    }
}
