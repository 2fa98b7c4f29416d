/*
 * Builds one survey page where the user picks answers from a cloud of tags. The host sets the
 * callbacks through the setters before it calls createView. createView inflates the layout,
 * connects the tag cloud, the buttons and the close control to callback objects that hold this
 * page, and restores tags from a previous answer. Chosen tags are kept in selectedTags, which is
 * also exposed as selectedAnswers.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ViewFlipper
import com.google.android.material.datepicker.MaterialDatePicker

import androidx.databinding.DataBindingUtil

import com.valmedex.network.models.request.DynamicSurveyAnswerModel
import com.valmedex.network.models.response.surveys.DynamicSurveyQuestionModel
import com.valmedex.network.models.response.surveys.question_options.DynamicSurveyAnswerTagCloudModel
import com.valmedex.section.widgets.custom.valmedex_cloud_tag.CloudTagModel
import com.valmedex.support.helper.LifecyclessDebounceTimer
import com.valmedex.support.helper.extensions.enable
import com.valmedex.support.helper.tuples.then

class SurveyCloudTagPage(val context: Context) : SurveyPage {
    /**
     * The setter gets its own JVM name because setPageCallback, which also takes a single
     * function, would otherwise clash with it on the JVM.
     */
    @set:JvmName("assignPageCallback")
    var pageCallback: (() -> Any?)? = null
    var pageResponse: ((DynamicSurveyQuestionModel?, DynamicSurveyAnswerModel?, Boolean?) -> Unit)? = null
    var bottomSheet: ((Int, (DynamicSurveyAnswerTagCloudModel) -> Unit, List<String>) -> Unit)? = null
    lateinit var dataBinding: CloudTagBinding
    var timer: LifecyclessDebounceTimer? = null
    val debounceTimer: LifecyclessDebounceTimer? get() = timer
    val selectedTags: ArrayList<DynamicSurveyAnswerTagCloudModel> = ArrayList()

    /** The answers chosen so far, as the tag callbacks name them. */
    val selectedAnswers: ArrayList<DynamicSurveyAnswerTagCloudModel> get() = selectedTags

    override fun setResponseHandler(pageResponse: (DynamicSurveyQuestionModel?, DynamicSurveyAnswerModel?, Boolean?) -> Unit) {
        this.pageResponse = pageResponse
    }

    /**
     * A null timer is ignored, so any timer set earlier stays in place.
     */
    override fun setDebounceTimer(timer: LifecyclessDebounceTimer?) {
        timer?.let { this.timer = it }
    }

    /**
     * Date-picker dialogs are not supported here, and calling this always throws.
     */
    override fun setPageDialog(pageDialog: (MaterialDatePicker<*>) -> Unit) {
        throw NotImplementedError("This Survey Page does not support Dialog calls.")
    }

    override fun setPageBottomSheet(pageBottomSheet: (Int, (DynamicSurveyAnswerTagCloudModel) -> Unit, List<String>) -> Unit) {
        this.bottomSheet = pageBottomSheet
    }

    override fun setPageCallback(pageCallback: (() -> Unit)?) {
        this.pageCallback = pageCallback
    }

    /**
     * These are built once per page, so every view that createView produces shares the same
     * callback instances.
     */
    val closeTagCallback = TagCallback(this, 0)
    val removeTagCallback = TagCallback(this, 1)
    val chipSelectionCallback = MultiCallback(this, 5)

    override fun createView(pageSpec: DynamicSurveyQuestionModel, model: DynamicSurveyAnswerModel?, root: ViewFlipper): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is false, so the caller must add the returned view to the ViewFlipper
        // itself.
        dataBinding = DataBindingUtil.inflate(inflater, ResourceIds.layout_survey_cloud_tag, root, false)
        dataBinding.apply {
            titleText.text = pageSpec.title
            subtitleText.text = pageSpec.subtitle
            cloudTag.apply {
                onChipSelectionBlock = chipSelectionCallback
                onChipCloseBlock = removeTagCallback
            }
            negativeButton.apply {
                text = context.getString(StringResources.food_preferences_allergies_intolerances_cta)
                setOnClickListener(SurveyPageClickListener(this@SurveyCloudTagPage, pageSpec, 0))
            }
            btnCta.apply {
                text = context.getString(StringResources.btn_next)
                setOnClickListener(SurveyPageClickListener(this@SurveyCloudTagPage, pageSpec, 1))
            }
            closeButton.setOnClickListener(ClickCallback(this@SurveyCloudTagPage, 4))
            // An optional question starts with Next enabled; otherwise the button keeps the state
            // set by its layout.
            if (pageSpec.cloudTagOptions?.isOptional == true) {
                btnCta.enable()
            }
            // A saved answer's tags are appended to the cloud's current tags as selected entries,
            // and each answer model is marked selected and added to selectedTags. Example: with
            // tags A and B shown and a saved answer of C, replaceTags becomes A, B, C, with C
            // selected.
            model?.let { prev ->
                prev.tagCloud?.let { oldSelectedTags ->
                    dataBinding.cloudTag.replaceTags = dataBinding.cloudTag.tags + oldSelectedTags.map { tagModel ->
                        CloudTagModel(tagModel.label, tagModel.value, tagModel.type, true)
                            .also { tagModel.isSelected = true; selectedTags.add(tagModel) }
                    }
                    // After the restore, the cloud's view state is reset to NORMAL, with null as
                    // the second value.
                    dataBinding.cloudTag.toggleViewState = ViewState.NORMAL then null
                }
            }
        }
        return dataBinding.root
    }

}

/** The page's Next button. */
private val CloudTagBinding.btnCta get() = positiveButton
