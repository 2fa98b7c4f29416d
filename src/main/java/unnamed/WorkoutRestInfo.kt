/*
 * Id, title and toggle flag, where the second constructor accepts the title before the id.
 */
package unnamed

data class WorkoutRestInfo(
    val id: Int,
    val title: String,
    val toggled: Boolean
) {
    constructor(title: String, id: Int, toggled: Boolean) : this(id, title, toggled)
}
