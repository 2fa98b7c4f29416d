package unnamed

import com.valmedex.section.widgets.InputLayout

/**
 * The search of [SearchableGroupsFragment]: the query goes to the fragment's listener (the host
 * screen searches the fragment's group type with it).
 */
class GroupsSearchAction(val fragment: SearchableGroupsFragment, val kind: Int) : (String) -> Unit {
    override fun invoke(query: String) {
        fragment.listener?.invoke(query, fragment.selectedGroupType)
    }
}

/** Sets the action run for a search typed into the field. */
fun InputLayout.setDoSearch(action: (String) -> Unit) {
    doSearch = action
}
