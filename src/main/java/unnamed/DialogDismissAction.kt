/*
 * Wraps a GroupExtrasBottomSheet as a no-argument function that a listener can hold. Each call
 * sets a result code on the sheet and then dismisses it.
 */
package unnamed

import android.app.Activity

/**
 * Mode 0 sends RESULT_OK before dismissing. Any other mode sends RESULT_FIRST_USER.
 */
class DialogDismissAction(
    val dialog: GroupExtrasBottomSheet,
    val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> with(dialog) {
                setResult(Activity.RESULT_OK)
                dismiss()
            }

            else -> with(dialog) {
                setResult(Activity.RESULT_FIRST_USER)
                dismiss()
            }
        }
    }
}
