package unnamed

import com.valmedex.network.models.request.DynamicSurveyAnswerModel
import com.valmedex.network.models.response.surveys.DynamicSurveyQuestionModel
import com.valmedex.network.models.response.surveys.DynamicSurveyScreenAction
import com.valmedex.network.models.response.surveys.DynamicSurveyScreenActionTargetData

/**
 * The debounced work of the survey pages' buttons (ClickHandler); [kind] picks the branch.
 * 7: a single-choice page's Next (page, question); 13: a result screen's action button (action, screen).
 */
class ActionCallback(val kind: Int, val first: Any?, val second: Any?) : () -> Unit {

    override fun invoke() {
        when (kind) {
            7 -> {
                val page = first as SurveyRadioPage
                val question = second as DynamicSurveyQuestionModel
                // Like the page's own Next: the selected choice is sent; with none, an optional
                // page sends a null answer and a required one does nothing.
                val choice = question.radioOptions?.choices?.find { it.value == page.selectedItem?.remoteId }
                if (choice != null) {
                    page.pageResponse?.invoke(DynamicSurveyAnswerModel(choice = choice.value), question, true)
                } else if (page.optional) {
                    page.pageResponse?.invoke(null, question, true)
                }
            }
            13 -> {
                val action = first as DynamicSurveyScreenAction
                val screen = second as ActionButtonsController
                // An action with a confirmation opens the screen's confirmation sheet through the
                // book's dialog strategy; any other goes straight to the book's action callback.
                val confirmation = action.confirmation
                if (confirmation != null) {
                    screen.createActionHandler(action.target, action.label, confirmation, action.targetData)?.let { sheet ->
                        (screen.screenDialog as ((Any?) -> Any?)?)?.invoke(sheet)
                    }
                } else {
                    (screen.screenResponse as ((CallbackTarget, String?, DynamicSurveyScreenActionTargetData?) -> Unit)?)
                        ?.invoke(action.target, action.label, action.targetData)
                }
            }
        }
    }
}
