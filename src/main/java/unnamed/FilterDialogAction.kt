/*
 * Runs one of four actions for the Explore filters bottom sheet, with kind choosing which. For 0
 * (apply), it logs the click, returns the current filters to the caller with RESULT_OK, and closes
 * the sheet. For 1 (clear), it logs the click and empties all five filter groups, in both the
 * views and the filters object, while leaving the sheet open. For 2, it returns the host activity
 * as a BaseActivity. For any other value, it returns a new ScreenTracker for the sheet. Both
 * button branches log using the button's own text, lowercased with Locale.ROOT.
 */
package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import com.valmedex.section.base.BaseActivity
import java.util.Locale

class FilterDialogAction(val owner: ExploreFiltersBottomSheet, val kind: Int) :
    Function0<Any> {
    override fun invoke(): Any {
        // kind selects which of the merged actions runs
        return when (kind) {
            0 -> {
                val exploreFiltersBottomSheet = owner
                val screenTracker = ScreenTracker(exploreFiltersBottomSheet)
                val elementName = exploreFiltersBottomSheet.dataBinding.toolbar.applyButton.text.toString()
                    .lowercase(Locale.ROOT)
                ScreenTracker.logGenericElementClick(
                    screenTracker,
                    elementName,
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                    AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value
                )
                // The result carries whatever the filters object holds at this moment under the
                // "FILTERS" key, so any change made after this line is not included.
                exploreFiltersBottomSheet.intent.putExtra(
                    "FILTERS",
                    exploreFiltersBottomSheet.filters
                )
                // The result is set before dismissing, so it is already in place when the sheet
                // closes.
                exploreFiltersBottomSheet.setResult(Activity.RESULT_OK, exploreFiltersBottomSheet.intent)
                // The state-loss variant lets the dismissal go ahead even if the host state has
                // already been saved.
                exploreFiltersBottomSheet.dismissAllowingStateLoss()
                return Unit
            }

            1 -> {
                val exploreFiltersBottomSheet = owner
                val screenTracker = ScreenTracker(exploreFiltersBottomSheet)
                val elementName = exploreFiltersBottomSheet.dataBinding.toolbar.clearButton.text.toString()
                    .lowercase(Locale.ROOT)
                ScreenTracker.logGenericElementClick(
                    screenTracker,
                    elementName,
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                    AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value
                )
                // The chip groups and the filter lists are cleared separately, and each of the
                // five pairs must be cleared so that what is shown matches what apply would send
                // back.
                exploreFiltersBottomSheet.dataBinding.intensityFiltersGroup.clearSelection()
                exploreFiltersBottomSheet.dataBinding.durationFiltersGroup.clearSelection()
                exploreFiltersBottomSheet.dataBinding.typeFiltersGroup.clearSelection()
                exploreFiltersBottomSheet.dataBinding.equipmentFiltersGroup.clearSelection()
                exploreFiltersBottomSheet.dataBinding.targetAreaFiltersGroup.clearSelection()
                exploreFiltersBottomSheet.filters.intensityFilters.clear()
                exploreFiltersBottomSheet.filters.durationFilters.clear()
                exploreFiltersBottomSheet.filters.typeFilters.clear()
                exploreFiltersBottomSheet.filters.equipmentFilters.clear()
                exploreFiltersBottomSheet.filters.targetAreaFilters.clear()
                // Sets no result and does not dismiss, so the user can keep choosing filters after
                // clearing.
                Unit
            }

            2 -> {
                val baseFragment: Fragment = owner
                // Fails with an exception if the sheet is detached (activity is null) or if the
                // host is not a BaseActivity.
                baseFragment.activity as BaseActivity<*, *>
            }

            else -> {
                val exploreFiltersBottomSheet = owner
                ScreenTracker(exploreFiltersBottomSheet)
            }
        }
    }
}
