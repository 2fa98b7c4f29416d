/*
 * Type 0 reports EXPLORE with TRACK, and any other type reports OFF_MEALS with UNTRACK.
 */
package unnamed

class TrackToggleCallback(
    val owner: RecipeCallbackHost,
    val type: Int,
): () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> owner.callback(MealSlotType.EXPLORE,RecipeAction.TRACK)
            else -> owner.callback(MealSlotType.OFF_MEALS,RecipeAction.UNTRACK)
        }
    }
}
