package unnamed

import com.valmedex.network.models.response.community.CommunityGroupsModel

/**
 * The lazy adapters of [SearchableGroupsFragment]: kind 0 the header adapter, any other kind the
 * adapter of the fragment's group list, whose card opens the group and whose action button joins it.
 */
class SearchableGroupsInitializer(val fragment: SearchableGroupsFragment, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> GroupsAdapter(isHeader = true)
        else -> GroupsAdapter(fragment.dataBinding.rvList, { _, _, item, type ->
            item as CommunityGroupsModel
            when (type) {
                ClickType.CARD -> fragment.startActivity(fragment.callManager.group(fragment.context, item.id))
                ClickType.ACTION -> {
                    item.faving = true
                    observeResult(fragment.viewModel.joinGroup(item.id, item.isPublic), fragment, ScreenEventObserver(19))
                }
                else -> {}
            }
        })
    }
}
