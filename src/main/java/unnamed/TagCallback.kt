/*
 * Callback from the survey cloud-tag page that keeps the cloud tag view and
 * presenter.selectedAnswers in step. State 0 adds the chosen answer as a selected tag unless a tag
 * with its value is already shown. Any other state removes the tags and answers whose value equals
 * the tag of the given view, showing an empty state when none remain.
 */
package unnamed

import android.view.View
import com.valmedex.network.models.response.surveys.question_options.DynamicSurveyAnswerTagCloudModel
import com.valmedex.section.widgets.custom.valmedex_cloud_tag.CloudTagModel
import com.valmedex.support.helper.tuples.then

/**
 * State 0 adds a selected answer to the cloud tag, any other state removes the tag of the given view.
 */
class TagCallback(val presenter: SurveyCloudTagPage, val state: Int): (Any?) -> Unit{
  override fun invoke(item: Any?) {
    if(state == 0){
      val _item = item as DynamicSurveyAnswerTagCloudModel
      with(presenter.dataBinding.cloudTag){
        val newTags = ArrayList<CloudTagModel>()
        // A tag whose tagValue matches the answer's value is not added a second time.
        if(tags.none { it.tagValue ==  _item.value}){
          newTags.add(CloudTagModel(
            name = _item.label,
            tagValue = _item.value,
            tagType = _item.type,
            isSelected = true
          ))
        }
        // The view is set to its normal state even when nothing new was added.
        replaceTags = tags + newTags
        toggleViewState = ToggleViewState.NORMAL.then(null)
      }
      // The answer is recorded even when its tag was already present.
      presenter.selectedAnswers.add(_item)
    }else{
      val tag = item as View
      with(presenter.dataBinding.cloudTag){
        replaceTags = tags.toMutableList().apply {
          // Removes every tag whose tagValue equals the view's tag, compared with equals.
          removeAll { it.tagValue == tag.tag }
        }.toList()
        // Once the last tag is removed, the view shows the empty dislike prompt.
        if(tags.isEmpty()){
          toggleViewState = ToggleViewState.EMPTY.then(EmptyStateModel(
            R.drawable.ic_add_info,
            context.getString(StringR.dynamic_survey_dislike_empty_title),
            context.getString(StringR.dynamic_survey_dislike_empty_desc)
          ))
        }
      }
      // Drops every stored answer whose value matches the removed tag.
      presenter.selectedAnswers.removeAll { it.value ==  tag.tag}
    }
  }
}
