/*
 * A no-argument callback that calls joinHandler with the join button's id when mode is 0,
 * otherwise with the quit button's id.
 */
package unnamed

class ItemClickAction2(
    owner: FitnessActionHandler,
    item : NutritionDetailBinding,
    mode: Int
) : () -> Unit {
    private val owner = owner
    private val item  = item
    private val mode  = mode
    override fun invoke() {
        when (mode) {
            0 -> owner.joinHandler(item.btnJoinOption.id)
            else -> owner.joinHandler(item.btnQuitOption.id)
        }
    }
}
