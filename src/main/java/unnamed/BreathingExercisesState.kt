/*
 * Holds a list of breathing exercises whose element type is unchecked.
 */
package unnamed

class BreathingExercisesState(
    val breathingExercises: List<*>
)
