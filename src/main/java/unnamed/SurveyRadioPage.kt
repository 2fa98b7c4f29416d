/*
 * Builds a single-choice survey page. createView inflates the layout, copies the question's radio
 * choices, fills the selection group and preselects the saved answer or the first option. The
 * group's callback records the picked item. The next button goes through the debounce timer and
 * sends the matching choice as an answer, or a null answer when the page is optional and nothing
 * is picked. The response, dismiss and timer hooks are read only when a button is clicked, so they
 * may be set before or after createView. The dialog and bottom-sheet hooks are not supported and
 * throw.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ViewFlipper

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.valmedex.network.models.request.DynamicSurveyAnswerModel
import com.valmedex.network.models.response.surveys.DynamicSurveyQuestionModel
import com.valmedex.network.models.response.surveys.question_options.DynamicSurveyAnswerTagCloudModel
import com.valmedex.network.models.response.surveys.question_options.DynamicSurveyRadioModel
import com.valmedex.section.widgets.SelectionItem
import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup
import com.valmedex.support.helper.LifecyclessDebounceTimer
import com.valmedex.support.helper.extensions.capitalizeWord
import com.valmedex.support.helper.extensions.enable
import com.valmedex.support.helper.tuples.NTuple5
import com.valmedex.support.helper.tuples.then

class SurveyRadioPage(private val context: Context) : SurveyPage {
    lateinit var dataBinding: ValmedexLayoutSurveyRadioPageBinding
    /**
     * Filled from the spec in createView, and kept from the previous call when the spec has no
     * choices.
     */
    private val choices: MutableList<DynamicSurveyRadioModel> = mutableListOf()
    var optional: Boolean = false
    var selectedItem: SelectionItem? = null
    @set:JvmName("assignPageResponse")
    var pageResponse: ((DynamicSurveyAnswerModel?, DynamicSurveyQuestionModel, Boolean) -> Unit)? = null
    @set:JvmName("assignDismissCallback")
    var dismissCallback: (() -> Unit)? = null
    @set:JvmName("assignDebounceTimer")
    var debounceTimer: LifecyclessDebounceTimer? = null
    /**
     * Only the first selected item counts. If no choice's value equals its remoteId, indexOfFirst
     * gives -1, which lies outside the indices, so the previous selection stays.
     */
    private val callback: (List<SelectionItem>) -> Unit = { items -> val itemModel = items.firstOrNull(); val index = choices.indexOfFirst { it.value == itemModel?.remoteId }
        if (index in choices.indices) {
            selectedItem = itemModel
        }
    }

    override fun setPageResponse(pageResponse: (DynamicSurveyAnswerModel?, DynamicSurveyQuestionModel, Boolean) -> Unit) {
        this.pageResponse = pageResponse
    }

    override fun setDebounceTimer(t: LifecyclessDebounceTimer?) {
        // A null timer is ignored, so an earlier timer is kept. With no timer at all, the next
        // button does nothing.
        if (t != null) {
            debounceTimer = t
        }
    }

    override fun setPageDialog(pageDialog: (RecyclerView.LayoutManager) -> Unit) {
        throw NotImplementedError("This Survey Page does not support Dialog calls.")
    }

    override fun setPageBottomSheet(pageBottomSheet: (Int, (DynamicSurveyAnswerTagCloudModel) -> Unit, List<String>) -> Unit) {
        throw NotImplementedError("This Survey Page does not support Bottom Sheet calls.")
    }

    override fun createView(pageSpec: DynamicSurveyQuestionModel, model: DynamicSurveyAnswerModel?, root: ViewFlipper): View {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is false, so root only supplies layout parameters, and the caller must add
        // the returned view itself.
        this.dataBinding = DataBindingUtil.inflate(layoutInflater, ResourceIds.layout_survey_radio, root, false)

        pageSpec.radioOptions?.choices?.let {
            choices.clear()
            choices.addAll(it)
        }
        // A missing isOptional value counts as required.
        this.optional = pageSpec.radioOptions?.isOptional == true

        this.dataBinding.title.text = pageSpec.title
        this.dataBinding.subtitle.text = pageSpec.subtitle
        this.dataBinding.selectionGroup.behavior = ValmedexSelectionGroup.SelectionGroupBehavior.SINGLE_SELECTION
        this.dataBinding.selectionGroup.feedbackType = ValmedexSelectionGroup.FeedbackType.PROCESSED
        this.dataBinding.selectionGroup.callback = callback
        // Every item starts unselected here. The list is rebuilt below with the preselection flag.
        this.dataBinding.selectionGroup.selectionItems = choices.map {
            it.value then it.label.capitalizeWord() then it.description then null then false
        }

        this.dataBinding.btnCta.apply {
            text = context.getString(R.string.btn_next)
            enable(1.0f)
            setOnClickListener {
                // On a required page with no selection, the click is ignored.
                if (selectedItem != null) {
                    debounceTimer?.debounce {
                        // A selection whose remoteId matches no current choice sends nothing.
                        choices.find { item -> item.value == selectedItem?.remoteId }?.let { item ->
                            pageSpec.radioOptions?.let {
                                val answer = DynamicSurveyAnswerModel(choice = item.value)
                                pageResponse?.invoke(answer, pageSpec, true)
                            }
                        }
                    }
                } else if (optional) {
                    debounceTimer?.debounce { pageResponse?.invoke(null, pageSpec, true) }
                }
            }
        }

        dataBinding.btnBack.setOnClickListener {
            dismissCallback?.invoke()
        }

        val currentSelection = model?.choice
        val availableOptions = pageSpec.radioOptions?.choices
        with(dataBinding.selectionGroup) {
            selectionItems = availableOptions?.map {
                // && binds tighter than ||. With options a and b and a saved choice of b, only b
                // is selected. A null or blank saved choice selects a, the first option.
                val selected = it.value == currentSelection || it == availableOptions.first() && currentSelection.isNullOrBlank()
                NTuple5(
                    it.value,
                    it.label.capitalizeWord(),
                    it.description,
                    null,
                    selected
                )
            } ?: mutableListOf()
            for (tuple in selectionItems) {
                // indexOf returns the first equal tuple, so identical tuples all resolve to the
                // earliest index.
                if (tuple.t5) selectItem(selectionItems.indexOf(tuple))
            }
        }

        return dataBinding.root
    }

    override fun setDismissCallback(callback: (() -> Unit)?) {
        dismissCallback = callback
    }
}
