/*
 * Bottom sheet that shows the error layout in the bottom-sheet style and binds SettingsViewModel.
 * It records the origin feature passed in its arguments and sends action-button taps through a
 * debounced click.
 */
package unnamed

import android.os.Bundle
import com.valmedex.section.screens.more.settings.SettingsViewModel
import com.valmedex.support.helper.extensions.debounceOrClick

class ErrorBottomSheetDialog : BaseBottomSheetDialogFragment<Pair<Int, String>, ItemBinding, SettingsViewModel>() {

    @JvmField var bundle: Bundle = Bundle()

    var fromFeature: String? = null

    val ctaLazy = lazy(SettingsDialogClickLambda(this, 0))

    override fun layoutToInflate(): Int = LayoutResources.bottomsheet_error
    override fun getStyle(): Pair<Int, Int> = Pair(0, StyleResources.BottomSheetDialog)
    override fun getViewModelClass(): Class<SettingsViewModel> =
        SettingsViewModel::class.java

    override fun doOnCreated() {
        isCancelable = true

        // Taps are debounced by the shared debouncer before SettingsDialogClickLambda runs with
        // argument 1; ctaLazy builds the same lambda type with argument 0.
        dataBinding.actionButton.debounceOrClick(debouncer = debouncer, action = SettingsDialogClickLambda(this, 1))
    }

    override fun getArguments(arguments: Bundle) {
        arguments.getString("ERROR")
        fromFeature = arguments.getString("FROM_FEATURE")
    }
}
