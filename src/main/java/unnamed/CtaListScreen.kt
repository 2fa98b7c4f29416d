/*
 * Builds one multiple-choice survey page from a question model and reports the answer through
 * callbacks the host supplies. createView inflates the binding, copies the choices, fills the
 * selection group, wires the buttons and then restores any previous answer. The button handlers
 * read the response and dismiss callbacks only when clicked, so the host may set them before or
 * after createView. selectionCallback keeps selectedItems in step with the group and re-checks
 * whether the next button is enabled. The dialog and bottom-sheet hooks throw, so a host must not
 * call them on this page.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ViewFlipper
import androidx.databinding.DataBindingUtil
import com.valmedex.network.models.request.DynamicSurveyAnswerModel
import com.valmedex.network.models.response.surveys.question_options.DynamicSurveyAnswerTagCloudModel
import com.valmedex.network.models.response.surveys.DynamicSurveyQuestionModel
import com.valmedex.network.models.response.surveys.question_options.DynamicSurveyCheckboxModel
import com.valmedex.section.widgets.SelectionItem
import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup
import com.valmedex.support.helper.LifecyclessDebounceTimer
import com.valmedex.support.helper.extensions.capitalizeWord
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.enableCondition
import com.valmedex.support.helper.extensions.showView
import com.valmedex.support.helper.tuples.NTuple5
import com.valmedex.support.helper.tuples.then
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Multiple-choice survey page. The next button is enabled when at least one choice is selected or
 * the page is optional. Back steps to the previous question.
 */
class CtaListScreen(private val context: Context) : SurveyPage {

    /**
     * Set only by createView. selectionCallback reads it, so a selection change before inflation
     * would throw.
     */
    lateinit var dataBinding: TooltipSelectionBinding
    private var pageResponseListener: ((String, Any, Any?) -> Unit)? = null
    private var onDismissCallback: (() -> Any)? = null

    // Keeps the current selection and toggles the CTA button accordingly
    private val selectionCallback: (List<SelectionItem>?) -> Unit = {
        selectedItems = it ?: emptyList()
        dataBinding.ctaButton.enableCondition(selectedItems.isNotEmpty() || optional)
    }
    private val choices = mutableListOf<DynamicSurveyCheckboxModel>()
    @set:JvmName("assignDebounceTimer")
    var debounceTimer: LifecyclessDebounceTimer? = null
    var optional: Boolean = false

    var selectedItems = listOf<SelectionItem>()

    override fun setPageResponse(pageResponse: ((tag: String, answer: Any, choices: Any?) -> Unit)) {
        this.pageResponseListener = pageResponse
    }

    override fun setDebounceTimer(debouncer: LifecyclessDebounceTimer?) {
        // A null debouncer returns early and leaves any earlier timer in place.
        debounceTimer = debouncer ?: return
    }

    override fun setPageDialog(pageDialog: ((Dialog) -> Dialog)) {
        throw NotImplementedError("This Survey Page does not support Dialog calls.")
    }

    override fun setPageBottomSheet(pageBottomSheet: (Int, (DynamicSurveyAnswerTagCloudModel) -> Unit, List<String>) -> Unit) {
        throw NotImplementedError("This Survey Page does not support Bottom Sheets calls.")
    }

    override fun createView(
        pageSpec: DynamicSurveyQuestionModel,
        answer: DynamicSurveyAnswerModel?,
        root: ViewFlipper
    ): View {
        dataBinding = DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            ResourceIds.layout_survey_checkbox,
            root,
            false
        )

        // The list is replaced only when the spec has choices. Otherwise the choices from an
        // earlier createView call are kept.
        pageSpec.checkboxOptions?.choices?.let {
            choices.clear()
            choices.addAll(it)
        }
        // A missing flag makes the page required.
        optional = pageSpec.checkboxOptions?.isOptional ?: false

        dataBinding.run {
            titleView.text = pageSpec.title
            subtitleView.text = pageSpec.subtitle

            optionsGroup.run {
                behavior = ValmedexSelectionGroup.SelectionGroupBehavior.MULTIPLE_SELECTION
                feedbackType = ValmedexSelectionGroup.FeedbackType.PROCESSED
                callback = selectionCallback
                // Each choice becomes a five-part tuple made of its value, capitalised label,
                // description, picture and preselected flag. The first part, the value, is what
                // previous answers are matched against.
                selectionItems =
                    choices.map { it.value then it.label.capitalizeWord() then it.description then it.image?.fetchPicture(
                        this@CtaListScreen.context
                    ) then it.isSelected }
            }

            pageSpec.tooltip?.let { model ->
                tooltip.title = model.title
                tooltip.content = model.subtitle
                tooltip.showView()
            }

            ctaButton.run {
                text = context.getString(R.string.btn_next)
                // At this point selectedItems holds whatever the callback or an earlier call last
                // stored, which starts out empty. On a first view, the button is therefore enabled
                // only for an optional page.
                enableCondition(selectedItems.isNotEmpty() || optional)
                // selectedItems and pageSpec are read at click time, so later selection changes
                // are included. A spec without an id sends the tag "-1".
                debounceOrClick("Survey Page") {
                    // The answer is the values of the selected items, with this page as the second
                    // argument.
                    pageResponseListener?.invoke(
                        (pageSpec.id ?: -1).toString(),
                        this@CtaListScreen,
                        selectedItems.map { it.remoteId }
                    )
                }
            }

            backButton.setOnClickListener {
                // Back steps to the previous question rather than answering this one.
                onDismissCallback?.invoke()
            }
        }

        // Restores the choices of a previous answer
        answer?.choices?.let { answerChoices ->
            dataBinding.optionsGroup.run {
                // Keeps the first four parts of each tuple and checks an item only if its value is
                // among the answer's choices. For example, an answer of [a, c] over the values a,
                // b, c checks a and c.
                selectionItems = selectionItems.map {
                    NTuple5(it.t1, it.t2, it.t3, it.t4, it.t1 in answerChoices)
                }
                // Reads the checked items back from the group so that selectedItems matches the
                // restored state before the button is re-evaluated.
                selectedItems = fetchSelectionItems().filter { it.checked }

                dataBinding.ctaButton.enableCondition(selectedItems.isNotEmpty() || optional)
            }
        }

        return dataBinding.root
    }

    override fun setOnDismiss(onDismiss: (() -> Any)?) {
        onDismissCallback = onDismiss
    }
}
