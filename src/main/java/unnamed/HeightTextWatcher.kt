package unnamed

import android.text.Editable
import com.valmedex.support.helper.interfaces.OpenTextWatcher

/** Any edit of the height hides the input's error. */
class HeightTextWatcher(val sheet: HeightBottomSheetDialog) : OpenTextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        sheet.dataBinding.inputLayout.isErrorEnabled = false
    }
}
