package unnamed

/**
 * The lazy adapters of [SearchableGroupsFragment]: kind 0 the header adapter, any other kind the
 * adapter of the fragment's group list.
 */
class SearchableGroupsInitializer(val fragment: SearchableGroupsFragment, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> GroupsAdapter(isHeader = true)
        else -> GroupsAdapter(fragment.dataBinding.rvList)
    }
}
