/*
 * Returns, by kind, either the finish activity itself (kind 0) or a new ItemClickHandler that
 * wraps it (any other kind).
 */
package unnamed

import com.valmedex.section.screens.my_day.mental_balance.exercises.MentalExerciseFinishActivity

class MentalExerciseFinishProvider(
    private val activity: MentalExerciseFinishActivity, private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> activity

            else -> ItemClickHandler(activity)
        }

}
