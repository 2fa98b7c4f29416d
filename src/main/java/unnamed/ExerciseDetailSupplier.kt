/*
 * Invoked, it returns the exercise activity for kind 0, a new ExerciseScreenState for kind 1, and
 * a new ExerciseDataProvider for any other kind.
 */
package unnamed

import com.valmedex.section.screens.my_day.exercises.ExerciseActivity

internal class ExerciseDetailSupplier(
    private val activity: ExerciseActivity, private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return activity.let {
            when (kind) {
                0 -> it
                1 -> ExerciseScreenState(it)
                else -> ExerciseDataProvider(it)
            }
        }
    }
}
