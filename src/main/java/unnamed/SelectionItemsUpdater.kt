package unnamed

import com.valmedex.section.widgets.SelectionItem
import com.valmedex.support.helper.extensions.replaceOrAdd

/**
 * Resets the selection flag of one filter list and merges the given items into it.
 */
class SelectionItemsUpdater(
    private val owner: FilterDialog,
    private val listType: Int
) : Function1<List<SelectionItem>, Unit> {

    /**
     * listType picks the list to rebuild: 0 is type, 1 is time, 2 is location, and any other value
     * is the view options.
     */
    override operator fun invoke(arg: List<SelectionItem>) {
        when(listType) {
            0 -> {
                // Every option is copied with third cleared before the merge, so only items named
                // in arg end up flagged. An empty arg leaves all options unflagged.
                val list = owner.filters.typeOptions.map {
                    it.copy(third = false)
                }.toMutableList()
                arg.forEach {
                    list.replaceOrAdd(SelectionItemFilterFunction(it, 6), SelectionItemFilterFunction(it, 7))
                }
                // The merged copy replaces the contents of the same list object, so anything
                // holding that list sees the update.
                owner.filters.typeOptions.clear()
                owner.filters.typeOptions.addAll(list)
            }
            1 -> {
                val list = owner.filters.timeOptions.map {
                    it.copy(third = false)
                }.toMutableList()
                arg.forEach {
                    list.replaceOrAdd(SelectionItemFilterFunction(it, 4), SelectionItemFilterFunction(it, 5))
                }
                owner.filters.timeOptions.clear()
                owner.filters.timeOptions.addAll(list)
            }
            2 -> {
                val list = owner.filters.locationOptions.map {
                    it.copy(third = false)
                }.toMutableList()
                arg.forEach {
                    list.replaceOrAdd(SelectionItemFilterFunction(it, 8), SelectionItemFilterFunction(it, 9))
                }
                owner.filters.locationOptions.clear()
                owner.filters.locationOptions.addAll(list)
            }
            else -> {
                val list = owner.filters.viewOptions.map {
                    it.copy(third = false)
                }.toMutableList()
                arg.forEach {
                    list.replaceOrAdd(SelectionItemFilterFunction(it, 2), SelectionItemFilterFunction(it, 3))
                }
                owner.filters.viewOptions.clear()
                owner.filters.viewOptions.addAll(list)
            }
        }
    }
}
