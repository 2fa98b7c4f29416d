/*
 * Builds, on each invoke, one of the restart dialog's lazily needed values or click actions,
 * chosen by caseIndex. Case 0 creates a RestartMediaAnalytics for the owner and case 1 reads the
 * fade duration as a Long, while cases 2 onward log a click, set a result and dismiss the dialog.
 */
package unnamed

class DialogActionCallback(
    private val owner: RestartMediaDialogFragment,
    private val caseIndex: Int
) : () -> Any {
    /**
     * Any index other than 0 to 3, including a negative one, takes the restart branch.
     */
    override fun invoke(): Any = when (caseIndex) {
        0 -> RestartMediaAnalytics(owner)
        1 -> owner.dataBinding.root.context.resources.getInteger(R.integer.transition_dialog_fade_duration).toLong()
        2 -> owner.analytics.value.logElementClick(AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value
            , AnalyticsParameter.PARAMETER_ELEMENT_TYPE_VIEW_CONTAINER.value,
            AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value).also {
                owner.setResult(ExerciseResult.KEEP_EXERCISING.value)
                    owner.dismissAllowingStateLoss()
            }
        // The logged label is the keep button's own text in lower case, so it follows whatever
        // wording the button shows.
        3 -> owner.analytics.value
            .logElementClick(owner.dataBinding.keepInput.text.toString().lowercase(),
                AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value, AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value).also {
                owner.setResult(ExerciseResult.KEEP_EXERCISING.value)
                owner.dismissAllowingStateLoss()
            }
        else -> {owner.analytics.value
            .logElementClick(owner.dataBinding.restartInput.text.toString().lowercase(),
                AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value, AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value).also {
                owner.setResult(ExerciseResult.RESTART_EXERCISE.value)
                    owner.dismissAllowingStateLoss()
            }
        }
    }
}
