/*
 * A cancelable bottom sheet that asks the user whether to quit the program or keep it. Each button
 * runs a numbered SearchDialogAction step through the shared debouncer. An analytics topic is read
 * from the arguments bundle.
 */
package unnamed

import android.os.Bundle
import com.valmedex.section.screens.more.settings.SettingsViewModel
import com.valmedex.support.helper.extensions.debounceOrClick

class QuitProgramBottomSheet :
    BaseBottomSheetDialog2<Triple<Int, Boolean, Boolean>, ProgramQuitBindingBase, SettingsViewModel>() {
    lateinit var savedArguments: Bundle
    var analyticsTopic: String? = null
    /**
     * Built through action step 2 on first access only; the cast throws if that step returns
     * anything other than SettingsTracker2.
     */
    val lazyDebouncer = lazy { SearchDialogAction(this, 2).invoke() as SettingsTracker2 }

    override fun doOnCreated() {
        isCancelable = true

        dataBinding.run {
            btnQuitProgram.debounceOrClick(debouncer = debouncer) {
                // Step 0 handles quitting, and step 1 handles declining.
                SearchDialogAction(this@QuitProgramBottomSheet, 0).invoke()
            }

            btnDeclineQuitProgram.debounceOrClick(debouncer = debouncer) {
                SearchDialogAction(this@QuitProgramBottomSheet, 1).invoke()
            }
        }
    }

    override fun getArguments(arguments: Bundle) {
        // If the key is missing, analyticsTopic stays null.
        analyticsTopic = arguments.getString("ANALYTICS_TOPIC")
    }

    override fun getStyle() = Pair(0, R.style.BottomSheetDialog)

    override fun getViewModelClass() = SettingsViewModel::class.java

    override fun layoutToInflate() = ResourceIds.bottomsheet_program_quit
}
