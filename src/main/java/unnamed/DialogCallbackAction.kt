/*
 * Runs one of three actions on a PermissionsRationaleDialog, chosen by kind: 0 fires the
 * callback's click action and then dismisses, 1 only dismisses, and any other kind returns the
 * dialog fade duration as a Long.
 */
package unnamed

class DialogCallbackAction(
    private val target: PermissionsRationaleDialog,
    private val kind: Int
    ) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val dialog = target
            dialog.callback.clickAction()
            dialog.dismissAllowingStateLoss()
            Unit
        }
        1 -> {
            val dialog = target
            dialog.dismissAllowingStateLoss()
            Unit
        }
        else -> {
            val dialog = target
            dialog.dataBinding.root.context.let { context ->
                context.resources.getInteger(AnimationIntegers.transition_dialog_fade_duration).toLong()
            }
        }
    }

}
