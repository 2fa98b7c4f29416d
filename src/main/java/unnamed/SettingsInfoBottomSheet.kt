/*
 * Shows a cancelable info sheet whose action button, with debouncing, only dismisses it. The
 * FROM_FEATURE argument is read into fromFeature and stays null when the key is missing.
 */
package unnamed

import android.os.Bundle

import com.valmedex.section.screens.more.settings.SettingsViewModel
import com.valmedex.support.helper.extensions.debounceOrClick

class SettingsInfoBottomSheet : BaseBottomSheetDialogFragment<Int, ButtonLayoutBinding, SettingsViewModel>() {

    lateinit var bundle: Bundle
    private var fromFeature: String? = null

    override fun layoutToInflate() = ResourceIds.bottomsheet_info
    override fun getStyle() = 0 to R.style.BottomSheetDialog
    override fun getViewModelClass() = SettingsViewModel::class.java
    override fun doOnCreated() {
        isCancelable = true
        dataBinding.actionButton.debounceOrClick(debouncer = debouncer) { dismiss() }
    }

    override fun getArguments(arguments: Bundle) {
        fromFeature = arguments.getString("FROM_FEATURE")
    }

}
