package unnamed

/**
 * The message sheet's clicks: 0 the background (taken, so it does not reach the screen behind), 1 OK and
 * 2 cancel, each of which dismisses the sheet and then runs its callback.
 */
class MessageClickHandler(private val dialog: MessageDialog, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            1 -> {
                dialog.dismiss()
                dialog.onOkClick?.invoke()
            }
            2 -> {
                dialog.dismiss()
                dialog.onCancelClick?.invoke()
            }
        }
    }
}
