package unnamed

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

/**
 * Passes a picker's positive-button selection on to block, a (selection) -> Any? function.
 * kind names the caller (0 date range dialog, 1 recipe tracking date, 3 my-day survey date); every
 * kind hands the selection over unchanged.
 */
class ListenerWrapper(val kind: Int, val block: Any?) : MaterialPickerOnPositiveButtonClickListener<Any?> {
    override fun onPositiveButtonClick(selection: Any?) {
        @Suppress("UNCHECKED_CAST")
        (block as (Any?) -> Any?).invoke(selection)
    }
}
