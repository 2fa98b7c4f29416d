/*
 * Calls the handler's callback with the item view's id in mode 0, or the anchor's id in any other
 * mode.
 */
package unnamed

class ItemClickAction3(
    val handler: ItemClickHandler,
    val item: ClickableItem,
    val mode: Int
): () -> Unit {
    override fun invoke() {
        when(mode) {
            0 -> handler.callback(item.view.id)
            else -> handler.callback(item.anchor.id)
        }
    }
}
