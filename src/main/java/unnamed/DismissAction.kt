package unnamed

/**
 * An action class that dismisses a [MessageDialog], first invoking its ok or cancel callback when one is set.
 */
class DismissAction(val owner: MessageDialog, val kind: Int) : () -> Unit {

override fun invoke() {
    // Kind 0 only dismisses; 1 runs okClick and any other kind runs cancelClick, always before
    // dismissing.
    when (kind) {
        0 -> owner.dismiss()
        1 -> owner.onOkClick?.also {
            it.invoke()
            owner.dismiss()
        } ?: owner.dismiss()
        else -> owner.onCancelClick?.also {
            it.invoke()
            owner.dismiss()
        } ?: owner.dismiss()
    }
}

}
