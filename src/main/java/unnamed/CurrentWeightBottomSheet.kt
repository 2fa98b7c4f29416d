package unnamed

import android.os.Bundle

import com.valmedex.section.dialog.bottom_dialogs.weight.WeightViewModel
import com.valmedex.support.helper.extensions.debounceOrClick

/**
 * Edits a weight string and returns it to the caller under R.id.code_weight_changed when the
 * continue button is pressed.
 */
class CurrentWeightBottomSheet :
    BaseBottomSheetDialogFragment<Pair<Int, String?>, ButtonInputBinding, WeightViewModel>() {

    lateinit var bundle: Bundle
    var weightSymbol: String? = null
    private var currentWeight: String? = null

    override fun layoutToInflate() = ResourceIds.bottomsheet_current_weight
    override fun getStyle() = 0 to R.style.BottomSheetDialog
    override fun getViewModelClass() = WeightViewModel::class.java
    override fun doOnCreated() {
        isCancelable = true
        dataBinding.inputLayout.apply {
            text = currentWeight.toString()
            suffixText = weightSymbol.toString()
            addTextChangedListener(weightTextWatcher)
        }
        dataBinding.actionButton.debounceOrClick(debouncer = debouncer) { applyWeight() }
    }

    private fun applyWeight() {
        // The result is sent before dismiss(). Closing the sheet any other way sends nothing.
        sendResult(R.id.code_weight_changed to currentWeight)
        dismiss()
    }

    private val weightTextWatcher = ErrorClearingTextWatcher(this)

    /**
     * Each field is set only when its key is present, so a missing key leaves it null.
     */
    override fun getArguments(arguments: Bundle) {
        when {
            arguments.containsKey("WEIGHT_SYMBOL") -> {
                weightSymbol = arguments.getString("WEIGHT_SYMBOL")
            }
        }
        when {
            arguments.containsKey("CURRENT_WEIGHT") -> {
                currentWeight = arguments.getString("CURRENT_WEIGHT")
            }
        }
    }

}
