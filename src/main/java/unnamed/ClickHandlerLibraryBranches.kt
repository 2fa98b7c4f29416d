package unnamed

// Held out: ClickHandler kinds 1, 3, 4, 5, built by no file and naming
// classes no file holds (DeferredCallback, ViewClickDelegate, onDebouncedClick), moved verbatim.

import android.view.View
import com.valmedex.network.models.response.surveys.DynamicSurveyQuestionModel
import com.valmedex.support.helper.DebounceTimer
import com.valmedex.support.helper.extensions.onDebouncedClick

internal fun ClickHandler.libraryBranches(id: Int, view: View?): Any? = when (id) {
            1 -> (receiver as RadioIconSurveyPage).run {
                val question = payload as DynamicSurveyQuestionModel
                debounceTimer?.debounceRunFirst(action = DeferredCallback(21, this, question))
            }
            3 -> (receiver as CloudToggleSurveyPage).run {
                val question = payload as DynamicSurveyQuestionModel
                debounceTimer?.debounceRunFirst(action = ActionCallback(8, this, question))
            }
            4 -> (receiver as ViewClickDelegate).run {
                val original = payload as View.OnClickListener
                // The wrapped listener runs before the click is reported.
                original.onClick(view)
                reportClick(1)
            }
            // Any num other than 0 to 5 falls to the else branch, which expects an
            // ActionButtonsController and a DynamicSurveyScreenAction.
            5 -> (receiver as DebounceTimer).onDebouncedClick(payload as (() -> Unit), view)
            else -> null
}
