package unnamed

/**
 * Mode 0 sends result code -1 before dismissing. Any other mode sends 1.
 */
class DialogDismissAction(
    val dialog: GroupExtrasBottomSheet,
    val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> with(dialog) {
                setResult(-1)
                dismiss()
            }

            else -> with(dialog) {
                setResult(1)
                dismiss()
            }
        }
    }
}
