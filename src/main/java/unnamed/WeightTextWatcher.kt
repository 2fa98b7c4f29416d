package unnamed

import android.text.Editable
import com.valmedex.support.helper.interfaces.OpenTextWatcher

/** Any edit of the target weight hides the input's error. */
class WeightTextWatcher(val sheet: TargetWeightBottomSheet) : OpenTextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        sheet.dataBinding.inputLayout.isErrorEnabled = false
    }
}
