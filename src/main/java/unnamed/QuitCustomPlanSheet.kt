/*
 * Bottom sheet with one button that quits a custom plan. getArguments sets the quit flag from
 * "QUIT". A click reads "TIME" from the bundle, asks the parent ProfileFragment to delete the
 * plan, cancels a notification and then dismisses the sheet.
 */
package unnamed

import android.os.Bundle

import com.valmedex.section.screens.more.settings.SettingsViewModel
import com.valmedex.support.helper.extensions.debounceOrClick

import kotlin.Pair

class QuitCustomPlanSheet : BaseBottomSheetDialog<Triple<Int, Int, Boolean>, TrackButtonBinding, SettingsViewModel>() {

    /**
     * Read only when the button is clicked, so "TIME" must be put in before then.
     */
    @JvmField
    var bundle: Bundle = Bundle()
    var quit: Boolean = false
    val debouncer2 by lazy { debouncer }

    override fun getViewModelClass() = SettingsViewModel::class.java

    override fun layoutToInflate() = ResourceIds.bottomsheet_track

    override fun getStyle() = Pair(0, R.style.BottomSheetDialog)

    override fun doOnCreated() {
        setCancelable(true)
        dataBinding.actionButton.let { view ->
            view.text = getString(R.string.quit_custom_plan)
            view.debounceOrClick(debouncer = debouncer) {
                bundle?.let {
                    // A missing "TIME" key gives 0.
                    val time = if (it.containsKey("TIME")) it.getInt("TIME") else 0
                    (parentFragment as ProfileFragment).deletePlan(this.quit, time)
                    context?.notificationManager()?.cancel(2335)
                }
                // Runs after the bundle block, so the sheet closes on every click.
                dismiss()
            }
        }
    }

    override fun getArguments(arguments: Bundle) {
        if (arguments.containsKey("ID")) {
            val id = arguments.getInt("ID")
        }
        if (arguments.containsKey("QUIT")) {
            // Without "QUIT" the flag stays false.
            quit = arguments.getBoolean("QUIT")
        }
    }

}
