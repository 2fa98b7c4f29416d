package unnamed

import android.view.View
import com.valmedex.network.models.response.surveys.DynamicSurveyQuestionModel

/**
 * A survey page's call to action, the branch chosen by [kind]: 0 sends the values of the cloud toggle
 * page's checked chips (those prefilled from the answer too), 1 leaves the intro page.
 */
class PageClickListener(val kind: Int, val page: SurveyPage, val spec: DynamicSurveyQuestionModel) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> (page as CloudToggleSurveyPage).run {
                debounceTimer?.debounceRunFirst {
                    parent?.invoke(spec.id ?: -1, spec.title ?: "", MultiChoiceResponse(dataBinding.cloudTag.selectedTags.map { it.tag }.toList(), null))
                }
            }
            1 -> (page as SurveyIntroPage).run {
                debounceTimer?.debounceRunFirst { pageResponseCallback?.invoke(emptyList(), true, true) }
            }
            else -> throw IllegalArgumentException("Unknown PageClickListener kind $kind")
        }
    }
}
