package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ViewFlipper
import androidx.databinding.DataBindingUtil
import com.google.android.material.datepicker.MaterialDatePicker
import com.valmedex.network.models.response.surveys.question_options.DynamicSurveyAnswerTagCloudModel
import com.valmedex.network.models.request.DynamicSurveyAnswerModel
import com.valmedex.network.models.response.surveys.DynamicSurveyQuestionModel
import com.valmedex.support.helper.LifecyclessDebounceTimer

class SurveyIntroPage(val context: Context) : SurveyPage {

    override fun setPageResponse(pageResponse: (List<DynamicSurveyAnswerModel>, Boolean, Boolean) -> Unit,) {
        pageResponseCallback = pageResponse
    }

    override fun setDebounceTimer(debounceTimer: LifecyclessDebounceTimer ?) {
        // A null timer is ignored, so any timer set earlier stays in place.
        if(debounceTimer != null){
            this.debounceTimer = debounceTimer
        }
    }

    override fun setPageDialog(pageDialog: (MaterialDatePicker<*>) -> Unit) {
        throw NotImplementedError("This Survey Page does not support Dialog calls.")
    }

    override fun setPageBottomSheet(pageBottomSheet: (Int, (DynamicSurveyAnswerTagCloudModel) -> Unit, List<String>) -> Unit) {
        throw NotImplementedError("This Survey Page does not support Bottom Sheet calls.")
    }

    override fun setPageFinishCallback(function: () -> Unit) {
        TODO("Not yet implemented")
    }

    /**
     * Null until setPageResponse stores the host's callback.
     */
    var pageResponseCallback : ((List<DynamicSurveyAnswerModel>, Boolean, Boolean) -> Unit?)? = null

    @set:JvmName("assignDebounceTimer")
    var debounceTimer: LifecyclessDebounceTimer? = null

    /**
     * Assigned only in createView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var surveyIntroBinding: IntroHeaderBinding

    override fun createView(
        pageSpec: DynamicSurveyQuestionModel,
        model: DynamicSurveyAnswerModel?,
        root: ViewFlipper
    ): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // With attachToParent false, the flipper supplies only layout parameters, and the view is
        // returned unattached.
        surveyIntroBinding = DataBindingUtil.inflate(inflater, LayoutResources.layout_survey_intro, root, false)

        // The title and description come from the question's title and subtitle.
        surveyIntroBinding.compactTitle.apply {
            title = pageSpec.title
            description = pageSpec.subtitle
        }

        surveyIntroBinding.actionButton.apply {
            setText(StringResources.let_s_go)
            setOnClickListener(PageClickListener(1, this@SurveyIntroPage, pageSpec))
        }
        return surveyIntroBinding.root
    }
}
