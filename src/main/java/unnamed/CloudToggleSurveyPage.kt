/*
 * Builds a survey page from a cloud-tag layout, showing one tag per toggle choice and preselecting
 * the tags whose values appear in a saved answer. The host wires callbacks through the bind
 * methods, and createView then stores the binding. The tag view reports chip selections to
 * chipSelectionBlock, and clicks on the two buttons go to listeners that receive this page. The
 * main button's enabled state depends on whether the question is optional and on the saved answer.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ViewFlipper
import androidx.databinding.DataBindingUtil
import com.valmedex.network.models.request.DynamicSurveyAnswerModel
import com.valmedex.network.models.response.surveys.DynamicSurveyQuestionModel
import com.valmedex.network.models.response.surveys.question_options.DynamicSurveyCloudToggleChoiceModel
import com.valmedex.section.widgets.custom.valmedex_cloud_tag.CloudTagModel
import com.valmedex.support.helper.LifecyclessDebounceTimer
import com.valmedex.support.helper.extensions.enable
import com.valmedex.support.helper.extensions.enableCondition
import com.valmedex.support.helper.tuples.then

class CloudToggleSurveyPage(
    val context: Context,
) : SurveyPage {
    /**
     * Stays null until bindPageResponse is called.
     */
    var parent: ((Any?, Any?, Any?) -> Unit)? = null
    var completionCallback: (() -> Unit)? = null
    lateinit var dataBinding: ButtonBinding
    @set:JvmName("assignDebounceTimer")
    var debounceTimer: LifecyclessDebounceTimer? = null
    /**
     * createView appends every choice here, whether or not it is selected.
     */
    val selectedChoices = mutableListOf<DynamicSurveyCloudToggleChoiceModel>()
    /**
     * Handed to the cloud tag view as its chip-selection callback in createView.
     */
    val chipSelectionBlock = MultiCallback(this, 6)

    override fun bindPageResponse(pageResponse: (Any?, Any?, Any?) -> Unit) {
        this.parent = pageResponse
    }

    /**
     * A null argument is ignored, so the previously bound timer is kept.
     */
    override fun bindDebounceTimer(debounceTimer: LifecyclessDebounceTimer?) {
        if (debounceTimer != null) {
            this.debounceTimer = debounceTimer
        }
    }

    override fun bindPageDialog(pageDialog: (Any?) -> Unit) {
        // This page rejects dialogs, so calling this always throws NotImplementedError.
        throw NotImplementedError("This Survey Page does not support Dialog calls.")
    }

    /**
     * The bottom sheet callback is accepted and discarded.
     */
    override fun bindPageBottomSheet(pageBottomSheet: (Any?, Any?, Any?) -> Unit) {

    }

    override fun createView(
        pageSpec: DynamicSurveyQuestionModel,
        model: DynamicSurveyAnswerModel?,
        root: ViewFlipper,
    ): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout is inflated with attachToRoot false; the returned view is not added to root
        // here.
        dataBinding = DataBindingUtil.inflate(inflater, LayoutResources.layout_survey_cloud_toggle, root, false)
        dataBinding.apply {
            tvTitle.setText(pageSpec.title)
            tvSubtitle.setText(pageSpec.subtitle)

            cloudTag.onChipSelectionBlock = chipSelectionBlock

            btnCta.apply {
                text = context.getString(StringResources.btn_next)
                // The click handler gets this page and the question spec so it can act on the
                // current selection.
                setOnClickListener(PageClickListener(0, this@CloudToggleSurveyPage, pageSpec))
                enableCondition(selectedChoices.any { it.isSelected == true })
            }

            btnSecondary.setOnClickListener(ViewClickListener(this@CloudToggleSurveyPage, 5))

            pageSpec.cloudTagOptions?.let {
                // An optional question enables the button whatever is selected.
                if (it.isOptional) btnCta.enable()
            }

            pageSpec.cloudToggleOptions?.apply {
                choices?.let {
                    // This is null when no model is given, so contains falls back to false and
                    // every tag starts unselected.
                    val userAnswer = model?.choices
                    // New tags are appended to the existing ones. A label shorter than three
                    // characters is shown whole.
                    dataBinding.cloudTag.apply {
                        // Each tag shows the first three letters of its choice label
                        replaceTags = tags + it.map { options ->
                            CloudTagModel(
                                options.label.take(3),
                                options.value,
                                "",
                                userAnswer?.contains(options.value) ?: false,
                                false
                            ).also {
                                selectedChoices += options
                            }
                        }

                        // The view is reset to its normal state after the tags are replaced.
                        toggleViewState = then(ToggleViewState.NORMAL, null)
                    }
                    // This runs after the optional check above and only when toggle choices exist,
                    // enabling the button when the saved answer has at least one value.
                    dataBinding.btnCta.enableCondition(userAnswer?.isNotEmpty() == true)
                }
            }
        }

        return dataBinding.root
    }

    override fun bindCompletionCallback(callback: (() -> Unit)?) {
        // Null is stored as is, which clears an earlier callback.
        this.completionCallback = callback
    }
}
