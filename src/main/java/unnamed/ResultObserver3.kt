/*
 * Ignores loading results, then dismisses the workout completion sheet with true on success. On
 * failure it shows the processed remote error in a snackbar and dismisses with false.
 */
package unnamed

import androidx.lifecycle.Observer
import unnamed.BaseBottomSheetDialogFragment.Companion.showSnackBar

class ResultObserver3(val owner: WorkoutCompleteBottomSheet, val kind: Int) : Observer<CallResult<*>> {

    // Every kind handles the result the same way
    override fun onChanged(result: CallResult<*>) {
        with(result.status) {
            if (isLoading) return

            if (isSuccess) {
                owner.dismissWithResult(true)
            } else {
                owner.showSnackBar(owner.baseActivity.processRemoteError(error))
                owner.dismissWithResult(false)
            }
        }
    }
}
