/*
 * Implements the filter sheet's button actions as one callable chosen by caseIndex. Case 0 logs
 * the apply click, returns the filters as an OK result under "FILTERS" and dismisses the sheet.
 * Case 1 logs the clear click and empties the three filter views and their filter lists. Case 2
 * returns the owner's activity cast to BaseActivity, and any other value builds a new
 * FilterSheetTracker.
 */
package unnamed

import android.app.Activity
import com.valmedex.section.base.BaseActivity

class FilterSheetActions(
    val owner: SearchFiltersBottomSheet2,
    val caseIndex: Int,
): () -> Any {

    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> {
                owner.run {
                    debouncer.value.apply {
                        // The logged label is the button's shown text in lowercase, so it follows
                        // the displayed wording.
                        logElementClick(
                            label = (dataBinding as FilterSheetBinding).actionButtons.applyButton.text.toString().lowercase(),
                            type = AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                            action = AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value
                        )
                    }
                    setResult(Activity.RESULT_OK, intent.putExtra("FILTERS", filters))
                    // The result is set before the dismiss, and dismissAllowingStateLoss does not
                    // throw if the sheet's state was already saved.
                    dismissAllowingStateLoss()
                }
                Unit
            }
            1 -> {
                owner.run {
                    debouncer.value.apply {
                        logElementClick(
                            label = (dataBinding as FilterSheetBinding).actionButtons.clearButton.text.toString().lowercase(),
                            type = AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                            action = AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value
                        )
                    }
                    (dataBinding as FilterSheetBinding).primaryFilterView.clearSelection()
                    (dataBinding as FilterSheetBinding).secondaryFilterView.clearSelection()
                    (dataBinding as FilterSheetBinding).tertiaryFilterView.clearSelection()
                    // The backing lists are emptied as well as the views, so a later apply puts
                    // empty lists into the FILTERS extra.
                    filters.primaryFilters.clear()
                    filters.secondaryFilters.clear()
                    filters.tertiaryFilters.clear()
                }
                Unit
            }
            2 -> {
                owner.activity as BaseActivity<*, *>
            }
            else -> {
                FilterSheetTracker(owner)
            }
        }
    }
}
