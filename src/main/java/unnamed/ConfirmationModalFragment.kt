package unnamed

import android.os.Bundle
import androidx.core.view.isVisible
import com.valmedex.network.models.response.surveys.DynamicSurveyScreenActionConfirmation
import com.valmedex.section.screens.dynamic_surveys.DynamicSurveysViewModel
import com.valmedex.support.helper.extensions.debounceOrClick

/**
 * Asks the user to confirm a survey result screen's action. MODAL_DATA holds the confirmation,
 * CALLBACK a Function1Holder whose function gets the user's choice: true when the tapped button is
 * the confirming one (the true button when confirmOnTrue, else the false button). Either tap closes
 * the sheet.
 */
class ConfirmationModalFragment : BaseBottomSheetFragment<ConfirmationModalBinding, DynamicSurveysViewModel>() {
    var confirmation: DynamicSurveyScreenActionConfirmation? = null
    var callback: Function1Holder? = null

    override fun getArguments(arguments: Bundle) {
        confirmation = arguments.getParcelable("MODAL_DATA")
        callback = arguments.getParcelable("CALLBACK")
    }

    override fun doOnCreated() {
        val spec = confirmation ?: return dismiss()
        dataBinding.run {
            tvTitle.text = spec.title
            tvSubtitle.text = spec.subtitle
            tvSubtitle.isVisible = spec.subtitle != null
            btnTrue.text = spec.trueLabel
            btnFalse.text = spec.falseLabel
            btnTrue.debounceOrClick(debouncer = debouncer) { answer(spec.confirmOnTrue) }
            btnFalse.debounceOrClick(debouncer = debouncer) { answer(!spec.confirmOnTrue) }
        }
    }

    private fun answer(choice: Boolean) {
        dismiss()
        (callback?.function as ((Any?) -> Any?)?)?.invoke(choice)
    }

    override fun getViewModelClass() = Pair(DynamicSurveysViewModel::class.java, null)

    override fun layoutToInflate() = R.layout.bottomsheet_confirmation_modal
}
