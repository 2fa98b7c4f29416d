package unnamed

class DialogActionLambda(val dialog: ResumeMediaDialog, val action: Int) : () -> Any {

    override fun invoke(): Any {
        // Actions 0 and 1 both resume, and 2 restarts from the beginning; dismissal tolerates
        // saved state.
        return when (action) {
            0 -> {
                dialog.setResult(ResumeMediaChoice.RESUME.value)
                dialog.dismissAllowingStateLoss()
                Unit
            }
            1 -> {
                dialog.setResult(ResumeMediaChoice.RESUME.value)
                dialog.dismissAllowingStateLoss()
                Unit
            }
            2 -> {
                dialog.setResult(ResumeMediaChoice.START_FROM_BEGINNING.value)
                dialog.dismissAllowingStateLoss()
                Unit
            }
            else -> dialog.dataBinding.root.context.resources
                    .getInteger(R.integer.transition_dialog_fade_duration).toLong()
        }
    }
}
