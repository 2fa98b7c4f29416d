/*
 * Holds an id, title and toggle flag. A second constructor takes the title first.
 */
package unnamed

data class WorkoutExerciseRestInfo(val id: Int, val title: String, val toggled: Boolean) {
    constructor(title: String, id: Int, toggled: Boolean) : this(id, title, toggled)
}
