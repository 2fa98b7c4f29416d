/*
 * Reacts to remote call results for a MentalTrackBottomSheet. Every branchId, including any not
 * listed, runs the same steps: loading emissions are ignored, success calls
 * setCompletedDelayed(true), and failure shows the processed error as a snackbar and then calls
 * setCompletedDelayed(false). branchId therefore only tells observers apart and does not change
 * behaviour.
 */
package unnamed

import androidx.lifecycle.Observer
import unnamed.BaseBottomSheetDialogFragment.Companion.showSnackBar

class ResultObserver(val owner: MentalTrackBottomSheet, val branchId: Int) : Observer<Any?> {
	override fun onChanged(t: Any?) {
		when(branchId){
			0 -> {
				// Any emitted value that is not a CallResult, null included, makes this cast
				// throw.
				val result = t as CallResult<*>
				if(result.status.isLoading){
					/* Nothing to do while loading */
				} else {
					if(result.status.isSuccess) {
						owner.setCompletedDelayed(true)
					} else {
						// The error message is shown before the sheet is told the call failed.
						owner.showSnackBar(owner.baseActivity.processRemoteError(result.status.payload))
						owner.setCompletedDelayed(false)
					}
				}
			}
			1 -> {
				val result = t as CallResult<*>
				if(result.status.isLoading){
					/* Nothing to do while loading */
				} else {
					if(result.status.isSuccess) {
						owner.setCompletedDelayed(true)
					} else {
						owner.showSnackBar(owner.baseActivity.processRemoteError(result.status.payload))
						owner.setCompletedDelayed(false)
					}
				}
			}
			2 -> {
				val result = t as CallResult<*>
				if(result.status.isLoading){
					/* Nothing to do while loading */
				} else {
					if(result.status.isSuccess) {
						owner.setCompletedDelayed(true)
					} else {
						owner.showSnackBar(owner.baseActivity.processRemoteError(result.status.payload))
						owner.setCompletedDelayed(false)
					}
				}
			}
			3 -> {
				val result = t as CallResult<*>
				if(result.status.isLoading){
					/* Nothing to do while loading */
				} else {
					if(result.status.isSuccess) {
						owner.setCompletedDelayed(true)
					} else {
						owner.showSnackBar(owner.baseActivity.processRemoteError(result.status.payload))
						owner.setCompletedDelayed(false)
					}
				}
			}
			4 -> {
				val result = t as CallResult<*>
				if(result.status.isLoading){
					/* Nothing to do while loading */
				} else {
					if(result.status.isSuccess) {
						owner.setCompletedDelayed(true)
					} else {
						owner.showSnackBar(owner.baseActivity.processRemoteError(result.status.payload))
						owner.setCompletedDelayed(false)
					}
				}
			}
			else -> {
				val result = t as CallResult<*>
				if(result.status.isLoading){
					/* Nothing to do while loading */
				} else {
					if(result.status.isSuccess) {
						owner.setCompletedDelayed(true)
					} else {
						owner.showSnackBar(owner.baseActivity.processRemoteError(result.status.payload))
						owner.setCompletedDelayed(false)
					}
				}
			}
		}
	}
}
