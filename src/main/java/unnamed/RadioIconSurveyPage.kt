/*
 * Builds one survey page that shows a single-choice icon group, filled from the question's radio
 * icon options and preselected from an earlier answer. The host sets the response handler,
 * debounce timer and dismiss callback through the setters, then calls createPageView, which
 * inflates the binding, fills the group and returns its root. Pressing Next goes through the
 * debounce timer and hands the response handler three things: an answer holding the selected
 * icon's remote id, the question and true. Requests for a dialog or a bottom sheet are refused
 * with an exception.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ViewFlipper
import androidx.databinding.DataBindingUtil
import com.valmedex.network.models.request.DynamicSurveyAnswerModel
import com.valmedex.network.models.response.surveys.DynamicSurveyQuestionModel
import com.valmedex.network.models.response.surveys.question_options.DynamicSurveyRadioModel
import com.valmedex.section.widgets.IconSelectionItem
import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSingleIconSelectionGroup
import com.valmedex.support.helper.LifecyclessDebounceTimer
import com.valmedex.support.helper.extensions.enable
import com.valmedex.support.helper.tuples.NTuple6
import com.valmedex.support.helper.tuples.then

internal class RadioIconSurveyPage(private val context: Context) : SurveyPage {
    /**
     * Copy of the question's choices; it keeps the previous call's contents when the new question
     * has none.
     */
    private val choices: ArrayList<DynamicSurveyRadioModel> = ArrayList()
    /**
     * The renamed setter keeps the generated setDebounceTimer from clashing on the JVM with the
     * interface override of the same signature; the same holds for dismissCallback below.
     */
    @set:JvmName("assignDebounceTimer")
    var debounceTimer: LifecyclessDebounceTimer? = null
    /**
     * Read when Next is pressed; if it is null, a null answer is sent.
     */
    var selectedIcon: IconSelectionItem? = null
    var optional = false
    /**
     * Replaced on each createPageView call; reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataBinding: SurveyOptionsBinding
    private var pageResponseHandler: ((DynamicSurveyAnswerModel?, DynamicSurveyQuestionModel, Boolean) -> Unit)? = null
    @set:JvmName("assignDismissCallback")
    var dismissCallback: (() -> Unit)? = null

    private val selectionCallback = MultiCaseFunction1(this, 7)

    /**
     * Must be set before Next is pressed, or the click is dropped.
     */
    override fun setPageResponse(pageResponse: (DynamicSurveyAnswerModel?, DynamicSurveyQuestionModel, Boolean) -> Unit) {
        pageResponseHandler = pageResponse
    }

    override fun setDebounceTimer(timer: LifecyclessDebounceTimer?) {
        // A null timer leaves any earlier one in place; with no timer ever set, Next does nothing.
        timer?.let { debounceTimer = it }
    }

    /**
     * Always throws, so the host must not route dialog requests to this page.
     */
    override fun showPageDialog(pageDialog: Function1<String, Unit>) {
        throw NotImplementedError("This Survey Page does not support Dialog calls.")
    }

    override fun showPageBottomSheet(pageBottomSheet: Function3<Uri, Bundle, String, Unit>) {
        throw NotImplementedError("This Survey Page does not support Bottom Sheet calls.")
    }

    override fun createPageView(pageSpec: DynamicSurveyQuestionModel, model: DynamicSurveyAnswerModel?, root: ViewFlipper): View {
        val systemService = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
        // attachToRoot is false, so root only supplies layout params and the caller attaches the
        // returned view.
        dataBinding = DataBindingUtil.inflate(systemService as LayoutInflater, ResourceIds.layout_survey_radio_icon, root, false)
        val radioModels = pageSpec.radioIconOptions?.choices
        radioModels?.let {
            choices.clear()
            choices.addAll(it)
        }

        // Also false when the options are missing.
        optional = pageSpec.radioIconOptions?.isOptional == true

        with(dataBinding) {
            title.text = pageSpec.title
            subtitle.text = pageSpec.subtitle

            with(selectionGroup) {
                feedbackType = ValmedexSingleIconSelectionGroup.FeedbackType.PROCESSED
                callback = selectionCallback
                // Tuple order is value, label, description, icon, Int, selected flag; here the
                // description and the Int are null and no item is flagged.
                val icons: List<NTuple6<String, String, String?, String?, Int?, Boolean>> = choices.map { choice ->
                    choice.value.then(choice.label).then(null as String?)
                        .then(choice.radioIcon?.fetchPicture(selectionGroup.context))
                        .then(null as Int?)
                        .then(false)
                }
                selectionItems = icons
            }

            button.text = button.context.getString(StringResources.btn_next)
            button.enable(1f)
            // Next sends the chosen icon's value (none on an optional page left unchosen).
            button.setOnClickListener { debounceTimer?.debounce { pageResponseHandler?.invoke(selectedIcon?.let { DynamicSurveyAnswerModel(choice = it.remoteId) }, pageSpec, true) } }

            topBarBack.setOnClickListener(ClickCallback(this@RadioIconSurveyPage, 18))
        }

        val selectedItem = model?.choice
        val questionChoices = pageSpec.radioIconOptions?.choices
        val selectionGroup = dataBinding.selectionGroup
        // The answered choice is preselected; without an answer the first choice is.
        val items = ArrayList<NTuple6<String, String, String?, String?, Int?, Boolean>>()
        if (questionChoices != null) {
            for (radioModel in questionChoices) {
                // Example: with choices A, B and C and a saved answer of B, only B is flagged; a
                // null or blank answer flags A; an answer that matches no value flags none.
                val isSelected = selectedItem == radioModel.value ||
                    (radioModel == questionChoices.first() && (selectedItem == null || selectedItem.isBlank()))
                items.add(
                    NTuple6(
                        radioModel.value,
                        radioModel.label,
                        radioModel.description,
                        radioModel.radioIcon?.fetchPicture(selectionGroup.context),
                        null,
                        isSelected
                    )
                )
            }
        }
        // Replaces the list set above with one that carries descriptions and puts the preselection
        // flag in slot six.
        selectionGroup.selectionItems = items

        // Each flagged tuple is selected at the position that indexOf finds for it.
        for (item in selectionGroup.selectionItems) {
            if (item.t6) {
                selectionGroup.selectItem(selectionGroup.selectionItems.indexOf(item))
            }
        }

        return dataBinding.root
    }

    override fun setDismissCallback(dismissCallback: (() -> Unit)?) {
        this.dismissCallback = dismissCallback
    }
}
