/*
 * Dispatches a view click by num to one of three receivers, casting receiver and payload to the
 * types that case expects. Each case passes a callback built from the receiver and payload to
 * debounceRunFirst on that receiver's debounce timer. If receiver or payload has another type, the
 * cast throws.
 */
package unnamed

import android.view.View
import com.valmedex.network.models.response.surveys.DynamicSurveyQuestionModel
import com.valmedex.network.models.response.surveys.DynamicSurveyScreenAction
import com.valmedex.support.helper.DebounceTimer
import com.valmedex.support.helper.LifecyclessDebounceTimer

class ClickHandler(
    val num: Int,
    val receiver: Any?,
    val payload: Any?,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // 0 selects the intro page and 2 the radio page; every other value, 1 included, falls to
        // the action buttons case.
        when (num) {
            0 -> (receiver as SurveyIntroPage).run {
                val question = payload as DynamicSurveyQuestionModel
                // A null debounceTimer skips the callback without error.
                debounceTimer?.debounceRunFirst(action = CallbackDispatcher(17, this, question)::invoke)
            }
            2 -> (receiver as SurveyRadioPage).run {
                val question = payload as DynamicSurveyQuestionModel
                debounceTimer?.debounceRunFirst(action = ActionCallback(7, this, question))
            }
            else -> (receiver as ActionButtonsController).run {
                val action = payload as DynamicSurveyScreenAction
                (fab as LifecyclessDebounceTimer?)?.debounceRunFirst(action = ActionCallback(13, action, this))
            }
        }
    }
}
