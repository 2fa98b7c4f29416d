package unnamed

import unnamed.BaseBottomSheetDialogFragment.Companion.showSnackBar

/**
 * Handles the completion call of the feedback sheet; [kind] names the exercise type and whether
 * it came from My Day, and every kind is handled the same way. Loading does nothing. Success logs
 * the finished exercise and closes the sheet with true; a failure shows the error and closes it
 * with false.
 */
class FeatureChecker(
    private val sheet: MentalFeedbackBottomSheet,
    private val kind: Int
) : (CallResult<*>) -> Unit {

    override fun invoke(result: CallResult<*>) {
        val status = result.status
        if (status.isLoading) return
        if (status.isSuccess) {
            sheet.exerciseModel?.let { sheet.feedbackController.logExerciseDone(it, it.duration) }
            sheet.dismissAfterDelay(true)
        } else {
            sheet.showSnackBar(sheet.baseActivity.processRemoteError(status.error))
            sheet.dismissAfterDelay(false)
        }
    }
}
