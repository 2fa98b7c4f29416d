/*
 * Shows a bottom sheet for editing a target weight. getArguments copies the WEIGHT_SYMBOL and
 * TARGET_WEIGHT strings into fields, and doOnCreated later puts them into the input and its
 * suffix, so the arguments must be read before the view is set up. The input gets a single
 * WeightTextWatcher held in a field, and the action button runs TargetWeightSheetActions kind 0
 * through the debouncer.
 */
package unnamed

import android.os.Bundle
import com.valmedex.section.dialog.bottom_dialogs.weight.WeightViewModel
import com.valmedex.support.helper.extensions.debounceOrClick

class TargetWeightBottomSheet :
    BaseBottomSheetDialogFragment<Pair<Int, String>, BottomsheetTargetWeightBinding, WeightViewModel>() {
    @JvmField
    var savedArguments: Bundle? = null

    /** Event bundle of the sheet's analytics. */
    var bundle: Bundle = Bundle()

    var weightSymbol: String? = null
    private var targetWeight: String? = null

    /**
     * Each lazy wraps its own TargetWeightSheetActions kind, 1 to 4, and runs it at most once, on
     * the first access to its value.
     */
    val weightLazyOne = lazy(TargetWeightSheetActions(this, 1))
    val weightLazyTwo = lazy(TargetWeightSheetActions(this, 2))
    val weightLazyThree = lazy(TargetWeightSheetActions(this, 3))
    val weightLazyFour = lazy(TargetWeightSheetActions(this, 4))

    private val weightTextWatcher = WeightTextWatcher(this)

    override fun layoutToInflate(): Int = ResourceIds.bottomsheet_target_weight

    override fun getViewModelClass(): Class<WeightViewModel> = WeightViewModel::class.java

    override fun getArguments(arguments: Bundle) {
        // A missing key leaves the field as it was rather than clearing it.
        if (arguments.containsKey("WEIGHT_SYMBOL")) {
            weightSymbol = arguments.getString("WEIGHT_SYMBOL")
        }
        if (arguments.containsKey("TARGET_WEIGHT")) {
            targetWeight = arguments.getString("TARGET_WEIGHT")
        }
    }

    override fun getStyle(): Pair<Int, Int> = Pair(STYLE_NORMAL, R.style.BottomSheetDialog)

    override fun doOnCreated() {
        setCancelable(true)

        with(dataBinding as BottomsheetTargetWeightBinding) {
            // A missing argument leaves the field or the suffix empty.
            inputLayout.text = targetWeight.orEmpty()
            inputLayout.suffixText = weightSymbol.orEmpty()
            inputLayout.addTextChangedListener(weightTextWatcher)
            actionButton.debounceOrClick(
                debouncer = debouncer,
                action = TargetWeightSheetActions(this@TargetWeightBottomSheet, 0)
            )
        }
    }
}
