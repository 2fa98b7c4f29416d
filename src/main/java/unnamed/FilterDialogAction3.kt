/*
 * Runs one of four FilterDialog actions, chosen by a code fixed at construction, as a no-argument
 * function. Applying logs the apply button's label, returns the dialog's filters in its result
 * intent and dismisses the dialog. Resetting logs the clear button's label and empties both the
 * four on-screen selection groups and the matching sets in the filters. The other codes return the
 * host activity or a new FilterDialogAnalytics, while applying and resetting return Unit.
 */
package unnamed

import android.app.Activity
import android.content.Intent

import com.valmedex.section.base.BaseActivity

import java.util.Locale

// action: 0 = apply filters, 1 = reset filters, 2 = host activity, otherwise = analytics instance
class FilterDialogAction3(val dialog: FilterDialog, val action: Int) : Function0<Any> {
    override operator fun invoke(): Any {
        when (action) {
            0 -> {
                // The cast throws if the dialog's binding is not a SelectionGroupsBinding.
                val binding: SelectionGroupsBinding = dialog.dataBinding as SelectionGroupsBinding
                dialog.analyticsLogger.logEvent(
                    binding.footer.applyButton.text.toString().lowercase(Locale.ROOT),
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                    AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value
                )
                // The dialog's existing intent is reused when there is one, so extras already on
                // it are kept. A fresh Intent is used only when it is null.
                val intent = (dialog.intent ?: Intent()).putExtra("FILTERS", dialog.filters)
                dialog.setResult(Activity.RESULT_OK, intent)
                // This dismisses the dialog even after the host has saved its state, where a plain
                // dismiss would throw.
                dialog.dismissAllowingStateLoss()
                return Unit
            }
            1 -> {
                val binding: SelectionGroupsBinding = dialog.dataBinding as SelectionGroupsBinding
                dialog.analyticsLogger.logEvent(
                    binding.footer.clearButton.text.toString().lowercase(Locale.ROOT),
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                    AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value
                )
                // The views and the filter sets are both cleared so they stay in step. Clearing
                // only the views would let the old selections be returned by the next apply.
                binding.groupA.clearSelection()
                binding.groupB.clearSelection()
                binding.groupC.clearSelection()
                binding.groupD.clearSelection()
                dialog.filters.selectedGroupA.clear()
                dialog.filters.selectedGroupB.clear()
                dialog.filters.selectedGroupC.clear()
                dialog.filters.selectedGroupD.clear()
                return Unit
            }
            2 -> {
                // This throws ClassCastException if the dialog's activity is not a BaseActivity.
                return dialog.activity as BaseActivity<*, *>
            }
            else -> {
                // Every code other than 0, 1 and 2 lands here and creates a new analytics object
                // on each call.
                return FilterDialogAnalytics(dialog)
            }
        }
    }
}
