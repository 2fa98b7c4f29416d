/*
 * Applies the chosen selection items to one filter list of the search filters bottom sheet, chosen
 * by mode: 0 for category, 1 for difficulty, any other value for duration. Every branch copies the
 * list with all entries deselected. It then merges each chosen item through replaceOrAdd with a
 * pair of SelectionItemFunction kinds. Last, it swaps the contents into the existing list in
 * place.
 */
package unnamed

import com.valmedex.section.widgets.SelectionItem
import com.valmedex.support.helper.extensions.replaceOrAdd

class FilterSelectionCallback(
    val filterDialog: SearchFiltersBottomSheet2,
    val mode: Int
) : (List<SelectionItem>) -> Unit {

    override fun invoke(items: List<SelectionItem>) {
        when (mode) {
            0 -> {
                // The copy is built before the clear below, because it reads from the same list.
                // With an empty items list, every entry ends up deselected.
                with(filterDialog.filters) {
                    val currentSelection = categoryFilters.map {
                        it.copy(third = false)
                    }.toMutableList()

                    items.forEach {
                        currentSelection.replaceOrAdd(SelectionItemFunction(it, 11), SelectionItemFunction(it, 12))
                    }

                    // Clearing and refilling mutates the existing list object instead of replacing
                    // it, so anything holding a reference to categoryFilters sees the new
                    // selection.
                    categoryFilters.clear()

                    categoryFilters.addAll(currentSelection)
                }
            }

            1 -> {
                with(filterDialog.filters) {
                    val currentSelection = difficultyFilters.map {
                        it.copy(third = false)
                    }.toMutableList()

                    items.forEach {
                        // Same steps as the category branch, but with SelectionItemFunction kinds
                        // 15 and 10 for difficulty.
                        currentSelection.replaceOrAdd(SelectionItemFunction(it, 15), SelectionItemFunction(it, 10))
                    }

                    difficultyFilters.clear()

                    difficultyFilters.addAll(currentSelection)
                }
            }

            else -> {
                with(filterDialog.filters) {
                    val currentSelection = durationFilters.map {
                        it.copy(third = false)
                    }.toMutableList()

                    items.forEach {
                        // Duration uses kinds 13 and 14.
                        currentSelection.replaceOrAdd(SelectionItemFunction(it, 13), SelectionItemFunction(it, 14))
                    }

                    durationFilters.clear()

                    durationFilters.addAll(currentSelection)
                }
            }
        }
    }
}
