/*
 * Maps new to one action on a ConfirmationModalFragment: 0 returns the dialog fade duration as a
 * Long, 1 and 2 report false or true through options.onResult and then dismiss the dialog, 3 and 4
 * run the primary or secondary action, and any other value runs the primary action.
 */
package unnamed

import kotlin.Unit

class DialogActionFunction(
    val receiver: ConfirmationModalFragment,
    val new: Int) : Function0<Any> {

    override operator fun invoke(): Any {
        return when (new) {
            0 -> receiver.dataBinding.root.context.resources.getInteger(R.integer.transition_dialog_fade_duration).toLong()
            1 -> {
                receiver.options.onResult.invoke(false)
                receiver.dismissAllowingStateLoss()
                Unit
            }
            2 -> {
                receiver.options.onResult.invoke(true)
                receiver.dismissAllowingStateLoss()
                Unit
            }
            3 -> {
                receiver.primaryAction.invoke()
                Unit
            }
            4 -> {
                receiver.secondaryAction.invoke()
                Unit
            }
            else -> {
                receiver.primaryAction.invoke()
                Unit
            }
        }
    }
}
