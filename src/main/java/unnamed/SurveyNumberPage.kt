/*
 * Shows one survey question answered with a number and wires its input, next and back buttons. The
 * host passes callbacks and a debounce timer through the setters, then calls createView, which
 * inflates the binding, reads the optional flag and restores any earlier answer. The text watcher
 * and the next button share radioOptional and both tie the button's state to a non-blank input or
 * that flag. Dialog and bottom sheet hooks are not supported.
 */
package unnamed

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.ViewFlipper
import androidx.databinding.DataBindingUtil
import com.valmedex.network.models.request.DynamicSurveyAnswerModel
import com.valmedex.network.models.response.surveys.DynamicSurveyQuestionModel
import com.valmedex.support.helper.LifecyclessDebounceTimer
import com.valmedex.support.helper.extensions.enable
import com.valmedex.support.helper.extensions.enableCondition

class SurveyNumberPage(private val context: Context) : SurveyPage {

    /**
     * The setter gets its own JVM name because the generated setter would have the same signature
     * as the overridden setDebounceTimer method.
     */
    @set:JvmName("assignDebounceTimer")
    var debounceTimer: LifecyclessDebounceTimer? = null

    /**
     * Assigned only in createView; the text watcher and click handlers read it, so none of them
     * may run before a view is created.
     */
    lateinit var dataBinding: LayoutSurveyNumberBinding

    var pageResponseCallback: ((Int, String, BasePair) -> Unit)? = null

    var onFinished: (() -> Unit)? = null
    var radioOptional = false

    /**
     * Always throws, so a host must not pass a dialog hook to this page; the bottom sheet setter
     * below behaves the same way.
     */
    override fun setPageDialog(pageDialog: ((String?) -> Unit)) {
        throw NotImplementedError("This Survey Page does not support Dialog calls.")
    }

    override fun setPageBottomSheet(pageBottomSheet: ((String, String, String?) -> Unit)) {
        throw NotImplementedError("This Survey Page does not support Bottom Sheet calls.")
    }

    override fun setPageResponse(pageResponse: ((Int, String, BasePair) -> Unit)) {
        pageResponseCallback = pageResponse
    }

    override fun setDebounceTimer(timer: LifecyclessDebounceTimer?) {
        // A null timer keeps the one already set instead of clearing it.
        debounceTimer = timer ?: debounceTimer
    }

    override fun setOnCompleted(function: (() -> Unit)?) {
        onFinished = function
    }

    private val textWatcher =
        object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Rechecked after every edit, so typing "5" enables the button and clearing the
                // field disables it again unless the question is optional.
                dataBinding.input.let { input ->
                    dataBinding.btnCta.enableCondition((!(input.text.isNullOrBlank())) || radioOptional)
                }
            }
        }

    override fun createView(
        pageSpec: DynamicSurveyQuestionModel,
        model: DynamicSurveyAnswerModel?,
        root: ViewFlipper
    ): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is false, so the view is not added to the flipper here; the caller adds the
        // returned root.
        dataBinding = DataBindingUtil.inflate(
            inflater,
            ResourceIds.layout_survey_number,
            root,
            false
        )
        // The optional flag is read from the radio or number options, and with it set a blank
        // answer can still be submitted.
        radioOptional = pageSpec.radioOptions?.isOptional == true ||
            pageSpec.unitNumberOptions?.isOptional == true

        dataBinding.title.text = pageSpec.title
        dataBinding.subtitle.text = pageSpec.subtitle

        dataBinding.input.apply {
            addTextChangedListener(textWatcher)
            hint = pageSpec.unitNumberOptions?.label ?: "Unit"
            suffixText = pageSpec.unitNumberOptions?.unit?.symbol ?: ""
            expandedHint = false
        }

        dataBinding.btnCta.apply {
            text = context.getString(R.string.btn_next)
            enableCondition((!(dataBinding.input.text.isNullOrBlank())) || radioOptional)
            setOnClickListener {
                // With no timer set the safe call skips the lambda, so taps on the button do
                // nothing.
                debounceTimer?.clickDebounce {
                    // The answer goes out only within the question's bounds (ButtonClickAction 14);
                    // outside them the input shows the range message.
                    ButtonClickAction(pageSpec, this@SurveyNumberPage, 14, dataBinding).invoke()
                }
            }
        }
        // Back submits no answer; it only runs the completion callback, if one was set.
        dataBinding.btnBack.setOnClickListener { onFinished?.invoke() }

        if (pageSpec.unitNumberOptions?.isOptional == true) dataBinding.btnCta.enable()

        if (model != null) {
            // Restore a previously given answer as a whole number
            model.value?.let { value ->
                dataBinding.input.text = value.toFloat().toInt().toString()
            }
        }

        return dataBinding.root
    }

}
