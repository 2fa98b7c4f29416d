/*
 * Handles the quit-program bottom sheet. Variants 0 and 1 log a click on the confirm or decline
 * button by its lowercased label, send a result and dismiss. Any other variant builds a
 * SettingsTracker2 for the fragment.
 */
package unnamed

import java.util.Locale
import unnamed.ProgramQuitBindingBase as QuitProgramBottomSheetBinding

class SearchDialogAction(
    val fragment: QuitProgramBottomSheet,
    val variant: Int
) : Function0<Any> {

    override fun invoke(): Any = when (variant) {
        0 -> {
            val elementName = (fragment.dataBinding as QuitProgramBottomSheetBinding).btnQuitProgram.text.toString()
                .lowercase(Locale.ROOT)
            fragment.lazyDebouncer.value.logElementClick(
                elementName,
                AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value
            )
            // The triple's second value is true here and false on the decline path; the first and
            // third values are the same in both.
            fragment.sendResult(Triple(6268, true, false))
            // Dismisses allowing state loss, so it does not throw if the fragment's state was
            // already saved.
            fragment.dismissAllowingStateLoss()
            Unit
        }
        1 -> {
            val elementName = (fragment.dataBinding as QuitProgramBottomSheetBinding).btnDeclineQuitProgram.text.toString()
                .lowercase(Locale.ROOT)
            fragment.lazyDebouncer.value.logElementClick(
                elementName,
                AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value
            )
            fragment.sendResult(Triple(6268, false, false))
            fragment.dismissAllowingStateLoss()
            Unit
        }
        else -> SettingsTracker2(fragment)
    }
}
