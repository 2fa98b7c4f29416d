/*
 * Binds the answer options of a tag-cloud survey question to the fragment's cloud tag view.
 * submitItems keeps the full option list. It then pushes to the view only the options whose value
 * is not among the fragment's selected values, each one neither selected nor highlighted, and
 * resets the view state.
 */
package unnamed

import com.valmedex.network.models.response.surveys.question_options.DynamicSurveyAnswerTagCloudModel
import com.valmedex.section.widgets.custom.valmedex_cloud_tag.CloudTagModel
import com.valmedex.section.widgets.custom.valmedex_cloud_tag.ValmedexSearchCloudTag
import com.valmedex.support.helper.tuples.then

class TagCloudBinder(val fragment: TagCloudQuestionFragment) {
    var items: List<DynamicSurveyAnswerTagCloudModel> = emptyList()
    val itemCallback = IndexedCallback(this, 22)
    val changeListener = TagChangeListener(fragment, this)

    // Shows only the options that are not selected yet.
    fun submitItems(value: List<DynamicSurveyAnswerTagCloudModel>) {
        // items keeps the unfiltered list, selected options included.
        items = value
        val fragment = this.fragment
        val cloudTag: ValmedexSearchCloudTag = fragment.dataBinding.cloudTag
        // For example, with options a, b and c and b already selected, only a and c become tags.
        val tags = value
            .filter { !fragment.selectedValues.contains(it.value) }
            .map { CloudTagModel(it.label, it.value, isSelected = false, isHighlighted = false) }
        cloudTag.replaceTags = tags
        // Resets the view to the normal state, paired with null.
        cloudTag.toggleViewState = CloudTagViewState.NORMAL.then(null)
    }
}
