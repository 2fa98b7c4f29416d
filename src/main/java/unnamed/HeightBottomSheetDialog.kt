package unnamed

import android.os.Bundle

import com.valmedex.section.dialog.bottom_dialogs.height.HeightViewModel
import com.valmedex.support.helper.extensions.debounceOrClick

class HeightBottomSheetDialog :
    BaseBottomSheetDialogFragment<Pair<Int, String>, BottomsheetHeightBinding, HeightViewModel>() {

    var bundle: Bundle = Bundle()
    var weightSymbol: String? = null
    var currentWeight: String? = null

    /**
     * Built on first access; codes 1 and 2 pick the primary and second button actions.
     */
    private val primaryButtonClickListener by lazy(HeightDialogActions(this, 1))

    private val secondButtonClickListener by lazy(HeightDialogActions(this, 2))

    private val heightTextWatcher = HeightTextWatcher(this)

    override fun doOnCreated() {
        isCancelable = true
        val binding = dataBinding
        with(binding.heightInput) {
            // When an argument was absent, toString() on null puts the text "null" in the field
            // and the suffix.
            setText(currentWeight.toString())
            setSuffixText(weightSymbol.toString())
            addTextChangedListener(heightTextWatcher)
        }
        // Code 0 is the continue action; clicks go through the shared debouncer.
        binding.btnHeightContinue.debounceOrClick(debouncer = debouncer, action = HeightDialogActions(this, 0))
    }

    /**
     * A missing key leaves the field at its previous value.
     */
    override fun getArguments(arguments: Bundle) {
        if (arguments.containsKey("WEIGHT_SYMBOL")) weightSymbol = arguments.getString("WEIGHT_SYMBOL")
        if (arguments.containsKey("CURRENT_WEIGHT")) currentWeight = arguments.getString("CURRENT_WEIGHT")
    }

    override fun getStyle() = Pair(STYLE_NORMAL, R.style.BottomSheetDialog)
    override val viewModelClass = HeightViewModel::class.java
    override fun layoutToInflate() = ResourceIds.bottomsheet_height
}
