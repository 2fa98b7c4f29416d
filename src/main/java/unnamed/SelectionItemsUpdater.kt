/*
 * Rebuilds one of the four selected-filter lists held in the owner's filters object from incoming
 * SelectionItems. The current entries are copied with the third component set to false. Then each
 * incoming item is merged with replaceOrAdd, using two SelectionItemFilterFunction values built
 * from that item. The owner's list is cleared and refilled in place.
 */
package unnamed

import com.valmedex.section.widgets.SelectionItem
import com.valmedex.support.helper.extensions.replaceOrAdd

/**
 * Resets the selection flag of one filter list and merges the given items into it.
 */
class SelectionItemsUpdater(
    private val owner: FiltersBottomSheet,
    private val listType: Int
) : Function1<List<SelectionItem>, Unit> {

    /**
     * listType picks the list to rebuild: 0 is category, 1 is difficulty, 2 is breathing pattern, and
     * any other value is the duration options.
     */
    override operator fun invoke(arg: List<SelectionItem>) {
        // An empty arg still sets the third flag of every entry in the chosen list to false.
        when(listType) {
            0 -> {
                // The copy is made before clear below, so no entry is lost. Every kept entry
                // starts from third = false, and only the merge can carry a true value back.
                val list = owner.filters.selectedCategoryFilters.map {
                    it.copy(third = false)
                }.toMutableList()
                arg.forEach {
                    // Codes 6 and 7 belong to the category branch. The other branches use 4/5, 8/9
                    // and 2/3.
                    list.replaceOrAdd(SelectionItemFilterFunction(it, 6), SelectionItemFilterFunction(it, 7))
                }
                // Clearing and refilling keeps the same list object, so anything holding a
                // reference to it sees the new contents.
                owner.filters.selectedCategoryFilters.clear()
                owner.filters.selectedCategoryFilters.addAll(list)
            }
            1 -> {
                val list = owner.filters.selectedDifficultyFilters.map {
                    it.copy(third = false)
                }.toMutableList()
                arg.forEach {
                    list.replaceOrAdd(SelectionItemFilterFunction(it, 4), SelectionItemFilterFunction(it, 5))
                }
                owner.filters.selectedDifficultyFilters.clear()
                owner.filters.selectedDifficultyFilters.addAll(list)
            }
            2 -> {
                val list = owner.filters.selectedBreathingPatternFilters.map {
                    it.copy(third = false)
                }.toMutableList()
                arg.forEach {
                    list.replaceOrAdd(SelectionItemFilterFunction(it, 8), SelectionItemFilterFunction(it, 9))
                }
                owner.filters.selectedBreathingPatternFilters.clear()
                owner.filters.selectedBreathingPatternFilters.addAll(list)
            }
            else -> {
                val list = owner.filters.selectedDurationFilters.map {
                    it.copy(third = false)
                }.toMutableList()
                arg.forEach {
                    list.replaceOrAdd(SelectionItemFilterFunction(it, 2), SelectionItemFilterFunction(it, 3))
                }
                owner.filters.selectedDurationFilters.clear()
                owner.filters.selectedDurationFilters.addAll(list)
            }
        }
    }
}
