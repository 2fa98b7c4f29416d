package unnamed

import android.os.Bundle

import com.valmedex.section.dialog.bottom_dialogs.weight.WeightViewModel
import com.valmedex.support.helper.extensions.debounceOrClick

/**
 * Edits the current weight: the continue button (WeightFormActions, any kind but 0 and 1) checks
 * the input and sends it to the profile, and the result observer (ScreenResultObserver kind 5)
 * returns it to the caller under 6785, e.g. "70 kg".
 */
class CurrentWeightBottomSheet :
    BaseBottomSheetDialogFragment<Pair<Int, String?>, ButtonInputBinding, WeightViewModel>() {

    lateinit var bundle: Bundle
    var weightSymbol: String? = null
    private var currentWeight: String? = null

    /** Built on first access: the analytics holder (kind 1) and the input holder (kind 0). */
    val viewModelLazy = lazy(WeightFormActions(this, 1))
    val debouncerLazy = lazy(WeightFormActions(this, 0))

    override fun layoutToInflate() = ResourceIds.bottomsheet_current_weight
    override fun getStyle() = 0 to R.style.BottomSheetDialog
    override fun getViewModelClass() = WeightViewModel::class.java
    override fun doOnCreated() {
        isCancelable = true
        dataBinding.inputLayout.apply {
            text = currentWeight.orEmpty()
            suffixText = weightSymbol.orEmpty()
            addTextChangedListener(weightTextWatcher)
        }
        dataBinding.actionButton.debounceOrClick(debouncer = debouncer) { applyWeight() }
    }

    private fun applyWeight() {
        // The form actions check the input and send it; ScreenResultObserver kind 5 hands the
        // saved weight back and closes the sheet.
        WeightFormActions(this, 2).invoke()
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
