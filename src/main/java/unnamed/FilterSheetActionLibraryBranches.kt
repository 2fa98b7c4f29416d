package unnamed

import android.app.Activity
import com.valmedex.section.base.BaseActivity

// Branches of FilterSheetAction that no file constructs and that name members no class holds;
// moved verbatim. Held out of the build.
internal fun FilterSheetAction.libraryBranches(id: Int): Any? = when (id) {
            1 -> return SettingsAnalyticsTracker(owner)
            2 -> {
                (owner.lazyAction.value as SettingsAnalyticsTracker).trackSecondaryApplyButton(
                    (owner.dataBinding as BottomsheetExploreRecipesSearchFiltersBinding).actionButtons.applyButton.text.toString().lowercase(),
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                    AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value
                )
                val filters = owner.selectedFilters
                // The four selection sets are packed into one ExploreRecipesFilter under the
                // "FILTERS" extra of the owner's intent.
                val result = owner.intent

                result.putExtra(
                    "FILTERS", ExploreRecipesFilter(
                        filters.mealSelections,
                        filters.preparationSelections,
                        filters.dietSelections,
                        filters.caloriesSelections
                    )
                )

                owner.setResult(
                    Activity.RESULT_OK,
                    result
                )

                // The sheet is dismissed even if its state has already been saved.
                owner.dismissAllowingStateLoss()
                return Unit
            }
            else -> {
                (owner.lazyAction.value as SettingsAnalyticsTracker).trackSecondaryApplyButton(
                    (owner.dataBinding as BottomsheetExploreRecipesSearchFiltersBinding).actionButtons.clearButton.text.toString().lowercase(),
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                    AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value
                )
                (owner.dataBinding as BottomsheetExploreRecipesSearchFiltersBinding).thirdGroup.clearSelection()
                (owner.dataBinding as BottomsheetExploreRecipesSearchFiltersBinding).fourthGroup.clearSelection()
                (owner.dataBinding as BottomsheetExploreRecipesSearchFiltersBinding).secondGroup.clearSelection()
                (owner.dataBinding as BottomsheetExploreRecipesSearchFiltersBinding).firstGroup.clearSelection()
                // The backing selections are cleared along with the chip groups so both stay in
                // step. Unlike apply, the sheet stays open.
                owner.selectedFilters.mealSelections.clear()
                owner.selectedFilters.preparationSelections.clear()
                owner.selectedFilters.dietSelections.clear()
                owner.selectedFilters.caloriesSelections.clear()
                return Unit
            }
}
