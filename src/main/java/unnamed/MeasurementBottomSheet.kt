/*
 * A cancelable bottom sheet with an input field that has a unit suffix, a text line and a submit
 * button. getArguments stores the symbol and title before doOnCreated uses them; a missing key
 * leaves its field null, which shows as empty text. Typing goes to a MeasurementTextWatcher, and
 * submit runs a ResultDialogFactory built with index 2.
 */
package unnamed

import android.os.Bundle
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.viewmodel.EmptyViewModel

class MeasurementBottomSheet : BaseBottomSheetDialogFragment<Pair<Int, String?>, BottomsheetBodyMeasurementBinding, EmptyViewModel>() {

    private var title: String? = null
    private var measureSymbol: String? = null

    /**
     * These two lazies wrap ResultDialogFactory with indexes 0 and 1; each factory runs only on
     * the first access of its value.
     */
    private val leadingLazy = lazy(ResultDialogFactory(this, 0))
    val trailingLazy = lazy(ResultDialogFactory(this, 1))
    private val textWatcher = MeasurementTextWatcher(this)

    override fun getArguments(arguments: Bundle) {
        if (arguments.containsKey("MEASURE_SYMBOL")) {
            measureSymbol = arguments.getString("MEASURE_SYMBOL")
        }
        if (arguments.containsKey("TITLE")) {
            title = arguments.getString("TITLE")
        }
    }

    override fun getStyle(): Pair<Int, Int> = Pair(0, R.style.BottomSheetDialog)

    override fun getViewModelClass(): Class<EmptyViewModel> = EmptyViewModel::class.java

    override fun layoutToInflate(): Int {
        return ResourceIds.bottomsheet_body_measurement
    }

    override fun doOnCreated() {
        setCancelable(true)
        dataBinding.run {
            inputLayout.run {
                // Without MEASURE_SYMBOL the suffix is empty.
                suffixText = measureSymbol.orEmpty()
                addTextChangedListener(textWatcher)
            }
            // The title is shown in errorText, and an absent title gives an empty string.
            errorText.text = title.orEmpty()
            submitButton.debounceOrClick(
                debouncer = debouncer,
                action = { ResultDialogFactory(this@MeasurementBottomSheet, 2)() }
            )
        }
    }
}
