package unnamed

/**
 * Debounced clicks of a survey results screen. Kind 1: the daily check-in's "back to My Day" button
 * ends the survey through the screen's response callback (LOOKS_GOOD, no target screen).
 */
class ResultsClickAction(val screen: DailyCheckInResultsScreen, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> {
            @Suppress("UNCHECKED_CAST")
            (screen.screenResponse as? (CallbackTarget, String?, com.valmedex.network.models.response.surveys.DynamicSurveyScreenActionTargetData?) -> Unit)
                ?.invoke(CallbackTarget.LOOKS_GOOD, null, null)
        }
        else -> null
    }
}
