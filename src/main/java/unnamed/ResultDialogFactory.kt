/*
 * Chooses by caseIndex between the host BaseActivity, a new CurrentInputValidator, or a submit
 * action. The submit action runs the validator held in trailingLazy through runVerifications and,
 * only when that passes, sends the pair (5493, null) and dismisses the sheet.
 */
package unnamed

import com.valmedex.section.base.BaseActivity
import com.valmedex.support.helper.extensions.runVerifications

class ResultDialogFactory(
    val dialog: MeasurementBottomSheet,
    val caseIndex: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> dialog.activity as BaseActivity<*, *>
            1 -> CurrentInputValidator(dialog)
            else -> {
                val validator = dialog.trailingLazy.value
                // Requires trailingLazy to hold a CurrentInputValidator; any other value makes the
                // cast throw.
                if (listOf({ ValidationActionFunction(validator as CurrentInputValidator)() as Boolean }).runVerifications()) {
                    dialog.sendResult(Pair(5493, null))
                    dialog.dismissAllowingStateLoss()
                }
                Unit
            }
        }
    }
}
