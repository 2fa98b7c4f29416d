/*
 * Wraps a list of workouts of any element type as a list item.
 */
package unnamed

class WorkoutListState(
    val workouts: List<*>
): ListItem()
