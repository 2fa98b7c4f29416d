package unnamed

/**
 * Passes the id of one of [item]'s buttons to the handler's listener.
 *
 * The button is picked by [kind].
 *
 * @param item Binding holding the buttons.
 */
internal class ItemSelectionAction(
    private val handler: WorkoutFinishHelper, private val item: ConfirmationItemsBinding, private val kind: Int
) : () -> Unit {
    override fun invoke() {
        handler.apply {
            when (kind) {
                // Kind 0 reports the secondary button's id, and every other kind reports the
                // primary button's id.
                0 -> helperListener.invoke(item.btnShareOption.id)
                else -> helperListener.invoke(item.btnContinueOption.id)
            }
        }
    }
}
