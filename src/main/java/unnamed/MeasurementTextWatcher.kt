package unnamed

import android.text.Editable
import com.valmedex.support.helper.interfaces.OpenTextWatcher

/** Any edit of the measurement hides the input's error. */
class MeasurementTextWatcher(val sheet: MeasurementBottomSheet) : OpenTextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        sheet.dataBinding.inputLayout.isErrorEnabled = false
    }
}
