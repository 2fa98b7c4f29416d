/*
 * Sends the owner the confirm button's id for type 0, otherwise the action icon's id.
 */
package unnamed

class ItemIdCallback(
    private val owner: ItemClickOwner,
    private val item: ConfirmationLayoutBinding,
    private val type: Int,
): () -> Unit  {
    override fun invoke() {
        when (type) {
            0 -> owner.callback(item.confirmButton.id)
            else -> owner.callback(item.actionButtonIcon.id)
        }
    }
}
