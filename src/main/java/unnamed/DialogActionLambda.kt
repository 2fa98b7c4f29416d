/*
 * Dismisses ResumeMediaDialogFragment according to action: codes 0 and 1 set the resume result and
 * code 2 sets start-from-beginning, each before dismissing. Any other code returns the fade
 * transition duration as a Long.
 */
package unnamed

class DialogActionLambda(val dialog: ResumeMediaDialogFragment, val action: Int) : () -> Any {

    override fun invoke(): Any {
        return when (action) {
            0 -> {
                dialog.setResult(ResumeDialogResult.RESUME.code)
                // dismissAllowingStateLoss avoids the exception thrown after the host's state has
                // been saved.
                dialog.dismissAllowingStateLoss()
                Unit
            }
            1 -> {
                dialog.setResult(ResumeDialogResult.RESUME.code)
                dialog.dismissAllowingStateLoss()
                Unit
            }
            2 -> {
                dialog.setResult(ResumeDialogResult.START_FROM_BEGINNING.code)
                dialog.dismissAllowingStateLoss()
                Unit
            }
            else -> dialog.dataBinding.root.context.resources
                    .getInteger(R.integer.transition_dialog_fade_duration).toLong()
        }
    }
}
