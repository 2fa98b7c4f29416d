/*
 * A bottom sheet for entering a value with a unit suffix, both seeded from the launch arguments.
 * getArguments fills the two fields before doOnCreated copies them into the input, attaches the
 * text watcher and wires the action button through the debouncer to HeightDialogActions type 0.
 * screenResultAttempt sends the entered text back.
 */
package unnamed

import android.os.Bundle

import com.valmedex.section.dialog.bottom_dialogs.height.HeightViewModel
import com.valmedex.support.helper.extensions.debounceOrClick

class HeightBottomSheetDialog :
    BaseBottomSheetDialogFragment<Pair<Int, String>, BottomsheetHeightBinding, HeightViewModel>() {

    @JvmField var bundle: Bundle = Bundle()
    var weightSymbol: String? = null
    var currentWeight: String? = null

    /**
     * Both lazies build through HeightDialogActions (types 1 and 2) and cast the result. Any other
     * result type throws ClassCastException on the first read of value.
     */
    val primaryLazy = lazy { HeightDialogActions(this, 1).invoke() as HeightValidator }

    val secondaryLazy = lazy { HeightDialogActions(this, 2).invoke() as HeightPresenter }

    private val heightTextWatcher = HeightTextWatcher(this)

    override fun doOnCreated() {
        isCancelable = true
        val binding = dataBinding
        with(binding.inputLayout) {
            // An absent argument leaves the field or the suffix empty.
            text = currentWeight.orEmpty()
            suffixText = weightSymbol.orEmpty()
            addTextChangedListener(heightTextWatcher)
        }
        binding.actionButton.debounceOrClick(debouncer = debouncer, action = HeightDialogActions(this, 0))
    }

    override fun getArguments(arguments: Bundle) {
        // The containsKey guards keep the previous value when a key is missing. A key that is
        // present but null still sets the field to null.
        if (arguments.containsKey("WEIGHT_SYMBOL")) weightSymbol = arguments.getString("WEIGHT_SYMBOL")
        if (arguments.containsKey("CURRENT_WEIGHT")) currentWeight = arguments.getString("CURRENT_WEIGHT")
    }

    override fun getStyle() = Pair(STYLE_NORMAL, R.style.BottomSheetDialog)
    override fun getViewModelClass() = HeightViewModel::class.java
    override fun layoutToInflate() = ResourceIds.bottomsheet_height

    /**
     * With RESULT_OK the entered height goes back to the caller, e.g. "180 cm", and the sheet
     * closes; any other code leaves it open.
     */
    fun screenResultAttempt(resultCode: Int) {
        if (resultCode != android.app.Activity.RESULT_OK) return
        // The text and the suffix are joined with one space.
        sendResult(Pair(6786, "${dataBinding.inputLayout.text} ${dataBinding.inputLayout.suffixText}"))
        // Dismisses even if the fragment's state has already been saved.
        dismissAllowingStateLoss()
    }
}
