/*
 * Handles the search filters sheet's footer actions, chosen by kind. Apply and clear each log a
 * button click named by that button's lowercased label, while the remaining kinds return the host
 * activity or a new analytics logger for the sheet.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.valmedex.section.base.BaseActivity
import unnamed.SearchFiltersAnalyticsLogger as AnalyticsLogger

class FilterDialogAction2(
    val owner: SearchFiltersBottomSheet3,
    val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                (owner.lazyViewModel.value as AnalyticsLogger).logElementClick(
                    (owner.dataBinding as FragmentSearchFiltersPromptBinding).footer.applyButton.text.toString().lowercase(),
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.key,
                    AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.key
                )
                // The result carries the sheet's own filters object under "FILTERS" and reuses the
                // sheet's intent when it has one.
                owner.setResult(Activity.RESULT_OK, (owner.intent ?: Intent()).putExtra("FILTERS", owner.filters))
                owner.dismissAllowingStateLoss()
                Unit
            }
            1 -> {
                (owner.lazyViewModel.value as AnalyticsLogger).logElementClick(
                    (owner.dataBinding as FragmentSearchFiltersPromptBinding).footer.clearButton.text.toString().lowercase(),
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.key,
                    AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.key
                )
                (owner.dataBinding as FragmentSearchFiltersPromptBinding).selectionGroup.clearSelection()
                // Clearing empties the same filters object that apply later sends, so an apply
                // after a clear returns no duration filters.
                with(owner.filters) {
                    selectedDurationFilters.clear()
                }
                Unit
            }
            2 -> {
                // The cast fails if the host activity is missing or is not a BaseActivity.
                owner.getActivity() as BaseActivity<*, *>
            }

            else -> AnalyticsLogger(owner)
        }
    }
}
