/*
 * Handles a click on a survey page by passing a SurveyPageAction for that page to the owner's
 * debounceRunFirst. Kind 0 creates action kind 1 and any other kind creates action kind 0. When
 * the owner's debounce timer is null, the click does nothing.
 */
package unnamed

import android.view.View
import com.valmedex.network.models.response.surveys.DynamicSurveyQuestionModel

class SurveyPageClickListener(
    val owner: TagCloudSurveyHandler,
    val page: DynamicSurveyQuestionModel,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {

        when(kind) {

            0 -> {

                owner.debounceTimer?.debounceRunFirst(
                    action = SurveyPageAction(owner, page, 1)
                )

            }

            else -> {

                owner.debounceTimer?.debounceRunFirst(
                    action = SurveyPageAction(owner, page, 0)
                )

            }

        }

    }

}
